package app.history.menu;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import com.karumi.dexter.Dexter;
import com.zallazo.pdfpassword.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class PermissionHelper {
    public boolean granted = false;
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }
    /**
     * On API 33 and above these storage permissions are never requested, and access counts as
     * granted.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            this.granted = true;
        } else {
            Dexter.withContext(activity).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionsListener(this))
                            .withErrorListener(new PermissionErrorListener())
                            .onSameThread().check();
        }

        // Below API 33 this returns granted as it stands once check() returns. Only the listener
        // updates that value.
        return this.granted;
    }
    /**
     * Reads the whole stream into memory in 1024-byte chunks. Returns null when an IOException
     * occurs.
     */
    public final byte[] readBytes(Uri uri) {
        try {
            InputStream inputStream = activity.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            inputStream.close();
            return byteBuffer.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Uses decimal units with truncation. For example, 999,999 bytes shows as 999 KB and 1,500,000
     * bytes as 1 MB.
     */
    public final String formatFileSize(File file) {
        long j = file.length();
        if (j < 1000) {
            // j is below 1000 here, so the int cast keeps its value for the plural choice.
            return activity.getResources().getQuantityString(R.plurals.activity_explorer_bytes, (int) j, Long.valueOf(j));
        }
        if (j < 1000000) {
            return activity.getString(R.string.activity_explorer_kb, Long.valueOf(j / 1000));
        }
        if (j < 1000000000) {
            return activity.getString(R.string.activity_explorer_mb, j / 1000000);
        }
        return activity.getString(R.string.activity_explorer_gb, j / 1000000000);
    }
}

/*
 * Gives an activity helpers for storage access. It tracks whether storage permissions are granted,
 * turns document, content and file Uris into filesystem paths, reads a Uri's content into memory,
 * and formats file sizes with decimal units. The granted flag is shared with PermissionsListener,
 * which rewrites it when the user answers a request.
 */
package app.history.menu;

import android.app.Activity;
import android.content.ContentUris;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.karumi.dexter.Dexter;
import com.zallazo.pdfpassword.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class PermissionHelper {
    /**
     * Written both by checkStoragePermission and by PermissionsListener, so it can change after
     * checkStoragePermission returns.
     */
    public boolean granted = false;
    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }
    public final boolean checkStoragePermission() {
        // On API 33 and later, the legacy storage permissions are not requested and granted is
        // simply set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.granted = true;
        } else {
            // Dexter asks for both permissions, and PermissionsListener updates granted when the
            // result arrives; onSameThread delivers the callbacks on the calling thread.
            Dexter.withContext(activity).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionsListener(this))
                            .withErrorListener(new PermissionErrorListener())
                            .onSameThread().check();
            // check() answers later through the listener, so the permissions' current state is
            // read here.
            this.granted = activity.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && activity.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        }
        // Returns the state at this moment; a later answer changes only the field.
        return this.granted;
    }
    /**
     * Turns a document, content or file Uri into a filesystem path, or null when it cannot be
     * resolved.
     */
    public final String getFilePath(Uri uri) {
        String filePath;
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as "primary:Download/a.pdf" splits into type "primary" and
                // "Download/a.pdf", which gives the external storage directory plus
                // "/Download/a.pdf".
                final String[] split = docId.split(":");
                final String type = split[0];
                Log.e("TAG", "isExternalStorageDocument " + type);
                if ("primary".equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                } else {
                    // Non-primary volumes (e.g., SD cards or USB drives) are not resolved
                    filePath = null;
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                final String id_ = DocumentsContract.getDocumentId(uri);
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id_));
                filePath = UriPaths.getFilePathFromUri(activity, uri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // For an id such as "image:31", the images table is queried with _id=? and the
                // argument "31".
                final String[] split = docId.split(":");
                final String type = split[0];
                Uri contentUri = null;
                Log.e("TAG", "isMediaDocument " + type);
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection = "_id=?";
                final String[] selectionArgs = new String[]{
                        split[1]
                };
                filePath = UriPaths.getFilePathFromUri(activity, contentUri, selection, selectionArgs);
            } else {
                filePath = null;
            }
        } // MediaStore (and general)
        else if ("content".equalsIgnoreCase(uri.getScheme())) {
            Log.e("TAG", "content " + uri.getScheme());
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                // For this authority, the last path segment is returned as the path without any
                // query.
                filePath = uri.getLastPathSegment();
            } else {
                filePath = UriPaths.getFilePathFromUri(activity, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            Log.e("TAG", "file " + uri.getScheme());
            // A file Uri already holds the path.
            filePath = uri.getPath();
        } else {
            filePath = null;
        }
        return filePath;
    }

    public final InputStream openInputStream(Uri uri) throws IOException {
        // The caller owns the returned stream and must close it.
        return activity.getContentResolver().openInputStream(uri);
    }
    public final byte[] readBytes(Uri uri) {
        // Reads the whole content into memory in 1 KB chunks. try-with-resources closes the
        // stream, and null is returned if opening or reading throws IOException.
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            return byteBuffer.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    public final String formatFileSize(File file) {
        // Units are decimal and integer division truncates: 999 bytes uses the plural string with
        // count 999, 1,500 bytes gives 1 KB and 1,500,000 bytes gives 1 MB.
        long j = file.length();
        if (j < 1000) {
            // The int cast cannot overflow, because this branch only sees sizes below 1000.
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

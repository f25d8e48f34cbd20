/*
 * Handles the picker's result for SelectPdfActivity. On RESULT_OK it resolves the returned uri to
 * a filesystem path, returns that path to the caller under the "path" extra, and finishes. Any
 * other result code, such as a cancel, does nothing and leaves the activity open.
 */
package app.pdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zallazo.pdfpassword.activity.SelectPdfActivity;

import java.io.File;

public final class PickFileResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SelectPdfActivity activity;

    public PickFileResultCallback(SelectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = result.getData().getData();
            File file = new File(activity.pageHelper.getFilePath(uri));
            Intent resultIntent = new Intent();
            resultIntent.putExtra("path", file.getPath());
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
            // This still runs after finish, because finish only schedules the teardown.
            Log.e("tag", "FILE " + file.getPath());
        }
    }
}

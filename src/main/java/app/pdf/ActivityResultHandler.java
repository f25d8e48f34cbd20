/*
 * Receives the result of a launched activity. Only on RESULT_OK does it store the returned data
 * URI on MainActivity as the selected PDF and start a LoadFileInfoTask for that URI.
 */
package app.pdf;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The same URI is stored on the activity and handed to the task, so both refer to one
            // file.
            Uri uri = activity.selectedPdfUri = result.getData().getData();
            new LoadFileInfoTask(activity, uri).execute(new Void[0]);
        }
    }
}

package app.pdf;

import android.net.Uri;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class ActivityResultHandler implements androidx.activity.result.b_2 {

    public final MainActivity activity;

    public ActivityResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        // -1 is RESULT_OK
        if (result.l == -1) {
            // The picked uri is stored on the activity before loading starts; results other than
            // OK are ignored.
            Uri uri = activity.selectedPdfUri = result.m.getData();
            new LoadFileInfoTask(activity, uri).execute(new Void[0]);
        }
    }
}

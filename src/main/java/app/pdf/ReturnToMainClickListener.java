/*
 * Close handler for ResultActivity: when clearHistoryOnBack is set, it first starts MainActivity,
 * then always finishes itself.
 */
package app.pdf;

import android.content.Intent;
import android.view.View;

import com.zallazo.pdfpassword.activity.MainActivity;
import com.zallazo.pdfpassword.activity.ResultActivity;

public final class ReturnToMainClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ReturnToMainClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.clearHistoryOnBack) {
            Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task, so
            // going back does not return to them.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        }
        activity.finish();
    }
}

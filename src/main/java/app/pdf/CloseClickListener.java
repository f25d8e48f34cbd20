/*
 * Click handler that closes the SelectPdfActivity it was built with by calling finish, setting no
 * result itself.
 */
package app.pdf;

import android.view.View;

import com.zallazo.pdfpassword.activity.SelectPdfActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final SelectPdfActivity activity;

    public CloseClickListener(SelectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

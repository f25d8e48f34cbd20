package app.pdf;

import android.view.View;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class ConfirmClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final androidx.appcompat.app.b_2 dialog;

    public ConfirmClickListener(MainActivity activity, androidx.appcompat.app.b_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Closes the dialog and then notifies the activity, the same order
        // ResultNavigationClickListener uses.
        dialog.cancel();
        activity.resetSelectedPdfView();
    }
}

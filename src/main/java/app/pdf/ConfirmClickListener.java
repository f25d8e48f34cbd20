/*
 * Click listener that closes the given dialog and then calls resetSelectedPdfView on MainActivity.
 */
package app.pdf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class ConfirmClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AlertDialog dialog;

    public ConfirmClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is cancelled first, so it is already gone when the main view is reset.
        dialog.cancel();
        activity.resetSelectedPdfView();
    }
}

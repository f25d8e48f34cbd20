package app.pdf;

import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.b_2 dialog;

    public CancelDialogClickListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes the dialog given at construction; the listener holds no other state.
     */
    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}

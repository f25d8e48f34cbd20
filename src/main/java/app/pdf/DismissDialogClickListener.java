package app.pdf;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.b_2 dialog;

    public DismissDialogClickListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    /**
     * This calls cancel, exactly as CancelDialogClickListener does.
     */
    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}

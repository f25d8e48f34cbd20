/*
 * View click listener that cancels a dialog and then runs MainActivity.callSuperBackPressed on the
 * activity held by the adapter.
 */
package app.history.menu;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.pdf.MainActivityCallbackAdapter;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class DeleteCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ProgressDialogHelper.Callback item;

    public DeleteCancelClickListener(AlertDialog dialog, MainActivityCallbackAdapter item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        // The cast cannot fail, because the constructor only accepts a
        // MainActivityCallbackAdapter.
        MainActivity.callSuperBackPressed(((MainActivityCallbackAdapter) this.item).activity);
    }
}

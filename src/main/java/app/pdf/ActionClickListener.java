/*
 * Click handler whose action is set by kind: kind 0 finishes the AddPasswordActivity held in
 * target, and every other kind cancels the AlertDialog held in target.
 */
package app.pdf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zallazo.pdfpassword.activity.AddPasswordActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Must match kind, because onClick casts it without checking and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((AddPasswordActivity) target).finish();
                break;
            }
            default: {
                ((AlertDialog) target).cancel();
                break;
            }
        }
    }
}

// Stand-in for AndroidX's DialogFragment: only the members this project's code calls.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class m_2 implements DialogInterface.OnCancelListener {
    /** Whether W shows the dialog; U may turn it off while making the dialog. */
    public boolean j0 = true;
    /** The manager it was shown through, null before. */
    public y manager;

    /** The screen it was shown on, null before. */
    public Context h() {
        return manager == null ? null : manager.activity;
    }

    public abstract Dialog U();

    /** Shows its dialog on the manager's screen; the dialog reports cancels to it. */
    public void W(y manager, String tag) {
        this.manager = manager;
        Dialog dialog = U();
        dialog.setOnCancelListener(this);
        if (j0) {
            dialog.show();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

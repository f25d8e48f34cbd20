/*
 * Supplies the dialog this fragment shows. A dialog placed in the dialog field is returned as is;
 * otherwise one empty AlertDialog is built from h() on first need and kept in alertDialog. Cancel
 * events go to cancelListener when one is set.
 */
package app.cert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.y;

import p4.l_2;

/**
 * Dialog fragment that shows alert dialog.
 */
public class AlertDialogFragment extends androidx.fragment.app.m_2
{
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    public AlertDialog alertDialog = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Dialog U()
    {
        // Without a supplied dialog, fall back to an empty alert dialog.
        Dialog result = dialog;
        if (result == null)
        {
            j0 = false;
            // The fallback is built only once, so later calls return the same AlertDialog
            // instance.
            if (alertDialog == null)
            {
                Context context = h();
                l_2.d(context);
                alertDialog = new AlertDialog.Builder(context).create();
            }
            result = alertDialog;
        }

        return result;
    }

    @Override
    public final void W(y fragmentManager, String tag)
    {
        super.W(fragmentManager, tag);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        // With no listener set, cancelling does nothing here.
        if (cancelListener != null)
            cancelListener.onCancel(dialogInterface);
    }
}

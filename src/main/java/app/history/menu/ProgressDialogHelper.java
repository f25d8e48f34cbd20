/*
 * Holds an activity and a ProgressDialog created for it at construction, plus an AlertDialog field
 * that stays null until assigned; Callback declares no methods.
 */
package app.history.menu;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

public final class ProgressDialogHelper {
    public AlertDialog alertDialog;
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public ProgressDialogHelper(Activity activity) {
        this.progressDialog = new ProgressDialog(activity);
        this.activity = activity;
    }

    public interface Callback {
    }
}

/*
 * Holds a MainActivity reference as a ProgressDialogHelper.Callback and declares no methods of its
 * own.
 */
package app.pdf;

import app.history.menu.ProgressDialogHelper;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class MainActivityCallbackAdapter implements ProgressDialogHelper.Callback {

    public final MainActivity activity;

    public MainActivityCallbackAdapter(MainActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for AppCompat's AlertController: b_2 holds a dialog's parameters until it is created.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        public final Context context;
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean k = true;
        public View o;

        public b_2(Context context) {
            this.context = context;
        }

        /** Title d, message f, positive g/h, negative i/j, cancelable k, custom view o. */
        public final void a(android.app.AlertDialog dialog) {
            if (d != null) {
                dialog.setTitle(d);
            }
            if (f != null) {
                dialog.setMessage(f);
            }
            if (g != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, g, h);
            }
            if (i != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, i, j);
            }
            dialog.setCancelable(k);
            if (o != null) {
                dialog.setView(o);
            }
        }
    }
}

// Stand-in for AppCompat's AlertDialog under its full name: the same dialog as b_2, with the
// builder's parameters in P.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends b_2 {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder extends b_2.a_2 {
        public final AlertController.b_2 P = a;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(P.context);
            P.a(dialog);
            return dialog;
        }
    }
}

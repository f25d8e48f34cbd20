// Stand-in for AppCompat's AlertDialog under its shrunk name, on the platform AlertDialog; a_2 is
// its builder.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends android.app.AlertDialog {
    protected b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            this.a = new AlertController.b_2(context);
        }

        /** Creates the dialog from the parameters set so far. */
        public b_2 a() {
            b_2 dialog = new b_2(a.context);
            a.a(dialog);
            return dialog;
        }
    }
}

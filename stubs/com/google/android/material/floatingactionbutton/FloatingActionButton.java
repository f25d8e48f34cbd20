// Stand-in for Material's FloatingActionButton: only the members this project's code calls.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.View;

public class FloatingActionButton extends View {
    /** Hears the button being hidden and shown. */
    public abstract static class a_2 {
        public void a(FloatingActionButton fab) {
        }

        public void b() {
        }
    }

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Shows the button, then tells the listener it is shown. */
    public void k(a_2 listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.b();
        }
    }
}

// Stand-in for AndroidX's ContextCompat: c_2.b gives the drawable of an id.
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static class c_2 {
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}

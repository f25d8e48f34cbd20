// Stand-in for AndroidX's DividerItemDecoration: the theme's list divider.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Unlike AndroidX, takes no orientation argument.
 */
public class DividerItemDecoration {
    public final Drawable drawable;

    public DividerItemDecoration(Context context) {
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.drawable = attrs.getDrawable(0);
        attrs.recycle();
    }
}

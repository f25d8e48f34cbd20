// Stand-in for AndroidX's DividerItemDecoration: the theme's list divider.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class l_2 {
    public final Drawable drawable;

    public l_2(Context context) {
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.drawable = attrs.getDrawable(0);
        attrs.recycle();
    }
}

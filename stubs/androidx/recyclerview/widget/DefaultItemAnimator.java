// Stand-in for AndroidX's DefaultItemAnimator: animates rows coming and going.
package androidx.recyclerview.widget;

import android.animation.LayoutTransition;

public class DefaultItemAnimator extends LayoutTransition {
}

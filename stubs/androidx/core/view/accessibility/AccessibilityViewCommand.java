// Stand-in for AndroidX's accessibility view command: only the members this project's code calls.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    /** Performs the action on the view and says whether it was handled. */
    boolean perform(View view);
}

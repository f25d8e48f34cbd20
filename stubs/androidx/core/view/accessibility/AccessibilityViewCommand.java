// Stand-in for AndroidX's accessibility view command: only the members this project's code calls.
package n0;

import android.view.View;

public interface i_2 {
    /** Performs the action on the view and says whether it was handled. */
    boolean a(View view);
}

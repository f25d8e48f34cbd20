// Stand-in for the ads SDK's single-thread setup task: like q2_2, it ends its manager's setup.
package w3;

import android.content.Context;

public class r2_2 extends q2_2 {
    public r2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}

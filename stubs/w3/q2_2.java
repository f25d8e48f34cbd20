// Stand-in for the ads SDK's background setup task: it ends its manager's setup.
package w3;

import android.content.Context;

public class q2_2 implements Runnable {
    public final t2_2 manager;
    public final Context context;

    public q2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}

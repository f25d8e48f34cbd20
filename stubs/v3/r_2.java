// Stand-in for the ads SDK's service registry: only the members this project's code calls.
package v3;

import android.content.Context;

import java.time.Clock;

public final class r_2 {
    /** The network check. */
    public static final class NetworkCheck {
        /** Whether the app holds permission q (say, to read the network state): PackageManager's
         * PERMISSION_GRANTED or PERMISSION_DENIED. */
        public int d(Context context, Object q) {
            return context.checkCallingOrSelfPermission((String) q);
        }
    }

    public static final r_2 A = new r_2();
    public final NetworkCheck e = new NetworkCheck();
    public final Clock j = Clock.systemUTC();
}

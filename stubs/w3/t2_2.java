// Stand-in for the ads SDK's MobileAds setup manager (no ad service here): it queues the callers'
// listeners while setup runs and calls them once it ends.
package w3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.bu;

import java.util.ArrayList;

public class t2_2 {
    private static t2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Client f;

    public static synchronized t2_2 b() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** Makes the client that would talk to the ad service. */
    public final void e(Context context) {
        if (f == null) {
            f = new Client(context.getApplicationContext());
        }
    }

    /** Ends setup: it is done and every waiting listener hears so once. */
    public final void d(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener callback : waiting) {
            callback.onInitializationComplete();
        }
    }

    /** Whether setup has ended. */
    public final boolean a() {
        synchronized (a) {
            return d;
        }
    }

    /** The ad service's client: it keeps what it is handed, as no service is there to take it. */
    public static final class Client {
        public final Context context;
        public s2_2 statusListener;
        public bu adapterSettings;

        Client(Context context) {
            this.context = context;
        }

        public void M2(s2_2 listener) throws RemoteException {
            statusListener = listener;
        }

        public void e3(bu settings) throws RemoteException {
            adapterSettings = settings;
        }
    }
}

// Stand-in for the ads SDK's client singleton: d.c reads a flag; with no service to send
// overrides, each flag reads its default.
package w3;

import com.google.android.gms.internal.ads.ik;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(ik flag) {
            return flag.defaultValue;
        }
    }
}

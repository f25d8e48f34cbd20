// Stand-in for the ads SDK's device signal record: only the members this project's code calls.
// m() gives the fields as UTF-8 text, in the order declared, parted by spaces.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class oi {
    public ArrayList list;
    public int airplane;
    public int network;
    public long synced;
    public long total;
    public int count;
    public ri riValue;
    public li liValue;
    public int stored;
    public int flag;
    public long latest;
    public long time;
    public int wifi;

    public static kb2 G() {
        return new kb2(new oi());
    }

    public static void O(oi r, ArrayList v) { r.list = v; }
    public static void y(oi r, int v) { r.airplane = v; }
    public static void z(oi r, int v) { r.network = v; }
    public static void M(oi r, long v) { r.synced = v; }
    public static void N(oi r, long v) { r.total = v; }
    public static void Q(oi r, int v) { r.count = v; }
    public static void R(oi r, ri v) { r.riValue = v; }
    public static void P(oi r, li v) { r.liValue = v; }
    public static void A(oi r, int v) { r.stored = v; }
    public static void Y(oi r, int v) { r.flag = v; }
    public static void S(oi r, long v) { r.latest = v; }
    public static void L(oi r, long v) { r.time = v; }
    public static void Z(oi r, int v) { r.wifi = v; }

    public byte[] m() {
        return (list + " " + airplane + " " + network + " " + synced + " " + total + " " + count
                + " " + riValue.a + " " + liValue.a + " " + stored + " " + flag + " " + latest + " "
                + time + " " + wifi).getBytes(StandardCharsets.UTF_8);
    }
}

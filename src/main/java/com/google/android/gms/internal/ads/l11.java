/*
 * Builds and stores a device-state record for the SQLiteDatabase handed to c_4, unless the check
 * C() on the nested holder returns true. The record is an oi message filled from the constructor's
 * list, li and ri messages and flag, plus airplane-mode and Wi-Fi settings, the holder's check
 * result and stored int, readings from the h11 tracker, and the current time. It is serialized to
 * bytes and written with t3.a_2.i, right after t3.a_2.l is called with the flag. c_4 returns null
 * on every path.
 */
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import java.util.ArrayList;

public final class l11 implements ck1 {
    public final m11 l;
    public final boolean m;
    public final ArrayList n;
    public final li o;
    public final ri p;

    public l11(m11 l, boolean m, ArrayList n, li o, ri p) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public final Object c_4(Object obj) {
        m11 source = this.l;
        boolean flag = this.m;
        ArrayList list = this.n;
        li liMessage = this.o;
        ri riMessage = this.p;
        // The argument is cast without a check, so any input other than a SQLiteDatabase throws
        // ClassCastException here.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // When C() returns true, nothing is built or written, and null is still returned.
        if (!((y3.d1_2) source.m.m).C()) {
            n11 holder = source.m;
            kb2 builder = oi.G();
            // Every oi setter below is preceded by its own builder.i() call on the same builder;
            // keep that pairing when adding fields.
            builder.i();
            oi.O((oi) builder.m, list);
            int flagState = 2;
            int wifiOn = 0;
            // A missing setting reads as the default 0, and any nonzero value collapses to 1, so
            // airplaneMode is always 0 or 1.
            int airplaneMode = Settings.Global.getInt(holder.o.getContentResolver(), "airplane_mode_on", 0) != 0 ? 1 : 0;
            // 2 when airplane mode is on, 1 otherwise
            int airplaneState = 1;
            if (airplaneMode != 0) {
                airplaneState = 2;
            }
            builder.i();
            oi.y((oi) builder.m, airplaneState);
            int checkResult = v3.r_2.A.e.d(holder.o, holder.q);
            builder.i();
            oi.z((oi) builder.m, checkResult);
            h11 tracker = holder.r;
            long syncedValue;
            // tracker.c is read while holding tracker.h, so the read is ordered with any other
            // block synchronized on that same object.
            synchronized (tracker.h) {
                syncedValue = tracker.c;
            }
            builder.i();
            oi.M((oi) builder.m, syncedValue);
            long trackedLong = holder.r.b();
            builder.i();
            oi.N((oi) builder.m, trackedLong);
            int trackedInt = holder.r.a();
            builder.i();
            oi.Q((oi) builder.m, trackedInt);
            builder.i();
            oi.R((oi) builder.m, riMessage);
            builder.i();
            oi.P((oi) builder.m, liMessage);
            int storedInt = holder.s;
            builder.i();
            oi.A((oi) builder.m, storedInt);
            // flagState starts at 2 and drops to 1 when m is false, the same 2/1 encoding used for
            // the airplane and Wi-Fi states.
            if (!flag) {
                flagState = 1;
            }
            builder.i();
            oi.Y((oi) builder.m, flagState);
            long latestLong = holder.r.d();
            builder.i();
            oi.S((oi) builder.m, latestLong);
            // getClass() on that field throws NullPointerException if it is null and otherwise has
            // no effect.
            v3.r_2.A.j.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            builder.i();
            oi.L((oi) builder.m, currentTimeMillis);
            if (Settings.Global.getInt(holder.o.getContentResolver(), "wifi_on", 0) != 0) {
                wifiOn = 1;
            }
            // 2 when wifi is on, 1 otherwise
            int wifiState = 2;
            if (wifiOn == 0) {
                wifiState = 1;
            }
            builder.i();
            oi.Z((oi) builder.m, wifiState);
            // g() finishes the builder and m() turns the resulting oi into the byte array that is
            // stored.
            byte[] bytes = ((oi) builder.g()).m();
            // t3.a_2.l runs with the flag before the bytes are written by t3.a_2.i against the
            // same database.
            t3.a_2.l(database, flag, true);
            t3.a_2.i(database, source.m.r.d(), bytes);
        }
        return null;
    }
}

/*
 * Robolectric tests that each drive one small helper class directly and check the state it leaves
 * behind. The helpers covered are bottom app bar and bottom sheet callbacks, certificate hashing
 * and caching, a status read from a hand-built parcel, a dialog fragment, key unwrapping, view
 * compatibility fallbacks, and a background-priority runnable. JUnit builds a new instance for
 * every test method, so the context and bar fields are fresh each time. Static state such as
 * ViewBoundsCompat's flags is not reset that way and is set by the test that relies on it.
 */
package app;

import static org.junit.Assert.*;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.*;
import android.content.*;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.os.Binder;
import android.os.Parcel;
import android.os.Process;
import android.provider.Settings;
import android.view.*;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.y;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.zallazo.pdfpassword.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.*;
import java.util.*;

import app.bottombar.*;
import app.cert.*;
import app.crypto.PrivateKeyUtils;
import app.sheet.*;
import app.thread.BackgroundRunnable;
import export.format.ExportFormat;
import view.compat.ViewBoundsCompat;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fresh bar for each test; the listener tests write its animator and pending-menu fields
     * directly instead of running real animations.
     */
    private final BottomAppBar bar = new BottomAppBar(context);

    @Test
    public void hideAndShowListenersClearTheirAnimationAtEnd() {
        // Both animator fields are filled so the test can see that each end listener clears only
        // its own one: hide clears b0 and leaves c0, then show clears c0.
        bar.b0 = new ValueAnimator();
        bar.c0 = new ValueAnimator();
        new BottomAppBarHideListener(bar).onAnimationEnd(bar.b0);
        assertNull(bar.b0);
        assertNotNull(bar.c0);
        new BottomAppBarShowListener(bar).onAnimationEnd(bar.c0);
        assertNull(bar.c0);
    }

    @Test
    public void menuListenerPutsPendingMenuInOnceAndPlacesMenuView() {
        ActionMenuView menuView = new ActionMenuView(context);
        Menu menu = bar.getMenu();
        menu.add("old");
        // A nonzero g0 marks a menu resource as pending; the end callback puts it in and resets g0
        // to 0, so a later end does not put it in twice.
        bar.g0 = R.menu.menu_more_history;
        // 40 is the translation the menu view is expected to get, and its alpha is left at 0 so it
        // can fade in.
        new BottomAppBarMenuListener(bar, menuView, 40, false).onAnimationEnd(null);
        assertEquals(0, bar.g0);
        assertEquals(2, menu.size());
        assertNotNull(menu.findItem(R.id.action_share_history));
        assertEquals(40f, menuView.getTranslationX(), 0f);
        assertEquals("fades in from clear", 0f, menuView.getAlpha(), 0f);

        // Nothing pending: the menu stays and the view is placed without a fade.
        menuView.setAlpha(1f);
        new BottomAppBarMenuListener(bar, menuView, 60, false).onAnimationEnd(null);
        assertEquals(2, menu.size());
        assertEquals(60f, menuView.getTranslationX(), 0f);
        assertEquals(1f, menuView.getAlpha(), 0f);

        // A cancelled run leaves the pending menu and the view as they are.
        bar.g0 = R.menu.menu_more_history;
        BottomAppBarMenuListener cancelled = new BottomAppBarMenuListener(bar, menuView, 80, false);
        // Cancel comes before end, the order an animator uses when a run is cancelled.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        assertEquals(R.menu.menu_more_history, bar.g0);
        assertEquals(60f, menuView.getTranslationX(), 0f);
    }

    @Test
    public void fabTranslatorMovesButtonToBarOffsetAndShowsIt() {
        // The bar is laid out before t(1) is read; the fab starts gone to show that a() makes it
        // visible as well as moving it.
        bar.layout(0, 0, 400, 56);
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setVisibility(View.GONE);
        new BottomAppBarFabTranslator(bar, 1).a(fab);
        assertEquals(bar.t(1), fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void sheetAnimatorListenerHandsValuesToShapeWhileThereIsOne() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so the value handed to listeners equals
        // the fraction set.
        animator.setInterpolator(null);
        animator.addUpdateListener(new SheetAnimatorListener(behavior));
        // This update arrives while materialShapeDrawable is still null and must pass without
        // error.
        animator.setCurrentFraction(0.5f);
        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        animator.setCurrentFraction(0.25f);
        // 0.25 shows the latest animated value went straight to the shape's interpolation.
        assertEquals(0.25f, behavior.materialShapeDrawable.interpolation, 0f);
    }

    @Test
    public void sheetStateCommandSetsStateAndReportsHandled() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // perform is given no view here and must still set the state and return true.
        assertTrue(new SheetStateCommand(behavior, 3).perform(null));
        assertEquals(3, behavior.state);
    }

    /** Hashes the prefix given; its bytes, 30 zeros, are counted each time they are computed. */
    static class Counted extends CachedCertificate {
        /**
         * Counts computeBytes calls, so tests can tell whether bytes were fetched at all or
         * fetched again.
         */
        int computed;

        Counted(byte[] prefix) {
            super(prefix);
        }

        @Override
        public byte[] computeBytes() {
            computed++;
            return new byte[30];
        }
    }

    @Test
    public void certificates() {
        // A 24 or a 26 byte prefix is refused, so CachedCertificate takes a prefix of exactly 25
        // bytes.
        assertThrows(IllegalArgumentException.class, () -> new Counted(new byte[24]));
        assertThrows(IllegalArgumentException.class, () -> new Counted(new byte[26]));
        // Thirty zero bytes, plus a copy that differs only in the last byte, which lies past the
        // 25 byte prefix.
        byte[] bytes = new byte[30];
        byte[] tail = bytes.clone();
        tail[29] = 1;
        ByteCertificate cert = new ByteCertificate(bytes);
        // Equality goes by content, not by array identity, since the clone is a different array.
        assertEquals(cert, new ByteCertificate(bytes.clone()));
        // Same first 25 bytes but a different last byte, so equality has to compare the full bytes
        // and not only the prefix.
        assertNotEquals("shared prefix only", cert, new ByteCertificate(tail));
        assertFalse(cert.equals("certificate"));
        byte[] prefix = new byte[25];
        prefix[0] = 1;
        Counted otherHash = new Counted(prefix);
        // A different prefix makes the two unequal before any bytes are needed; the count of zero
        // checked next shows computeBytes was never reached.
        assertNotEquals(cert, otherHash);
        assertEquals("bytes not fetched", 0, otherHash.computed);

        byte[] short3 = {1, 2, 3};
        // A 3 byte array is accepted here; e() hashes it padded with zeros to 25 bytes, that is
        // {1, 2, 3, 0, ..., 0}.
        ByteCertificate padded = new ByteCertificate(short3);
        assertEquals(Arrays.hashCode(Arrays.copyOf(short3, 25)), padded.e());
        // getBytes hands back the very array it was given.
        assertSame(short3, padded.getBytes());
        // getLatin1Bytes maps each char to one byte, so e-acute becomes 0xE9 rather than a
        // two-byte UTF-8 sequence.
        assertArrayEquals(new byte[] {'a', (byte) 0xE9}, HashedCertificate.getLatin1Bytes("a\u00e9"));
    }

    @Test
    public void cachedCertificateComputesOnceUntilReferenceCleared() {
        // Twenty-five zeros meet the prefix rule; computeBytes returns a new array on each call,
        // so assertSame proves the cached array is reused.
        Counted cert = new Counted(new byte[25]);
        byte[] first = cert.getBytes();
        assertSame(first, cert.getBytes());
        // Clearing the reference forces a recompute: the content matches, but computed rises to 2,
        // one per computation.
        cert.cachedBytes.clear();
        assertArrayEquals(first, cert.getBytes());
        assertEquals(2, cert.computed);
    }

    /** Writes a field in SafeParcelReader's format: a header (id, size of what write puts), then that. */
    private static void field(Parcel parcel, int id, Runnable write) {
        // The header position is remembered and a zero placeholder is written, because the size is
        // known only after write has run.
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        write.run();
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        // The 4 subtracted is the header itself, so the size covers only what write put; for
        // example writeInt(7) under id 1 gives size 4 and header 1 | 4 << 16.
        parcel.writeInt(id | (end - start - 4) << 16);
        // Moves back to the end so the next field follows this one.
        parcel.setDataPosition(end);
    }

    @Test
    public void statusCreatorReadsStatusFields() {
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent("open"),
                PendingIntent.FLAG_IMMUTABLE);
        Parcel parcel = Parcel.obtain();
        // The outer field with id 0 wraps a whole object, and its size tells the reader where this
        // status ends and the next one begins.
        field(parcel, 0, () -> {
            field(parcel, 1, () -> parcel.writeInt(7));
            // Field 9 carries a long that maps to no status field; the creator has to skip it by
            // its size and go on to read field 2.
            field(parcel, 9, () -> parcel.writeLong(5));
            field(parcel, 2, () -> parcel.writeInt(8));
            field(parcel, 3, () -> intent.writeToParcel(parcel, 0));
            field(parcel, 4, () -> parcel.writeString("update"));
        });
        // A second object with only field 2 set, so every other field must come back at its
        // default.
        field(parcel, 0, () -> field(parcel, 2, () -> parcel.writeInt(3)));
        // Rewinds so the creator starts at the first object.
        parcel.setDataPosition(0);
        StatusCreator creator = new StatusCreator();
        ConnectionResult full = (ConnectionResult) creator.createFromParcel(parcel);
        assertArrayEquals(new Object[] {7, 8, intent, "update"},
                new Object[] {full.statusCode, full.code, full.intent, full.message});
        // Reading resumes where the first object ended, at the second one.
        ConnectionResult part = (ConnectionResult) creator.createFromParcel(parcel);
        // Unset fields default to 0 and null.
        assertArrayEquals(new Object[] {0, 3, null, null},
                new Object[] {part.statusCode, part.code, part.intent, part.message});
        // newArray gives an array of the asked length holding only nulls.
        assertArrayEquals(new ConnectionResult[3], creator.newArray(3));
    }

    @Test
    public void alertDialogFragment() {
        // A started activity is needed for the fragment to be shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialogFragment given = new AlertDialogFragment();
        // A dialog set before showing is the one shown and the one U returns.
        given.dialog = new Dialog(activity);
        given.W(new y(activity), "given");
        assertTrue(given.dialog.isShowing());
        assertSame(given.dialog, given.U());
        // With no cancelListener set, onCancel must not throw.
        given.onCancel(given.dialog);
        DialogInterface[] heard = new DialogInterface[1];
        // Once a listener is set, onCancel passes it the same dialog it received.
        given.cancelListener = dialog -> heard[0] = dialog;
        given.onCancel(given.dialog);
        assertSame(given.dialog, heard[0]);

        AlertDialogFragment empty = new AlertDialogFragment();
        empty.W(new y(activity), "empty");
        // With no dialog given, U builds an AlertDialog the first time and returns that same one
        // afterwards.
        Dialog made = empty.U();
        assertTrue(made instanceof AlertDialog);
        assertSame(made, empty.U());
    }

    @Test
    public void privateKeyUtils() throws Exception {
        // supportedKeys holds exactly these six constants, compared as sets so their order does
        // not matter.
        assertEquals(new HashSet<>(Arrays.asList(n7.a_2.l, n7.a_2.i, a8.a_2.g, a8.a_2.h, a8.a_2.c,
                a8.a_2.d)), PrivateKeyUtils.supportedKeys);
        PrivateKey other = KeyPairGenerator.getInstance("EC").generateKeyPair().getPrivate();
        // A plain private key comes back unchanged, and null stays null.
        assertSame(other, PrivateKeyUtils.unwrapKey(other));
        assertNull(PrivateKeyUtils.unwrapKey(null));
        // A key implementing w8.a_2 is unwrapped to whatever its getPrivateKey returns.
        assertSame(other, PrivateKeyUtils.unwrapKey(new w8.a_2() {
            public PrivateKey getPrivateKey() { return other; }
            public String getAlgorithm() { return "EC"; }
            public String getFormat() { return null; }
            public byte[] getEncoded() { return null; }
        }));
    }

    @Test
    public void l11StoresRecordOfDeviceState() {
        ContentResolver resolver = context.getContentResolver();
        // holder and source are wired by hand: source.m points at holder, whose fields supply the
        // values that end up in each record.
        n11 holder = new n11();
        holder.m = new y3.d1_2();
        holder.o = context;
        holder.q = Manifest.permission.ACCESS_NETWORK_STATE;
        holder.r = new h11();
        // Distinct numbers 11 to 17 let each value be found again in the record string below.
        holder.r.c = 11; holder.r.total = 12; holder.r.count = 13; holder.r.latest = 14;
        holder.s = 15;
        m11 source = new m11();
        source.m = holder;
        li liValue = new li();
        ri riValue = new ri();
        liValue.a = 16; riValue.a = 17;
        ArrayList<String> list = new ArrayList<>(List.of("x"));
        // An in-memory database, since create is given no path.
        SQLiteDatabase db = SQLiteDatabase.create(null);

        // First run: airplane mode on and wifi off, with the true argument.
        Settings.Global.putInt(resolver, "airplane_mode_on", 1);
        Settings.Global.putInt(resolver, "wifi_on", 0);
        // Taken before the first call, so the record's time field can be checked as not earlier.
        long before = System.currentTimeMillis();
        // c_4 returns null; its output is the rows written into db.
        assertNull(new l11(source, true, list, liValue, riValue).c_4(db));
        Settings.Global.putInt(resolver, "airplane_mode_on", 0);
        Settings.Global.putInt(resolver, "wifi_on", 1);
        // Second run flips both settings and passes false.
        new l11(source, false, list, liValue, riValue).c_4(db);
        // With collectionOff set, this third run must add neither a record nor a flag, so two of
        // each remain.
        holder.m.collectionOff = true;
        new l11(source, true, list, liValue, riValue).c_4(db);

        // Flags in insertion order, one from each of the first two runs.
        assertEquals("1,0",
                DatabaseUtils.stringForQuery(db, "SELECT group_concat(flag) FROM flags", null));
        Cursor records = db.rawQuery("SELECT record, time FROM records ORDER BY rowid", null);
        assertEquals(2, records.getCount());
        records.moveToFirst();
        // The time column takes latest, 14, not the clock.
        assertEquals(14, records.getLong(1));
        // list, airplane, network check, synced, total, count, ri, li, s, flag, latest, time, wifi
        String[] on = new String(records.getBlob(0)).split(" ");
        assertTrue(Long.parseLong(on[11]) >= before);
        // The clock value is replaced so the rest can be compared as one fixed string.
        on[11] = "time";
        assertEquals("[x] 2 -1 11 12 13 17 16 15 2 14 time 1", String.join(" ", on));
        records.moveToNext();
        String[] off = new String(records.getBlob(0)).split(" ");
        // In the second record the airplane, flag and wifi fields follow the changed settings and
        // the false argument.
        assertEquals("1 1 2", off[1] + " " + off[9] + " " + off[12]);
        records.close();
        db.close();
    }

    @Test
    public void ll1CopiesItsSource() {
        kl1 s = new kl1();
        s.o = 1; s.p = 2; s.q = 3; s.e = 4; s.b = 1000; s.c = 1500; s.d = true;
        s.f = "f"; s.g = "g"; s.h = "h"; s.i = "i"; s.j = "j"; s.k = "k"; s.l = "l";
        ll1 copy = new ll1(s);
        // a is expected to be 500 from b of 1000 and c of 1500.
        assertEquals(500, copy.a);
        assertTrue(copy.b);
        // o, p, q and e land in k, l, m and c.
        assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {copy.k, copy.l, copy.m, copy.c});
        // f and g come out swapped in d and e, while h to l keep their order in f to j.
        assertArrayEquals(new String[] {"g", "f", "h", "i", "j", "k", "l"},
                new String[] {copy.d, copy.e, copy.f, copy.g, copy.h, copy.i, copy.j});
    }

    @Test
    public void o00AndOo0() {
        Binder binder = new Binder();
        o00 proxy = new o00(binder);
        // The proxy reports this interface descriptor and hands back the binder it wraps.
        assertEquals("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener",
                proxy.descriptor);
        assertSame(binder, proxy.asBinder());

        ko0 made = new ko0();
        // b returns what the supplier gives, which must be a non-null ko0: null fails with
        // NullPointerException and a String with ClassCastException.
        assertSame(made, new oo0(() -> made).b());
        assertThrows(NullPointerException.class, () -> new oo0(() -> null).b());
        assertThrows(ClassCastException.class, () -> new oo0(() -> "x").b());
    }

    /** A view on a platform that lacks the transition alpha and matrix methods. */
    static class OldView extends View {
        OldView(Context context) {
            super(context);
        }

        /**
         * Each override throws NoSuchMethodError, the error a call to a method absent from the
         * running platform raises.
         */
        public float getTransitionAlpha() { throw new NoSuchMethodError(); }
        public void setTransitionAlpha(float alpha) { throw new NoSuchMethodError(); }
        public void transformMatrixToGlobal(Matrix matrix) { throw new NoSuchMethodError(); }
        public void transformMatrixToLocal(Matrix matrix) { throw new NoSuchMethodError(); }
    }

    @Test
    public void viewCompatUsesPlatformMethodsThenFallsBack() {
        // The flags are static, so all are set first to start from a known state whatever test ran
        // before.
        ViewBoundsCompat.sTryTransitionAlphaFields = ViewBoundsCompat.sTryTransformMatrixToGlobal =
                ViewBoundsCompat.sTryTransformMatrixToLocal =
                ViewBoundsCompat.sTrySetLeftTopRightBottom = true;
        ViewBoundsCompat compat = new ViewBoundsCompat();
        View view = new View(context);
        compat.setViewAlpha(view, 0.5f);
        // With the flag set, setViewAlpha writes the transition alpha rather than the plain alpha.
        assertEquals(0.5f, view.getTransitionAlpha(), 0f);
        assertEquals(0.5f, compat.getViewAlpha(view), 0f);
        // Bounds 10, 20, 30, 40 are set directly, so bottom reads 40.
        compat.setLeftTopRightBottom(view, 10, 20, 30, 40);
        assertEquals(40, view.getBottom());
        Matrix matrix = new Matrix();
        compat.transformToGlobal(view, matrix);
        // The view now sits at 10, 20, so the global transform adds a translation and the matrix
        // is no longer identity.
        assertFalse(matrix.isIdentity());

        // Once the getter finds the method missing, the setter too goes to plain alpha.
        View old = new OldView(context);
        old.setAlpha(0.3f);
        // The getter fails on old, falls back to the plain alpha of 0.3 and turns the transition
        // alpha flag off.
        assertEquals(0.3f, compat.getViewAlpha(old), 0f);
        compat.setViewAlpha(view, 0.75f);
        assertEquals(0.75f, view.getAlpha(), 0f);
        // The flag is turned back on so the setter meets the missing method itself and falls back
        // to setAlpha.
        ViewBoundsCompat.sTryTransitionAlphaFields = true;
        compat.setViewAlpha(old, 0.25f);
        assertEquals(0.25f, old.getAlpha(), 0f);

        // A missing transform is skipped from then on, even for views that have it.
        for (View target : new View[] {old, view}) {
            // The first failure, on old, turns the transform flags off, so view is skipped too and
            // both matrices stay identity.
            compat.transformToGlobal(target, matrix = new Matrix());
            compat.transformToLocal(target, matrix);
            assertTrue(matrix.isIdentity());
        }
        // With this flag off the call does nothing, so bottom stays 40.
        ViewBoundsCompat.sTrySetLeftTopRightBottom = false;
        compat.setLeftTopRightBottom(view, 0, 0, 5, 5);
        assertEquals(40, view.getBottom());
    }

    @Test
    public void exportFormatAndBackgroundRunnable() throws InterruptedException {
        // toString gives each format's file extension.
        assertEquals(".json", ExportFormat.JSON.toString());
        assertEquals(".zip", ExportFormat.ZIP.toString());
        int[] seen = {0};
        Thread thread = new Thread(new BackgroundRunnable(
                () -> seen[0] = Process.getThreadPriority(Process.myTid())));
        thread.start();
        // join makes sure seen[0] is written before it is read.
        thread.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);
    }
}

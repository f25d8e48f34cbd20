/*
 * Drives ResultActivity under Robolectric over the PdfPassword folder in public Documents,
 * covering listing, size and date text, opening, selection, deletion, sharing and back navigation.
 * Each test calls Host.setUp, creates files, builds the activity with start() and reads rows
 * through list(), which idles the main looper first. row() finds a row by its title, and text(),
 * selected(), bar() and menu() read or drive that row and the delete bar.
 */
package com.zallazo.pdfpassword.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zallazo.pdfpassword.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * View ids inside one row: the message container opens or toggles, the icon container toggles,
     * the more image opens the popup menu, and the size text is read back.
     */
    private static final int MSG = R.id.layout_recent_message_container, ICON = R.id.layout_recent_icon_container,
            MORE = R.id.layout_recent_more_image_view, SIZE = R.id.layout_recent_size_text_view;
    private File dir;

    @Before
    public void setUp() {
        Host.setUp();
        // Must run after Host.setUp, which moves the public directories under the external storage
        // root; built earlier, dir would point outside the tree the activity reads.
        dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PdfPassword");
    }

    /**
     * Creates the folder if needed and a zero-filled file of exactly size bytes; an existing file
     * is cut or grown to that length.
     */
    private File file(String name, long size) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        return f;
    }

    private static ResultActivity start(boolean clear) {
        return Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("clear", clear)).setup().get();
    }

    private static ViewGroup list(ResultActivity a) {
        // Idled on every call so adapter changes posted after a click or delete are laid out
        // before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(R.id.result_recycler_view);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Scans the rows currently laid out and fails the test with the missing name if no title
     * matches.
     */
    private static View row(ResultActivity a, String name) {
        for (int i = 0; i < list(a).getChildCount(); i++) {
            View r = list(a).getChildAt(i);
            if (name.equals(text(r, R.id.layout_recent_title_text_view))) {
                return r;
            }
        }
        throw new AssertionError(name);
    }

    private static boolean selected(View row) {
        shadowOf(Looper.getMainLooper()).idle();
        // A row counts as selected when its background was inflated from the selected outline
        // drawable.
        return shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.selected_rect_line_shape;
    }

    private static String bar(ResultActivity a) {
        View bar = a.findViewById(R.id.delete_scan_history_container);
        // Null means the delete bar is hidden, so assertNull(bar(a)) checks that no row is
        // selected.
        return bar.getVisibility() == View.VISIBLE ? text(bar, R.id.layout_delete_count_text_view) : null;
    }

    private static void menu(ResultActivity a, String name, int item) {
        // Taps the row's more icon, then calls the popup's item listener directly with the item of
        // that id, without showing or clicking the menu.
        row(a, name).findViewById(MORE).performClick();
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().findItem(item));
    }

    /** Job 1: a row per ".pdf" with name, size, date; missing, empty or PDF-less folder: no-result. */
    @Test
    public void listShowsPdfRowsOrNoResult() throws IOException {
        // No folder, then an empty folder, then one holding only c.PDF and d.txt: each gives the
        // no-result text, so the ".pdf" match is case-sensitive.
        assertEquals(View.VISIBLE, start(false).noResultText.getVisibility());
        dir.mkdirs();
        assertEquals(View.VISIBLE, start(false).noResultText.getVisibility());
        file("c.PDF", 5);
        file("d.txt", 5);
        assertEquals(View.VISIBLE, start(false).noResultText.getVisibility());
        // Sets the clock five minutes past a.pdf's modification time, so its relative timestamp
        // begins with "5 min"; 2000 bytes show as "2 KB".
        SystemClock.setCurrentTimeMillis(file("a.pdf", 2000).lastModified() + 5 * 60_000);
        ResultActivity a = start(false);
        assertEquals(View.GONE, a.noResultText.getVisibility());
        assertEquals(1, list(a).getChildCount());
        assertEquals("2 KB", text(row(a, "a.pdf"), SIZE));
        assertTrue(text(row(a, "a.pdf"), R.id.layout_recent_timestamp_text_view).startsWith("5 min"));
    }

    /** Job 1's size rule: plural bytes, then whole KB, MB, GB in steps of 1000. */
    @Test
    public void sizeUsesDecimalUnitsTruncated() throws IOException {
        // Each value sits on one side of a unit step: 999 stays in bytes, 999_999 gives 999 KB and
        // 2_500_000_000 gives 2 GB, so sizes are cut, not rounded.
        long[] sizes = {1, 999, 1000, 999_999, 1_000_000, 999_999_999, 1_000_000_000L, 2_500_000_000L};
        String[] shown = {"1 byte", "999 bytes", "1 KB", "999 KB", "1 MB", "999 MB", "1 GB", "2 GB"};
        for (int i = 0; i < sizes.length; i++) {
            file("f" + i + ".pdf", sizes[i]);
        }
        ResultActivity a = start(false);
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(shown[i], text(row(a, "f" + i + ".pdf"), SIZE));
        }
    }

    /** Job 2: a tap views the file's FileProvider Uri as a PDF with a read grant. */
    @Test
    public void tapOpensPdfThroughFileProvider() throws IOException {
        // A real one-page PDF, so the bytes read back through the content resolver can be
        // compared.
        File f = Host.pdf("Documents/PdfPassword/a.pdf", null, null);
        ResultActivity a = start(false);
        row(a, "a.pdf").findViewById(MSG).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/pdf", i.getType());
        assertEquals("com.zallazo.pdfpassword.provider", i.getData().getAuthority());
        assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the granted Uri and matching the bytes on disk shows the provider maps it to
        // this same file.
        try (InputStream in = a.getContentResolver().openInputStream(i.getData())) {
            assertArrayEquals(Files.readAllBytes(f.toPath()), in.readAllBytes());
        }
    }

    /** Job 3: long press on row or text, icon tap toggle; while selected, taps and more toggle. */
    @Test
    public void longPressAndIconToggleSelection() throws IOException {
        file("a.pdf", 1);
        file("b.pdf", 1);
        ResultActivity a = start(false);
        View ra = row(a, "a.pdf"), rb = row(a, "b.pdf");
        ra.performLongClick();
        assertTrue(selected(ra));
        assertEquals("1", bar(a));
        rb.findViewById(MSG).performLongClick();
        assertEquals("2", bar(a));
        ra.findViewById(ICON).performClick();
        assertFalse(selected(ra));
        assertEquals("1", bar(a));
        // Once any row is selected, a tap on the message selects instead of opening.
        ra.findViewById(MSG).performClick();
        assertEquals("2", bar(a));
        // The more icon also toggles while selecting: a is deselected here, then b by its icon,
        // leaving none and hiding the bar.
        ra.findViewById(MORE).performClick();
        rb.findViewById(ICON).performClick();
        assertNull(bar(a));
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Job 4: the delete bar deletes the selected files, reloads, clears both selection stores. */
    @Test
    public void deleteBarDeletesSelectedAndClearsSelection() throws IOException {
        File fa = file("a.pdf", 1), fb = file("b.pdf", 1), fc = file("c.pdf", 1);
        ResultActivity a = start(false);
        row(a, "a.pdf").performLongClick();
        row(a, "b.pdf").performLongClick();
        a.findViewById(R.id.delete_scan_history_container).performClick();
        assertFalse(fa.exists() || fb.exists());
        assertTrue(fc.exists());
        assertEquals(1, list(a).getChildCount());
        // c.pdf shows unselected and a tap on it opens the file, so selection mode ended with the
        // deletion.
        assertFalse(selected(row(a, "c.pdf")));
        assertNull(bar(a));
        row(a, "c.pdf").findViewById(MSG).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
    }

    /** Job 5: more menu: Share sends the file through a chooser; Delete deletes it and reloads. */
    @Test
    public void moreMenuSharesAndDeletes() throws IOException {
        File fa = file("a.pdf", 1);
        file("b.pdf", 1);
        ResultActivity a = start(false);
        menu(a, "a.pdf", R.id.action_share_history);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the plain file Uri of a.pdf.
        assertEquals(Uri.fromFile(fa), send.getParcelableExtra(Intent.EXTRA_STREAM));
        menu(a, "a.pdf", R.id.action_delete_history);
        assertFalse(fa.exists());
        // Menu delete reloads: b.pdf remains, and deleting it too leaves no rows.
        assertEquals(1, list(a).getChildCount());
        menu(a, "b.pdf", R.id.action_delete_history);
        assertEquals(0, list(a).getChildCount());
    }

    /** Job 6: back and toolbar back finish, after starting MainActivity (CLEAR_TOP) if clear. */
    @Test
    public void backReturnsHomeOnlyWhenClear() {
        for (boolean clear : new boolean[] {true, false}) {
            for (boolean icon : new boolean[] {true, false}) {
                ResultActivity a = start(clear);
                if (icon) {
                    a.findViewById(R.id.tool_bar_navigation_icon_image_view).performClick();
                } else {
                    a.onBackPressed();
                }
                // Each route finishes; only clear=true also starts MainActivity with CLEAR_TOP,
                // and clear=false starts nothing.
                assertTrue(a.isFinishing());
                Intent i = shadowOf(a).getNextStartedActivity();
                if (clear) {
                    assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
                    assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
                } else {
                    assertNull(i);
                }
            }
        }
    }
}

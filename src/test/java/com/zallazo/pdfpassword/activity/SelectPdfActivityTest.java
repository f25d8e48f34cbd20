/*
 * Tests SelectPdfActivity, which scans storage on a queued background task, lists the PDFs it
 * finds largest first and returns the chosen file's path. setUp puts an unprotected PDF in
 * Download beside a larger text file; scan() adds a password-protected PDF in Documents, builds
 * the activity and runs the queued scan with Host.finishTasks. Tests that skip scan() see only the
 * Download PDF, or none once it is deleted.
 */
package com.zallazo.pdfpassword.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.zallazo.pdfpassword.R;

import host.SharedStorageProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class SelectPdfActivityTest {
    private File small;
    private File big;

    @Before
    public void setUp() throws IOException {
        Host.setUp();
        small = Host.pdf("Download/Small Notes.pdf", null, null);
        // 9000 bytes, larger than either PDF, so it would head the list if non-PDF files were
        // listed.
        Files.write(new File(small.getParentFile(), "notes.txt").toPath(), new byte[9000]);
    }

    private SelectPdfActivity scan() throws IOException {
        // Protected with owner and user passwords, yet still expected in the list.
        big = Host.pdf("Documents/Big Report.pdf", "o", "u");
        // Padding with 5000 zero bytes makes it the larger file and puts its size in the KB range
        // the test expects.
        Files.write(big.toPath(), new byte[5000], StandardOpenOption.APPEND);
        // A fixed time far enough back that the relative date string includes a year.
        big.setLastModified(1614859200000L);
        SelectPdfActivity activity = Robolectric.buildActivity(SelectPdfActivity.class).setup().get();
        // Still visible before the queued scan runs, so the scan is not finished during setup().
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        Host.finishTasks();
        return activity;
    }

    private static String text(SelectPdfActivity activity, int row, int id) {
        return ((TextView) activity.pdfRecyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void scanListsPdfsLargestFirstWithNameSizeAndDate() throws IOException {
        SelectPdfActivity activity = scan();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(2, activity.pdfRecyclerView.getChildCount());
        assertEquals("Big Report.pdf", text(activity, 0, R.id.layout_select_pdf_name_text_view));
        assertEquals("5 KB", text(activity, 0, R.id.layout_select_pdf_size_text_view));
        String date = text(activity, 0, R.id.layout_select_pdf_date_text_view);
        // The expected text is built the same way: minute resolution, absolute form beyond a week,
        // no flags.
        assertEquals(DateUtils.getRelativeDateTimeString(activity, big.lastModified(), DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString(), date);
        assertTrue(date.contains("2021"));
        assertEquals("Small Notes.pdf", text(activity, 1, R.id.layout_select_pdf_name_text_view));
        // Shown as its exact length in bytes.
        assertEquals(small.length() + " bytes", text(activity, 1, R.id.layout_select_pdf_size_text_view));
        assertEquals(View.VISIBLE, activity.searchInput.getVisibility());
        assertEquals(View.GONE, activity.noPdfFoundText.getVisibility());
    }

    @Test
    public void searchKeepsMatchingNamesAndClearingRestoresAll() throws IOException {
        SelectPdfActivity activity = scan();
        // Calling performFiltering alone leaves the adapter at two items: the list changes only
        // once results are published, as through the search box.
        new app.history.SelectPdfFilter(activity.pdfAdapter).performFiltering("zzz");
        assertEquals(2, activity.pdfAdapter.getItemCount());
        // Matching ignores case; idling lets the filter's published results reach the list.
        activity.searchInput.setText("REPORT");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.pdfRecyclerView.getChildCount());
        assertEquals("Big Report.pdf", text(activity, 0, R.id.layout_select_pdf_name_text_view));
        activity.searchInput.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.pdfRecyclerView.getChildCount());
    }

    @Test
    public void tappingARowReturnsItsPath() throws IOException {
        SelectPdfActivity activity = scan();
        // Row 1 is the smaller Download PDF, since rows run largest first.
        activity.pdfRecyclerView.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(small.getPath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noPdfShowsSnackbarAndTextAndHidesSearch() {
        // With the Download PDF gone and scan() not called, storage holds no PDF; the empty case
        // is reported by a toast with that text.
        small.delete();
        SelectPdfActivity activity = Robolectric.buildActivity(SelectPdfActivity.class).setup().get();
        Host.finishTasks();
        assertEquals(0, activity.pdfRecyclerView.getChildCount());
        assertEquals("No PDF Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.noPdfFoundText.getVisibility());
        assertEquals(View.GONE, activity.searchInput.getVisibility());
    }

    @Test
    public void fromFileReturnsPickedPathAndBackFinishesWithoutResult() {
        SelectPdfActivity activity = Robolectric.buildActivity(SelectPdfActivity.class).setup().get();
        activity.fromFileButton.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("application/pdf", picker.getType());
        // A cancelled pick leaves the activity open.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        // A document Uri for the Download PDF is turned back into its file path.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(SharedStorageProvider.documentUri(small)));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(small.getPath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
        assertTrue(activity.isFinishing());

        // A fresh activity, so the back icon is checked without a result already set.
        SelectPdfActivity other = Robolectric.buildActivity(SelectPdfActivity.class).setup().get();
        other.backIcon.performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertNull(shadowOf(other).getResultIntent());
    }
}

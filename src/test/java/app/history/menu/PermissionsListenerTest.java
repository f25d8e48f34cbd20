/*
 * Checks how PermissionsListener turns a Dexter permission report into PermissionHelper's granted
 * flag, a storage folder, or a dialog that leads to the app's settings page. Reports are built by
 * reflection with either no denial or one denied storage permission.
 */
package app.history.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionsListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * helper is shared by every check in a test, so granted reflects the latest report.
     */
    private final PermissionHelper helper = new PermissionHelper(activity);

    /** Dexter's report (its constructor and adder are package-private). */
    private void check(Boolean permanentlyDenied) throws Exception {
        var make = MultiplePermissionsReport.class.getDeclaredConstructor();
        var deny = MultiplePermissionsReport.class.getDeclaredMethod("addDeniedPermissionResponse", PermissionDeniedResponse.class);
        make.setAccessible(true);
        deny.setAccessible(true);
        var report = make.newInstance();
        // null means no denial, an all-granted report; false and true give a denial that is not or
        // is permanent.
        if (permanentlyDenied != null) {
            deny.invoke(report, PermissionDeniedResponse.from("android.permission.READ_EXTERNAL_STORAGE", permanentlyDenied));
        }
        new PermissionsListener(helper).onPermissionsChecked(report);
    }

    @Test
    public void reportDecidesAccess() throws Exception {
        assertTrue(helper.checkStoragePermission());
        check(false);
        // A plain denial only leaves access off, with no dialog.
        assertFalse(helper.granted);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        check(null);
        assertTrue(helper.granted);
        // A full grant also creates the PdfPassword folder under Documents.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PdfPassword").isDirectory());
        // BUTTON_NEGATIVE is -2 and BUTTON_POSITIVE -1, so button < -1 picks Cancel; each
        // permanent denial opens a fresh dialog that either button closes.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            check(true);
            assertFalse(helper.granted);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Need Permissions", shadowOf(dialog).getTitle());
            assertEquals(button < -1 ? "Cancel" : "GOTO SETTINGS", dialog.getButton(button).getText());
            dialog.getButton(button).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
        }
        // Only the positive pass starts an activity: the app details screen for this package, with
        // request code 101.
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:com.zallazo.pdfpassword", settings.intent.getDataString());
        assertEquals(101, settings.requestCode);
    }
}

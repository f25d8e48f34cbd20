/*
 * Drives AddPasswordActivity through Robolectric against a shared-storage test host. Each test
 * starts the activity on a document URI passed as pdf_uri, fills the two password fields, presses
 * add and then follows the dialogs that come up. Background work is completed by Host.finishTasks,
 * so loader and result dialogs are checked before and after that call. The saved copy is read back
 * with PdfBox to check which password opens it and with what permissions.
 */
package com.zallazo.pdfpassword.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.*;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.zallazo.pdfpassword.R;

import host.SharedStorageProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.Host;

/** AddPasswordActivity: eye icons, checks, file-name dialog, protected copy, failure. */
@RunWith(RobolectricTestRunner.class)
public class AddPasswordActivityTest {
    private AddPasswordActivity activity;
    private EditText owner, user;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // Every test starts on an unencrypted PDF in Download; null passwords to Host.pdf leave it
        // plain.
        start(Host.pdf("Download/plain.pdf", null, null));
    }

    private void start(File source) {
        // The URI string goes in as the pdf_uri extra, the same extra MainActivity's proceed
        // button sets.
        Intent intent = new Intent().putExtra("pdf_uri", SharedStorageProvider.documentUri(source).toString());
        activity = Robolectric.buildActivity(AddPasswordActivity.class, intent).setup().get();
        owner = activity.findViewById(R.id.input_owner_password);
        user = activity.findViewById(R.id.input_user_password);
    }

    private Dialog add(String ownerPassword, String userPassword) {
        owner.setText(ownerPassword);
        user.setText(userPassword);
        activity.findViewById(R.id.btn_add_password_text_view).performClick();
        // Latest dialog, or null when none has been shown yet in this test, which the validation
        // checks rely on.
        return ShadowDialog.getLatestDialog();
    }

    private static void save(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.input_dialog_file_name_edit_text)).setText(name);
        dialog.findViewById(R.id.dialog_file_name_btn_save).performClick();
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Null when the dialog lacks that view, as the loader does, so every shown dialog can be
        // scanned with it.
        return view == null ? null : view.getText().toString();
    }

    private void eye(EditText input, int iconId) {
        ImageView icon = activity.findViewById(iconId);
        input.setText("secret");
        // Cursor at 0 before each click shows that the toggle moves it to the end, 6 for secret.
        input.setSelection(0);
        icon.performClick();
        // No transformation method means the text shows in clear.
        assertNull(input.getTransformationMethod());
        assertEquals(R.drawable.ic_round_visibility_off_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(6, input.getSelectionStart());
        input.setSelection(0);
        icon.performClick();
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_round_visibility_24, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(6, input.getSelectionStart());
    }

    /** Job 1: eye icons show and hide passwords; the back icon finishes. */
    @Test
    public void eyeIconsShowAndHidePasswordsAndBackFinishes() {
        eye(owner, R.id.owner_password_image_view);
        eye(user, R.id.view_user_password_image_view);
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.tool_bar_navigation_icon_image_view).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Job 2: owner checked first, then user, then the file-name dialog opens. */
    @Test
    public void addPasswordChecksOwnerThenUser() {
        // Both fields empty: only owner gets an error, since owner is checked first and the check
        // stops there.
        assertNull(add("", ""));
        assertEquals("Enter owner password", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter owner password", owner.getError().toString());
        assertNull(user.getError());
        // Owner still empty with user filled: still no dialog.
        assertNull(add("", "usr"));
        assertNull(add("own", ""));
        assertEquals("Enter user password", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter user password", user.getError().toString());
        Dialog dialog = add("own", "usr");
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.input_dialog_file_name_edit_text));
    }

    /** Job 3: file-name dialog, encrypted copy saved, Go to result lists it. */
    @Test
    public void saveWritesProtectedCopyAndGoesToResult() throws Exception {
        Dialog dialog = add("own", "usr");
        // An empty name sets an error and keeps the dialog open.
        save(dialog, "");
        assertEquals("Enter File Name", ((EditText) dialog.findViewById(R.id.input_dialog_file_name_edit_text)).getError().toString());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_file_name_btn_cancel).performClick();
        assertFalse(dialog.isShowing());

        dialog = add("own", "usr");
        save(dialog, "report");
        assertFalse(dialog.isShowing());
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // The loader is an AlertDialog whose view starts with a ProgressBar.
        assertTrue(((ViewGroup) shadowOf((AlertDialog) loader).getView()).getChildAt(0) instanceof ProgressBar);
        // Runs the background save; the loader is dismissed when it ends.
        Host.finishTasks();
        assertFalse(loader.isShowing());

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PdfPassword");
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        // Only one file is in the folder; its name starts with the typed name and must fit this
        // pattern.
        assertTrue(saved[0].getName(), saved[0].getName().matches("report\\d\\d-[^-]+-\\d\\d-\\d\\d-\\d\\d\\.pdf"));
        // Without a password the copy does not open at all.
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(saved[0]));
        try (PDDocument doc = PDDocument.load(saved[0], "usr")) {
            // The user password opens it without print permission, while the owner password gives
            // owner permission.
            assertFalse(doc.getCurrentAccessPermission().canPrint());
        }
        try (PDDocument doc = PDDocument.load(saved[0], "own")) {
            assertTrue(doc.getCurrentAccessPermission().isOwnerPermission());
        }

        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Success", text(success, R.id.layout_success_dialog_title_text_view));
        assertEquals("Password PDF created Successfully.", text(success, R.id.layout_success_dialog_message_text_view));
        assertEquals("Go to result", text(success, R.id.layout_success_dialog_btn_done));
        success.findViewById(R.id.layout_success_dialog_btn_done).performClick();
        assertFalse(success.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        // clear set to true is passed to ResultActivity.
        assertTrue(started.getBooleanExtra("clear", false));
        // Building ResultActivity from the started intent shows the saved file as the list's only
        // row.
        ViewGroup list = Robolectric.buildActivity(ResultActivity.class, started).setup().get()
                .findViewById(R.id.result_recycler_view);
        assertEquals(1, list.getChildCount());
        assertEquals(saved[0].getName(),
                ((TextView) list.getChildAt(0).findViewById(R.id.layout_recent_title_text_view)).getText().toString());
    }

    /** Job 4: a source that is no PDF shows "Something went wrong". */
    @Test
    public void unreadableSourceShowsSomethingWentWrong() throws Exception {
        File notes = new File(Environment.getExternalStorageDirectory(), "Download/notes.txt");
        // Plain text, not a PDF, so the background load fails and the error dialog comes up
        // instead of success.
        Files.write(notes.toPath(), "not a pdf".getBytes());
        start(notes);
        save(add("own", "usr"), "bad");
        Host.finishTasks();
        // All shown dialogs are searched, since the latest need not be the error.
        Dialog error = ShadowDialog.getShownDialogs().stream().filter(d -> "Something went wrong"
                .equals(text(d, R.id.layout_success_dialog_message_text_view))).findFirst().get();
        assertEquals("Important", text(error, R.id.layout_success_dialog_title_text_view));
        // No success dialog was shown at any point.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> "Success".equals(text(d, R.id.layout_success_dialog_title_text_view))));
        assertEquals("Ok", text(error, R.id.layout_success_dialog_btn_done));
        error.findViewById(R.id.layout_success_dialog_btn_done).performClick();
        assertFalse(error.isShowing());
        // Ok only closes the dialog and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Drives MainActivity through Robolectric: picking a PDF, the card and warnings that follow, the
 * proceed and result buttons, the drawer and its entries, exit, dark mode and the ad view's
 * lifecycle. A picked document reaches the activity as the result of the picker intent, and its
 * loading completes when Host.finishTasks runs. Views are found by id in the activity and checked
 * with isShown, which holds only when the view and every parent are visible.
 */
package com.zallazo.pdfpassword.activity;

import static com.zallazo.pdfpassword.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zallazo.pdfpassword.R;

import host.SharedStorageProvider;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import testutil.Host;
import w3.t2_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Host.setUp();
        // d is cleared before the activity is built, so the ads test can see that setup sets it
        // back to true.
        t2_2.b().d = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The default night mode is static and would carry into later tests, so it is restored
        // after each one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    private static CharSequence text(View view) {
        return ((TextView) view).getText();
    }

    private boolean drawerOpen() {
        return DrawerLayout.isDrawerOpen(view(main_nav_view));
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Uri pick(File pdf, int result) {
        click(btn_select_pdf_text_view);
        Intent picker = next();
        // filterEquals compares action, type and categories, so the picker intent must match the
        // one FromFileClickListener builds.
        assertTrue(picker.filterEquals(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/pdf")));
        Uri uri = SharedStorageProvider.documentUri(pdf);
        // result is -1 for RESULT_OK or 0 for RESULT_CANCELED; the URI comes back as the intent's
        // data.
        shadowOf(activity).receiveResult(picker, result, new Intent().setData(uri));
        return uri;
    }

    private void assertPicked(boolean picked) {
        // The select button and the card swap: one is shown while the other is hidden, and the
        // vector image shows either way.
        assertEquals(!picked, view(btn_select_pdf_text_view).isShown());
        assertTrue(view(home_pdf_password_vector_image_view).isShown());
        assertEquals(picked, view(home_selected_pdf_card_view).isShown());
        assertEquals(picked, view(btn_proceed_next).isShown());
    }

    @Test
    public void pickedPdfShowsOnCard() throws Exception {
        File pdf = Host.pdf("Download/plain.pdf", null, null);
        pdf.setLastModified(1767268800000L);
        // The clock is set 1,800,000 ms after the file's modified time, which the card shows as 30
        // minutes ago.
        SystemClock.setCurrentTimeMillis(1767270600000L);
        // A cancelled result starts no loading and leaves the card hidden.
        pick(pdf, 0);
        assertNull(ShadowDialog.getLatestDialog());
        assertPicked(false);
        pick(pdf, -1);
        // An OK result shows a Please wait progress dialog until the tasks finish.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Please wait...", shadowOf(wait).getMessage());
        Host.finishTasks();
        assertFalse(wait.isShowing());
        assertPicked(true);
        assertEquals("plain.pdf", text(view(home_selected_pdf_name_text_view)));
        assertTrue(text(view(home_selected_pdf_timestamp_text_view)).toString().startsWith("30 minutes ago"));
    }

    @Test
    public void protectedPdfWarns() throws Exception {
        File plain = Host.pdf("Download/plain.pdf", null, null);
        // Both a user password and an owner-only lock count as protected.
        for (String user : new String[]{"usr", ""}) {
            pick(plain, -1);
            pick(Host.pdf("Download/locked.pdf", "own", user), -1);
            Host.finishTasks();
            Dialog warning = ShadowDialog.getLatestDialog();
            assertEquals("Important", text(warning.findViewById(layout_success_dialog_title_text_view)));
            assertEquals("This PDF file already password protected.", text(warning.findViewById(layout_success_dialog_message_text_view)));
            // The second pass closes the dialog by clicking its title view rather than the done
            // button.
            warning.findViewById(user.isEmpty() ? layout_success_dialog_title_text_view : layout_success_dialog_btn_done).performClick();
            assertFalse(warning.isShowing());
            // After the warning the card stays empty.
            assertPicked(false);
        }
    }

    @Test
    public void removeEmptiesCard() throws Exception {
        pick(Host.pdf("Download/plain.pdf", null, null), -1);
        Host.finishTasks();
        assertPicked(true);
        // Remove hides the card and brings the select button back.
        click(home_selected_pdf_remove_image_view);
        assertPicked(false);
    }

    @Test
    public void proceedPassesUri() throws Exception {
        Uri uri = pick(Host.pdf("Download/plain.pdf", null, null), -1);
        Host.finishTasks();
        click(btn_proceed_next);
        Intent intent = next();
        assertEquals(".activity.AddPasswordActivity", intent.getComponent().getShortClassName());
        // The picked URI is passed on as a string in pdf_uri.
        assertEquals(uri.toString(), intent.getStringExtra("pdf_uri"));
    }

    @Test
    public void myResultOpensList() {
        click(btn_my_result_text_view);
        assertEquals(".activity.ResultActivity", next().getComponent().getShortClassName());
    }

    @Test
    public void drawerAndExit() {
        assertNotNull(((ImageView) view(tool_bar_navigation_icon_image_view)).getDrawable());
        click(tool_bar_navigation_icon_image_view);
        assertTrue(drawerOpen());
        // Back first closes an open drawer, without asking to exit.
        activity.onBackPressed();
        assertFalse(drawerOpen());
        assertPicked(false);
        for (boolean yes : new boolean[]{false, true}) {
            activity.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertEquals("Exit", text(exit.findViewById(layout_dialog_question_title_text_view)));
            assertEquals("Are you sure you want to EXIT?", text(exit.findViewById(layout_dialog_question_message_text_view)));
            // Back on the dialog leaves it open.
            exit.onBackPressed();
            assertTrue(exit.isShowing());
            exit.findViewById(yes ? dialog_question_btn_ok : dialog_question_btn_cancel).performClick();
            assertFalse(exit.isShowing());
            // Only the OK button finishes the activity.
            assertEquals(yes, activity.isFinishing());
        }
    }

    @Test
    public void darkModeSwitch() {
        CompoundButton dark = (CompoundButton) view(setting_dark_mode_switch_text_view);
        for (int mode = 1; mode <= 2; mode++) {
            // The first click stores is_dark_mode false with night mode 1 (MODE_NIGHT_NO), the
            // second true with 2 (MODE_NIGHT_YES).
            dark.performClick();
            // The default passed to getBoolean is the opposite of the expected value, so the check
            // holds only if the key was written.
            assertEquals(mode == 2, activity.settingsStore.prefs.getBoolean("is_dark_mode", mode == 1));
            assertEquals(mode, AppCompatDelegate.nightMode);
            // The label and icon name the other mode: Dark Mode while mode 1 is in use, Light Mode
            // while mode 2 is.
            assertEquals(mode == 1 ? "Dark Mode" : "Light Mode", text(view(settings_dark_mode_text_view)));
            assertEquals(mode == 1 ? R.drawable.dark_mode : R.drawable.light_mode,
                    shadowOf(((ImageView) view(setting_dark_mode_image_view)).getDrawable()).getCreatedFromResId());
            // Each change finishes the activity and starts it again with the same intent.
            assertTrue(activity.isFinishing() && activity.getIntent().filterEquals(next()));
        }
    }

    @Test
    public void drawerEntries() {
        String[] links = {"https://play.google.com/store/apps/details?id=com.zallazo.pdfpassword",
                "https://privacy.example/policy.html", "https://play.google.com/store/apps/developer?id=Zallazo"};
        // Entries in click order; started[i] is the intent that entries[i] started.
        int[] entries = {navigation_share_app_text_view, navigation_rate_us_text_view, navigation_privacy_text_view,
                navigation_more_apps_text_view, navigation_app_how_rel_layout};
        Intent[] started = new Intent[5];
        for (int i = 0; i < 5; i++) {
            // The drawer is opened before each entry, and each entry must close it.
            click(tool_bar_navigation_icon_image_view);
            click(entries[i]);
            assertFalse(drawerOpen());
            started[i] = next();
        }
        for (int i = 1; i < 4; i++) {
            // Rate us, privacy and more apps start view intents for links 0, 1 and 2 in turn.
            assertTrue(new Intent(Intent.ACTION_VIEW, Uri.parse(links[i - 1])).filterEquals(started[i]));
        }
        // Share is a chooser that wraps a plain-text send intent carrying the store link.
        Intent share = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        assertTrue(new Intent(Intent.ACTION_SEND).setType("text/plain").filterEquals(share));
        assertEquals(links[0], share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(".activity.HowItWorksActivity", started[4].getComponent().getShortClassName());
        // How it works is built from the started intent to check its title and its back icon.
        HowItWorksActivity how = Robolectric.buildActivity(HowItWorksActivity.class, started[4]).setup().get();
        assertEquals("How it works?", text(how.findViewById(toolbar_app_title_text_view)));
        how.findViewById(tool_bar_navigation_icon_image_view).performClick();
        assertTrue(how.isFinishing());
    }

    @Test
    public void adsFollowSetupAndLifecycle() {
        t2_2 ads = t2_2.b();
        // After setup d is true, c false and b empty.
        assertTrue(ads.d && !ads.c && ads.b.isEmpty());
        controller.pause();
        // Pause, resume and destroy of the activity are passed on to adView.
        assertTrue(activity.adView.paused);
        controller.resume();
        assertFalse(activity.adView.paused);
        controller.pause().stop().destroy();
        assertTrue(activity.adView.destroyed);
        // An AddPasswordActivity with an empty pdf_uri is set up, and a failed ad load is then
        // expected in the log under TAG.
        Robolectric.buildActivity(AddPasswordActivity.class, new Intent().putExtra("pdf_uri", "")).setup();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("onAdFailedToLoad")));
    }
}

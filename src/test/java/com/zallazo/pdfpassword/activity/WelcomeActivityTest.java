/*
 * Tests WelcomeActivity, the splash: its window follows the saved is_dark_mode preference and is
 * dark when nothing is saved, it hides the action bar, and after a delay it starts MainActivity
 * and finishes.
 */
package com.zallazo.pdfpassword.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.zallazo.pdfpassword.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @After
    public void tearDown() {
        // AppCompat's default night mode is static, process-wide state; resetting it keeps a mode
        // set during one test from leaking into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Whether the splash draws its window dark. */
    private static boolean splashDark() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Dark means the decor background's color has luminance below 0.5; the cast expects a
        // plain color background.
        return Color.luminance(((ColorDrawable) welcome.getWindow().getDecorView().getBackground()).getColor()) < 0.5f;
    }

    @Test
    public void splashFollowsTheSavedMode() {
        assertTrue(splashDark());
        // commit() writes synchronously, so the next splash built reads false.
        RuntimeEnvironment.getApplication().getSharedPreferences("pdf-password-app", 0).edit()
                .putBoolean("is_dark_mode", false).commit();
        assertFalse(splashDark());
    }

    @Test
    public void splashHidesTheBarThenStartsMainAndFinishes() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertFalse(welcome.getActionBar().isShowing());
        // Nothing is started at 1400 ms, and MainActivity is started by 1500 ms, pinning the delay
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // MainActivity opens in night mode, as the default saved mode is dark.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertTrue(main.findViewById(R.id.btn_select_pdf_text_view).isShown());
    }
}

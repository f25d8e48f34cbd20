/*
 * Splash screen that applies the saved night mode, hides the action bar, and after 1.5 seconds
 * runs StartMainRunnable with this activity.
 */
package com.zallazo.pdfpassword.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.zallazo.pdfpassword.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.WindowDecorActionBar;

import app.pdf.StartMainRunnable;

public class WelcomeActivity extends AppCompatActivity {
    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the pdf-password-app prefs file; a missing is_dark_mode key counts as dark mode
        // on, the same key and default MainActivity reads.
        final SharedPreferences prefs = getSharedPreferences("pdf-password-app", MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editor = prefs.edit();
        final boolean darkMode = prefs.getBoolean("is_dark_mode", true);
        // Called before setContentView, so the welcome layout is inflated after the night mode has
        // been chosen.
        AppCompatDelegate.setDefaultNightMode(
                darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        setContentView(R.layout.activity_welcome);
        // Hide the action bar
        AppCompatDelegateImpl appCompatDelegate = (AppCompatDelegateImpl) getDelegate();
        // Makes sure mActionBar exists before it is read; the mHiddenByApp check keeps the hide
        // from being applied twice.
        appCompatDelegate.initWindowDecorActionBar();
        WindowDecorActionBar actionBar = appCompatDelegate.mActionBar;
        if (!actionBar.mHiddenByApp) {
            actionBar.mHiddenByApp = true;
            actionBar.updateVisibility(false);
        }

        // The Handler is bound to the looper of the thread running onCreate, the main thread, so
        // StartMainRunnable runs there after 1500 ms.
        new Handler().postDelayed(new StartMainRunnable(this), 1500);

    }
}

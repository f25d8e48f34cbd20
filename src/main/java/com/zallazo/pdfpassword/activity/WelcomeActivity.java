package com.zallazo.pdfpassword.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.zallazo.pdfpassword.R;

import f.i_2;
import f.k_2;
import f.l_2;
import f.x_2;

import app.pdf.StartMainRunnable;

public class WelcomeActivity extends i_2 {
    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SharedPreferences prefs = getSharedPreferences("pdf-password-app", MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor editor = prefs.edit();
        // Same key and default as MainActivity's switch. The mode is applied before setContentView
        // so the first layout already uses it.
        final boolean darkMode = prefs.getBoolean("is_dark_mode", true);
        // 2 = night mode on, 1 = night mode off
        k_2.v(darkMode ? 2 : 1);

        setContentView(R.layout.activity_welcome);
        // Hide the action bar
        l_2 appCompatDelegate = (l_2) B();
        appCompatDelegate.M();
        x_2 toolBarFrame = appCompatDelegate.t;
        if (!toolBarFrame.q) {
            toolBarFrame.q = true;
            toolBarFrame.g(false);
        }

        // Holds the welcome screen for 1500 ms (1.5 s) before StartMainRunnable runs on this
        // thread's looper.
        new Handler().postDelayed(new StartMainRunnable(this), 1500);

    }
}

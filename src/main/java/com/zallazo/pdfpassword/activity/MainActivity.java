/*
 * Drives the home screen, where the user picks one PDF through the system document picker and,
 * once a URI is held, proceeds to AddPasswordActivity with it. onCreate wires a navigation drawer
 * whose header holds a dark mode switch and links. It also registers the picker launcher with an
 * ActivityResultHandler, starts mobile ads initialization and loads a banner. Every view click
 * goes through the single onClick. Below API 33 (TIRAMISU), onClick asks PermissionHelper for
 * storage permission before it opens the picker or the result list. Back closes an open drawer
 * first and otherwise asks for exit confirmation in a dialog.
 */
package com.zallazo.pdfpassword.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.f30;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.l30;
import com.google.android.gms.internal.ads.sl;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zallazo.pdfpassword.R;

import androidx.appcompat.app.AppCompatActivity;

import app.pdf.ActionClickListener;
import app.pdf.ActivityResultHandler;
import app.pdf.DarkModeSwitchListener;
import app.pdf.HowItWorksClickListener;
import app.pdf.MainActivityCallbackAdapter;
import app.pdf.MainCallback;
import app.pdf.MoreAppsClickListener;
import app.pdf.NoOpAdListener;
import app.pdf.PrivacyPolicyClickListener;
import app.pdf.RateAppClickListener;
import app.pdf.ShareAppClickListener;

import app.history.menu.DeleteCancelClickListener;
import app.history.menu.PermissionHelper;
import app.history.menu.PrefsStore;
import app.history.menu.ProgressDialogHelper;

import java.io.File;
import java.util.ArrayList;

import w3.q2_2;
import w3.r2_2;
import w3.s2_2;
import w3.t2_2;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView selectPdfText;
    public ImageView pdfVectorImage, removeSelectedPdfImage;
    public TextView proceedButton, selectedPdfNameText, selectedPdfTimestampText, selectedPdfSizeText;
    public MaterialCardView selectedPdfCard;
    public PermissionHelper storagePermissionHelper;
    public ActivityResultLauncher<Intent> pdfPickerLauncher;
    /**
     * Not assigned anywhere in this class; proceed only starts AddPasswordActivity while it is
     * non-null.
     */
    public Uri selectedPdfUri;
    public DrawerLayout drawerLayout;
    public static final int defaultFlag = 0;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Backs the dark mode switch; its prefs are read with key is_dark_mode, and a missing key
     * counts as true.
     */
    public PrefsStore settingsStore;

    public AdView adView;
    public PermissionHelper appHelper;
    /**
     * Only its activity field is used here, as the context the exit dialog is built and inflated
     * from.
     */
    public ProgressDialogHelper exitDialogHelper;
    public TextView darkModeText;
    public ImageView darkModeIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appHelper = new PermissionHelper(this);
        exitDialogHelper = new ProgressDialogHelper(this);

        settingsStore = new PrefsStore(this);

        drawerLayout = findViewById(R.id.main_drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout);
        // Register the toggle as a drawer listener
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        drawerLayout.mListeners.add(drawerToggle);

        // Sync the toggle indicator with the current drawer state
        DrawerLayout toggleDrawer = drawerToggle.mDrawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Position 1.0 draws the indicator as fully open and 0.0 as closed, so it starts out
        // matching the start drawer's current state.
        drawerToggle.setPosition((startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) ? 1.0F : 0.0F);
        View currentDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // An open drawer makes the indicator announce the close description; a closed or missing
        // drawer makes it announce the open description.
        int stateDescription = (currentDrawer != null && DrawerLayout.isDrawerOpen(currentDrawer))
                ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
        ActionBarDrawerToggle.Delegate toggleDelegate = drawerToggle.mActivityImpl;
        // The flag is raised after the first log, so this warning is written at most once per
        // toggle.
        if (!drawerToggle.mWarnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        toggleDelegate.setActionBarUpIndicator(drawerToggle.mSlider, stateDescription);

        TextView textView = findViewById(R.id.toolbar_app_title_text_view);
        ImageView navigationIcon = findViewById(R.id.tool_bar_navigation_icon_image_view);
        navigationIcon.setOnClickListener(this);

        NavigationView navigationView = findViewById(R.id.main_nav_view);
        // Every drawer entry below is looked up inside the first child of the navigation header,
        // not in a menu resource.
        View headerLayout = navigationView.presenter.headerLayout.getChildAt(0);
        TextView storagePathTextView = headerLayout.findViewById(R.id.navigation_storage_path_text_view);
        TextView shareApp = headerLayout.findViewById(R.id.navigation_share_app_text_view);
        TextView rateUs = headerLayout.findViewById(R.id.navigation_rate_us_text_view);
        TextView appVersion = headerLayout.findViewById(R.id.navigation_app_version_text_view);
        TextView privacyPolicy = headerLayout.findViewById(R.id.navigation_privacy_text_view);
        TextView moreApps = headerLayout.findViewById(R.id.navigation_more_apps_text_view);
        RelativeLayout howItWorks = headerLayout.findViewById(R.id.navigation_app_how_rel_layout);
        darkModeText = headerLayout.findViewById(R.id.settings_dark_mode_text_view);
        darkModeIcon = headerLayout.findViewById(R.id.setting_dark_mode_image_view);
        final SwitchMaterial darkModeSwitch = headerLayout.findViewById(R.id.setting_dark_mode_switch_text_view);
        // Documents/PdfPassword on shared storage, the same folder ResultActivity lists; the path
        // is set on its view, but that view is hidden.
        File documentsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File appDirectory = new File(documentsDirectory, "PdfPassword");
        String appDirectoryPath = appDirectory.getPath();
        storagePathTextView.setText(appDirectoryPath);
        storagePathTextView.setVisibility(View.GONE);
        String versionString = "App Version - " + "1.2.3";
        appVersion.setText(versionString);

        // The icon and label show the mode the switch would move to. With the default true, the
        // switch is checked and the light mode icon and "Light Mode" appear; with false, the dark
        // mode ones appear.
        boolean darkMode = settingsStore.prefs.getBoolean("is_dark_mode", true);
        darkModeSwitch.setChecked(darkMode);
        if (!settingsStore.prefs.getBoolean("is_dark_mode", true)) {
            darkModeIcon.setImageResource(R.drawable.dark_mode);
            darkModeText.setText("Dark Mode");
        } else {
            darkModeIcon.setImageResource(R.drawable.light_mode);
            darkModeText.setText("Light Mode");
        }


        darkModeSwitch.setOnCheckedChangeListener(new DarkModeSwitchListener(this));
        shareApp.setOnClickListener(new ShareAppClickListener(this));
        rateUs.setOnClickListener(new RateAppClickListener(this));
        privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        moreApps.setOnClickListener(new MoreAppsClickListener(this));
        howItWorks.setOnClickListener(new HowItWorksClickListener(this));

        // A second PermissionHelper, separate from appHelper; onClick uses this one for storage
        // checks and for the input method service.
        storagePermissionHelper = new PermissionHelper(this);

        pdfVectorImage = findViewById(R.id.home_pdf_password_vector_image_view);
        selectPdfText = findViewById(R.id.btn_select_pdf_text_view);
        proceedButton = findViewById(R.id.btn_proceed_next);
        selectedPdfCard = findViewById(R.id.home_selected_pdf_card_view);
        selectedPdfNameText = findViewById(R.id.home_selected_pdf_name_text_view);
        selectedPdfTimestampText = findViewById(R.id.home_selected_pdf_timestamp_text_view);
        selectedPdfSizeText = findViewById(R.id.home_selected_pdf_size_text_view);
        removeSelectedPdfImage = findViewById(R.id.home_selected_pdf_remove_image_view);

        proceedButton.setOnClickListener(this);
        selectPdfText.setOnClickListener(this);
        removeSelectedPdfImage.setOnClickListener(this);

        TextView myResultButton = findViewById(R.id.btn_my_result_text_view);
        myResultButton.setOnClickListener(this);

        // Glide loads the home illustration into pdfVectorImage, bound to this activity's
        // lifecycle.
        Glide.getRetriever(this)
                .get(this)
                .load(R.drawable.home_file)
                .into(pdfVectorImage);

        StartActivityForResult pickerContract = new StartActivityForResult();
        // Registered inside onCreate, before the activity is started, as the Activity Result API
        // requires; registering after that throws. The picker result goes to
        // ActivityResultHandler, which receives this activity.
        pdfPickerLauncher = registerForActivityResult(pickerContract, new ActivityResultHandler(this));

        // Mobile ads initialization
        MainCallback initListener = new MainCallback();
        t2_2 adsManager = t2_2.b();
        boolean startInitialization = false;
        // Under this lock the listener is queued in two cases: when c is already set, and when
        // neither c nor d is set. Only the second case raises c and sets startInitialization, and
        // only that case leads into the setup below. When d is set, a() is called and the listener
        // is not added.
        synchronized (adsManager.a) {
            if (adsManager.c) {
                adsManager.b.add(initListener);
            } else if (!adsManager.d) {
                adsManager.c = true;
                adsManager.b.add(initListener);
                startInitialization = true;
            } else {
                adsManager.a();
            }
        }
        if (startInitialization) {
            // Runs under the second lock e, after the first lock has been released and the
            // decision above is fixed.
            synchronized (adsManager.e) {
                try {
                    adsManager.e(this);
                    adsManager.f.M2(new s2_2(adsManager));
                    adsManager.f.e3(new bu());
                } catch (RemoteException e) {
                    l30.h("MobileAdsSettingManager initialization failed", e);
                }
                ik.b(this);
                // The first flag pair that holds picks the executor: f30.a (with a log line), then
                // f30.b. If neither holds, d(this) runs synchronously on the calling thread, which
                // is the main thread inside onCreate.
                if ((Boolean) sl.a.d() && (Boolean) w3.r_2.d.c.a(ik.F8)) {
                    l30.b("Initializing on bg thread");
                    f30.a.execute(new q2_2(adsManager, this));
                } else if ((Boolean) sl.b.d() && (Boolean) w3.r_2.d.c.a(ik.F8)) {
                    f30.b.execute(new r2_2(adsManager, this));
                } else {
                    l30.b("Initializing on calling thread");
                    adsManager.d(this);
                }
            }
        }

        adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The banner request is built with default builder settings; the no-op listener is
        // attached only after loadAd has been called.
        adView.loadAd(adRequest);

        adView.setAdListener(new NoOpAdListener());

    }

    /**
     * Lets code outside this class reach the superclass back behaviour, skipping the drawer and
     * exit dialog logic of the override below.
     */
    public static void callSuperBackPressed(MainActivity activity) {
        activity.superBackPressed();
    }

    /**
     * Puts the home screen back in its empty state by changing visibility only; selectedPdfUri
     * keeps whatever value it had.
     */
    public void resetSelectedPdfView() {
        selectPdfText.setVisibility(View.VISIBLE);
        selectedPdfCard.setVisibility(View.GONE);
        pdfVectorImage.setVisibility(View.VISIBLE);
        proceedButton.setVisibility(View.GONE);
    }

    //Open a system file browser to look for a Pdf file
    public void openPdfPicker() {
        // OPEN_DOCUMENT with CATEGORY_OPENABLE and the application/pdf type limits the picker to
        // PDFs that can be opened as a stream. The result comes back through pdfPickerLauncher.
        Intent executeFunction = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        executeFunction.addCategory(Intent.CATEGORY_OPENABLE);
        executeFunction.setType("application/pdf");
        pdfPickerLauncher.launch(executeFunction);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent executeFunction;
        if (id == R.id.tool_bar_navigation_icon_image_view) {
            drawerLayout.openDrawer();
        } else if (id == R.id.btn_select_pdf_text_view) {
            // From API 33 on, the picker opens without a storage check. Below that, the tap does
            // nothing here unless checkStoragePermission returns true.
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                if (storagePermissionHelper.checkStoragePermission()) {
                    openPdfPicker();
                }
            } else {
                openPdfPicker();
            }
        } else if (id == R.id.btn_my_result_text_view) {
            // Same rule as the picker: from API 33 on, the result list opens directly; below that,
            // a failed storage check returns without starting ResultActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                executeFunction = new Intent(this, ResultActivity.class);
                startActivity(executeFunction);
            } else {
                if (!storagePermissionHelper.checkStoragePermission()) {
                    return;
                }
                executeFunction = new Intent(this, ResultActivity.class);
                startActivity(executeFunction);
            }
        } else if (id == R.id.home_selected_pdf_remove_image_view) {
            resetSelectedPdfView();
            // The input method service is taken from the helper's activity, which is this
            // activity, and the keyboard is hidden using the remove icon's window.
            InputMethodManager inputMethodManager = (InputMethodManager) storagePermissionHelper.activity.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(removeSelectedPdfImage.getWindowToken(), 0);
        } else if (id == R.id.btn_proceed_next) {
            // The URI travels as a string extra named pdf_uri; a tap with no URI held does
            // nothing.
            if (selectedPdfUri != null) {
                executeFunction = new Intent(this, AddPasswordActivity.class)
                        .putExtra("pdf_uri", selectedPdfUri.toString());
                startActivity(executeFunction);
            }
        }
    }

    @Override
    public void onPause() {
        Log.e("TAG", "onPause: ");
        // The banner is paused before super.onPause and, below, resumed after super.onResume, so
        // it only runs while the activity is in front.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        Log.e("TAG", "onResume: ");
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy releases the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        final View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        // When the start drawer is open, back only closes it, and the exit dialog is not shown.
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawers();
        } else {
            // Ask for confirmation before leaving the app
            MainActivityCallbackAdapter exitCallback = new MainActivityCallbackAdapter(this);
            Activity dialogActivity = exitDialogHelper.activity;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogActivity);
            View dialogView = ((LayoutInflater) dialogActivity.getSystemService("layout_inflater"))
                    .inflate(R.layout.dialog_question_layout, null);
            TextView titleText = dialogView.findViewById(R.id.layout_dialog_question_title_text_view);
            TextView messageText = dialogView.findViewById(R.id.layout_dialog_question_message_text_view);
            MaterialButton okButton = dialogView.findViewById(R.id.dialog_question_btn_ok);
            MaterialButton cancelButton = dialogView.findViewById(R.id.dialog_question_btn_cancel);
            titleText.setText("Exit");
            messageText.setText("Are you sure you want to EXIT?");
            okButton.setText("Yes");
            titleText.setText("Exit");
            messageText.setText("Are you sure you want to EXIT?");
            // Setting the inflated layout as mView in the builder params before create makes it
            // the dialog's whole content.
            AlertController.AlertParams dialogParams = dialogBuilder.P;
            dialogParams.mView = dialogView;
            AlertDialog dialog = dialogBuilder.create();
            dialogParams.mCancelable = false;
            // With the dialog not cancelable, back and outside taps do not dismiss it, so only the
            // two buttons can close it.
            dialog.setCancelable(false);
            cancelButton.setOnClickListener(new ActionClickListener(1, dialog));
            // Yes hands both the dialog and exitCallback, which wraps this activity, to
            // DeleteCancelClickListener.
            okButton.setOnClickListener(new DeleteCancelClickListener(dialog, exitCallback));
            dialog.show();
        }
    }

    /**
     * Private, so callSuperBackPressed is the only route to it from other classes.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}

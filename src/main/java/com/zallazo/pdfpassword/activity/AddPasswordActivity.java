/*
 * Screen that collects an owner password and a user password for a PDF whose URI arrives in the
 * "pdf_uri" intent extra. onCreate sets up the helpers, toolbar and banner ad, and routes both eye
 * icons and the add button to onClick. onClick either flips one field between masked and plain
 * text, or, once both passwords are non-empty, opens a file-name dialog whose save button passes
 * the passwords on to CreatePdfClickListener. showResultDialog shows a dialog that cannot be
 * cancelled, and its button label depends on the title. The ad view is resumed, paused and
 * destroyed in step with the activity lifecycle.
 */
package com.zallazo.pdfpassword.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.history.menu.PermissionHelper;
import app.history.menu.ProgressDialogHelper;
import app.pdf.ActionClickListener;
import app.pdf.CancelDialogClickListener;
import app.pdf.CreatePdfClickListener;
import app.pdf.DismissDialogClickListener;
import app.pdf.AdFailureLogger;
import app.pdf.ShowResultClickListener;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zallazo.pdfpassword.R;

import androidx.appcompat.app.AppCompatActivity;

public class AddPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    public EditText userPasswordInput, ownerPasswordInput;
    public ImageView navigationIcon, userPasswordToggle, ownerPasswordToggle;
    /**
     * Each flag records the last state onClick set for its field: true means plain text is shown,
     * false means the text is masked.
     */
    public boolean isUserPasswordVisible = false, isOwnerPasswordVisible = false;
    public PermissionHelper pdfTool;
    public ProgressDialogHelper fileTool;
    /**
     * Stays null when the received extra is an empty string.
     */
    public Uri pdfUri;
    public AdView adView;
    /**
     * Passed to ActionClickListener as the action code for the navigation icon.
     */
    public static final int DEFAULT_VALUE = 0;

    public final void showResultDialog(String message, final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddPasswordActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.layout_success_dialog_box, null);
        Button btnDone = alertLayout.findViewById(R.id.layout_success_dialog_btn_done);
        TextView textViewTitle = alertLayout.findViewById(R.id.layout_success_dialog_title_text_view);
        TextView textViewMsg = alertLayout.findViewById(R.id.layout_success_dialog_message_text_view);
        textViewTitle.setText(title);
        textViewMsg.setText(message);
        // The match ignores case, so "Success" or "SUCCESS" gives "Go to result"; any other title
        // gives "Ok".
        btnDone.setText(title.equalsIgnoreCase("success") ? "Go to result" : "Ok");
        // The custom layout goes straight into the builder's AlertParams before create(), so the
        // built dialog shows that view.
        AlertController.AlertParams alert = builder.P;
        alert.mView = alertLayout;
        AlertDialog dialog = builder.create();
        alert.mCancelable = false;
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only the title tap and the done button act on it.
        dialog.setCancelable(false);
        textViewTitle.setOnClickListener(new DismissDialogClickListener(dialog));
        btnDone.setOnClickListener(new ShowResultClickListener(AddPasswordActivity.this, dialog, title));
        dialog.show();

    }

    @Override
    public void onClick(View v) {
        // One handler serves all three views and picks the branch by view id.
        if (v.getId() == R.id.view_user_password_image_view) {
            if (!isUserPasswordVisible) {
                // A null transformation method shows the characters as typed, and the icon
                // switches to visibility-off.
                userPasswordInput.setTransformationMethod(null);
                userPasswordToggle.setImageResource(R.drawable.ic_round_visibility_off_24);
                isUserPasswordVisible = true;
            } else {
                userPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
                userPasswordToggle.setImageResource(R.drawable.ic_round_visibility_24);
                isUserPasswordVisible = false;
            }
            // Moves the cursor to the end, for example after position 5 for a 5-character
            // password, so typing continues after the last character.
            userPasswordInput.setSelection(userPasswordInput.length());
        } else if (v.getId() == R.id.owner_password_image_view) {
            if (!isOwnerPasswordVisible) {
                ownerPasswordInput.setTransformationMethod(null);
                ownerPasswordToggle.setImageResource(R.drawable.ic_round_visibility_off_24);
                isOwnerPasswordVisible = true;
            } else {
                ownerPasswordInput.setTransformationMethod(new PasswordTransformationMethod());
                ownerPasswordToggle.setImageResource(R.drawable.ic_round_visibility_24);
                isOwnerPasswordVisible = false;
            }
            ownerPasswordInput.setSelection(ownerPasswordInput.length());
        } else if (v.getId() == R.id.btn_add_password_text_view) {
            String ownerPassword = ownerPasswordInput.getText().toString();
            String userPassword = userPasswordInput.getText().toString();
            // The owner password is checked first, so when both fields are empty only the owner
            // field gets the error and toast.
            if (ownerPassword.isEmpty()) {
                Toast.makeText(fileTool.activity, "Enter owner password", Toast.LENGTH_SHORT).show();
                ownerPasswordInput.setError("Enter owner password");
            } else if (userPassword.isEmpty()) {
                Toast.makeText(fileTool.activity, "Enter user password", Toast.LENGTH_SHORT).show();
                userPasswordInput.setError("Enter user password");
            } else {
                // This file-name dialog keeps the builder's default cancelable setting, and the
                // cancel button closes it explicitly.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_file_name, null);
                final EditText fileName = inflate.findViewById(R.id.input_dialog_file_name_edit_text);
                final TextView btnSave = inflate.findViewById(R.id.dialog_file_name_btn_save);
                final TextView btnCancel = inflate.findViewById(R.id.dialog_file_name_btn_cancel);
                builder.P.mView = inflate;
                final AlertDialog dialog = builder.create();
                // The passwords are captured as strings now, so editing the fields while the
                // dialog is open does not change what the listener receives; the file-name
                // EditText itself is passed.
                btnSave.setOnClickListener(new CreatePdfClickListener(AddPasswordActivity.this, fileName, ownerPassword, userPassword, dialog));
                btnCancel.setOnClickListener(new CancelDialogClickListener(dialog));
                dialog.show();

            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_password);

        // Both helpers must exist before any click, because onClick uses fileTool.activity as the
        // toast context.
        pdfTool = new PermissionHelper(this);
        fileTool = new ProgressDialogHelper(this);

        Intent i = getIntent();
        String receivedPdfUri = i.getStringExtra("pdf_uri");
        // An empty extra skips parsing and leaves pdfUri null.
        if (!receivedPdfUri.isEmpty()) {
            pdfUri = Uri.parse(receivedPdfUri);
        }

        ((TextView) findViewById(R.id.toolbar_app_title_text_view)).setText("Add Password");
        navigationIcon = findViewById(R.id.tool_bar_navigation_icon_image_view);
        Glide.getRetriever(AddPasswordActivity.this)
                .get(AddPasswordActivity.this)
                .load(R.drawable.ic_round_arrow_back_24)
                .into(navigationIcon);
        // The back icon uses ActionClickListener with DEFAULT_VALUE.
        navigationIcon.setOnClickListener(new ActionClickListener(DEFAULT_VALUE, AddPasswordActivity.this));
        ((TextView) findViewById(R.id.btn_my_result_text_view)).setVisibility(View.GONE);

        ownerPasswordToggle = findViewById(R.id.owner_password_image_view);
        userPasswordToggle = findViewById(R.id.view_user_password_image_view);
        ownerPasswordInput = findViewById(R.id.input_owner_password);
        userPasswordInput = findViewById(R.id.input_user_password);

        // Both toggles and the add button use this activity as their listener, and onClick tells
        // them apart by id.
        userPasswordToggle.setOnClickListener(this);
        ownerPasswordToggle.setOnClickListener(this);
        ((TextView) findViewById(R.id.btn_add_password_text_view)).setOnClickListener(this);

        adView = findViewById(R.id.add_password_adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);
        // AdFailureLogger becomes the ad listener after the load has started.
        adView.setAdListener(new AdFailureLogger());
    }

    @Override
    public final void onDestroy() {
        // adView is null only if onCreate did not reach its assignment; the ad is destroyed before
        // the superclass teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ad resumes after the superclass resume and, in onPause, pauses before the superclass
        // pause, mirroring the lifecycle order.
        if (adView != null) {
            adView.resume();
        }
        Log.e("TAG", "onResume: ");
    }

    @Override
    public final void onPause() {
        Log.e("TAG", "onPause: ");
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
}

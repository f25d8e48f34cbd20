/*
 * Shows a searchable list of PDFs to choose from, with a From File button as a second source.
 * onCreate sets up the list and adapter, then attaches a text watcher that filters the adapter on
 * every text change. It clears pdfItems and starts SelectPdfTask with this activity to fill the
 * list. The file picker launcher is registered last, and its results go to PickFileResultCallback.
 */
package com.zallazo.pdfpassword.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bumptech.glide.Glide;
import com.zallazo.pdfpassword.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.pdf.FromFileClickListener;
import app.pdf.PickFileResultCallback;
import app.pdf.SelectPdfTask;
import app.pdf.CloseClickListener;

import app.history.SelectPdfAdapter;
import app.history.SelectPdfFilter;
import app.history.menu.PermissionHelper;

public class SelectPdfActivity extends AppCompatActivity implements SelectPdfAdapter.SelectPdfHost {
    public RecyclerView pdfRecyclerView;
    /**
     * Shared by reference with pdfAdapter; cleared right before SelectPdfTask starts.
     */
    public ArrayList pdfItems;
    public SelectPdfAdapter pdfAdapter;
    public PermissionHelper pageHelper;
    public PermissionHelper storageHelper;
    public TextView noPdfFoundText;
    public TextView fromFileButton;
    public ProgressBar progressBar;
    public ImageView backIcon;
    public ActivityResultLauncher<Intent> filePickerLauncher;
    public EditText searchInput;
    public static final int defaultFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pdf);
        storageHelper = new PermissionHelper(this);
        pageHelper = new PermissionHelper(this);
        TextView textView = findViewById(R.id.toolbar_app_title_text_view);
        textView.setText("Select PDF");
        backIcon = findViewById(R.id.tool_bar_navigation_icon_image_view);
        Glide.getRetriever(this)
                .get(this)
                .load(R.drawable.ic_round_arrow_back_24)
                .into(backIcon);

        backIcon.setOnClickListener(new CloseClickListener(this));
        fromFileButton = findViewById(R.id.btn_my_result_text_view);
        fromFileButton.setVisibility(View.VISIBLE);
        // The toolbar's shared button is shown and relabelled here as the From File entry.
        fromFileButton.setText("From File");
        searchInput = findViewById(R.id.input_search_pdf);
        noPdfFoundText = findViewById(R.id.no_pdf_found_text_view);
        progressBar = findViewById(R.id.select_pdf_progress_bar);

        pdfRecyclerView = findViewById(R.id.select_pdf_recycler_view);

        pdfItems = new ArrayList();
        pdfAdapter = new SelectPdfAdapter(this, pdfItems, this);
        LinearLayoutManager resultLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        pdfRecyclerView.setLayoutManager(resultLayoutManager);
        // Adds row dividers and the default insert and remove animations for list changes.
        pdfRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        pdfRecyclerView.setItemAnimator(new DefaultItemAnimator());
        pdfRecyclerView.setAdapter(pdfAdapter);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // A new SelectPdfFilter is built on every change and given the whole current text.
                // Typing "ab" therefore filters for "a" and then for "ab", never for only the new
                // character.
                new SelectPdfFilter(pdfAdapter).filter(charSequence);
            }
        });
        pdfItems.clear();
        // Starts only after the adapter, the watcher and the empty list are in place.
        new SelectPdfTask(this).execute(new Void[0]);
        fromFileButton.setOnClickListener(new FromFileClickListener(this));

        StartActivityForResult pickerContract = new StartActivityForResult();

        // Registered inside onCreate, before the activity starts, as the Activity Result API
        // requires; registering later throws.
        filePickerLauncher = registerForActivityResult(pickerContract, new PickFileResultCallback(this));

    }
}

/*
 * Lists the PDFs found in the Documents/PdfPassword output folder as HistoryEntry rows and lets
 * the user select rows for deletion. onCreate builds the adapter over resultItems and then calls
 * loadPdfFiles, which refills that list from the folder. toggleSelection keeps selectedPaths and
 * the adapter's position-keyed selection in step. It also shows the delete bar with a count while
 * any row is selected. The clear extra decides whether back first reopens MainActivity.
 */
package com.zallazo.pdfpassword.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallazo.pdfpassword.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.pdf.DeleteSelectedClickListener;
import app.pdf.ReturnToMainClickListener;

import app.history.RecentListAdapter;
import app.history.menu.HistoryMenu;
import app.history.menu.PermissionHelper;
import app.model.HistoryEntry;

public class ResultActivity extends AppCompatActivity implements RecentListAdapter.RecentListHost, HistoryMenu.ActionHost {
    public RecyclerView resultRecyclerView;
    /**
     * Shared by reference with resultAdapter and filled in place by loadPdfFiles; each element is
     * a HistoryEntry.
     */
    public ArrayList resultItems;
    public RecentListAdapter resultAdapter;
    public TextView deleteCountText;
    public ImageView backIcon;
    public TextView noResultText;

    public View deleteContainer;
    public PermissionHelper storageHelper;
    /**
     * File paths of the selected rows, kept parallel to the adapter's selectedItems, which is
     * keyed by row position.
     */
    public final ArrayList selectedPaths = new ArrayList();

    /**
     * Read from the clear extra; when true, back launches MainActivity with CLEAR_TOP before this
     * screen finishes.
     */
    public boolean clearHistoryOnBack = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Intent recentList = getIntent();
        clearHistoryOnBack = recentList.getBooleanExtra("clear", false);

        storageHelper = new PermissionHelper(this);
        TextView textView = findViewById(R.id.toolbar_app_title_text_view);
        textView.setText("My Result");
        backIcon = findViewById(R.id.tool_bar_navigation_icon_image_view);

        Glide.getRetriever(this)
                .get(this)
                .load(R.drawable.ic_round_arrow_back_24)
                .into(backIcon);

        backIcon.setOnClickListener(new ReturnToMainClickListener(this));

        TextView fromFileButton = findViewById(R.id.btn_my_result_text_view);
        // This layout's toolbar button is not used on this screen, so it is hidden.
        fromFileButton.setVisibility(View.GONE);
        noResultText = findViewById(R.id.no_result_found_text_view);
        deleteCountText = findViewById(R.id.layout_delete_count_text_view);
        deleteContainer = findViewById(R.id.delete_scan_history_container);
        deleteContainer.setOnClickListener(new DeleteSelectedClickListener(this));

        resultRecyclerView = findViewById(R.id.result_recycler_view);
        resultItems = new ArrayList();
        resultAdapter = new RecentListAdapter(this, resultItems, this);
        LinearLayoutManager resultLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        resultRecyclerView.setLayoutManager(resultLayoutManager);
        resultRecyclerView.setAdapter(resultAdapter);

        // Runs after the adapter is attached, so the notify calls inside reach the RecyclerView.
        loadPdfFiles();

    }

    /**
     * The list is rebuilt only when the folder exists; otherwise the old items stay and the empty
     * message is shown. Matching is case sensitive, so report.pdf is listed and report.PDF is not.
     */
    public void loadPdfFiles() {
        File documentsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        File pdfDirectory = new File(documentsDirectory, "PdfPassword");

        if (pdfDirectory.exists()) {
            resultItems.clear();

            // listFiles gives null when the path is not a readable directory, and that case is
            // handled the same way as an empty folder.
            File[] files = pdfDirectory.listFiles();
            if (files != null && files.length != 0) {
                for (File item : files) {
                    if (item.getName().endsWith(".pdf")) {
                        HistoryEntry historyEntryModel = new HistoryEntry();
                        historyEntryModel.name = item.getName();
                        historyEntryModel.path = item.getPath();
                        historyEntryModel.isResult = true;
                        historyEntryModel.size = storageHelper.formatFileSize(item);
                        // Modification times are shown as relative strings with minute resolution;
                        // a file older than a week gets an absolute date instead.
                        CharSequence lastModified = DateUtils.getRelativeDateTimeString(storageHelper.activity, item.lastModified(), DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0);
                        historyEntryModel.date = String.valueOf(lastModified);
                        resultItems.add(historyEntryModel);
                        resultAdapter.notifyDataSetChanged();

                    }
                }
            } else {
                noResultText.setVisibility(View.VISIBLE);
            }
        } else {
            noResultText.setVisibility(View.VISIBLE);
        }

        // Covers a folder holding only non-PDF files, which passes both checks above but adds
        // nothing.
        if (resultItems.size() == 0) {
            noResultText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (clearHistoryOnBack) {
            Intent recentList = new Intent(getApplicationContext(), MainActivity.class);
            recentList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(recentList);
        }
        finish();
        super.onBackPressed();
    }

    /**
     * index must be the row's adapter position, because the adapter keys its selection by position
     * and selectedPaths keys by path. Tapping row 2 twice adds its path and then removes it, and
     * flips selectedItems at 2 on and then off.
     */
    public void toggleSelection(int index, HistoryEntry item) {
        if (selectedPaths.contains(item.path)) {
            selectedPaths.remove(item.path);
        } else {
            selectedPaths.add(item.path);
        }
        RecentListAdapter adapter = resultAdapter;
        if (adapter.selectedItems.get(index, false)) {
            adapter.selectedItems.delete(index);
        } else {
            adapter.selectedItems.put(index, true);
        }
        // Only the toggled row is redrawn, so its selected look updates without rebinding the
        // whole list.
        adapter.mObservable.notifyItemChanged(index);

        // The badge shows the path count, so three selected rows show "3"; clearing the last
        // selection hides the bar.
        if (selectedPaths.size() > 0) {
            deleteContainer.setVisibility(View.VISIBLE);
            deleteCountText.setText(selectedPaths.size() + "");
        } else {
            deleteContainer.setVisibility(View.GONE);
        }
    }

}

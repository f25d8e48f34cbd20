/*
 * Scans the external MediaStore files for PDFs and fills SelectPdfActivity's pdfItems with one
 * HistoryEntry per file while a progress bar shows. doInBackground runs the query, turns each row
 * into a file path and builds the entries. onPostExecute hides the progress bar, refreshes the
 * adapter, and shows either the empty-state text with a snackbar or the search field.
 */
package app.pdf;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.View;

import app.model.HistoryEntry;

import com.google.android.material.snackbar.Snackbar;
import com.zallazo.pdfpassword.activity.SelectPdfActivity;

import java.io.File;

public final class SelectPdfTask extends AsyncTask<Void, Void, Void> {

    public final SelectPdfActivity activity;

    public SelectPdfTask(SelectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public Void doInBackground(Void... voids) {
        String str = "mime_type";
        String str2 = "_id";
        String[] PROJECTION = {
                str2
                , str
                , "date_added"
                , "date_modified"
                , "_display_name"
                , "title"
                , "_size"
        };

        // Rows are limited to MIME type application/pdf and sorted largest first by _size.
        final Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"), PROJECTION, "mime_type IN ('application/pdf')", null, "_size DESC");

        // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is missing
        // from the cursor.
        int idPosition = cursor.getColumnIndexOrThrow(str2);
        int mime_Type = cursor.getColumnIndexOrThrow(str);
        int addedDate = cursor.getColumnIndexOrThrow("date_added");
        int modifiedDate = cursor.getColumnIndexOrThrow("date_modified");
        // These three lookups keep no index; each only checks that its column exists.
        cursor.getColumnIndexOrThrow("_display_name");
        cursor.getColumnIndexOrThrow("title");
        cursor.getColumnIndexOrThrow("_size");

        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(idPosition);
                String mimeType = cursor.getString(mime_Type);
                long dateAdded = cursor.getLong(addedDate);
                long dateModified = cursor.getLong(modifiedDate);
                // A row's content URI is the external files URI with the row id appended;
                // storageHelper then turns it into a file path.
                Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id);

                String filePath = activity.storageHelper.getFilePath(uri);

                File file = new File(filePath);

                HistoryEntry model = new HistoryEntry();
                // The date shown comes from the file's lastModified time, not from the MediaStore
                // dates read above. It is shown as relative time in minute steps up to a week old,
                // and as an absolute date and time after that.
                String date = DateUtils.getRelativeDateTimeString(activity.storageHelper.activity, file.lastModified(), DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
                model.date = date;
                model.selected = false;
                model.path = filePath;
                model.size = activity.storageHelper.formatFileSize(file);
                model.name = file.getName();
                // Items are added on the worker thread; the adapter is notified only in
                // onPostExecute.
                activity.pdfItems.add(model);

            } while (cursor.moveToNext());


        }
        cursor.close();


        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);


        activity.progressBar.setVisibility(View.GONE);
        activity.pdfAdapter.notifyDataSetChanged();

        // An empty list shows the no-PDF text, hides the search field and shows a short snackbar.
        if (activity.pdfItems.size() == 0) {
            activity.noPdfFoundText.setVisibility(View.VISIBLE);
            activity.searchInput.setVisibility(View.GONE);
            final Snackbar snackbar = Snackbar.make(activity.pdfRecyclerView, "No PDF Found", Snackbar.LENGTH_SHORT);
            snackbar.show();
        } else {
            activity.noPdfFoundText.setVisibility(View.GONE);
            activity.searchInput.setVisibility(View.VISIBLE);
        }
    }
}

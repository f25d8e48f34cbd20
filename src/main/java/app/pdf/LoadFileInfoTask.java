/*
 * Reads a picked PDF's bytes off the UI thread, then, back on the UI thread, asks PDFBox whether
 * the document is encrypted. An encrypted or unloadable file gets a notice dialog that cannot be
 * cancelled. Otherwise the selected-PDF card is filled with the display name and the relative
 * last-modified time from the content resolver. The shared progress dialog in
 * activity.exitDialogHelper is shown in onPreExecute and dismissed at the end of onPostExecute, so
 * the two calls must stay paired.
 */
package app.pdf;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.zallazo.pdfpassword.R;
import com.zallazo.pdfpassword.activity.MainActivity;

import java.io.File;
import java.io.IOException;

public final class LoadFileInfoTask extends AsyncTask<Void, Void, byte[]> {
    public final Uri uri;

    public final MainActivity activity;

    public LoadFileInfoTask(MainActivity activity, Uri uri) {
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    protected byte[] doInBackground(Void... voids) {
        byte[] fileBytes = null;
        try {
            String selectedFile = activity.appHelper.getFilePath(uri);
            File file = new File(selectedFile);
            fileBytes = activity.storagePermissionHelper.readBytes(uri);
        } catch (Exception e) {
            // If resolving a path throws, the bytes are still read from the uri, so both branches
            // yield the same data.
            fileBytes = activity.storagePermissionHelper.readBytes(uri);
        }
        return fileBytes;
    }

    @Override
    protected void onPostExecute(byte[] fileBytes) {
        super.onPostExecute(fileBytes);
        boolean isPasswordProtected;
        try {
            // Any IOException while loading, such as for a malformed file, counts as protected and
            // leads to the notice dialog instead of the details card.
            isPasswordProtected = PDDocument.load(fileBytes).isEncrypted();
        } catch (IOException e) {
            e.printStackTrace();
            isPasswordProtected = true;
        }
        if (isPasswordProtected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.layout_success_dialog_box,null);
            AlertDialog alertDialog;
            Button btnDone = dialogView.findViewById(R.id.layout_success_dialog_btn_done);
            TextView dTitle = dialogView.findViewById(R.id.layout_success_dialog_title_text_view);
            TextView dMessage = dialogView.findViewById(R.id.layout_success_dialog_message_text_view);
            dTitle.setText("Important");
            dMessage.setText("This PDF file already password protected.");
            btnDone.setText("Ok");
            // P is the builder's AlertParams. Setting mView there before create makes the inflated
            // layout the dialog's content.
            builder.P.mView = dialogView;
            alertDialog = builder.create();
            builder.P.mCancelable = false;
            // Set on the built dialog, this stops the back key and outside taps from dismissing
            // it, so only the layout's own views can close it.
            alertDialog.setCancelable(false);
            // The title and the button get separate listeners, and each is given the activity and
            // this dialog.
            dTitle.setOnClickListener(new ConfirmClickListener(activity, alertDialog));
            btnDone.setOnClickListener(new ResultNavigationClickListener(activity, alertDialog));
            alertDialog.show();
        }
        else {
            // Name and date are read from the activity's selectedPdfUri, not from the uri this
            // task read bytes from. Both must refer to the same document for the card to match.
            Uri pdfUri = activity.selectedPdfUri;
            ContentResolver resolver = activity.getContentResolver();
            // Look up the document's display name
            String fileName = null;
            Cursor nameCursor = null;
            try {
                // A null cursor or a failed query lands in the catch and leaves fileName null,
                // which setText shows as empty text.
                nameCursor = resolver.query(pdfUri, new String[]{"_display_name"}, null, null, null);
                if (nameCursor.moveToFirst() && !nameCursor.isNull(0)) {
                    fileName = nameCursor.getString(0);
                }
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
            } finally {
                closeQuietly(nameCursor);
            }
            activity.selectPdfText.setVisibility(View.GONE);
            activity.selectedPdfCard.setVisibility(View.VISIBLE);
            activity.proceedButton.setVisibility(View.VISIBLE);
            activity.selectedPdfNameText.setText(fileName);
            // Look up the document's last modified time
            long lastModified = 0L;
            Cursor dateCursor = null;
            try {
                dateCursor = activity.getContentResolver().query(pdfUri, new String[]{"last_modified"}, null, null, null);
                if (dateCursor.moveToFirst() && !dateCursor.isNull(0)) {
                    lastModified = dateCursor.getLong(0);
                }
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
            } finally {
                closeQuietly(dateCursor);
            }
            // Minutes are the smallest unit shown, and spans longer than a week switch to an
            // absolute date. For example, a file modified 90 seconds ago reads roughly as "1
            // minute ago" followed by the time.
            activity.selectedPdfTimestampText.setText(DateUtils.getRelativeDateTimeString(
                    activity.storagePermissionHelper.activity, lastModified,
                    DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString());
            activity.selectedPdfSizeText.setVisibility(View.GONE);
        }
        activity.exitDialogHelper.progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground. Making the dialog non-cancelable keeps it
        // on screen until onPostExecute dismisses it.
        activity.exitDialogHelper.progressDialog.setMessage("Please wait...");
        activity.exitDialogHelper.progressDialog.setCancelable(false);
        activity.exitDialogHelper.progressDialog.show();
    }

    /**
     * Skips null cursors. Runtime exceptions thrown by close are rethrown to the caller.
     */
    private static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}

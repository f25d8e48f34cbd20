/*
 * Background task that password-protects the PDF at the activity's pdfUri and saves it as
 * fileName.pdf in a PdfPassword folder under Documents. onPreExecute shows a loading dialog that
 * can't be cancelled and stores it in the activity's fileTool. doInBackground loads, encrypts and
 * writes the document, and records any IOException in failed. onPostExecute dismisses that dialog
 * and reports success or failure through showResultDialog. From Android Q the file is written
 * through MediaStore; below Q it goes straight into the public Documents directory.
 */
package app.pdf;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.history.menu.ProgressDialogHelper;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.zallazo.pdfpassword.R;
import com.zallazo.pdfpassword.activity.AddPasswordActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class PdfCreationTask extends AsyncTask<Void, Void, Void> {

    public final AddPasswordActivity activity;
    public final String userPassword;
    public final String ownerPassword;
    public final String fileName;
    /** Set when encryption or saving fails, so onPostExecute reports the failure. */
    public boolean failed;

    public PdfCreationTask(AddPasswordActivity activity, String userPassword, String ownerPassword, String fileName) {
        this.activity = activity;
        this.userPassword = userPassword;
        this.ownerPassword = ownerPassword;
        this.fileName = fileName;
    }

    /**
     * Runs on the UI thread before doInBackground. It builds the loader with the helper's activity
     * as context and stores it in helper.alertDialog, where onPostExecute later dismisses it.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ProgressDialogHelper helper = activity.fileTool;
        Activity context = helper.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = ((LayoutInflater) context.getSystemService("layout_inflater"))
                .inflate(R.layout.dialog_loader_layout, null);
        builder.P.mView = view;
        helper.alertDialog = builder.create();
        // Can't be cancelled, so back or an outside touch can't close the loader while the file is
        // being written.
        helper.alertDialog.setCancelable(false);
        // The transparent window background leaves only the inflated loader layout visible.
        helper.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        helper.alertDialog.show();
    }

    /**
     * Runs on a worker thread; it returns nothing and reports only through the failed field.
     */
    @Override
    public Void doInBackground(Void... params) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Log.e("TAG", "saveFileAndroid13: ");
            if (sdkInt >= Build.VERSION_CODES.Q) {
                // Scoped storage: write through MediaStore into Documents/PdfPassword
                ContentValues values = new ContentValues();
                // MediaStore display name, MIME type and relative path, so the entry appears as
                // fileName.pdf in Documents/PdfPassword.
                values.put("_display_name", fileName + ".pdf");
                values.put("mime_type", "application/pdf");
                values.put("relative_path", Environment.DIRECTORY_DOCUMENTS + File.separator + "PdfPassword");
                // insert returns the content URI of the new empty entry, which the encrypted
                // document is saved into below.
                Uri uri = activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                try {
                    PDDocument document = PDDocument.load(activity.pdfTool.openInputStream(activity.pdfUri));
                    AccessPermission permissions = new AccessPermission();
                    // A new AccessPermission allows every action and is not read-only, so this
                    // turns off printing alone for users who open the file with the user password.
                    if (!permissions.isReadOnly()) {
                        permissions.setCanPrint(false);
                    }
                    // In PDF standard security the user password opens the document, and the owner
                    // password lifts the permission limits.
                    StandardProtectionPolicy policy = new StandardProtectionPolicy(userPassword, ownerPassword, permissions);
                    policy.setEncryptionKeyLength(128);
                    policy.setPermissions(permissions);
                    // Registers BouncyCastle as a security provider before protect runs; adding a
                    // provider that is already installed leaves the provider list unchanged.
                    Security.addProvider(new BouncyCastleProvider());
                    document.protect(policy);
                    // Writes the encrypted bytes into the MediaStore entry through a stream opened
                    // by the content resolver.
                    document.save(activity.getContentResolver().openOutputStream(uri));
                    document.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException sets this flag, and the user then sees the generic
                    // failure message.
                    failed = true;
                }
            }
        } else {
            File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            // Below Q the path is built by hand as Documents/PdfPassword/fileName.pdf.
            String path = new File(documentsDir, "PdfPassword").getPath() + "/" + fileName + ".pdf";
            try {
                PDDocument document = PDDocument.load(activity.pdfTool.openInputStream(activity.pdfUri));
                AccessPermission permissions = new AccessPermission();
                if (!permissions.isReadOnly()) {
                    permissions.setCanPrint(false);
                }
                StandardProtectionPolicy policy = new StandardProtectionPolicy(userPassword, ownerPassword, permissions);
                policy.setEncryptionKeyLength(128);
                policy.setPermissions(permissions);
                Security.addProvider(new BouncyCastleProvider());
                document.protect(policy);
                File file = new File(path);
                document.save(new BufferedOutputStream(new FileOutputStream(file)));
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            }
        }
        return null;
    }

    /**
     * Runs on the UI thread after doInBackground, dismissing the loader before the result dialog
     * is shown.
     */
    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        activity.fileTool.alertDialog.dismiss();
        if (failed) {
            activity.showResultDialog("Something went wrong", "Important");
        } else {
            activity.showResultDialog("Password PDF created Successfully.", "Success");
        }
    }
}

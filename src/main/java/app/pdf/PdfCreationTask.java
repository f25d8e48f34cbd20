package app.pdf;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import app.history.menu.ProgressDialogHelper;

import com.google.android.gms.internal.ads.e80;
import com.zallazo.pdfpassword.R;
import com.zallazo.pdfpassword.activity.AddPasswordActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Security;

import crypto.CryptoProvider;
import document.PdfWriter;
import encryption.PdfEncryptionParams;

/**
 * Encrypts the PDF at activity.pdfUri with the given passwords and saves it as fileName plus
 * ".pdf" in Documents/PdfPassword.
 */
public final class PdfCreationTask extends AsyncTask<Void, Void, Void> {

    public final AddPasswordActivity activity;
    public final String userPassword;
    public final String ownerPassword;
    public final String fileName;

    public PdfCreationTask(AddPasswordActivity activity, String userPassword, String ownerPassword, String fileName) {
        this.activity = activity;
        this.userPassword = userPassword;
        this.ownerPassword = ownerPassword;
        this.fileName = fileName;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is kept on the helper so onPostExecute can dismiss it.
        ProgressDialogHelper helper = activity.fileTool;
        Activity context = helper.activity;
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
        View view = ((LayoutInflater) context.getSystemService("layout_inflater"))
                .inflate(R.layout.dialog_loader_layout, null);
        builder.a.o = view;
        helper.dialog = builder.a();
        // Not cancelable, so the loader stays up until onPostExecute dismisses it.
        helper.dialog.setCancelable(false);
        // A transparent window background leaves only the inflated loader layout visible.
        helper.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        helper.dialog.show();
    }

    @Override
    public Void doInBackground(Void... params) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            Log.e("TAG", "saveFileAndroid13: ");
            if (sdkInt >= 29) {
                // Scoped storage: write through MediaStore into Documents/PdfPassword
                ContentValues values = new ContentValues();
                // Display name, MIME type and folder path under shared storage; for example
                // "report" is saved as "report.pdf".
                values.put("_display_name", fileName + ".pdf");
                values.put("mime_type", "application/pdf");
                values.put("relative_path", Environment.DIRECTORY_DOCUMENTS + File.separator + "PdfPassword");
                // The entry is created first and its output stream is opened only after
                // encryption.
                Uri uri = activity.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
                try {
                    PdfWriter document = PdfWriter.load(activity.appHelper.openInputStream(activity.pdfUri));
                    e80 permissions = new e80();
                    if (!permissions.m) {
                        permissions.b(3, false);
                    }
                    PdfEncryptionParams policy = new PdfEncryptionParams(userPassword, ownerPassword, permissions);
                    policy.prepare();
                    policy.permissions = permissions;
                    // Security.addProvider returns -1 and changes nothing when a provider of the
                    // same name is already installed, so repeat runs do not stack providers.
                    Security.addProvider(new CryptoProvider());
                    document.protect(policy);
                    document.save(activity.getContentResolver().openOutputStream(uri));
                    document.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    activity.showResultDialog("Something went wrong", "Important");
                }
            }
        } else {
            // Below API 29 the file is written directly by path, giving the public Documents
            // folder plus "/PdfPassword/" plus the name and ".pdf".
            File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            String path = new File(documentsDir, "PdfPassword").getPath() + "/" + fileName + ".pdf";
            try {
                PdfWriter document = PdfWriter.load(activity.appHelper.openInputStream(activity.pdfUri));
                e80 permissions = new e80();
                if (!permissions.m) {
                    permissions.b(3, false);
                }
                PdfEncryptionParams policy = new PdfEncryptionParams(userPassword, ownerPassword, permissions);
                policy.prepare();
                policy.permissions = permissions;
                Security.addProvider(new CryptoProvider());
                document.protect(policy);
                File file = new File(path);
                document.save(new BufferedOutputStream(new FileOutputStream(file)));
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
                activity.showResultDialog("Something went wrong", "Important");
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Dismisses the loader dialog that onPreExecute stored on the helper.
        activity.fileTool.dialog.dismiss();
        activity.showResultDialog("Password PDF created Successfully.", "Success");
    }
}

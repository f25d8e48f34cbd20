/*
 * Handles the confirm button of the file-name dialog. An empty name puts an error on the field and
 * leaves the dialog open. Otherwise a timestamp is added to the name, a PdfCreationTask is started
 * with both passwords, and the dialog is cancelled.
 */
package app.pdf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zallazo.pdfpassword.activity.AddPasswordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CreatePdfClickListener implements View.OnClickListener {

    public final AddPasswordActivity activity;
    public final EditText nameField;
    public final String userPassword;
    public final String ownerPassword;
    public final AlertDialog dialog;

    public CreatePdfClickListener(AddPasswordActivity activity, EditText nameField, String userPassword, String ownerPassword, AlertDialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.userPassword = userPassword;
        this.ownerPassword = ownerPassword;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String name = nameField.getText().toString();
        // Only a zero-length name is rejected; a name made only of spaces passes.
        if (name.isEmpty()) {
            nameField.setError("Enter File Name");
        } else {
            // The timestamp suffix keeps generated file names apart
            String fileName = name + new SimpleDateFormat("dd-MMM-HH-mm-ss").format(new Date());
            // No separator goes between name and suffix, and the suffix has no year: name "a"
            // becomes "a" followed by day, month abbreviation, hour, minute and second joined by
            // hyphens. PdfCreationTask appends ".pdf".
            new PdfCreationTask(activity, userPassword, ownerPassword, fileName).execute(new Void[0]);
            dialog.cancel();
        }
    }
}

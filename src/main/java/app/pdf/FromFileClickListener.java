/*
 * Opens the system document picker for PDFs when the view is clicked, using the activity's
 * filePickerLauncher, which must already be registered before any click arrives.
 */
package app.pdf;

import android.content.Intent;
import android.view.View;

import com.zallazo.pdfpassword.activity.SelectPdfActivity;

public final class FromFileClickListener implements View.OnClickListener {

    public final SelectPdfActivity activity;

    public FromFileClickListener(SelectPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The picked document comes back to PickFileResultCallback.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Restricts the picker to documents that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        activity.filePickerLauncher.launch(intent);
    }
}

/*
 * Deletes each file whose path is in the result screen's selection and reloads the list. It then
 * empties both selections and hides the delete bar.
 */
package app.pdf;

import android.view.View;

import com.zallazo.pdfpassword.activity.ResultActivity;

import java.io.File;
import java.util.ArrayList;

public final class DeleteSelectedClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public DeleteSelectedClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (String path : (ArrayList<String>) activity.selectedPaths) {
            File file = new File(path);
            file.delete();
            activity.resultAdapter.notifyDataSetChanged();
            activity.loadPdfFiles();
        }
        // Both selections are cleared only after the loop, so the loop over selectedPaths is never
        // changed while it runs.
        activity.resultAdapter.selectedItems.clear();
        activity.selectedPaths.clear();
        activity.resultAdapter.notifyDataSetChanged();
        activity.deleteContainer.setVisibility(View.GONE);
    }
}

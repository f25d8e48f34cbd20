/*
 * Click listener for a history row's message area. While the activity has selected paths, a tap
 * toggles this row's selection. Otherwise it opens the entry's file in an external PDF viewer. On
 * API 24 and above it sends a content URI from the app's FileProvider, with read permission
 * granted. On older releases it sends a file URI through a chooser. Only the newer path catches a
 * missing viewer and shows a toast.
 */
package app.history;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.model.HistoryEntry;

import com.zallazo.pdfpassword.activity.ResultActivity;

import java.io.File;

public final class OpenPdfClickListener implements View.OnClickListener {
    public final RecentListAdapter adapter;
    public final int position;
    public final HistoryEntry item;

    public OpenPdfClickListener(RecentListAdapter adapter, int position, HistoryEntry item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ResultActivity activity = (ResultActivity) adapter.host;
        if (activity.selectedPaths.size() > 0) {
            activity.toggleSelection(position, item);
        } else {
            String pdfPath = item.path;
            // Installs a VM policy built with no checks enabled, replacing any StrictMode VM
            // detection that was active before, such as file URI exposure.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(pdfPath);
                // getUriForFile throws IllegalArgumentException if the file lies outside the roots
                // configured for this authority's provider.
                intent.setDataAndType(FileProvider.getPathStrategy(activity, "com.zallazo.pdfpassword.provider").getUriForFile(file),
                        "application/pdf");
                // Lets the receiving viewer read the content URI without holding storage
                // permission itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Keeps the viewer's activity off the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No app found to open the PDF", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Older releases get a file:// URI of the path, offered through a chooser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(pdfPath)), "application/pdf");
                Intent chooser = Intent.createChooser(intent, "Open File");
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(chooser);
            }
        }
    }
}

/*
 * Popup-menu logic for one history entry. The outer object holds the entry, the anchor view and
 * the host. The inner listener shares the file through a chooser or deletes it and then has the
 * host activity reload its list. The host must be a ResultActivity, which the constructor's
 * parameter type ensures.
 */
package app.history.menu;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.zallazo.pdfpassword.R;
import com.zallazo.pdfpassword.activity.ResultActivity;

import java.io.File;

import app.model.HistoryEntry;

public final class HistoryMenu {
    public final HistoryEntry history;
    public final View anchor;
    public final ActionHost host;

    public interface ActionHost {
    }

    /**
     * Inner, not static, so it reads the enclosing menu's history and host fields.
     */
    public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
        @Override
        public final boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.action_share_history) {
                ResultActivity activity = (ResultActivity) host;
                StrictMode.VmPolicy builder = new StrictMode.VmPolicy.Builder().build();
                StrictMode.setVmPolicy(builder);
                Intent shareFile = new Intent(Intent.ACTION_SEND);
                shareFile.setType("*/*");
                shareFile.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(history.path)));
                activity.startActivity(Intent.createChooser(shareFile,"Share"));
                return true;
            } else if (id == R.id.action_delete_history) {
                ResultActivity activity = (ResultActivity) host;
                String filePath = history.path;
                // The delete result is not checked; the adapter and the PDF list are refreshed
                // whatever it returns.
                new File(filePath).delete();
                activity.resultAdapter.notifyDataSetChanged();
                activity.loadPdfFiles();
                return true;
            }
            // Any other item id returns false, leaving it unhandled here.
            return false;
        }
    }

    public HistoryMenu(ResultActivity activity, HistoryEntry history, ImageView anchor, ResultActivity host) {
        this.history = history;
        this.anchor = anchor;
        this.host = host;
    }

}

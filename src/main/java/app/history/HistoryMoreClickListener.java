/*
 * Click listener for a history row's overflow button. While the activity has any selected paths, a
 * tap only toggles this row's selection. Otherwise it opens a popup inflated from
 * menu_more_history, anchored on the button. The popup's item clicks go to a HistoryMenu built for
 * this entry.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.history.menu.HistoryMenu;
import app.model.HistoryEntry;

import com.zallazo.pdfpassword.R;
import com.zallazo.pdfpassword.activity.ResultActivity;

public final class HistoryMoreClickListener implements View.OnClickListener {
    public final RecentListAdapter adapter;
    public final int position;
    public final HistoryEntry item;
    public final RecentListAdapter.RecentViewHolder holder;

    public HistoryMoreClickListener(RecentListAdapter adapter, int position,
                                    HistoryEntry item, RecentListAdapter.RecentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ImageView anchorView = holder.moreButton;
        ResultActivity activity = (ResultActivity) adapter.host;
        // Selection mode comes first, so a tap during multi-select extends the selection instead
        // of opening the menu.
        if (activity.selectedPaths.size() > 0) {
            activity.toggleSelection(position, item);
        } else {
            HistoryMenu menu = new HistoryMenu(activity, item, anchorView, activity);
            PopupMenu popupMenu = new PopupMenu(activity, anchorView);
            popupMenu.getMenuInflater().inflate(R.menu.menu_more_history, popupMenu.getMenu());
            // The inner listener belongs to this HistoryMenu instance, so menu choices act on this
            // entry and anchor.
            popupMenu.setOnMenuItemClickListener(menu.new MenuClickListener());
            popupMenu.show();
        }
    }
}

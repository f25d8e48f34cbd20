/*
 * Click listener for a history row's icon area. It casts the adapter's host to ResultActivity and
 * toggles selection for the position and entry captured when the row was bound.
 */
package app.history;

import android.view.View;

import app.model.HistoryEntry;

import com.zallazo.pdfpassword.activity.ResultActivity;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final RecentListAdapter adapter;
    public final int position;
    public final HistoryEntry item;

    public HistoryItemClickListener(RecentListAdapter adapter, int position, HistoryEntry item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ResultActivity activity = (ResultActivity) adapter.host;
        activity.toggleSelection(position, item);
    }
}

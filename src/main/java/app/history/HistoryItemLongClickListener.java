/*
 * Long-click listener for a history row's message area. It toggles selection for the position and
 * entry captured at bind time on the host ResultActivity. It also gives long-press haptic
 * feedback.
 */
package app.history;

import android.view.HapticFeedbackConstants;
import android.view.View;

import app.model.HistoryEntry;

import com.zallazo.pdfpassword.activity.ResultActivity;

public final class HistoryItemLongClickListener implements View.OnLongClickListener {
    public final RecentListAdapter adapter;
    public final int position;
    public final HistoryEntry item;

    public HistoryItemLongClickListener(RecentListAdapter adapter, int position, HistoryEntry item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        ResultActivity activity = (ResultActivity) adapter.host;
        activity.toggleSelection(position, item);
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // Returning true marks the long press as consumed, so releasing the finger does not also
        // fire the area's click listener.
        return true;
    }
}

/*
 * Click listener for a picker row. It ends the host SelectPdfActivity with RESULT_OK and an Intent
 * whose "path" extra holds the chosen entry's path. The caller reads that extra from its result.
 */
package app.history;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.model.HistoryEntry;

import com.zallazo.pdfpassword.activity.SelectPdfActivity;

public final class SelectPdfClickListener implements View.OnClickListener {
    public final SelectPdfAdapter adapter;
    public final SelectPdfAdapter.SelectPdfViewHolder holder;
    public final HistoryEntry item;

    public SelectPdfClickListener(SelectPdfAdapter adapter, SelectPdfAdapter.SelectPdfViewHolder holder, HistoryEntry item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The result of getAdapterPosition() is discarded.
        holder.getAdapterPosition();
        // Throws ClassCastException unless the adapter's host is a SelectPdfActivity.
        Activity activity = (SelectPdfActivity) adapter.host;
        // Return the chosen file's path to the caller
        Intent intent = new Intent();
        intent.putExtra("path", item.path);
        activity.setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult is what delivers the result to the starting activity.
        activity.finish();
    }
}

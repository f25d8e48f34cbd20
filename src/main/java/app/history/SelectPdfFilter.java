package app.history;

import android.widget.Filter;

import app.model.HistoryEntry;

import java.util.ArrayList;
import java.util.List;

public final class SelectPdfFilter extends Filter {
    public final SelectPdfAdapter adapter;

    public SelectPdfFilter(SelectPdfAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString().toLowerCase();
        // Runs on the filter's worker thread, so the adapter's list is left to publishResults.
        List<HistoryEntry> result;
        // An empty query restores the full list.
        if (query.isEmpty()) {
            result = adapter.items;
        } else {
            ArrayList<HistoryEntry> filtered = new ArrayList<>();
            for (HistoryEntry entry : adapter.items) {
                // Keeps entries whose lowercased name contains the lowercased query.
                if (entry.name.toLowerCase().contains(query)) {
                    filtered.add(entry);
                }
            }
            result = filtered;
        }
        FilterResults results = new FilterResults();
        results.values = result;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Stores the list produced in performFiltering before the adapter is told of the change.
        adapter.filteredItems = (ArrayList<HistoryEntry>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}

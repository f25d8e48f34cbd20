package app.history;

import android.widget.Filter;

import app.model.HistoryEntry;

import java.util.ArrayList;

public final class SelectPdfFilter extends Filter {
    public final SelectPdfAdapter adapter;

    public SelectPdfFilter(SelectPdfAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        // An empty query restores the full list.
        if (query.isEmpty()) {
            adapter.filteredItems = adapter.items;
        } else {
            ArrayList<HistoryEntry> filtered = new ArrayList<>();
            for (HistoryEntry entry : adapter.items) {
                // Keeps entries whose lowercased name contains the query.
                if (entry.name.toLowerCase().contains(query)) {
                    filtered.add(entry);
                }
            }
            adapter.filteredItems = filtered;
        }
        FilterResults results = new FilterResults();
        results.values = adapter.filteredItems;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Stores the list produced in performFiltering before the adapter's d() is called.
        adapter.filteredItems = (ArrayList<HistoryEntry>) filterResults.values;
        adapter.d();
    }
}

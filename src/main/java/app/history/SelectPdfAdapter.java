/*
 * RecyclerView adapter for picking a PDF, backed by items, the full set, and filteredItems, the
 * rows actually shown. Both start as the same list. getFilter returns a SelectPdfFilter that swaps
 * in the matching subset. Rows show name, date and size, plus a password label only for protected
 * entries. A tap returns the entry through SelectPdfClickListener.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryEntry;

import com.zallazo.pdfpassword.R;

import java.util.ArrayList;
import java.util.List;

public final class SelectPdfAdapter extends RecyclerView.Adapter implements Filterable {
    public interface SelectPdfHost {
    }

    public final Context context;
    public final List<HistoryEntry> items;
    public final SelectPdfHost host;
    /**
     * Not final because the filter replaces it. Bind and count read this list, so positions index
     * it, not items.
     */
    public List<HistoryEntry> filteredItems;

    public SelectPdfAdapter(Context context, ArrayList<HistoryEntry> data, SelectPdfHost host) {
        this.context = context;
        this.items = data;
        this.host = host;
        // Starts as the same list object as items, so before any filtering every entry is shown.
        this.filteredItems = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_pdf_list, parent, false);
        return new SelectPdfViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectPdfViewHolder vh = (SelectPdfViewHolder) holder;
        HistoryEntry item = filteredItems.get(position);

        vh.name.setText(item.name);
        vh.date.setText(item.date);
        vh.size.setText(item.size);
        // Set in both cases so a recycled holder does not keep the label from a previous entry.
        vh.passwordText.setVisibility(item.passwordProtected ? View.VISIBLE : View.GONE);

        vh.clickArea.setOnClickListener(new SelectPdfClickListener(this, vh, item));
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        // Builds a new filter on each call, all working on this adapter's lists.
        return new SelectPdfFilter(this);
    }

    public static final class SelectPdfViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView size;
        public final TextView date;
        public final RelativeLayout clickArea;
        public final TextView passwordText;

        public SelectPdfViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.layout_select_pdf_name_text_view);
            size = itemView.findViewById(R.id.layout_select_pdf_size_text_view);
            date = itemView.findViewById(R.id.layout_select_pdf_date_text_view);
            clickArea = itemView.findViewById(R.id.layout_select_click_rel_layout);
            passwordText = itemView.findViewById(R.id.layout_select_pdf_password_text_view);
        }
    }
}

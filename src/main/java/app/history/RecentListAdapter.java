/*
 * RecyclerView adapter for the history list. Each row shows an entry's name, date and size under a
 * PDF icon. Its icon, message area and overflow button get listeners that receive this adapter,
 * the bound position and the entry. Those listeners cast the host to ResultActivity to toggle
 * selection or open the file, so a host of another type fails at click time. Row appearance
 * follows selectedItems, keyed by position.
 */
package app.history;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryEntry;

import com.bumptech.glide.Glide;
import com.zallazo.pdfpassword.R;
import com.zallazo.pdfpassword.activity.ResultActivity;

import java.util.ArrayList;
import java.util.List;

public final class RecentListAdapter extends RecyclerView.Adapter {
    /**
     * Has no methods; every listener here casts it to ResultActivity before use.
     */
    public interface RecentListHost {
    }

    public final Context context;
    public final List<HistoryEntry> items;
    public final RecentListHost host;
    /**
     * Read by onBindViewHolder but written nowhere in this class. Whoever changes it must notify
     * the adapter before affected rows redraw.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();

    public RecentListAdapter(Context context, ArrayList<HistoryEntry> items, RecentListHost host) {
        this.context = context;
        // Keeps the caller's list object itself. Later changes to it show at the next bind or
        // count once the adapter is notified.
        this.items = items;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recent_list, parent, false);
        return new RecentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecentViewHolder vh = (RecentViewHolder) holder;
        HistoryEntry item = items.get(position);

        vh.title.setText(item.name);
        vh.timestamp.setText(item.date);
        vh.size.setText(item.size);

        // Every row loads the same PDF drawable through Glide into its icon view.
        Glide.getRetriever(context).get(context)
                .load(R.drawable.ic_round_picture_as_pdf_24)
                .into(vh.iconImage);
        vh.iconTitle.setVisibility(View.VISIBLE);

        // Each listener captures position at bind time. If rows shift without a rebind, a tap acts
        // on the old position and entry.
        vh.iconContainer.setOnClickListener(new HistoryItemClickListener(this, position, item));
        vh.messageContainer.setOnClickListener(new OpenPdfClickListener(this, position, item));
        vh.messageContainer.setOnLongClickListener(new HistoryItemLongClickListener(this, position, item));
        vh.moreButton.setOnClickListener(new HistoryMoreClickListener(this, position, item, vh));

        // Positions never put in the map read as false. For example, a fresh adapter draws every
        // row with the front icon and the plain border.
        if (selectedItems.get(position, false)) {
            vh.iconFrontLayout.setVisibility(View.GONE);
            vh.iconBackLayout.setVisibility(View.VISIBLE);
            vh.mainContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.selected_rect_line_shape));
        } else {
            vh.iconFrontLayout.setVisibility(View.VISIBLE);
            vh.iconBackLayout.setVisibility(View.GONE);
            vh.mainContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.rect_line_shape));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once at creation and listens for long presses on the whole item
     * view.
     */
    public final class RecentViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public final LinearLayout messageContainer;
        public final ImageView moreButton;
        public final RelativeLayout iconContainer;
        public final RelativeLayout iconFrontLayout;
        public final RelativeLayout iconBackLayout;
        public final RelativeLayout mainContainer;
        public final ImageView iconImage;
        public final TextView title;
        public final TextView size;
        public final TextView iconTitle;
        public final TextView timestamp;

        public RecentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.layout_recent_title_text_view);
            size = itemView.findViewById(R.id.layout_recent_size_text_view);
            iconTitle = itemView.findViewById(R.id.layout_recent_icon_title_text_view);
            timestamp = itemView.findViewById(R.id.layout_recent_timestamp_text_view);
            moreButton = itemView.findViewById(R.id.layout_recent_more_image_view);
            iconImage = itemView.findViewById(R.id.layout_recent_icon_profile_image_ivew);
            messageContainer = itemView.findViewById(R.id.layout_recent_message_container);
            iconContainer = itemView.findViewById(R.id.layout_recent_icon_container);
            iconBackLayout = itemView.findViewById(R.id.layout_recent_icon_back_rel_layout);
            iconFrontLayout = itemView.findViewById(R.id.layout_recent_icon_front_rel_layout);
            mainContainer = itemView.findViewById(R.id.layout_history_main_container_rel_layout);
            // A press on the message container goes to the long-click listener set at bind.
            // Presses elsewhere on the row go to onLongClick below.
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            RecentListHost h = RecentListAdapter.this.host;
            // Unlike the bind-time listeners, this reads the position when pressed.
            int pos = getAdapterPosition();
            // If the holder has no adapter position, getAdapterPosition returns NO_POSITION (-1),
            // and this lookup throws.
            HistoryEntry item = items.get(pos);
            ResultActivity activity = (ResultActivity) h;
            activity.toggleSelection(pos, item);
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            // Returning false leaves the press unconsumed, so the view may still run its default
            // long-press handling.
            return false;
        }
    }
}

// Stand-in for AndroidX's RecyclerView: a list that lays out one row per adapter item and, as the
// real list does on its next layout pass, binds them again after the adapter says they changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final ArrayList<ViewHolder> rows = new ArrayList<>();
    private boolean rebindPosted;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == LinearLayoutManager.HORIZONTAL ? HORIZONTAL : VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.mObservable.view = this;
        removeAllViews();
        rows.clear();
        rebind();
    }

    /** Adds a divider between rows. */
    public void addItemDecoration(DividerItemDecoration divider) {
        setDividerDrawable(divider.drawable);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setItemAnimator(DefaultItemAnimator animator) {
        setLayoutTransition(animator);
    }

    /** Lays out the adapter's items on the next pass, whatever changed before it. */
    private void rebind() {
        if (!rebindPosted) {
            rebindPosted = true;
            post(() -> {
                rebindPosted = false;
                int count = adapter.getItemCount();
                while (rows.size() > count) {
                    removeView(rows.remove(rows.size() - 1).itemView);
                }
                for (int position = 0; position < count; position++) {
                    if (position == rows.size()) {
                        ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                        holder.position = position;
                        rows.add(holder);
                        addView(holder.itemView);
                    }
                    adapter.onBindViewHolder(rows.get(position), position);
                }
            });
        }
    }

    /** The adapter: it makes and binds the rows' holders and says when its items changed. */
    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (mObservable.view != null) {
                mObservable.view.rebind();
            }
        }
    }

    /** Hears an adapter's changes for the list showing it. */
    public static final class AdapterDataObservable {
        RecyclerView view;

        /** An item changed: the rows are bound again. */
        public void notifyItemChanged(int position) {
            if (view != null) {
                view.rebind();
            }
        }
    }

    /** A row's view and the position it shows. */
    public abstract static class ViewHolder {
        public final android.view.View itemView;
        int position = -1;

        public ViewHolder(android.view.View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}

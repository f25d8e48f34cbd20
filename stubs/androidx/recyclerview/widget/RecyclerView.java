// Stand-in for AndroidX's RecyclerView: a list that lays out one row per adapter item and, as the
// real list does on its next layout pass, binds them again after the adapter says they changed.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private e_2 adapter;
    private final ArrayList<a0_2> rows = new ArrayList<>();
    private boolean rebindPosted;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == 0 ? HORIZONTAL : VERTICAL);
    }

    public void setAdapter(e_2 adapter) {
        this.adapter = adapter;
        adapter.l.view = this;
        removeAllViews();
        rows.clear();
        rebind();
    }

    /** Adds a divider between rows. */
    public void g(l_2 divider) {
        setDividerDrawable(divider.drawable);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setItemAnimator(k_2 animator) {
        setLayoutTransition(animator);
    }

    /** Lays out the adapter's items on the next pass, whatever changed before it. */
    private void rebind() {
        if (!rebindPosted) {
            rebindPosted = true;
            post(() -> {
                rebindPosted = false;
                int count = adapter.a();
                while (rows.size() > count) {
                    removeView(rows.remove(rows.size() - 1).itemView);
                }
                for (int position = 0; position < count; position++) {
                    if (position == rows.size()) {
                        a0_2 holder = adapter.f(this, 0);
                        holder.position = position;
                        rows.add(holder);
                        addView(holder.itemView);
                    }
                    adapter.e(rows.get(position), position);
                }
            });
        }
    }

    /** The adapter: f makes a holder, e binds it, a counts the items, d says all changed. */
    public abstract static class e_2 {
        public final Observer l = new Observer();

        public abstract a0_2 f(RecyclerView parent, int viewType);

        public abstract void e(a0_2 holder, int position);

        public abstract int a();

        public final void d() {
            if (l.view != null) {
                l.view.rebind();
            }
        }
    }

    /** Hears an adapter's changes for the list showing it. */
    public static final class Observer {
        RecyclerView view;

        /** An item changed: the rows are bound again. */
        public void c(int position) {
            if (view != null) {
                view.rebind();
            }
        }
    }

    /** A row's view and the position it shows. */
    public abstract static class a0_2 {
        public final android.view.View itemView;
        int position = -1;

        public a0_2(android.view.View itemView) {
            this.itemView = itemView;
        }

        public final int c() {
            return position;
        }
    }
}

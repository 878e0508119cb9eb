// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView), which no registry here
// serves as a jar: a frame that shows one item of its adapter at a time, reusing one view holder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    private Adapter adapter;
    private ViewHolder holder;

    public RecyclerView(Context context) {
        super(context);
    }

    public final void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        this.holder = null;
        removeAllViews();
    }

    // Shows the item at position: the holder is made on first use, then bound again for each item.
    @SuppressWarnings("unchecked")
    public final void scrollToPosition(int position) {
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, 0);
            addView(holder.itemView);
        }
        adapter.onBindViewHolder(holder, position);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(RecyclerView parent, int viewType);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}

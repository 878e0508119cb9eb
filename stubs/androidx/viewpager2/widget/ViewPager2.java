// Stand-in for AndroidX ViewPager2 (androidx.viewpager2.widget.ViewPager2), which no registry here serves
// as a jar: shows its adapter's current item through an inner RecyclerView; a horizontal swipe moves one item.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPager2 extends FrameLayout {
    private final RecyclerView recyclerView;
    private final int touchSlop;
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private float downX;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        currentItem = 0;
        recyclerView.scrollToPosition(0);
    }

    // The stand-in jumps straight to the item; smoothScroll only changes the look of the real pager.
    public final void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        recyclerView.scrollToPosition(currentItem);
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    // A drag wider than the touch slop is taken from the item view (which then gets a cancel).
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    // Leftwards shows the next item, rightwards the previous one.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > touchSlop) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1), true);
            }
        }
        return true;
    }
}

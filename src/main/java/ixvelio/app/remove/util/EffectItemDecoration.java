package ixvelio.app.remove.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * On the effect pager's inner list: a gap between the pages, and a drag that starts on the pager
 * stays with it instead of going to the views around it.
 */
public final class EffectItemDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    private static final int GAP_DP = 8;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = (int) (GAP_DP * parent.getResources().getDisplayMetrics().density) / 2;
        outRect.set(half, 0, half, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView.getParent() != null) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}

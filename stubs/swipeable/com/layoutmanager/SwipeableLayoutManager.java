// Stand-in for the swipeable card stack library's layout manager (not served): lays the first
// cards of the adapter on top of each other, centred, position 0 on top, each card below a little
// smaller than the one above it.
package swipeable.com.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeableLayoutManager extends RecyclerView.LayoutManager {
    private static final float SCALE_GAP = 0.05f;

    private int maxShowCount = 3;

    /** How many cards of the stack are laid out at once. */
    public void setMaxShowCount(int maxShowCount) {
        this.maxShowCount = maxShowCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // The bottom card is added first, so the top card is drawn last and gets the touches.
        for (int position = Math.min(getItemCount(), maxShowCount) - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - position * SCALE_GAP;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}

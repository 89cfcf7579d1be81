// Stand-in for the swipeable card stack library's touch-helper callback (not served): only the
// top card (adapter position 0) moves, left or right; its progress goes to the card's view holder
// when that is a SwipeProgressListener, and a finished swipe goes to the SwipeCallback.
package swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import swipecards.SwipeProgressListener;

public class SwipeableTouchHelperCallback extends ItemTouchHelper.Callback {
    private final SwipeCallback swipeCallback;

    public SwipeableTouchHelperCallback(SwipeCallback swipeCallback) {
        this.swipeCallback = swipeCallback;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() == 0
                ? makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) : 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        RecyclerView.Adapter<?> adapter = viewHolder.getBindingAdapter();
        swipeCallback.onSwipeAccepted();
        if (adapter != null && adapter.getItemCount() > 0) {
            swipeCallback.onAppear();
        } else {
            swipeCallback.onHidden();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder instanceof SwipeProgressListener) {
            double progress = dX / Math.max(recyclerView.getWidth(), 1);
            ((SwipeProgressListener) viewHolder).onSwipeProgress(Math.max(-1.0, Math.min(1.0, progress)));
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof SwipeProgressListener) {
            ((SwipeProgressListener) viewHolder).onSwipeProgress(0.0);
        }
    }
}

// Stand-in for the swipeable card stack library's touch helper (not served): an ItemTouchHelper
// whose finger swipes work as usual, and whose swipe(holder, direction) moves a card off the
// screen by itself (LEFT 4, RIGHT 8), drawing it through the callback as a finger swipe would and
// then reporting the swipe to the callback.
package touch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeTouchHelper extends ItemTouchHelper {
    private static final long SWIPE_DURATION = 250L;

    private final Callback callback;
    private RecyclerView recyclerView;

    public SwipeTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /** Swipes the holder's card away; nothing happens without a holder or an attached list. */
    public void swipe(final RecyclerView.ViewHolder holder, final int direction) {
        if (holder == null || recyclerView == null) {
            return;
        }
        final RecyclerView list = recyclerView;
        final Canvas canvas = new Canvas();
        float distance = Math.max(list.getWidth(), holder.itemView.getWidth());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, direction == LEFT ? -distance : distance);
        animator.setDuration(SWIPE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                callback.onChildDraw(canvas, list, holder, (Float) animation.getAnimatedValue(), 0f,
                        ACTION_STATE_SWIPE, false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onSwiped(holder, direction);
                callback.clearView(list, holder);
            }
        });
        animator.start();
    }
}

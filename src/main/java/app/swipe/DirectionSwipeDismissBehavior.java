/*
 * Passes each direction to SwipeDismissBehavior and also keeps it in a public field to be read
 * back.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/** A SwipeDismissBehavior that keeps the swipe direction it is given where callers can read it. */
public class DirectionSwipeDismissBehavior<V extends View> extends SwipeDismissBehavior<V> {

    // The superclass starts with any direction allowed.
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        // Stored after the super call, so if the superclass throws, the field keeps the old
        // direction.
        this.swipeDirection = direction;
    }
}

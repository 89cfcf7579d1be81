/*
 * Accessibility action that dismisses a view at once when the DirectionSwipeDismissBehavior allows
 * it. The view is moved one full width off screen, left or right, and made fully transparent.
 * Returning false tells the accessibility framework that the action was not performed.
 */
package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.Objects;

public class SwipeDismissCallback implements AccessibilityViewCommand {

    public final DirectionSwipeDismissBehavior behavior;

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean isRtl;
        if(behavior.canSwipeDismissView(view)) {
            isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = this.behavior.swipeDirection;
            boolean rightToLeft = false;
            // The view moves left when the swipe is start-to-end in RTL or end-to-start in LTR;
            // any other setting, such as SWIPE_DIRECTION_ANY, moves it right. For example, width
            // 300 with end-to-start in LTR gives an offset of -300.
            if(swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                if(isRtl) {
                    rightToLeft = true;
                }
            } else if(swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) {
                rightToLeft = true;
            }

            int width = view.getWidth();
            if(rightToLeft) {
                width = -width;
            }

            ViewCompat.offsetLeftAndRight(view, width);

            view.setAlpha(0.0F);
            Objects.requireNonNull(this.behavior);
            return true;
        } else {
            return false;
        }
    }

    public SwipeDismissCallback(DirectionSwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }
}

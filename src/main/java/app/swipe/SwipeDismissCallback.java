package app.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.util.Objects;

public class SwipeDismissCallback implements AccessibilityViewCommand {

    public final DirectionSwipeDismissBehavior behavior;

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        boolean swipe = behavior.canSwipeDismissView(view);
        boolean isRtl;
        if(swipe) {
            isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = this.behavior.swipeDirection;
            boolean rightToLeft = false;
            if(swipeDirection == 0) {
                if(isRtl) {
                    rightToLeft = true;
                }
            } else if(swipeDirection == 1 && !isRtl) {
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

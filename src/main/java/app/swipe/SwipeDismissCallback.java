package app.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;
import java.util.WeakHashMap;

import accessibility.AccessibilityCommand;
import compat.ViewCompat;

public class SwipeDismissCallback implements AccessibilityCommand {

    public final SwipeDismissBehavior behavior;

    @Override
    public boolean canDismiss(View view, AccessibilityCommand.Arguments arguments) {
        boolean swipe = behavior.s(view);
        boolean isRtl;
        if(swipe) {
            WeakHashMap<View, String> viewNames = ViewCompat.viewNames;
            isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = this.behavior.c;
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

            ViewCompat.offsetHorizontally(view, width);

            view.setAlpha(0.0F);
            Objects.requireNonNull(this.behavior);
            return true;
        } else {
            return false;
        }
    }

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }
}

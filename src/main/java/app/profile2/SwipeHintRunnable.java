/*
 * Runs a two-stage swipe hint on the swipe game screen, chosen by the mode passed in. Mode 0
 * enlarges the bump image, animates it to nothing, and schedules a new instance in mode 1 as the
 * animation's end action, so the two stages always run in that order. Mode 1 hides the image and
 * makes one automatic right swipe on the top card through the SwipeTouchHelper. Both stages read
 * the fragment's binding fresh each time and guard the swipe with the view model's swipeInProgress
 * flag. The view model's refresh clears that flag.
 */
package app.profile2;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBaseBinding;

import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import kotlin.jvm.internal.Intrinsics;

import touch.SwipeTouchHelper;

public final class SwipeHintRunnable implements Runnable {
    /**
     * 0 selects the shrink animation. Any other value falls into the default branch and runs the
     * hide-and-swipe step.
     */
    public final int mode;
    public final SwipegameFragment fragment;
    public final ProfileAdapter adapter;
    public final SwipeTouchHelper touchHelper;

    public SwipeHintRunnable(SwipegameFragment swipegameFragment, ProfileAdapter profileAdapter, SwipeTouchHelper swipeTouchHelper, int mode) {
        this.mode = mode;
        this.fragment = swipegameFragment;
        this.adapter = profileAdapter;
        this.touchHelper = swipeTouchHelper;
    }

    @Override
    public final void run() {
        ImageView imageView;
        ViewPropertyAnimator animator;
        ImageView imageView2;
        RecyclerView recyclerView;
        int currentMode = this.mode;
        SwipegameFragment swipegameFragment = this.fragment;
        ProfileAdapter profileAdapter = this.adapter;
        SwipeTouchHelper swipeTouchHelper = this.touchHelper;
        switch (currentMode) {
            case 0:
                // Shrink and fade the enlarged bump image, then run mode 1 when the animation ends.
                Intrinsics.checkNotNullParameter(swipegameFragment, "this$0");
                Intrinsics.checkNotNullParameter(profileAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(swipeTouchHelper, "$itemTouchHelper");
                // Binding is re-read before each use rather than cached. A null binding, meaning
                // no view at that moment, quietly skips that step.
                HomeBaseBinding binding = swipegameFragment.binding;
                if (binding == null) {
                    imageView = null;
                } else {
                    imageView = binding.bumpAnimation;
                }
                if (imageView != null) {
                    // Starting at 2.5 times size lets the animation below shrink from large to
                    // nothing: scale 0 and alpha 0 over 300 ms leave the image invisible.
                    imageView.setScaleX(2.5f);
                }
                HomeBaseBinding binding2 = swipegameFragment.binding;
                ImageView imageView3 = binding2 == null ? null : binding2.bumpAnimation;
                if (imageView3 != null) {
                    imageView3.setScaleY(2.5f);
                }
                HomeBaseBinding binding3 = swipegameFragment.binding;
                if (binding3 != null && (imageView2 = binding3.bumpAnimation) != null && (animator = imageView2.animate()) != null) {
                    ViewPropertyAnimator scaledX = animator.scaleX(0.0f);
                    if (scaledX != null) {
                        ViewPropertyAnimator scaledY = scaledX.scaleY(0.0f);
                        if (scaledY != null) {
                            ViewPropertyAnimator faded = scaledY.alpha(0.0f);
                            if (faded != null) {
                                ViewPropertyAnimator timed = faded.setDuration(300L);
                                if (timed != null) {
                                    // The end action is a fresh instance in mode 1 with the same
                                    // fragment, adapter and helper. The hide-and-swipe step
                                    // therefore waits for the 300 ms animation instead of running
                                    // at once.
                                    ViewPropertyAnimator endAction = timed.withEndAction(new SwipeHintRunnable(swipegameFragment, profileAdapter, swipeTouchHelper, 1));
                                    if (endAction != null) {
                                        endAction.start();
                                    }
                                    // Any null along the animator chain ends the run before start,
                                    // so no end action is scheduled and mode 1 does not follow.
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Hide the bump image and swipe the top card once, if it has not been done yet.
                Intrinsics.checkNotNullParameter(swipegameFragment, "this$0");
                Intrinsics.checkNotNullParameter(profileAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(swipeTouchHelper, "$itemTouchHelper");
                HomeBaseBinding binding4 = swipegameFragment.binding;
                if (binding4 == null) {
                    imageView = null;
                } else {
                    imageView = binding4.bumpAnimation;
                }
                if (imageView != null) {
                    // Hidden with GONE, so the image takes no layout space after the hint.
                    imageView.setVisibility(View.GONE);
                }
                // swipeInProgress makes the swipe happen once; it is set before swiping, so a later
                // run skips it. An empty profile list skips the swipe and leaves the flag unset.
                if (!swipegameFragment.getViewModel().swipeInProgress && !profileAdapter.profiles.isEmpty()) {
                    swipegameFragment.getViewModel().swipeInProgress = true;
                    HomeBaseBinding binding5 = swipegameFragment.binding;
                    if (binding5 == null) {
                        recyclerView = null;
                    } else {
                        recyclerView = binding5.cardsRecyclerView;
                    }
                    // Adapter position 0 is the top card. If the binding or its RecyclerView is
                    // missing, null is handed to swipe as the holder. RIGHT is the direction flag
                    // passed to the helper.
                    swipeTouchHelper.swipe(recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(0), ItemTouchHelper.RIGHT);
                    return;
                }
                return;
        }
    }
}

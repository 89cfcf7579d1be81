/*
 * Handles taps on the three card buttons of the swipe screen, choosing the action by kind. Kind 0
 * swipes the top card left and kind 1 swipes it right, both through the shared SwipeTouchHelper on
 * the view holder at adapter position 0. Both swipe kinds are guarded by the view model's
 * swipeInProgress flag. Any other kind plays a grow-and-fade-in animation on the bump image. When
 * that animation ends it hands off to a SwipeHintRunnable, passing on the same fragment, adapter
 * and helper.
 */
package app.profile2;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeBaseBinding;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import touch.SwipeTouchHelper;

public final class SwipeButtonClickListener implements View.OnClickListener {
    
    /**
     * Selects the branch in onClick. Every value other than 0 and 1 falls through to the
     * animation.
     */
    public final int kind;
    
    
    public final SwipegameFragment fragment;
    
    
    /**
     * Only its profiles list is read here, and that list must be non-empty before a swipe tap does
     * anything.
     */
    public final ProfileAdapter adapter;
    
    
    /**
     * The observer attaches this same helper instance to the cards list, so a button swipe goes
     * through the same callback as a finger swipe.
     */
    public final SwipeTouchHelper itemTouchHelper;
    
    @Override
    public final void onClick(View it) {
        // The holder stays null when the binding or list view is missing, or when no holder is
        // bound at position 0. It is then passed to swipe unchanged.
        RecyclerView.ViewHolder viewHolder = null;
        ImageView imageView = null;
        switch (this.kind) {
            case 0: {
                SwipegameFragment fragment = this.fragment;
                // swipeInProgress acts as a busy flag. It is set before the swipe starts, so taps
                // that arrive while it is true do nothing. This listener never clears it. An empty
                // profile list also turns the tap into a no-op.
                if (!fragment.getViewModel().swipeInProgress && !adapter.profiles.isEmpty()) {
                    fragment.getViewModel()
                            .swipeInProgress = true;
                    HomeBaseBinding binding = fragment.binding;
                    if (binding != null) {
                        RecyclerView cardsRecyclerView = binding.cardsRecyclerView;
                        if (cardsRecyclerView != null) {
                            // Position 0 is the top card of the stack, the one both swipe buttons
                            // act on.
                            viewHolder = cardsRecyclerView.findViewHolderForAdapterPosition(0);
                            
                        }
                    }
                    // Swipe the top card to the left
                    itemTouchHelper.swipe(viewHolder, ItemTouchHelper.LEFT);
                }
                return;
            }
            case 1: {
                SwipegameFragment fragment = this.fragment;
                // This is the same guard as in the left branch, so left and right taps share one
                // busy flag and a swipe in either direction blocks both buttons.
                if (!fragment.getViewModel().swipeInProgress && !adapter.profiles.isEmpty()) {
                    fragment.getViewModel()
                            .swipeInProgress = true;
                    HomeBaseBinding binding = fragment.binding;
                    if (binding != null) {
                        RecyclerView cardsRecyclerView = binding.cardsRecyclerView;
                        if (cardsRecyclerView != null) {
                            viewHolder = cardsRecyclerView.findViewHolderForAdapterPosition(0);
                            
                        }
                    }
                    // Swipe the top card to the right
                    itemTouchHelper.swipe(viewHolder, ItemTouchHelper.RIGHT);
                }
                return;
            }
            // This branch checks neither swipeInProgress nor an empty profile list, so every tap
            // restarts the animation.
            default: {
                // Each of the steps below reads fragment.binding again and skips its own work when
                // the binding or the image is null.
                SwipegameFragment fragment = this.fragment;
                HomeBaseBinding binding = fragment.binding;
                ImageView imageView1;
                if (binding == null) {
                    imageView1 = null;
                } else {
                    imageView1 = binding.bumpAnimation;
                }
                if (imageView1 != null) {
                    // Alpha and both scales are reset to 0 first, so every tap starts the
                    // animation from nothing, whatever state an earlier run left behind.
                    imageView1.setAlpha(
                            0.0F);
                    
                }
                HomeBaseBinding binding1 = fragment.binding;
                ImageView imageView2;
                if (binding1 == null) {
                    imageView2 = null;
                } else {
                    imageView2 = binding1.bumpAnimation;
                }
                if (imageView2 != null) {
                    imageView2.setScaleX(
                            0.0F);
                    
                }
                HomeBaseBinding binding2 = fragment.binding;
                ImageView imageView3;
                if (binding2 == null) {
                    imageView3 = null;
                } else {
                    imageView3 = binding2.bumpAnimation;
                }
                if (imageView3 != null) {
                    imageView3.setScaleY(
                            0.0F);
                    
                }
                HomeBaseBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    imageView = binding3.bumpAnimation;
                }
                if (imageView != null) {
                    // The image is shown only after being made transparent and
                    // zero-sized, so it never flashes at its old size.
                    imageView.setVisibility(
                            View.VISIBLE);
                    
                }
                HomeBaseBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    ImageView bumpAnimationImageView = binding4.bumpAnimation;
                    if (bumpAnimationImageView != null) {
                        // Over 300 ms the image grows from scale 0 to 2.5 and fades from alpha 0
                        // to 1. For example, a 100 px wide image ends 250 px wide and fully
                        // opaque.
                        ViewPropertyAnimator animate = bumpAnimationImageView.animate();
                        if (animate != null) {
                            ViewPropertyAnimator scaleX = animate.scaleX(2.5F);
                            if (scaleX != null) {
                                ViewPropertyAnimator scaleY = scaleX.scaleY(2.5F);
                                if (scaleY != null) {
                                    ViewPropertyAnimator alpha = scaleY.alpha(1.0F);
                                    if (alpha != null) {
                                        ViewPropertyAnimator duration = alpha.setDuration(300L);
                                        if (duration != null) {
                                            // The end action runs only after the animation
                                            // completes. It receives the same fragment, adapter
                                            // and helper, plus the value 0.
                                            ViewPropertyAnimator withEndAction = duration.withEndAction(
                                                    
                                                    new 
                                                            SwipeHintRunnable(fragment, adapter, itemTouchHelper, 0));
                                            if (withEndAction != null) {
                                                withEndAction.start();
                                                
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }
    
    /**
     * The observer creates three instances with kinds 0, 1 and 2, and all three share one adapter
     * and one helper.
     */
    public SwipeButtonClickListener (SwipegameFragment fragment, ProfileAdapter adapter, SwipeTouchHelper itemTouchHelper, int kind) {
        
        this.kind = kind;
        
        this.fragment = fragment;
        
        this.adapter = adapter;
        
        this.itemTouchHelper = itemTouchHelper;
        
    }
}

/*
 * Handles taps on the rate button of the wait dialog. A RateStep counter, created together with
 * the dialog, decides the action. The first tap starts the in-app review request and leaves the
 * dialog open. Any later tap opens the app's store listing, stops the wait countdown and closes
 * the dialog.
 */
package app.profile2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

public final class RateButtonClickListener implements View.OnClickListener {
    
    public final SwipegameFragment fragment;
    
    
    public final WaitTimerCountdown waitCountDown;
    
    
    public final Dialog dialog;
    
    
    /**
     * Holds the tap count across clicks for one dialog. The code that builds the dialog creates a
     * new instance for each dialog.
     */
    public final rating.RateStep step;
    
    @Override
    public final void onClick(View it) {
        // The view model is told about every tap, whichever branch runs next.
        fragment.getViewModel().onRateClicked();
        if (step.count == 0) {
            // First tap: request the in-app review flow
            Context context = fragment.requireContext();
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> reviewTask = reviewManager.requestReviewFlow();
            review.ReviewFlowListener reviewFlowListener = new review.ReviewFlowListener(reviewTask, reviewManager, fragment);
            // The listener runs when the review info request completes, whether it succeeded or
            // failed, and receives the task, the manager and the fragment.
            reviewTask.addOnCompleteListener(reviewFlowListener);
            // Raising the count here sends the next tap to the store branch instead of asking for
            // a review again.
            step.count = step.count + 1;
            
        }
        else {
            Activity activity = fragment.requireActivity();
            String packageName = activity.getPackageName();
            
            try {
                // The market scheme is tried first, and the catch below covers devices where
                // nothing handles it.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                activity.startActivity(intent1);
                
            } catch (ActivityNotFoundException exception) {
                // No store app installed, fall back to the web listing
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                activity.startActivity(intent);
                
            }
            // The countdown is stopped before the dialog goes away. Only this branch stops it.
            waitCountDown.cancel();
            dialog.dismiss();
            
        }
    }
    
    public RateButtonClickListener (SwipegameFragment fragment, WaitTimerCountdown waitCountDown, Dialog dialog, rating.RateStep step) {
        
        this.fragment = fragment;
        
        this.waitCountDown = waitCountDown;
        
        this.dialog = dialog;
        
        this.step = step;
        
    }
}

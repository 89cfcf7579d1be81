package app.profile2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import e.s_2;

import java.util.concurrent.Executor;

import z1.w_2;

/**
 * Handles the rate button of the wait dialog in two steps. The first tap asks for the in-app
 * review. Every later tap opens the store listing and closes the dialog. The step object carries
 * the tap count between clicks.
 */
public final class RateButtonClickListener implements View.OnClickListener {
    
    public final SwipegameFragment fragment;
    
    
    public final WaitTimerCountdown waitCountDown;
    
    
    public final Dialog dialog;
    
    
    public final rating.RateStep step;
    
    @Override
    public final void onClick(View it) {
        // Reported on every tap, before either step runs.
        fragment.getViewModel().onRateClicked();
        if (step.count == 0) {
            // First tap: request the in-app review flow
            Context context = fragment.n();
            int wrapperState = PlayCoreDialogWrapperActivity.n;
            w_2.f(context.getPackageManager(),
                    new ComponentName(context.getPackageName(),
                    "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
            Context appContext = context.getApplicationContext();
            
            // The review manager is built on the application context when there is one, falling
            // back to the fragment's context.
            Context reviewContext = appContext != null ? appContext : context;
            g1.a_2 reviewManager = new g1.a_2(new o3.f_2(reviewContext));
            o3.f_2 reviewService = (o3.f_2) reviewManager.m;
            o3.f_2.c.b(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
            s_2 taskSource = new s_2(14);
            reviewService.a.a(new j3.g_2(reviewService, taskSource, taskSource));
            q3.k_2 reviewTask = (q3.k_2) taskSource.n;
            review.ReviewFlowListener reviewFlowListener = new review.ReviewFlowListener(reviewTask, reviewManager, fragment);
            Executor executor = q3.e_2.a;
            reviewTask.b.a(new q3.f_2<>(executor, reviewFlowListener));
            reviewTask.c();
            // Counted only after the review request has been started. The dialog stays open after
            // this first tap.
            step.count = step.count + 1;
            
        }
        else {
            Activity activity = fragment.g0();
            String packageName = activity.getPackageName();
            
            try {
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                activity.startActivity(intent1);
                
            } catch (ActivityNotFoundException exception) {
                // No store app installed, fall back to the web listing
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                activity.startActivity(intent);
                
            }
            // Runs whether the store app or the web listing was opened.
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

/*
 * Listens for the completion of a review request task. If that request succeeded and the fragment
 * is still attached to an activity, it starts the review flow with the request's ReviewInfo.
 */
package review;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

/**
 * Launches the in-app review flow once its request has succeeded, while the fragment still has an
 * activity. A failed request shows nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final Task<ReviewInfo> request;
    public final ReviewManager reviewManager;
    public final SwipegameFragment fragment;

    public ReviewFlowListener(Task<ReviewInfo> request, ReviewManager reviewManager, SwipegameFragment fragment) {
        this.request = request;
        this.reviewManager = reviewManager;
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // getActivity returns null once the fragment is detached, and launching the flow needs an
        // activity.
        FragmentActivity activity = fragment.getActivity();
        // The result is read from the held request, not from the task passed in; the isSuccessful
        // check comes first because getResult throws on a failed task.
        if (request.isSuccessful() && activity != null) {
            reviewManager.launchReviewFlow(activity, request.getResult());
        }
    }
}

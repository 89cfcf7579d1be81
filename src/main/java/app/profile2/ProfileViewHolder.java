/*
 * Card holder that also tints an overlay as the card is swiped. onSwipeProgress takes a signed
 * progress value: a positive value uses like_green, and zero or a negative value uses
 * dislike_orange. The overlay alpha is then set to the size of the value. For example, -0.4 gives
 * orange at alpha 0.4, while exactly 1 or -1 gives alpha 0.
 */
package app.profile2;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bootycall.fling.R;

import androidx.core.content.ContextCompat;
import app.databinding.ProfileCardBindingBase;
import app.shape.ChecksKt;
import swipecards.SwipeProgressListener;

public final class ProfileViewHolder extends RecyclerView.ViewHolder implements SwipeProgressListener {

    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ProfileCardBindingBase binding;

    @Override
    public void onSwipeProgress(double v) {
        String message = "SWIPE ITEM PERCENTAGE: ";
        Double v2 = v;
        String logMessage = ChecksKt.stringPlus(message, v2);
        Log.d("SWIPE_DEBUG", logMessage);

        int color;
        // Zero picks the dislike color, but its alpha is also 0, so nothing shows.
        if(v > (double)0) {
            Context context = this.binding.getRoot().getContext();
            color = ContextCompat.getColor(context, R.color.like_green);
        } else {
            Context context = this.binding.getRoot().getContext();
            color = ContextCompat.getColor(context, R.color.dislike_orange);
        }

        if(v < (double)0) {
            v = -v;
        }

        // A complete swipe hides the overlay again.
        if(v == (double)1) {
            v = (double)0;
        }

        this.binding.swipeOverlay.setBackgroundColor(color);
        this.binding.swipeOverlay.setAlpha((float)v);
    }

    public ProfileViewHolder(ProfileCardBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

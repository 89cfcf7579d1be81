/*
 * Drives the wait label of a rating-wait layout from a CountDownTimer, using the fragment for the
 * string template and time formatting. Nothing happens until the owner calls start, and enabling
 * the label happens only in onFinish.
 */
package app.profile2;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.databinding.RatingWaitBaseBinding;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ticks once per second, showing the remaining time in the wait text. At the end it shows the close
 * label and enables the text.
 */
public final class WaitTimerCountdown extends CountDownTimer {
    public final RatingWaitBaseBinding binding;
    public final SwipegameFragment fragment;

    public WaitTimerCountdown(RatingWaitBaseBinding ratingWaitBaseBinding, SwipegameFragment swipegameFragment, long millisInFuture) {
        // Interval is 1000 ms; millisInFuture sets the total length.
        super(millisInFuture, 1000L);
        this.binding = ratingWaitBaseBinding;
        this.fragment = swipegameFragment;
    }

    @Override
    public void onFinish() {
        this.binding.wait.setText(R.string.close_label);
        TextView textView = this.binding.wait;
        // Only onFinish enables the label.
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.binding.wait;
        String template = this.fragment.getString(R.string.wait_time);
        Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.wait_time)");
        // Whole seconds are passed, truncated by integer division. For example, 4500 ms left gives
        // 4, which the fragment formats and fills into the template's single argument.
        String format = String.format(template, Arrays.copyOf(new Object[]{this.fragment.formatTime(millisUntilFinished / 1000)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }
}

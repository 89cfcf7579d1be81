/*
 * Shows the messages screen with either a placeholder or a single message, depending on a time
 * stored in default shared preferences. If the stored time has already passed, the message appears
 * at once. Otherwise a runnable is posted on the main-thread handler to show it when the time
 * comes, and any pending post is dropped in onDestroyView so it cannot touch a view that is gone.
 * showFakeMessage hides the placeholder icon and text, reveals the message and writes its time of
 * day into the binding.
 */
package com.ralratro.ngtyapp.messages;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.MessagesBaseBinding;

import inbox.BackClickListener;
import inbox.FakeMessageRunnable;

import app.shape.ChecksKt;

import java.util.Calendar;
import java.util.Locale;

public final class vanessa_MessagesFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    // Holds the message posted for later, removed when the view goes.
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.bootycall.fling.R.layout.messages_fragment, container, false);
        MessagesBaseBinding messagesBinding = (MessagesBaseBinding)binding;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        ChecksKt.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(context)");
        SharedPreferences pref = defaultSharedPreferences;
        // A missing key reads as 0, which is always earlier than now, so the message shows at once
        // with the time of 0 milliseconds rendered in the local zone.
        long messageTime = pref.getLong("MESSAGE_RECEIVED_TIME_KEY", 0L);

        // Show the message right away once its time has passed, otherwise wait for it
        if (messageTime < System.currentTimeMillis()) {
            this.showFakeMessage( messagesBinding, messageTime);
        } else {
            // The delay is the stored time minus a fresh reading of now; a time 90000 ms ahead
            // waits about 90 seconds, and a time exactly equal to the earlier reading gives a
            // delay of zero or less, which runs as soon as possible.
            handler.postDelayed(new FakeMessageRunnable(this, messagesBinding, messageTime), messageTime - System.currentTimeMillis());
        }

        messagesBinding.back.setOnClickListener(new BackClickListener(this));
        View view = messagesBinding.getRoot();
        ChecksKt.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token matches everything, so every pending post on this handler is removed,
        // including the delayed runnable that holds this view's binding.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * onCreateView calls this directly when the time has passed, and FakeMessageRunnable receives
     * the same binding and time for the delayed case; both paths run on the main thread that view
     * updates need.
     */
    public final void showFakeMessage(MessagesBaseBinding binding, long messageTime) {
        View view;
        view = binding.placeholderIcon;
        ChecksKt.checkNotNullExpressionValue(view, "binding.placeholderIcon");
        // GONE rather than INVISIBLE, so the placeholder takes no space.
        view.setVisibility(View.GONE);
        view = binding.placeholderText;
        ChecksKt.checkNotNullExpressionValue(view, "binding.placeholderText");
        view.setVisibility(View.GONE);
        view = binding.fakeMessage;
        ChecksKt.checkNotNullExpressionValue(view, "binding.fakeMessage");
        view.setVisibility(View.VISIBLE);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        ChecksKt.checkNotNullExpressionValue(cal, "getInstance(Locale.ENGLISH)");
        cal.setTimeInMillis(messageTime);
        // Read in the default time zone.
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        // The hour is left unpadded, so a message at half past midnight shows "0:30".
        int mins = cal.get(Calendar.MINUTE);
        // Shows a 24-hour clock with two-digit minutes, so 9:05 appears as "9:05".
        binding.messageTime.setText(hours + ":" + String.format(Locale.ENGLISH, "%02d", mins));
    }
}

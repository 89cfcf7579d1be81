/*
 * Holds a fragment, its binding and a time. When run, it calls the fragment's showFakeMessage with
 * that binding and time, so the call can be posted now and run later.
 */
package inbox;

import app.databinding.MessagesBaseBinding;

import com.ralratro.ngtyapp.messages.vanessa_MessagesFragment;

/**
 * Shows the message on the messages screen once its time has come.
 */
public final class FakeMessageRunnable implements Runnable {
    public final vanessa_MessagesFragment fragment;
    public final MessagesBaseBinding binding;
    public final long messageTime;

    public FakeMessageRunnable(vanessa_MessagesFragment fragment, MessagesBaseBinding binding, long messageTime) {
        this.fragment = fragment;
        this.binding = binding;
        this.messageTime = messageTime;
    }

    @Override
    public final void run() {
        // The fragment and binding stay referenced until this runnable has run or been dropped.
        fragment.showFakeMessage(binding, messageTime);
    }
}

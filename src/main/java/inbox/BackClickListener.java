/*
 * On click, pops the top entry off the nav controller that belongs to the messages fragment; the
 * clicked view itself is not used.
 */
package inbox;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralratro.ngtyapp.messages.vanessa_MessagesFragment;

/**
 * The messages screen's back button: returns to the swipe game that opened it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final vanessa_MessagesFragment fragment;

    public BackClickListener(vanessa_MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // popBackStack returns false and changes nothing when there is no entry to pop.
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}

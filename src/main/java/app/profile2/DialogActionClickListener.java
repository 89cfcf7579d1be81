/*
 * A click listener shared by two swipe game dialogs. It always dismisses the dialog first, then
 * for kind 1 asks the fragment's activity, cast to MainActivity, to show its web view.
 */
package app.profile2;

import android.app.Dialog;
import android.view.View;

import com.ralratro.ngtyapp.MainActivity;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

/**
 * Closes a swipe game dialog, with kind choosing what follows. 0 (the wait dialog's close text)
 * only closes it. 1 (the complete-profile dialog's button) also shows the activity's web view.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SwipegameFragment fragment;
    public final int kind;

    public DialogActionClickListener(Dialog dialog, SwipegameFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Dismissing first means the dialog closes even if requireActivity or the cast then
        // throws.
        if (kind == 1) {
            ((MainActivity) fragment.requireActivity()).showWebView();
        }
    }
}

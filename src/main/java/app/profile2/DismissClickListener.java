package app.profile2;

import android.content.DialogInterface;

import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int index = SwipegameFragment.INITIAL_INDEX;
        dialog.dismiss();
    }

    static {
        DismissClickListener instance = new DismissClickListener();
        INSTANCE = instance;
    }
}

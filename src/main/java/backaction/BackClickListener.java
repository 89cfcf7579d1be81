/*
 * On click, passes a back press to the fragment's activity; requireActivity throws if the fragment
 * is not attached.
 */
package backaction;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Goes back through the activity's back handling.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().onBackPressed();
    }
}

/*
 * Handles dialog button and list clicks, and actionType picks the branch. Type 0 serves a two-item
 * choice: item 0 opens a list dialog whose listener is type 2, and item 1 opens a confirmation
 * whose positive button is type 1. Type 2 opens another confirmation whose positive button is type
 * 3. Types 1 and 3 both end by clicking the fragment's dislike button. Any other type, which the
 * vanessa_LocationFragment constructor sets to 4, opens the app's system settings page.
 */
package app.profile2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;

import com.bootycall.fling.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralratro.ngtyapp.location.vanessa_LocationFragment;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import app.databinding.HomeBaseBinding;
import location.DialogDismissListener;
import app.shape.ChecksKt;

import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The casts in onClick depend on the class of this object matching actionType:
     * SwipegameFragment for 0 to 3, vanessa_LocationFragment for anything else.
     */
    public final Object target;
    public final int actionType;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every case returns, so only an actionType outside 0 to 3 reaches the settings code after
        // the switch.
        switch (this.actionType) {
            case 0: {
                SwipegameFragment fragment = (SwipegameFragment) this.target;
                ChecksKt.checkNotNullParameter(fragment, "");
                ChecksKt.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();
                // which is the index of the tapped item; an index other than 0 or 1 leaves the
                // dialog closed and does nothing else.
                switch (which) {
                    case 0: {
                        ArrayList<String> options = new ArrayList<>();
                        options.add(fragment.getString(R.string.report_photos));
                        options.add(fragment.getString(R.string.report_messages));
                        // Type 2 ignores which, so tapping either list option leads to the same
                        // confirmation dialog.
                        DialogClickListener listener = new DialogClickListener(fragment, 2);
                        fragment.showListDialog(fragment.requireActivity(), options, listener);
                        return;
                    }
                    case 1:
                        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.DialogStyle);
                        builder.setTitle(R.string.block_user_title);
                        // The negative button only closes the dialog, so choosing no leaves the
                        // card untouched.
                        DismissClickListener dismissListener = DismissClickListener.INSTANCE;
                        builder.setNegativeButton(R.string.no, dismissListener);
                        DialogClickListener blockListener = new DialogClickListener(fragment, 1);
                        builder.setPositiveButton(R.string.yes, blockListener);
                        builder.show();
                }
                return;
            }
            // On confirmation the card is handled through a simulated tap on the dislike button;
            // if the binding or the button is null, for example after the view is gone, nothing
            // happens.
            case 1: {
                SwipegameFragment fragment = (SwipegameFragment) this.target;
                ChecksKt.checkNotNullParameter(fragment, "");
                dialog.dismiss();
                HomeBaseBinding binding = fragment.binding;
                if (binding != null) {
                    ImageButton dislikeButton = binding.dislike;
                    if (dislikeButton != null) {
                        dislikeButton.performClick();
                    }
                }
                return;
            }
            case 2: {
                SwipegameFragment fragment = (SwipegameFragment) this.target;
                ChecksKt.checkNotNullParameter(fragment, "");
                ChecksKt.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();

                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.requireActivity(), R.style.DialogStyle);
                builder.setTitle(R.string.report_user_title);
                // The negative button uses a shared dismiss listener from the location package,
                // and the positive button chains on to type 3.
                DialogDismissListener dismissListener = DialogDismissListener.SWIPEGAME_DISMISS;
                builder.setNegativeButton(R.string.no, dismissListener);
                DialogClickListener listener = new DialogClickListener(fragment, 3);
                builder.setPositiveButton(R.string.yes, listener);
                builder.show();
                return;
            }
            // A confirmed report ends the same way as a confirmed block, with a simulated tap on
            // dislike.
            case 3: {
                SwipegameFragment fragment = (SwipegameFragment) this.target;
                ChecksKt.checkNotNullParameter(fragment, "");
                dialog.dismiss();
                HomeBaseBinding binding = fragment.binding;
                if (binding != null) {
                    ImageButton dislikeButton = binding.dislike;
                    if (dislikeButton != null) {
                        dislikeButton.performClick();
                    }
                }

                return;
            }
        }

        // Opens the app's system settings page.
        vanessa_LocationFragment locationFragment = (vanessa_LocationFragment) this.target;
        ChecksKt.checkNotNullParameter(locationFragment, "");
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI of the hosting activity, which ACTION_APPLICATION_DETAILS_SETTINGS needs
        // to know which app's page to open.
        Uri uri = Uri.fromParts("package", locationFragment.requireActivity().getPackageName(), null);
        intent.setData(uri);
        locationFragment.startActivity(intent);
        return;
    }

    public DialogClickListener(SwipegameFragment fragment, int type) {
        this.actionType = type;
        this.target = fragment;
    }

    /**
     * Location dialogs always get type 4, which falls through the switch to the settings branch.
     */
    public DialogClickListener(vanessa_LocationFragment fragment) {
        this.actionType = 4;
        this.target = fragment;
    }
}

/*
 * Click handler for SwipegameFragment views, where actionType picks one of five actions. Types 0
 * and 3 both go to the fragment's messages. Type 1 shows a complete_profile_layout dialog that
 * cannot be cancelled. Type 2 navigates to the profile picture screen. Any other value dismisses
 * the fragment's stored dialog and refreshes its view model. The type 1 dialog hands itself and
 * the fragment to a DialogActionClickListener of type 1, which is attached to its button.
 */
package app.profile2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.bootycall.fling.R;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import app.databinding.IconButtonBindingBase;
import app.shape.ChecksKt;

public final class FragmentClickListener implements android.view.View.OnClickListener {
    public final SwipegameFragment fragment;
    public final int actionType;

    @Override
    public void onClick(View view) {
        // Every case returns, so only values other than 0 to 3 reach the dismiss-and-refresh code
        // at the end.
        switch (this.actionType) {
            case 0: {
                SwipegameFragment fragment = this.fragment;
                ChecksKt.checkNotNullParameter(fragment, "");
                fragment.navigateToMessages();
                return;
            }
            case 1: {
                SwipegameFragment fragment = this.fragment;
                ChecksKt.checkNotNullParameter(fragment, "");
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity, nothing is shown.
                if (activity != null) {
                    Dialog dialog = new Dialog(activity);
                    Window featureWindow = dialog.getWindow();
                    // requestFeature must run before setContentView, or Android throws at runtime.
                    if (featureWindow != null) {
                        featureWindow.requestFeature(Window.FEATURE_NO_TITLE);
                    }

                    // Inflated without a parent; the dialog window becomes its parent when
                    // setContentView runs.
                    ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()), R.layout.complete_profile_layout, null, false);
                    ChecksKt.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), R.layout.complete_profile_layout, null, false)");
                    final IconButtonBindingBase binding = (IconButtonBindingBase) inflated;
                    dialog.setContentView(binding.getRoot());
                    Window backgroundWindow = dialog.getWindow();
                    if (backgroundWindow != null) {
                        // A transparent window background lets the layout's own background show in
                        // place of the default dialog frame.
                        backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    // Copies the current window attributes and changes only the width, setting it
                    // to the dialog_width dimension in pixels.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    Window attributesWindow = dialog.getWindow();
                    ChecksKt.checkNotNull(attributesWindow);
                    params.copyFrom(attributesWindow.getAttributes());
                    params.width = fragment.getResources().getDimensionPixelSize(R.dimen.dialog_width);
                    // setAttributes comes after show, so the width applies to the window that is
                    // showing; the second show at the end does not open another dialog.
                    dialog.show();
                    Window shownWindow = dialog.getWindow();
                    ChecksKt.checkNotNull(shownWindow);
                    shownWindow.setAttributes(params);
                    binding.button.setOnClickListener(new DialogActionClickListener(dialog, fragment, 1));
                    // Only the layout's button can close the dialog; back presses and taps outside
                    // are ignored.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }

                return;
            }
            case 2: {
                SwipegameFragment fragment = this.fragment;
                ChecksKt.checkNotNullParameter(fragment, "");
                // Navigation starts from the fragment's root view; if the binding is null, the
                // click does nothing.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_swipegameFragment_to_profilePictureFragment);
                ViewDataBinding binding = fragment.binding;
                if (binding != null) {
                    View root = binding.getRoot();
                    if (root != null) {
                        Navigation.findNavController(root).navigate(directions);
                    }
                }

                return;
            }
            case 3: {
                SwipegameFragment fragment = this.fragment;
                ChecksKt.checkNotNullParameter(fragment, "");
                fragment.navigateToMessages();
                return;
            }
        }

        SwipegameFragment fragment = this.fragment;
        ChecksKt.checkNotNullParameter(fragment, "");
        // The fragment's dialog field may be null if no dialog was stored; the refresh runs either
        // way.
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        fragment.getViewModel().refresh();
        return;
    }

    public FragmentClickListener(SwipegameFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }
}

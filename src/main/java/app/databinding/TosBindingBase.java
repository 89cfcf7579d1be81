/*
 * Keeps five of the seven views TosBinding passes in as public final fields; the terms icon and
 * title arguments are accepted but not stored, so they cannot be reached through the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class TosBindingBase extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout headerLayout;
    public final AppCompatButton continueButton;
    /**
     * The FrameLayout with ID loading, slot 7 in TosBinding.
     */
    public final FrameLayout loadingLayout;
    public final TextView tosText;

    public TosBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LinearLayout headerLayout, AppCompatButton continueButton, FrameLayout loadingLayout, ImageView tosIcon, TextView tosText, TextView tosTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.continueButton = continueButton;
        this.loadingLayout = loadingLayout;
        this.tosText = tosText;
    }
}

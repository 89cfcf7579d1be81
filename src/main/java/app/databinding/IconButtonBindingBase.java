/*
 * Keeps only the button from the icon button layout as a public field; the icon and title views
 * reach the constructor but are not stored, so callers cannot get them through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class IconButtonBindingBase extends ViewDataBinding {
    public final AppCompatButton button;

    public IconButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}

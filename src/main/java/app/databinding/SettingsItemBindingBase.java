/*
 * Base for a settings row binding that keeps only the icon and the button as public fields; the
 * container, chevron and label views are constructor arguments that are dropped, so they cannot be
 * reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class SettingsItemBindingBase extends ViewDataBinding {
    public final ImageView icon;
    public final AppCompatButton button;

    public SettingsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout containerMain, AppCompatButton button, ImageView chevron, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.button = button;
    }
}

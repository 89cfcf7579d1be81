/*
 * Exposes the name and age inputs, the back button and the continue button as public fields; the
 * two hint texts and the header layout are constructor arguments that are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class NameAgeBindingBase extends ViewDataBinding {
    public final EditText nameInput;
    public final ImageView backButton;
    public final AppCompatButton continueButton;
    public final EditText ageInput;

    public NameAgeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView ageHint, EditText nameInput, ImageView backButton, LinearLayout headerLayout, AppCompatButton continueButton, TextView nameHint, EditText ageInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.ageInput = ageInput;
    }
}

/*
 * Holds the button, email input and login text of a layout for its binding; the hint, info, label
 * and title texts reach the constructor but are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LoginHintBaseBinding extends ViewDataBinding {
	public final AppCompatButton button;

	public final EditText emailInput;

	public final TextView login;

	public LoginHintBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, AppCompatButton button, EditText emailInput, TextView hint
		, TextView info, TextView label, TextView login
		, TextView title) {
		super(bindingComponent, rootView, localFieldCount);
		this.button = button;
		this.emailInput = emailInput;
		this.login = login;
	}
}

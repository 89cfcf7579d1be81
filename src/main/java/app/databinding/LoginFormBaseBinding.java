/*
 * Holds the views a login form uses at run time: the submit button, the email and password inputs,
 * an error text and a loading frame. The constructor also takes the hint, label and title texts
 * but keeps no field for them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
	public final AppCompatButton button;

	public final EditText emailInput;

	public final TextView error;

	public final FrameLayout loading;

	public final EditText passwordInput;

	public LoginFormBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, AppCompatButton button, TextView emailHint, EditText emailInput
		, TextView error, TextView label, FrameLayout loading
		, TextView passwordHint, EditText passwordInput, TextView title) {
		super(bindingComponent, rootView, localFieldCount);
		this.button = button;
		this.emailInput = emailInput;
		this.error = error;
		this.loading = loading;
		this.passwordInput = passwordInput;
	}
}

/*
 * On click, reads the email and password fields of the login form binding and hands them to the
 * fragment's view model login.
 */
package auth;

import android.view.View;

import app.databinding.LoginFormBaseBinding;

import com.ralratro.ngtyapp.login.vanessa_LoginFragment;

/**
 * Signs in with what the login form holds.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final vanessa_LoginFragment fragment;
    public final LoginFormBaseBinding binding;

    public SubmitClickListener(vanessa_LoginFragment fragment, LoginFormBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf turns a null text into the string null rather than throwing.
        this.fragment.getViewModel().login(String.valueOf(this.binding.emailInput.getText()),
                String.valueOf(this.binding.passwordInput.getText()));
    }
}

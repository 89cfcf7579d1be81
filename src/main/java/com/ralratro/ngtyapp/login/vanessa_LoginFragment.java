/*
 * Builds the login screen and keeps its submit button enabled only while both the email and the
 * password fields pass their checks. The view model comes from a lazy delegate scoped to this
 * fragment's own view model store. Each text watcher writes its field's result into a flag on that
 * view model and then recomputes the button state from both flags, so the order in which the
 * fields are edited does not matter. Clicks go to a submit listener, and state changes go to an
 * observer tied to the view's lifecycle.
 */
package com.ralratro.ngtyapp.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.LoginFormBaseBinding;

import app.shape.ChecksKt;

import auth.LoginViewModel;
import auth.SubmitClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.regex.Pattern;

import observer.LoginStateObserver;

public final class vanessa_LoginFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy viewModel$delegate;

    public vanessa_LoginFragment() {
        // The store provider asks this fragment for its store, the extras come from the fragment's
        // default creation extras, and the null factory producer leaves the fragment's default
        // factory in use; nothing is created until the first getValue.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(new FragmentProducer(this)), this::getDefaultViewModelCreationExtras, null);
    }

    public final LoginViewModel getViewModel() {
        // The first call creates or fetches the view model and later calls return the same
        // instance, so the flag each watcher writes is the one the other watcher reads.
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.bootycall.fling.R.layout.login_fragment, container, false);

        // The generated binding for this layout must be a LoginFormBaseBinding, or this cast
        // throws ClassCastException.
        LoginFormBaseBinding loginBinding = (LoginFormBaseBinding)binding;
        TextView email = loginBinding.emailInput;
        ChecksKt.checkNotNullExpressionValue(email, "binding.emailInput");

        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                LoginViewModel viewModel = vanessa_LoginFragment.this.getViewModel();
                // Accepts addresses shaped like name@domain.tld, the domain in two or more labels of
                // letters, digits and hyphens, e.g. Ann@mail-2.co.UK
                Pattern pattern = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+");
                // String.valueOf turns a null Editable into the text "null", which has no @ and
                // fails the pattern, so the flag goes false.
                viewModel.emailValid = pattern.matcher(String.valueOf(editable)).matches();
                loginBinding.button.setEnabled(vanessa_LoginFragment.this.getViewModel().emailValid && vanessa_LoginFragment.this.getViewModel().passwordValid);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            }
        });

        TextView password = loginBinding.passwordInput;
        ChecksKt.checkNotNullExpressionValue(password, "binding.passwordInput");
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Passwords need at least six characters
                vanessa_LoginFragment.this.getViewModel().passwordValid = String.valueOf(editable).length() >= 6;
                // Mirrors the email watcher: a six-character password still leaves the button
                // disabled if the email is "a@b", because the domain needs at least one dot.
                loginBinding.button.setEnabled(vanessa_LoginFragment.this.getViewModel().emailValid && vanessa_LoginFragment.this.getViewModel().passwordValid);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int startIndex, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int startIndex, int before, int count) {
            }
        });

        loginBinding.button.setOnClickListener(new SubmitClickListener(this, loginBinding));
        // Observing with the view's lifecycle owner rather than the fragment ends the observer
        // with this view, so a recreated view does not stack a second observer on the same state.
        this.getViewModel().state.observe(vanessa_LoginFragment.this.getViewLifecycleOwner(), new LoginStateObserver(loginBinding, this));
        View view = loginBinding.getRoot();
        ChecksKt.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}

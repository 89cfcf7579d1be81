/*
 * Inflates the sign-up layout through data binding and wires its two clickable views to
 * navigation. Each call to onCreateView makes a new binding and new listeners, and nothing is kept
 * in the fragment between calls.
 */
package com.ralratro.ngtyapp.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.databinding.LoginHintBaseBinding;

import app.shape.ChecksKt;

import com.bootycall.fling.R;

import ui.NavigationClickListener;

/**
 * Sign-up screen: the button goes on to the user info screen, the login text to the login screen.
 */
public final class vanessa_SignupFragment extends Fragment {
    public static final int NO_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        LoginHintBaseBinding binding = (LoginHintBaseBinding) DataBindingUtil.inflate(inflater, R.layout.signup_fragment, container, false);

        // The sign-up button gets a shared listener constant rather than a new object for each
        // view.
        binding.button.setOnClickListener(NavigationClickListener.SIGNUP);
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_signupFragment_to_loginFragment);
                // The nav controller is looked up from the clicked view, so the click only works
                // while that view sits inside a navigation host.
                Navigation.findNavController(view).navigate(action);
            }
        });
        View view = binding.getRoot();
        ChecksKt.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}

/*
 * Builds the terms screen from a data-bound layout and a TosViewModel scoped to this fragment. A
 * click on continue calls accept on the view model. The screen then follows the view model's state
 * LiveData: it shows the loading layout while the state is running and navigates to the swipe game
 * once the state is done. The fromLogin argument hides the header, and the back button gets a
 * listener that holds this fragment.
 */
package com.ralratro.ngtyapp.tos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.databinding.TosBindingBase;

import app.shape.ChecksKt;

import backaction.BackClickListener;

import com.bootycall.fling.R;

/**
 * Terms screen, the last onboarding step. Continue accepts the terms and goes on to the swipe
 * game.
 */
public final class vanessa_TosFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        TosBindingBase binding = (TosBindingBase) DataBindingUtil.inflate(inflater, R.layout.tos_fragment, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance and
        // its state survive a configuration change.
        TosViewModel viewModel = new ViewModelProvider(this).get(TosViewModel.class);

        // The arguments are those of location.ToTosArgs. Coming from the login there is no
        // onboarding header to show.
        if (requireArguments().getBoolean("fromLogin")) {
            // requireArguments throws IllegalStateException when the fragment has no arguments; a
            // missing fromLogin key reads as false and keeps the header visible.
            binding.headerLayout.setVisibility(View.GONE);
        }

        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so the binding captured here is not touched after that.
        viewModel.state.observe(getViewLifecycleOwner(), new Observer<TosViewModel.State>() {
            @Override
            public void onChanged(TosViewModel.State state) {
                // Every state other than running hides the loading layout, including done and
                // null.
                binding.loadingLayout.setVisibility(state == TosViewModel.State.STATE_RUNNING ? View.VISIBLE : View.GONE);
                if (state == TosViewModel.State.STATE_DONE) {
                    // The nav controller is found from the binding root because an observer has no
                    // clicked view to search from.
                    ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_tosFragment_to_swipegameFragment);
                    Navigation.findNavController(binding.getRoot()).navigate(action);
                }
            }
        });
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.accept();
            }
        });
        binding.backButton.setOnClickListener(new BackClickListener(this));

        View view = binding.getRoot();
        ChecksKt.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}

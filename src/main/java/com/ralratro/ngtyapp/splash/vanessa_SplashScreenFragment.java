/*
 * Shows the splash screen and branches on a logged-in flag read from default shared preferences. A
 * logged-in user never sees the get-started button, and two seconds later a CallbackTask posted on
 * the main looper runs with this fragment and the binding. Otherwise the button gets a shared
 * navigation listener and nothing is scheduled.
 */
package com.ralratro.ngtyapp.splash;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.task.CallbackTask;

import app.databinding.GetStartedBaseBinding;

import app.shape.ChecksKt;

import startup.SplashViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ui.NavigationClickListener;

public final class vanessa_SplashScreenFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy viewModel$delegate;

    public vanessa_SplashScreenFragment() {
        // The view model is scoped to this fragment's own store and created on the first getValue,
        // which onCreateView triggers.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(new FragmentProducer(this)), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, com.bootycall.fling.R.layout.splash_screen_fragment, container, false);
        GetStartedBaseBinding getStartedBinding = (GetStartedBaseBinding)binding;

        // Get an instance of SharedPreferences
        Application application = ((SplashViewModel)this.viewModel$delegate.getValue()).getApplication();
        // The default preferences file is the same for any context of the app, so this reads the
        // same file the messages screen reads.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(application);

        // Logged-in users skip the get-started button and move on after a short delay
        boolean isLoggedIn = pref.getBoolean("IS_LOGGED_FLAG_KEY", false);
        // A missing key reads as false, so a fresh install takes the get-started path.
        if (isLoggedIn) {
            View getStarted = getStartedBinding.getStarted;
            ChecksKt.checkNotNullExpressionValue(getStarted, "binding.getStarted");
            getStarted.setVisibility(View.GONE);
            // The 2000L delay is in milliseconds, and the task receives the binding created in
            // this call.
            new Handler(Looper.getMainLooper()).postDelayed(new CallbackTask(this, getStartedBinding), 2000L);
        } else {
            // NavigationClickListener.SPLASH is a single shared constant rather than a new
            // listener for each view.
            getStartedBinding.getStarted.setOnClickListener(NavigationClickListener.SPLASH);
        }
        View view = getStartedBinding.getRoot();
        ChecksKt.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}

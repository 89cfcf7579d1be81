/*
 * Tracks the terms-acceptance step for observers of state, which is the same object as
 * mutableState. accept sets the accepted flag and publishes STATE_RUNNING on the calling thread. A
 * new thread then stores IS_LOGGED_FLAG_KEY as true in the default shared preferences and posts
 * STATE_DONE.
 */
package com.ralratro.ngtyapp.tos;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.shape.ChecksKt;

public final class TosViewModel extends AndroidViewModel {
    public final MutableLiveData<State> mutableState;
    public final LiveData<State> state;
    public boolean accepted;

    public TosViewModel(Application application) {
        super(application);

        ChecksKt.checkNotNullParameter(application, "application");

        mutableState = new MutableLiveData<State>(State.STATE_IDLE);
        state = mutableState;
    }

    /**
     * Marks the terms accepted and records the finished sign-up on a worker thread: STATE_RUNNING,
     * then STATE_DONE.
     */
    public final void accept() {
        accepted = true;
        // setValue must run on the main thread, so accept must be called there; the worker thread
        // uses postValue instead.
        mutableState.setValue(State.STATE_RUNNING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // commit writes synchronously, so STATE_DONE is posted only after the flag is
                // saved.
                PreferenceManager.getDefaultSharedPreferences(getApplication()).edit()
                        .putBoolean("IS_LOGGED_FLAG_KEY", true).commit();
                mutableState.postValue(State.STATE_DONE);
            }
        }).start();
    }

    /**
     * Progress of the step. accept moves it out of STATE_IDLE.
     */
    public enum State {
        STATE_IDLE,
        STATE_RUNNING,
        STATE_DONE
    }
}

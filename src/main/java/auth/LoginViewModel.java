/*
 * Tracks the form's email and password validity and exposes sign-in progress as LiveData. login
 * sets RUNNING, starts AccountSignIn.signIn, and on completion sets SUCCESS or ERROR; observers
 * read state, a read-only view of mutableState.
 */
package auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import accounts.AccountSignIn;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralratro.ngtyapp.login.LoginState;

/**
 * Holds the login form's validity flags and the progress of the sign-in.
 */
public final class LoginViewModel extends ViewModel {
    public boolean emailValid;
    public boolean passwordValid;
    public final MutableLiveData<LoginState> mutableState = new MutableLiveData<>(LoginState.INIT);
    public final LiveData<LoginState> state = mutableState;

    /**
     * Signs in with the given email and password: RUNNING, then SUCCESS or ERROR.
     */
    public final void login(String email, String password) {
        // setValue must run on the main thread, so login has to be called from it.
        mutableState.setValue(LoginState.RUNNING);
        // The listener runs on the main thread.
        AccountSignIn.signIn(email, password).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // A cancelled or failed task both give ERROR, as only isSuccessful is checked.
                mutableState.setValue(task.isSuccessful() ? LoginState.SUCCESS : LoginState.ERROR);
            }
        });
    }
}

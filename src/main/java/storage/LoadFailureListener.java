/*
 * Failure callback for a storage task; whatever the exception is, it posts ERROR to the load-state
 * LiveData it was given and drops the exception.
 */
package storage;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralratro.ngtyapp.swipegame.LoadState;

/** Reports a failed storage listing as ERROR in the load state. */
public final class LoadFailureListener implements OnFailureListener {
    public final MutableLiveData<LoadState> state;

    public LoadFailureListener(MutableLiveData<LoadState> state) {
        this.state = state;
    }

    @Override
    public void onFailure(Exception e) {
        // postValue may be called from any thread, so this works whichever thread the task calls
        // back on; observers get the value on a later main-loop pass.
        state.postValue(LoadState.ERROR);
    }
}

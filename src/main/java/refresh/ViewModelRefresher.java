/*
 * The constructor that is called sets kind and target together, and run casts target by kind, so
 * the two always match. For a fragment, run reads the webview flag from the default preferences to
 * pick a storage folder, lists all of that folder's items, and hands the result on the main thread
 * to a ProfileLoadCallback built from the application context and the view model's titleText. For
 * a view model, run only calls refresh.
 */
package refresh;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.ralratro.ngtyapp.swipegame.SwipegameFragment;

import app.profile.ProfileLoadCallback;
import app.profile2.SwipegameViewModel;

/**
 * One runnable for two refreshes, picked by the constructor. For the fragment it picks a random
 * photo of the deck's storage folder into the view model's photo LiveData (the complete-profile
 * card's photo). For the view model it calls refresh(), which clears the busy flag of the swipe
 * buttons.
 */
public final class ViewModelRefresher implements Runnable {
    public final Object target;
    // 0: fragment, 1: view model
    public final int kind;

    public ViewModelRefresher(SwipegameFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public ViewModelRefresher(SwipegameViewModel viewModel) {
        this.kind = 1;
        this.target = viewModel;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The view model is taken from the fragment when run executes, not when the
                // runnable is built.
                SwipegameViewModel viewModel = ((SwipegameFragment) target).getViewModel();
                Application context = viewModel.getApplication();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // The same folder as the deck: PackBvanessa with the webview flag, else PackAvanessa.
                String packName = preferences.getBoolean("WEBVIEW_FLAG_KEY", false) ? "PackBvanessa" : "PackAvanessa";
                // listAll gathers every item and prefix under the folder in one task; only a
                // success listener is attached, so a failed listing changes nothing.
                FirebaseStorage.getInstance().getReference().child(packName).listAll()
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ProfileLoadCallback(context, viewModel.titleText));
                return;
            }
            // Any kind other than 0 is treated as the view model.
            default:
                ((SwipegameViewModel) target).refresh();
                return;
        }
    }
}

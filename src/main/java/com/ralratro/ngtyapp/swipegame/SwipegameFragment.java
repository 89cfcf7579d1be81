/*
 * Runs the swipe game screen. It inflates the layout, starts storage and config reads into a
 * SwipegameViewModel, and wires LiveData observers and click listeners that react to that model.
 * Profiles are listed only when the repository holds none. The folder is picked by a stored flag,
 * and results return on the main thread through ProfileLoadCallback. Remote config numbers fall
 * back to the model's limits when they are zero or negative. A Picasso instance lives from
 * onAttach to onDetach.
 */
package com.ralratro.ngtyapp.swipegame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shape.ChecksKt;

import com.bootycall.fling.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.databinding.HomeBaseBinding;

import imagerequests.AppRequestHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import location.ResultConsumer;

import app.profile.ProfileData;
import app.profile.ProfileListType;
import app.profile.ProfileLoadCallback;

import refresh.ViewModelRefresher;

import storage.LoadFailureListener;

import app.profile2.FragmentClickListener;
import app.profile2.SwipegameObserver;
import app.profile2.SwipegameViewModel;

public final class SwipegameFragment extends Fragment {
    public HomeBaseBinding binding;
    public Picasso picasso;
    /**
     * Resolved on the first getValue, never in the constructor; the model is kept in this
     * fragment's own ViewModelStore through ViewModelStoreProvider.
     */
    public final Lazy viewModel;

    public Dialog dialog;
    public static final int INITIAL_INDEX = 0;


    public SwipegameFragment() {
        // The provider only captures this fragment here; it is invoked later, when the lazy is
        // first read.
        ParentFragmentProvider parentProvider = new ParentFragmentProvider(this);
        // Passing the method reference means the creation extras are read only when the model is
        // built; the null factory producer means the fragment's default factory is used.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SwipegameViewModel.class),
                new ViewModelStoreProvider(parentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onAttach(Context context) {
        ChecksKt.checkNotNullParameter(context,"context");
        super.onAttach(context);

        // The application context keeps the Picasso instance tied to the application rather than
        // to the hosting activity.
        Context context2 = requireContext().getApplicationContext();
        AppRequestHandler requestHandler = new AppRequestHandler();

        // A new Picasso is built on every attach; onDetach shuts it down with its threads.
        picasso = new Picasso.Builder(context2).addRequestHandler(requestHandler).build();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // onAttach always runs before onDetach, so picasso has been built by this point.
        picasso.shutdown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");

        binding = DataBindingUtil.inflate(inflater, R.layout.swipegame_fragment, viewGroup, false);

        Collection<?> c1 = getViewModel().profileRepository.profiles;
        // The load runs only when the repository has no profiles yet, so a view recreated over the
        // same view model skips the storage listing.
        if (c1 == null || c1.isEmpty()) {
            SwipegameViewModel vModel = getViewModel();
            ProfileData profileData = vModel.profileRepository;
            Application context = vModel.getApplication();
            ChecksKt.checkNotNullExpressionValue(context, "getApplication()");
            MutableLiveData<LoadState> stateData = vModel.stateData;

            Objects.requireNonNull(profileData);
            ChecksKt.checkNotNullParameter(stateData, "dataStateLiveData");

            if (profileData.profiles.isEmpty()) {
                // postValue can be called from any thread, but observers receive LOADING
                // asynchronously rather than at once.
                stateData.postValue(LoadState.LOADING);
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                ChecksKt.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");

                // Parse the stored list of seen profile ids
                Type type = new ProfileListType().getType();
                // With nothing stored, the default is empty input, which Gson reads as null.
                String idsJson = sharedPreferences.getString("SWPE_IDS_KEY", "");
                Object parsed = new Gson().fromJson(idsJson, type);
                List<String> list = (List) parsed;

                // A stored list replaces seenKeys; when nothing is stored, the repository keeps
                // the seenKeys it already had.
                if (list != null) {
                    profileData.seenKeys = list;
                }

                // The stored flag picks which of the two storage folders is listed: false or unset
                // picks the first, true picks the second.
                String packName = (sharedPreferences.getBoolean("WEBVIEW_FLAG_KEY", false) == false)
                        ? "PackAvanessa"
                        : "PackBvanessa";
                // listAll fetches every item and prefix under the folder in a single Task,
                // delivered to the listeners below.
                Task<ListResult> task = FirebaseStorage.getInstance().getReference().child(packName).listAll();

                ProfileLoadCallback downloadJsonCallback = new ProfileLoadCallback(stateData, profileData);

                Objects.requireNonNull(task);
                // With the main-thread executor, both the success and failure callbacks run on the
                // UI thread.
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, downloadJsonCallback);

                // Failures are reported through the data state
                task.addOnFailureListener(executor, new LoadFailureListener(stateData));
            }
        }

        // Read the feature flags and the remote config triggers
        SwipegameViewModel vModel = getViewModel();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(vModel.getApplication());
        ChecksKt.checkNotNullExpressionValue(sp, "getDefaultSharedPreferences(getApplication())");

        // Both flags read as false until something stores them.
        vModel.webViewLockedFlag = sp.getBoolean("WEBVIEW_FLAG_KEY", false);
        vModel.rateEnabled = sp.getBoolean("SHOWRATE_FLAG_KEY", false);


        Firebase config = Firebase.INSTANCE;

        vModel.webViewTrigger = (int) RemoteConfigKt.getRemoteConfig(config).getLong("vanessa_wv_open");
        Log.d("FIREBASE_DEBUG", "ORIGINAL WEBVIEWTRIGGER VAL: " + vModel.webViewTrigger);
        // Remote config returns 0 for an unset long, so an unset or non-positive value falls back
        // to timeLimit. For example, 0 becomes timeLimit, while 45 stays 45.
        if (vModel.webViewTrigger <= 0) {
            vModel.webViewTrigger = vModel.timeLimit;
        }

        String rateKey = "vanessa_rate_nat";
        // The same locked flag read above picks the config key, so each mode can have its own rate
        // threshold.
        if (vModel.webViewLockedFlag == true)
            rateKey = "vanessa_rate_wv";

        vModel.rateTrigger = (int) RemoteConfigKt.getRemoteConfig(config).getLong(rateKey);
        Log.d("FIREBASE_DEBUG", "ORIGINAL RATETRIGGER VAL: " + vModel.rateTrigger);
        // Same fallback rule as the webview trigger, using profileLimit instead.
        if (vModel.rateTrigger <= 0) {
            vModel.rateTrigger = vModel.profileLimit;
        }

        if (binding != null) {
            ImageView imageView = binding.completeProfileImage;
            if (imageView != null) {
                // post queues the refresher on the main thread, so it runs after onCreateView
                // returns and the view is attached.
                imageView.post(new ViewModelRefresher(this));
            }
        }

        SwipegameViewModel photoModel = getViewModel();
        List<String> strings = photoModel.profileList.getValue();
        // Only a list that is set and empty starts the photo listing; a null value, meaning the
        // LiveData was never set, skips it.
        if (strings != null && strings.isEmpty()) {
            ProfileData repository = photoModel.profileRepository;
            MutableLiveData<List<String>> profileList = photoModel.profileList;
            Objects.requireNonNull(repository);
            ChecksKt.checkNotNullParameter(profileList, "randomPhotoPathForRate");
            // A fixed folder is listed, and ResultConsumer writes the outcome into profileList;
            // only success is handled here.
            Task<ListResult> photoTask = FirebaseStorage.getInstance().getReference().child("PackRvanessa").listAll();
            ResultConsumer photoCallback = new ResultConsumer(profileList);
            Objects.requireNonNull(photoTask);
            photoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, photoCallback);
        }

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are not stacked when it is recreated. The int argument tells the six SwipegameObserver
        // instances apart.
        getViewModel().webViewLocked.observe(getViewLifecycleOwner(), new SwipegameObserver(this, 0));
        getViewModel().rateStepLive.observe(getViewLifecycleOwner(), new SwipegameObserver(this, 1));
        getViewModel().ratePrompt.observe(getViewLifecycleOwner(), new SwipegameObserver(this, 2));
        getViewModel().state.observe(getViewLifecycleOwner(), new SwipegameObserver(this, 3));
        getViewModel().titleText.observe(getViewLifecycleOwner(), new SwipegameObserver(this, 4));
        getViewModel().profileList.observe(getViewLifecycleOwner(), new SwipegameObserver(this, 5));

        if (binding != null) {
            Button button = binding.sayHi;
            if (button != null) {
                // The int argument tells the listeners apart: 1, 2 and 3 for these three controls,
                // and 0 for the out-of-profiles button.
                button.setOnClickListener(new FragmentClickListener(this, 1));
            }
        }

        if (binding != null) {
            ImageView imageView2 = binding.settings;
            if (imageView2 != null) {
                imageView2.setOnClickListener(new FragmentClickListener(this, 2));
            }
        }

        if (binding != null) {
            ImageView imageView3 = binding.messages;
            if (imageView3 != null) {
                imageView3.setOnClickListener(new FragmentClickListener(this, 3));
            }
        }

        if (binding != null && binding.outOfProfiles != null) {
            Button button2 = binding.outOfProfiles.button;
            if (button2 != null) {
                button2.setOnClickListener(new FragmentClickListener(this, 0));
            }
        }

        View view = null;
        ViewDataBinding rootBinding = binding;
        if (rootBinding != null) {
            view = rootBinding.getRoot();
        }
        // When there is no binding, a blank View is returned, so the fragment always supplies a
        // non-null view.
        return view == null ? new View(requireContext()) : view;
    }

    public final void navigateToMessages(){
        // Navigation throws IllegalArgumentException if this action is not defined from the
        // current destination, so the fragment must be the current destination when this is
        // called.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_swipegameFragment_to_messagesFragment);
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            View v = viewDataBinding.getRoot();
            if (v != null) {
                ChecksKt.checkParameterIsNotNull(v, "$this$findNavController");
                // findNavController walks up from the root view to the nearest NavController.
                NavController findNavController = Navigation.findNavController(v);
                findNavController.navigate(directions);
            }
        }
    }

    public final void showListDialog(Activity act, ArrayList<String> list, DialogInterface.OnClickListener listener) {
        // A finishing activity cannot host a new dialog window, so the method returns without
        // doing anything.
        if (act.isFinishing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        String[] items = list.toArray(new String[list.size()]);
        final AlertDialog dialog = builder.create();
        // show() must come before setContentView because AlertDialog installs its own content
        // during its first show, which would replace a layout set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        ChecksKt.checkNotNull(window);
        // A transparent window background lets the custom layout's own background show.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        float dialogWidth = act.getResources().getDimension(R.dimen.dialog_width);
        // The width comes from a dimension resource and the height fills the parent; these params
        // are applied to the recycler at the end.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int)dialogWidth,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        dialog.setContentView(R.layout.list_dialog_layout);

        View v = dialog.findViewById(R.id.dialog_list_recycler);
        ChecksKt.checkNotNullExpressionValue(v, "dialog.findViewById(R.id.dialog_list_recycler)");
        RecyclerView recycler = (RecyclerView) v;

        recycler.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        // The adapter receives the dialog so a row click can act on it, together with the caller's
        // listener.
        recycler.setAdapter(new DialogListAdapter(list, listener, dialog));
        recycler.setLayoutParams(params);
    }

    /**
     * Shows the out-of-profiles panel and hides the like, dislike and bump controls; each step
     * does nothing if the binding or that view is null.
     */
    public final void hideViews(){
        ViewDataBinding outOfProfiles = null;
        HomeBaseBinding homeBaseBinding = binding;
        if (homeBaseBinding != null)
            outOfProfiles = homeBaseBinding.outOfProfiles;

        View rv = null;
        if (outOfProfiles != null && (rv = outOfProfiles.getRoot()) != null) {
            rv.setVisibility(View.VISIBLE);
        }

        View view = null;
        HomeBaseBinding homeBaseBinding2 = binding;
        if (homeBaseBinding2 == null) {
            view = null;
        } else {
            view = homeBaseBinding2.like;
        }

        if (view != null) {
            view.setVisibility(View.GONE);
        }

        View view2 = null;
        HomeBaseBinding homeBaseBinding3 = binding;
        if (homeBaseBinding3 == null) {
            view2 = null;
        } else {
            view2 = homeBaseBinding3.dislike;
        }

        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }

        View view3 = null;
        HomeBaseBinding homeBaseBinding4 = binding;
        if (homeBaseBinding4 != null) {
            view3 = homeBaseBinding4.bumpButton;
        }

        if (view3 != null) {
            view3.setVisibility(View.GONE);
        }
    }

    public final SwipegameViewModel getViewModel() {

        // The first call creates the model, which needs the fragment attached, so this should run
        // only after onAttach.
        return (SwipegameViewModel)this.viewModel.getValue();
    }

    /**
     * Splits the value by 60 and keeps only the last two units, as two-digit "AA:BB". For example,
     * 3725 gives 3725 % 60 = 5 → "05" and (3725 / 60) % 60 = 62 % 60 = 2 → "02", so the result is
     * "02:05".
     */
    public final String formatTime(long j) {
        long j2 = j % 60;
        String l = String.valueOf(j2);


        // Left-pads with zeros to at least two characters, so 7 becomes "07" and 42 stays "42".
        while (l.length() < 2) {
            l = "0" + l;
        }
        // The modulo drops whole multiples of 3600, so 3660 formats as "01:00".
        String l2 = String.valueOf((j / 60) % 60);


        while (l2.length() < 2) {
            l2 = "0" + l2;
        }


        return l2 + ":" + l;
    }

}

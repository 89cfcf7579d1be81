/*
 * Reuses the photo upload layout to show a stored profile. It reads the picture path, name and age
 * from default shared preferences into the ProfileImageViewModel, writes "name, age" into nameAge,
 * then hides the onboarding views and shows photoLayout. The view model is scoped to this fragment
 * through OwnerProvider and ViewModelStoreProvider and is created on the first getViewModel()
 * call. Picture changes reach the layout through an observer on the view model's path.
 */
package com.ralratro.ngtyapp.boarding_photo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.databinding.PhotoUploadBindingBase;

import app.shape.ChecksKt;

import callbacks.CallbackAdapter;
import callbacks.PickerOptions;

import com.bootycall.fling.R;

import contracts.PickerContract;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ui.ImagePathObserver;
import ui.ProfileClickListener;
import ui.ProfileImageViewModel;

/**
 * Shows the user's profile picture together with the stored name and age.
 */
public final class vanessa_ProfilePictureFragment extends Fragment {

    public static final int NO_FLAG = 0;

    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileImageViewModel.class),
            new ViewModelStoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Registered at construction because launchers cannot be registered once the fragment has
     * reached CREATED.
     */
    public final ActivityResultLauncher<PickerOptions> pickerLauncher = registerForActivityResult(new PickerContract(1),
            new CallbackAdapter(
                    this));

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        ChecksKt.checkNotNullParameter(inflater, "inflater");

        final ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                R.layout.boarding_photo_fragment,
                container, false);
        ChecksKt.checkNotNullExpressionValue(inflate,
                "inflate(\n            inflater,\n            " +
                        "R.layout.boarding_photo_fragment,\n            " +
                        "container,\n            false\n        )");

        PhotoUploadBindingBase binding = (PhotoUploadBindingBase) inflate;

        ProfileImageViewModel model = getViewModel();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(model.getApplication());
        ChecksKt.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(getApplication())");
        // A missing profilePath key stores an empty string. This runs on every view creation, so
        // it overwrites whatever path the model held before.
        model.mutablePath.setValue(preferences.getString("profilePath", ""));

        String nameKey = preferences.getString("NAME_KEY", "");
        // Turns a null from getString into an empty string so the concatenation below never prints
        // "null".
        if (nameKey == null) nameKey = "";
        // The stored name and age. Only these two fields
        // feed the nameAge text.
        model.name = nameKey;

        String ageKey = preferences.getString("AGE_KEY", "");
        if (ageKey == null) ageKey = "";
        model.age = ageKey;

        View nameAgeView = binding.nameAge;
        ChecksKt.checkNotNullExpressionValue(nameAgeView, "binding.nameAge");
        nameAgeView.setVisibility(View.VISIBLE);
        // With name "Alex" and age "30" the text reads "Alex, 30"; when both keys are missing it
        // reads ", ".
        binding.nameAge.setText(getViewModel().name + ", " + getViewModel()
                .age);

        // photoLayout takes the tap that boardingPhotoUpload has on the boarding screen, since the
        // upload area is hidden below.
        binding.photoLayout.setOnClickListener(new ProfileClickListener(this, NO_FLAG));
        binding.avatar.setOnClickListener(new ProfileClickListener(this, 1));

        // The observer gets flag 1 here and 0 on the boarding screen, so one observer class serves
        // both uses of the layout.
        getViewModel().path.observe(getViewLifecycleOwner(),
                new ImagePathObserver(binding, 1));

        binding.nameAgeText.setText(getString(R.string.profile_picture_title));

        // Hiding these onboarding views and showing photoLayout is what turns the shared layout
        // into the profile view; removing any step leaves onboarding controls visible.
        View header = binding.boardingHeader;
        ChecksKt.checkNotNullExpressionValue(header, "binding.boardingHeader");
        header.setVisibility(View.GONE);

        View button = binding.button;
        ChecksKt.checkNotNullExpressionValue(button, "binding.button");
        button.setVisibility(View.GONE);

        View notNow = binding.notNow;
        ChecksKt.checkNotNullExpressionValue(notNow, "binding.notNow");
        notNow.setVisibility(View.GONE);

        View uploadLayout = binding.boardingPhotoUpload;
        ChecksKt.checkNotNullExpressionValue(uploadLayout, "binding.boardingPhotoUpload");
        uploadLayout.setVisibility(View.GONE);

        View photoLayout = binding.photoLayout;
        ChecksKt.checkNotNullExpressionValue(photoLayout, "binding.photoLayout");
        photoLayout.setVisibility(View.VISIBLE);

        // The back button uses flag 2, which is distinct from the 0 and 1 given to the two other
        // listeners above.
        binding.backButton.setOnClickListener(new ProfileClickListener(this, 2));

        View view = binding.getRoot();
        ChecksKt.checkNotNullExpressionValue(view, "binding.root");

        return view;
    }

    public final ProfileImageViewModel getViewModel() {
        return (ProfileImageViewModel) viewModel.getValue();
    }
}

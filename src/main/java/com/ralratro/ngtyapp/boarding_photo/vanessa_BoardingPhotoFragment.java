/*
 * Inflates the photo upload layout through data binding, attaches click listeners to its upload
 * area, avatar, button, notNow and back views, and keeps the layout in step with the view model's
 * image path. The ProfileImageViewModel is created on the first getViewModel() call and is scoped
 * to this fragment's own ViewModelStore through OwnerProvider and ViewModelStoreProvider. The
 * picker launcher is registered when the fragment is constructed, before any view exists.
 */
package com.ralratro.ngtyapp.boarding_photo;

import android.os.Bundle;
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

import contracts.PickerContract;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import ui.FragmentClickListener;
import ui.ImagePathObserver;
import ui.NavigationClickListener;
import ui.ProfileImageViewModel;

/**
 * Onboarding screen where the user picks a profile photo.
 */
public final class vanessa_BoardingPhotoFragment extends Fragment {

    public static final int NO_FLAG = 0;

    /**
     * Resolved on the first getValue(). No factory producer is passed, so the fragment's default
     * factory is used, with the fragment's default creation extras.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileImageViewModel.class),
            new ViewModelStoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * reaches CREATED; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher<PickerOptions> pickerLauncher =
            registerForActivityResult(new PickerContract(1),
                    new CallbackAdapter(this));

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");

        final ViewDataBinding inflate = DataBindingUtil.inflate(inflater,
                com.bootycall.fling.R.layout.boarding_photo_fragment,
                container, false);

        ChecksKt.checkNotNullExpressionValue(inflate,
                "inflate(\n            inflater,\n            " +
                        "R.layout.boarding_photo_fragment,\n            " +
                        "container,\n            false\n        )");

        PhotoUploadBindingBase binding = (PhotoUploadBindingBase) inflate;
        // One listener class serves four views here, told apart only by the int argument, so each
        // view needs its own value.
        binding.boardingPhotoUpload.setOnClickListener(new FragmentClickListener(this, NO_FLAG));
        binding.avatar.setOnClickListener(new FragmentClickListener(this, 1));

        // Bound to the view lifecycle rather than the fragment, so the observer is removed in
        // onDestroyView and a recreated view does not end up with a second one.
        getViewModel().path.observe(getViewLifecycleOwner(),
                new ImagePathObserver(binding, NO_FLAG));

        binding.button.setOnClickListener(NavigationClickListener.BOARDING);
        binding.notNow.setOnClickListener(new FragmentClickListener(this, 2));
        binding.backButton.setOnClickListener(new FragmentClickListener(this, 3));

        View view = binding.getRoot();
        ChecksKt.checkNotNullExpressionValue(view, "binding.root");

        return view;
    }

    public final ProfileImageViewModel getViewModel() {
        return (ProfileImageViewModel) viewModel.getValue();
    }

}

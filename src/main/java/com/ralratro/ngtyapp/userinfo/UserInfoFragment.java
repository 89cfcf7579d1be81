/*
 * Shows a name and age form and enables the continue button only while both fields pass: the name
 * must not be blank, and the age must read as an int of at least 18. Each text watcher stores its
 * own result in a flag of the fragment-scoped UserInfoViewModel, valid for the name and ageValid
 * for the age. It then sets the button from both flags, so editing one field keeps the other's
 * last result. The view model comes from a lazy whose store producer hands back this fragment's
 * own store. Clicks on continue and back go to separate listener objects.
 */
package com.ralratro.ngtyapp.userinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import backaction.BackClickListener;

import app.shape.ChecksKt;

import com.bootycall.fling.R;

import continueaction.ContinueClickListener;

import app.databinding.NameAgeBindingBase;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import viewmodel.UserInfoViewModel;

public final class UserInfoFragment extends Fragment {
    public static final int DEFAULT_POSITION;

    /**
     * Lazily created view model, scoped to this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(UserInfoViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Returns the view model of the given fragment.
     *
     * @return UserInfoViewModel
     */
    public static final UserInfoViewModel getViewModel(UserInfoFragment instance) {
        // Reading the lazy creates the view model on first use and returns the same instance
        // afterwards, so both watchers share its flags.
        return (UserInfoViewModel) instance.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        NameAgeBindingBase binding = (NameAgeBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.user_info_fragment, container, false);

        // Get a reference to the views on which the validation will be done
        final TextView nameInput = binding.nameInput;

        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = String.valueOf(s);

                // isBlank is true for empty or whitespace-only text, so a name of only spaces
                // leaves valid false.
                getViewModel(UserInfoFragment.this).valid = !StringsKt.isBlank(name);

                // The button needs both flags, so a valid name alone keeps it disabled until the
                // age also passes.
                binding.continueButton.setEnabled(
                        getViewModel(UserInfoFragment.this).valid &&
                                getViewModel(UserInfoFragment.this).ageValid
                );
            }
        });

        // Get a reference to the views on which the validation will be done
        final TextView ageInput = binding.ageInput;

        ageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String age = String.valueOf(s);

                // Text that reads as no int, such as a lone sign, gives null and is not valid. For
                // example, "17" gives false and "18" gives true.
                Integer years = StringsKt.toIntOrNull(age);
                // Text that overflows int, such as 99999999999, also gives null and fails.
                getViewModel(UserInfoFragment.this).ageValid = !StringsKt.isBlank(age) &&
                        years != null && years >= 18;

                binding.continueButton.setEnabled(
                        getViewModel(UserInfoFragment.this).valid &&
                                getViewModel(UserInfoFragment.this).ageValid
                );
            }
        });

        binding.continueButton.setOnClickListener(new ContinueClickListener(this, binding));

        binding.backButton.setOnClickListener(new BackClickListener(this));

        return binding.getRoot();
    }

}

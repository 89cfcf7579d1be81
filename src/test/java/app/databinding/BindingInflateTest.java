/*
 * Inflates two layouts through DataBindingUtil in Robolectric and checks the generated bindings:
 * the concrete binding class, the fields bound to view ids, and how an included layout is attached
 * to the outer binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.bootycall.fling.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private static LayoutInflater inflater() {
        // Wrapping the application in AppTheme lets theme attributes that the layouts reference
        // resolve during inflation.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void swipeGameLayoutBindsItsViewsAndTheOutOfProfilesInclude() {
        // A null parent with attachToParent false gives a binding over a standalone root.
        HomeBaseBinding binding = DataBindingUtil.inflate(inflater(), R.layout.swipegame_fragment, null, false);

        // The object must be the HomeBinding subclass, not merely the HomeBaseBinding type it is
        // assigned to.
        assertTrue(binding instanceof HomeBinding);
        View included = binding.outOfProfiles.getRoot();
        // The include's root sits directly under the outer root, starts hidden, and points back at
        // the outer binding.
        assertSame(binding.getRoot(), included.getParent());
        assertEquals(View.GONE, included.getVisibility());
        assertSame(binding, binding.outOfProfiles.mContainingBinding);
        assertEquals(R.id.button, binding.outOfProfiles.button.getId());
        assertEquals(R.id.like_button, binding.like.getId());
        assertEquals(R.id.dislike_button, binding.dislike.getId());
        assertEquals(R.id.complete_profile_image_view, binding.completeProfileImage.getId());
        // Data binding tags the root with its binding under R.id.dataBinding, which is how the
        // binding is found again from the view.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
    }

    @Test
    public void userInfoBindingHoldsTheNameInputAsNameInput() {
        NameAgeBindingBase binding = DataBindingUtil.inflate(inflater(), R.layout.user_info_fragment, null, false);

        // Field names come from the layout ids, so name_input becomes nameInput.
        assertEquals(R.id.name_input, binding.nameInput.getId());
        assertEquals(R.id.age_input, binding.ageInput.getId());
    }
}

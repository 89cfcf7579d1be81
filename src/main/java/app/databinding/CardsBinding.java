/*
 * Binds the cards screen layout to its views and to one included layout. Two static tables drive
 * ViewDataBinding.mapBindings: viewsWithIds gives views slots 2 to 13, and includes puts the
 * included layout's binding in slot 1, with the root at 0. The private constructor casts each slot
 * for HomeBaseBinding and then links the included binding back to this one. Every dirty-flag
 * method acts on this binding and then on outOfProfiles, so the two are invalidated, checked and
 * executed together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bootycall.fling.R;

public class CardsBinding extends HomeBaseBinding {
    /**
     * Sized to the same 14 slots later passed to mapBindings; only entry 0, the root, lists an
     * included layout.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewsWithIds;

    static {
        String[] include = {"out_of_profiles_layout"};
        int[] layouts = {R.layout.out_of_profiles_layout};

        includes.layouts[0] = include;
        // The included layout's binding lands in slot 1, which the constructor casts to
        // OnboardingBaseBinding.
        includes.indexes[0] = new int[]{1};
        includes.layoutIds[0] = layouts;
    }

    static {
        // Each slot number must equal the index the constructor casts for that view. For example,
        // settings_button is slot 3 and is passed as an ImageView, so renumbering only one side
        // gives a wrong view or a ClassCastException.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.overlay, 2);
        viewsWithIds.put(R.id.settings_button, 3);
        viewsWithIds.put(R.id.messages_button, 4);
        viewsWithIds.put(R.id.cards_recycler_view, 5);
        viewsWithIds.put(R.id.complete_profile_card, 6);
        viewsWithIds.put(R.id.complete_profile_image_view, 7);
        viewsWithIds.put(R.id.say_hi_button, 8);
        viewsWithIds.put(R.id.bump_animation_image_view, 9);
        viewsWithIds.put(R.id.dislike_button, 10);
        viewsWithIds.put(R.id.bump_button, 11);
        viewsWithIds.put(R.id.like_button, 12);
        viewsWithIds.put(R.id.loading, 13);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 0x2 before any binding
     * runs.
     */
    public long dirtyFlags = -1;

    public CardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private CardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[9], (ImageButton) bindings[11], (RecyclerView) bindings[5],
                (CardView) bindings[6], (ImageView) bindings[7], (ImageButton) bindings[10],
                (ImageButton) bindings[12], (FrameLayout) bindings[13], (ImageView) bindings[4],
                (OnboardingBaseBinding) bindings[1], (View) bindings[2], (Button) bindings[8],
                (ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included layout's binding back to this one
        if (this.outOfProfiles != null) {
            // mContainingBinding lets the included binding route its own rebind requests through
            // this binding.
            this.outOfProfiles.mContainingBinding = this;
        }
        // Tagging the root with dataBinding is how DataBindingUtil.getBinding finds this instance
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included layout's bindings run here, as part of this binding's pass, rather than
        // being scheduled on their own.
        this.outOfProfiles.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true even while
        // dirtyFlags is 0.
        if (this.outOfProfiles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set; hasPendingBindings tests only for nonzero, so any bit marks the
            // binding dirty.
            dirtyFlags = 0x2L;
        }
        this.outOfProfiles.invalidateAll();
        // The included binding is invalidated first, so the single rebind requested here covers
        // both.
        requestRebind();
    }

}

/*
 * Binds the main card screen, whose layout includes an out-of-profiles layout with its own
 * binding. The 14-slot array holds the root at slot 0, the included binding at slot 1 and views at
 * slots 2 to 13. Calls on this binding reach the included one as well: invalidateAll marks both
 * dirty, hasPendingBindings checks both, and executeBindings clears this flag and then runs the
 * included binding's pass.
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

public class HomeBinding extends HomeBaseBinding {

	/**
	 * Sized to the 14 slots; only the root, at index 0, has an include.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
	public static final SparseIntArray viewIds;
	static {
		// Places the included out_of_profiles_layout in slot 1 under the root, so the view ids
		// below start at slot 2.
		includedLayouts.setIncludes(0, new String[] { "out_of_profiles_layout", }, new int[] { 1, }
			, new int[] { R.layout.out_of_profiles_layout, });
		viewIds = new SparseIntArray();
		viewIds.put(R.id.overlay, 2);
		viewIds.put(R.id.settings_button, 3);
		viewIds.put(R.id.messages_button, 4);
		viewIds.put(R.id.cards_recycler_view, 5);
		viewIds.put(R.id.complete_profile_card, 6);
		viewIds.put(R.id.complete_profile_image_view, 7);
		viewIds.put(R.id.say_hi_button, 8);
		viewIds.put(R.id.bump_animation_image_view, 9);
		viewIds.put(R.id.dislike_button, 10);
		viewIds.put(R.id.bump_button, 11);
		viewIds.put(R.id.like_button, 12);
		viewIds.put(R.id.loading, 13);
	}

	public long dirtyFlags = -1;
	public HomeBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, HomeBinding.mapBindings(bindingComponent, view, 14, includedLayouts, viewIds));
	}
	private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Passes a local field count of 1 where the other bindings here pass 0; slot 1 arrives as
		// a binding object and is cast to OnboardingBaseBinding.
		super(bindingComponent, view, 1, (ImageView) bindings[9]
			, (ImageButton) bindings[11], (RecyclerView) bindings[5]
			, (CardView) bindings[6], (ImageView) bindings[7]
			, (ImageButton) bindings[10], (ImageButton) bindings[12]
			, (FrameLayout) bindings[13], (ImageView) bindings[4]
			, (OnboardingBaseBinding) bindings[1], (View) bindings[2]
			, (Button) bindings[8], (ImageView) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Links the included binding to this one as its containing binding.
		if(outOfProfiles != null) outOfProfiles.mContainingBinding = this;
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		outOfProfiles.executeBindingsInternal();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if(outOfProfiles.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Uses 2 rather than 1, but any nonzero value reads as pending in hasPendingBindings.
			dirtyFlags = 2;
		}
		outOfProfiles.invalidateAll();
		requestRebind();
	}
}

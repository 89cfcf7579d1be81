/*
 * Links an onboarding page of a title, icon, button and bottom text to its binding, with no bound
 * expressions. The public constructor maps four ids plus the root into 5 slots. The private one
 * casts them, tags the root with this binding and marks it dirty. executeBindings only resets the
 * flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bootycall.fling.R;

public class OnboardingPageBinding extends OnboardingBaseBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.title, 1);
		viewIds.put(R.id.icon, 2);
		viewIds.put(R.id.button, 3);
		viewIds.put(R.id.bottom_text, 4);
	}

	/**
	 * -1 has every bit set; invalidateAll then sets 1 and executeBindings sets 0, after which no
	 * pass is pending.
	 */
	public long dirtyFlags = -1;
	public OnboardingPageBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, OnboardingPageBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
	}
	private OnboardingPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (TextView) bindings[4]
			, (AppCompatButton) bindings[3], (ImageView) bindings[2]
			, (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}
}

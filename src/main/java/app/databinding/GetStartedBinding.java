/*
 * Ties a layout with an icon and a start button to its binding, with no bound expressions. The
 * public constructor maps the views into a three-slot array. The private one casts slots 2 and 1
 * to the button and icon, tags the root with this binding and calls invalidateAll. executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bootycall.fling.R;

public class GetStartedBinding extends GetStartedBaseBinding {

	/**
	 * Slot 0 is the root, so ids in slots 1 and 2 give the array size of 3.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.icon, 1);
		viewIds.put(R.id.get_started, 2);
	}

	public long dirtyFlags = -1;
	public GetStartedBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, GetStartedBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
	}
	private GetStartedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (AppCompatButton) bindings[2]
			, (ImageView) bindings[1]);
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

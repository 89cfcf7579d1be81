/*
 * Ties a layout of a title, stars image, rate button and wait text to its binding, with no bound
 * expressions. The public constructor maps four ids plus the root into 5 slots. The private one
 * casts them, tags the root with this binding and marks it dirty. executeBindings only resets the
 * flag, so hasPendingBindings turns false after each pass.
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

public class RatingWaitBinding extends RatingWaitBaseBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.title, 1);
		viewIds.put(R.id.stars, 2);
		viewIds.put(R.id.rate, 3);
		viewIds.put(R.id.wait, 4);
	}

	public long dirtyFlags = -1;
	public RatingWaitBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, RatingWaitBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
	}
	private RatingWaitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (AppCompatButton) bindings[3]
			, (ImageView) bindings[2], (TextView) bindings[1]
			, (TextView) bindings[4]);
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

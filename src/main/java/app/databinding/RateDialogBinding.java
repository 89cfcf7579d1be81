/*
 * Binds a rating dialog layout of a title, icon, rating bar and continue button, with no bound
 * expressions. The public constructor maps four ids plus the root into 5 slots. The private one
 * casts each slot to the base constructor's parameter type, tags the root with this binding and
 * marks it dirty. A binding pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bootycall.fling.R;

public class RateDialogBinding extends RateDialogBaseBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.title, 1);
		viewIds.put(R.id.icon, 2);
		viewIds.put(R.id.rate, 3);
		// The button's id is btn_continue, mapped to slot 4, which the base constructor receives
		// as button.
		viewIds.put(R.id.btn_continue, 4);
	}

	public long dirtyFlags = -1;
	public RateDialogBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, RateDialogBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
	}
	private RateDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (Button) bindings[4]
			, (ImageView) bindings[2], (AppCompatRatingBar) bindings[3]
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

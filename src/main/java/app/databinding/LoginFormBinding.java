/*
 * Connects a login form layout to its binding, with no bound expressions. The public constructor
 * maps nine view ids plus the root into a 10-slot array. The private one casts each slot in the
 * base constructor's parameter order, tags the root with this binding and marks it dirty.
 * executeBindings only clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bootycall.fling.R;

public class LoginFormBinding extends LoginFormBaseBinding {

	/**
	 * Covers slots 1 to 9. The private constructor picks these slots in its own order, starting
	 * with the button from slot 8.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.label, 1);
		viewIds.put(R.id.title, 2);
		viewIds.put(R.id.email_hint, 3);
		viewIds.put(R.id.email_input, 4);
		viewIds.put(R.id.password_hint, 5);
		viewIds.put(R.id.password_input, 6);
		viewIds.put(R.id.error, 7);
		viewIds.put(R.id.button, 8);
		viewIds.put(R.id.loading, 9);
	}

	/**
	 * -1 has every bit set, so it counts as pending until the first executeBindings.
	 */
	public long dirtyFlags = -1;
	public LoginFormBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, LoginFormBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
	}
	private LoginFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (AppCompatButton) bindings[8]
			, (TextView) bindings[3], (EditText) bindings[4]
			, (TextView) bindings[7], (TextView) bindings[1]
			, (FrameLayout) bindings[9], (TextView) bindings[5]
			, (EditText) bindings[6], (TextView) bindings[2]);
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

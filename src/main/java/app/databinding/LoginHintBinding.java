/*
 * Maps a layout with an email input, a button, a login text and several labels to its binding,
 * with no bound expressions. The public constructor maps seven ids plus the root into 8 slots. The
 * private one casts them in the base constructor's order, tags the root with this binding and
 * marks it dirty. executeBindings just resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bootycall.fling.R;

public class LoginHintBinding extends LoginHintBaseBinding {

	/**
	 * Slot 0 is the root, so the highest slot, 7, sets the array size of 8 used below.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.label, 1);
		viewIds.put(R.id.title, 2);
		viewIds.put(R.id.hint, 3);
		viewIds.put(R.id.email_input, 4);
		viewIds.put(R.id.info, 5);
		viewIds.put(R.id.button, 6);
		viewIds.put(R.id.login, 7);
	}

	public long dirtyFlags = -1;
	public LoginHintBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, LoginHintBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
	}
	private LoginHintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The button comes from slot 6 and the email input from slot 4; swapping slots here could
		// fail a cast or hand the wrong view to the base.
		super(bindingComponent, view, 0, (AppCompatButton) bindings[6]
			, (EditText) bindings[4], (TextView) bindings[3]
			, (TextView) bindings[5], (TextView) bindings[1]
			, (TextView) bindings[7], (TextView) bindings[2]);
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

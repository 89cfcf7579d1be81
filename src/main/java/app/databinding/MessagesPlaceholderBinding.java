/*
 * Binds a messages placeholder layout with a back image, a placeholder icon and text, and one
 * sample message, with no bound expressions. The public constructor maps nine ids plus the root
 * into 10 slots. The private one casts them in the base constructor's order, tags the root with
 * this binding and calls invalidateAll. After that, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bootycall.fling.R;

public class MessagesPlaceholderBinding extends MessagesBaseBinding {

	/**
	 * Slots 1 to 4 are the back image, the screen title and the placeholder views; slots 5 to 9
	 * are the sample message views.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.back, 1);
		viewIds.put(R.id.messages_title, 2);
		viewIds.put(R.id.placeholder_icon, 3);
		viewIds.put(R.id.placeholder_text, 4);
		viewIds.put(R.id.fake_message, 5);
		viewIds.put(R.id.message_avatar, 6);
		viewIds.put(R.id.message_title, 7);
		viewIds.put(R.id.message_body, 8);
		viewIds.put(R.id.message_time, 9);
	}

	public long dirtyFlags = -1;
	public MessagesPlaceholderBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, MessagesPlaceholderBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
	}
	private MessagesPlaceholderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The time comes from slot 9 but is passed before the title from slot 7, matching the base
		// parameter order.
		super(bindingComponent, view, 0, (ImageView) bindings[1]
			, (ConstraintLayout) bindings[5], (ImageView) bindings[6]
			, (TextView) bindings[8], (TextView) bindings[9]
			, (TextView) bindings[7], (TextView) bindings[2]
			, (ImageView) bindings[3], (TextView) bindings[4]);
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

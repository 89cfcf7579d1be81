/*
 * Binds a screen of a header, back image, title, icon and button to SettingsItemBindingBase, with
 * no bound expressions. The public constructor maps views into slots using the viewIds table. The
 * private constructor casts each slot to its view type, tags the root view with this binding and
 * marks it dirty. A binding pass then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bootycall.fling.R;

public class BoardingLocationBinding extends SettingsItemBindingBase {

	/**
	 * Maps view ids to slots in the mapped array; slot 0 is the root, so slots 1 to 5 need an
	 * array of 6.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(R.id.boarding_header, 1);
		viewIds.put(R.id.back, 2);
		viewIds.put(R.id.location_title, 3);
		viewIds.put(R.id.location_icon, 4);
		viewIds.put(R.id.button, 5);
	}

	/**
	 * Starts at -1, which has every bit set, so a pending pass is reported until executeBindings
	 * clears it.
	 */
	public long dirtyFlags = -1;
	public BoardingLocationBinding(DataBindingComponent bindingComponent, View view) {
		// Views are mapped once and handed on to the constructor below.
		this(bindingComponent, view, BoardingLocationBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
	}
	private BoardingLocationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The slot order here must match the base constructor's parameter order: back from slot 2,
		// header from 1, button from 5, icon from 4 and title from 3.
		super(bindingComponent, view, 0, (ImageView) bindings[2]
			, (LinearLayout) bindings[1], (AppCompatButton) bindings[5]
			, (ImageView) bindings[4], (TextView) bindings[3]);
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

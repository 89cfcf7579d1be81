/*
 * Holds the start button of a layout for its binding; the icon is accepted by the constructor but
 * not kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class GetStartedBaseBinding extends ViewDataBinding {
	public final AppCompatButton getStarted;

	public GetStartedBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, AppCompatButton getStarted, ImageView icon) {
		super(bindingComponent, rootView, localFieldCount);
		this.getStarted = getStarted;
	}
}

/*
 * Holds the continue button and icon of a rating dialog for its binding; the rating bar and title
 * reach the constructor but are not kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBaseBinding extends ViewDataBinding {
	public final Button button;

	public final ImageView icon;

	public RateDialogBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, Button button, ImageView icon, AppCompatRatingBar rate, TextView title) {
		super(bindingComponent, rootView, localFieldCount);
		this.button = button;
		this.icon = icon;
	}
}

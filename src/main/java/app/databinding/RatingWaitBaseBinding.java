/*
 * Holds the rate button and wait text of a layout for its binding; the stars image and title are
 * constructor parameters only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RatingWaitBaseBinding extends ViewDataBinding {
	public final AppCompatButton rate;

	public final TextView wait;

	public RatingWaitBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, AppCompatButton rate, ImageView stars, TextView title, TextView wait) {
		super(bindingComponent, rootView, localFieldCount);
		this.rate = rate;
		this.wait = wait;
	}
}

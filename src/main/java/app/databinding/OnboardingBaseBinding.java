/*
 * Holds the button of an onboarding-style layout for its binding; the bottom text, icon and title
 * are accepted by the constructor but not stored. HomeBaseBinding uses this type for its included
 * panel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBaseBinding extends ViewDataBinding {
	public final AppCompatButton button;

	public OnboardingBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, TextView bottomText, AppCompatButton button, ImageView icon, TextView title) {
		super(bindingComponent, rootView, localFieldCount);
		this.button = button;
	}
}

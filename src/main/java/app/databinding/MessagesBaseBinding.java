/*
 * Holds the views of a messages screen for its binding: a back image, a sample message row, its
 * time text, and a placeholder icon and text. The avatar, body, title and screen-title views are
 * constructor parameters only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MessagesBaseBinding extends ViewDataBinding {
	public final ImageView back;

	public final ConstraintLayout fakeMessage;

	public final TextView messageTime;

	public final ImageView placeholderIcon;

	public final TextView placeholderText;

	public MessagesBaseBinding(Object bindingComponent, View rootView, int localFieldCount
		, ImageView back, ConstraintLayout fakeMessage, ImageView messageAvatar
		, TextView messageBody, TextView time, TextView messageTitle
		, TextView messagesTitle, ImageView placeholderIcon, TextView placeholderText) {
		super(bindingComponent, rootView, localFieldCount);
		this.back = back;
		this.fakeMessage = fakeMessage;
		// The parameter named time is stored as messageTime.
		this.messageTime = time;
		this.placeholderIcon = placeholderIcon;
		this.placeholderText = placeholderText;
	}
}

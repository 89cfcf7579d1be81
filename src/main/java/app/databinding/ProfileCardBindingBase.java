/*
 * Stores every view the profile card binding passes in as a public final field; the swipe overlay
 * is typed only as View, so any kind of view in that slot passes the cast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

abstract public class ProfileCardBindingBase extends ViewDataBinding {
    public final ProgressBar loadingIndicator;
    public final ImageButton menuButton;
    public final ImageView profileImage;
    public final View swipeOverlay;

    public ProfileCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loadingIndicator, ImageButton menuButton, ImageView profileImage, View swipeOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
        this.menuButton = menuButton;
        this.profileImage = profileImage;
        this.swipeOverlay = swipeOverlay;
    }
}

/*
 * Holds all eleven views handed over by PhotoUploadBinding as public final fields, so callers
 * reach them directly; every constructor argument is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

abstract public class PhotoUploadBindingBase extends ViewDataBinding {
    /**
     * The ImageView with ID avatar, slot 7.
     */
    public final ImageView avatar;
    public final ImageView backButton;
    public final LinearLayout boardingHeader;
    /**
     * The FrameLayout with ID boarding_photo_upload, slot 4; photoLayout is a different
     * FrameLayout.
     */
    public final FrameLayout boardingPhotoUpload;
    public final AppCompatButton button;
    /**
     * The text view with ID name_age, slot 9, not the same view as nameAgeText.
     */
    public final TextView nameAge;
    /**
     * The text view with ID not_now, slot 11.
     */
    public final TextView notNow;
    /**
     * The FrameLayout with ID photo_layout, slot 6.
     */
    public final FrameLayout photoLayout;
    public final TextView nameAgeText;
    /**
     * The LinearLayout with ID placeholder, slot 5.
     */
    public final LinearLayout placeholder;
    /**
     * The text view with ID review, slot 8.
     */
    public final TextView review;

    /**
     * The view each field holds is set by the bindings index passed in PhotoUploadBinding. Each
     * field is named after the view it gets there; nameAgeText is the title.
     */
    public PhotoUploadBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView backButton, LinearLayout boardingHeader, FrameLayout boardingPhotoUpload, AppCompatButton button, TextView nameAge, TextView notNow, FrameLayout photoLayout, TextView nameAgeText, LinearLayout placeholder, TextView review) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.backButton = backButton;
        this.boardingHeader = boardingHeader;
        this.boardingPhotoUpload = boardingPhotoUpload;
        this.button = button;
        this.nameAge = nameAge;
        this.notNow = notNow;
        this.photoLayout = photoLayout;
        this.nameAgeText = nameAgeText;
        this.placeholder = placeholder;
        this.review = review;
    }
}

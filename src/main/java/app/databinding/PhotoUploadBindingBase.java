package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds all eleven views passed in, with no other state.
 */
abstract public class PhotoUploadBindingBase extends ViewDataBinding {
    public final ImageView avatar;
    public final ImageView backButton;
    public final LinearLayout headerLayout;
    public final FrameLayout photoLayout;
    public final AppCompatButton buttonView;
    public final TextView photoTitleText;
    public final TextView reviewText;
    public final FrameLayout placeholderLayout;
    public final TextView nameAgeText;
    public final LinearLayout notNowLayout;
    public final TextView nameAgeLabel;

    /**
     * The view each field holds is set by the bindings index passed in PhotoUploadBinding. The id
     * table there is the reference, not the field name.
     */
    public PhotoUploadBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView backButton, LinearLayout headerLayout, FrameLayout photoLayout, AppCompatButton buttonView, TextView photoTitleText, TextView reviewText, FrameLayout placeholderLayout, TextView nameAgeText, LinearLayout notNowLayout, TextView nameAgeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.photoLayout = photoLayout;
        this.buttonView = buttonView;
        this.photoTitleText = photoTitleText;
        this.reviewText = reviewText;
        this.placeholderLayout = placeholderLayout;
        this.nameAgeText = nameAgeText;
        this.notNowLayout = notNowLayout;
        this.nameAgeLabel = nameAgeLabel;
    }
}

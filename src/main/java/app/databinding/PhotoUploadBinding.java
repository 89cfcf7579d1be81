/*
 * Binds the photo upload layout. viewsWithIds gives eleven views slots 1 to 11, mapBindings fills
 * a twelve-slot array with the root at 0, and the constructor casts each slot and passes it to
 * PhotoUploadBindingBase. Nothing is bound from data, so dirtyFlags only marks a rebind as pending
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bootycall.fling.R;

public class PhotoUploadBinding extends PhotoUploadBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        // Two text views are easy to swap: photo_title (slot 3) is passed as nameAgeText and
        // name_age (slot 9) as nameAge. Any renumbering must be matched in the constructor's
        // casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.boarding_header, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.photo_title, 3);
        viewsWithIds.put(R.id.boarding_photo_upload, 4);
        viewsWithIds.put(R.id.placeholder, 5);
        viewsWithIds.put(R.id.photo_layout, 6);
        viewsWithIds.put(R.id.avatar, 7);
        viewsWithIds.put(R.id.review, 8);
        viewsWithIds.put(R.id.name_age, 9);
        viewsWithIds.put(R.id.button, 10);
        viewsWithIds.put(R.id.not_now, 11);
    }

    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public PhotoUploadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private PhotoUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[2],
                (LinearLayout) bindings[1], (FrameLayout) bindings[4],
                (AppCompatButton) bindings[10], (TextView) bindings[9],
                (TextView) bindings[11], (FrameLayout) bindings[6],
                (TextView) bindings[3], (LinearLayout) bindings[5],
                (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        root.setTag(R.id.dataBinding, this);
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
            // Any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

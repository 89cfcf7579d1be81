/*
 * Binds the terms of service layout. viewsWithIds gives seven views slots 1 to 7, mapBindings
 * fills an eight-slot array with the root at 0, and the constructor casts the slots in
 * TosBindingBase's parameter order. No data is bound, so dirtyFlags only marks a rebind as pending
 * until executeBindings clears it.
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

public class TosBinding extends TosBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot order differs from the constructor's: back (2) is passed first and boarding_header
        // (1) second, and loading (7), a FrameLayout, is passed before tos_icon (4).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.boarding_header, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.tos_title, 3);
        viewsWithIds.put(R.id.tos_icon, 4);
        viewsWithIds.put(R.id.tos_text, 5);
        viewsWithIds.put(R.id.button, 6);
        viewsWithIds.put(R.id.loading, 7);
    }

    /**
     * -1 until invalidateAll in the constructor sets 0x1.
     */
    public long dirtyFlags = -1;

    public TosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private TosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1],
                (AppCompatButton) bindings[6], (FrameLayout) bindings[7],
                (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}

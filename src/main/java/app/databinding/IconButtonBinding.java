/*
 * Binds the icon button layout: mapBindings fills four slots (the root plus title, icon and
 * button, as given by viewsWithIds), and the constructor casts them for IconButtonBindingBase. No
 * values are bound, so dirtyFlags only records that a rebind is pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bootycall.fling.R;

public class IconButtonBinding extends IconButtonBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers must match the constructor's casts: 3 is the AppCompatButton, 2 the
        // ImageView and 1 the TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.button, 3);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public IconButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3],
                (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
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

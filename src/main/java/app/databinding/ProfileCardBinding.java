/*
 * Binds the profile card layout, whose root is a CardView rather than a ConstraintLayout.
 * mapBindings fills five slots (the root plus the four views in viewsWithIds), and the constructor
 * hands them to ProfileCardBindingBase. With no bound values, dirtyFlags only records a pending
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bootycall.fling.R;

public class ProfileCardBinding extends ProfileCardBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        // The constructor reads slot 2 (loading) first as the ProgressBar, then slots 3, 1 and 4,
        // following the base class's parameter order rather than slot order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profile_image, 1);
        viewsWithIds.put(R.id.loading, 2);
        viewsWithIds.put(R.id.menu_button, 3);
        viewsWithIds.put(R.id.swipe_overlay, 4);
    }

    /**
     * -1 until invalidateAll in the constructor sets 0x1.
     */
    public long dirtyFlags = -1;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[2],
                (ImageButton) bindings[3], (ImageView) bindings[1],
                (View) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the card's root.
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

/*
 * Binds the name and age entry layout. viewsWithIds assigns slots 1 to 7, mapBindings fills an
 * eight-slot array with the root at 0, and the constructor passes the cast views to
 * NameAgeBindingBase in that class's parameter order. Nothing is bound from data; dirtyFlags only
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bootycall.fling.R;

public class NameAgeBinding extends NameAgeBindingBase {
    public static final SparseIntArray viewsWithIds;

    static {
        // The constructor does not read slots in numeric order. Slot 5 (age_hint) comes first as
        // ageHint and slot 4 (name_input) second as nameInput, so any change here must be mirrored
        // there.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.boarding_header, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.name_hint, 3);
        viewsWithIds.put(R.id.name_input, 4);
        viewsWithIds.put(R.id.age_hint, 5);
        viewsWithIds.put(R.id.age_input, 6);
        viewsWithIds.put(R.id.button, 7);
    }

    /**
     * -1 until invalidateAll in the constructor sets 0x1.
     */
    public long dirtyFlags = -1;

    public NameAgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private NameAgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[5], (EditText) bindings[4],
                (ImageView) bindings[2], (LinearLayout) bindings[1],
                (AppCompatButton) bindings[7], (TextView) bindings[3],
                (EditText) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is updated.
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

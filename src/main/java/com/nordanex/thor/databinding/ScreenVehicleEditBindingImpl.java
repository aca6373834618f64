/*
 * Concrete binding for screen_vehicle_edit. One call to mapBindings collects all twelve id-bearing
 * views plus the root into an array. The private constructor then casts each slot and passes it to
 * the superclass in that class's parameter order. There are no binding expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * flag.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenVehicleEditBindingImpl extends ScreenVehicleEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are handed out in the order listed here. The superclass constructor reads
        // them in a different order.
        sViewsWithIds.put(R.id.tv_vehicle_brand, 1);
        sViewsWithIds.put(R.id.tv_vehicle_model, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.acet_spinner, 4);
        sViewsWithIds.put(R.id.til_capacity, 5);
        sViewsWithIds.put(R.id.et_capacity, 6);
        sViewsWithIds.put(R.id.til_range, 7);
        sViewsWithIds.put(R.id.et_range, 8);
        sViewsWithIds.put(R.id.sw_ac_connector_enabled, 9);
        sViewsWithIds.put(R.id.sw_dc_connector_enabled, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
        sViewsWithIds.put(R.id.btn_delete, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenVehicleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 covers the twelve mapped ids and root slot 0. Adding an id here means raising
        // this count to the new highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenVehicleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot mapped to its id. acetSpinner comes first as a
        // parameter but is read from bindings[4]. btnDelete is second but comes from bindings[12],
        // and btnSave from bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to recognise the root as slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the same instance is found later from that
        // view.
        setRootTag(root);
        // Ends construction with a rebind pending, so hasPendingBindings is true until the first
        // executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting mask with the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings hold when
            // they write the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; BaseBindingController's controller variable is accepted and
        // ignored.
        boolean variableSet = true;
            // Any variable id is accepted and discarded, so this always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

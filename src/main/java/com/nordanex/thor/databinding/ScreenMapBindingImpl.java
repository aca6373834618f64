/*
 * Implements the map screen binding. It finds nine views by id in the inflated tree and passes
 * them to the ScreenMapBinding constructor. The static id table gives each view its slot in the
 * bindings array. The root is held separately as a CoordinatorLayout. After construction a single
 * dirty bit drives rebinding, which does nothing but clear that bit, since the layout binds no
 * values.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenMapBindingImpl extends ScreenMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids use slots 1 to 9 and slot 0 holds the root, which is why mapBindings is given
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_map_type_button, 1);
        sViewsWithIds.put(R.id.fab_navigate, 2);
        sViewsWithIds.put(R.id.fab_open_location_details, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.map_bottom_sheet, 5);
        sViewsWithIds.put(R.id.map_sheet_progress_indicator, 6);
        sViewsWithIds.put(R.id.tv_location_address, 7);
        sViewsWithIds.put(R.id.tv_location_distance, 8);
        sViewsWithIds.put(R.id.tv_location_name, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ScreenMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot assigned above. The argument order must agree with
        // the ScreenMapBinding constructor, and here both orders happen to match.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // This root is a CoordinatorLayout, unlike the LinearLayout roots of the other screens.
        // The cast and the field type have to follow the layout's root element.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout. requestRebind schedules the pass instead of
                // running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the scheduled executeBindings resets the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, and reports true so that setting
        // a variable always looks successful.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole binding step, because there are no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for screen_limits_partial. It maps the root LinearLayout and eleven ids into a
 * 12-slot array and passes the typed views up. It then schedules a first rebind. The layout has no
 * variables, observed fields or includes. A single dirty bit is set by invalidateAll and cleared
 * by executeBindings, and hasPendingBindings reads it under the same lock. When the binding is
 * nested in screen_limits, the outer binding drives these calls.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenLimitsPartialBindingImpl extends ScreenLimitsPartialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_energy, 1);
        sViewsWithIds.put(R.id.group_time, 2);
        sViewsWithIds.put(R.id.seek_bar_energy, 3);
        sViewsWithIds.put(R.id.tss_limit_energy, 4);
        sViewsWithIds.put(R.id.tss_limit_time, 5);
        sViewsWithIds.put(R.id.tv_energy_limit_label, 6);
        sViewsWithIds.put(R.id.tv_energy_limit_value, 7);
        sViewsWithIds.put(R.id.tv_energy_max, 8);
        sViewsWithIds.put(R.id.tv_energy_min, 9);
        sViewsWithIds.put(R.id.tv_limit_time_label, 10);
        // Ids go into slots 1 to 11 and the root LinearLayout into slot 0, which gives the count
        // of 12.
        sViewsWithIds.put(R.id.tv_limit_time_value, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenLimitsPartialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array passed on has one entry per slot in sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScreenLimitsPartialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Each cast matches the slot number in sViewsWithIds, so changing a
        // put without changing the matching cast would hand over a view of the wrong kind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[4]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping pass used, so that setRootTag can store this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so every invalidation sets the same single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. Any id is reported as handled and its value is
        // discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // There are no child bindings to pass the owner to, so only this binding receives it.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no notification ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings is true from the moment of construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds ScreenCurrentChargingV3TimingsBinding by having mapBindings walk the view tree into a
 * twelve-slot array, then casting each slot into the base fields. Slot 0 is the root LinearLayout,
 * and slots 1 to 11 come from sViewsWithIds, one per view id. There are no variables, includes or
 * observables, so the only state is mDirtyFlags. invalidateAll sets it to 0x1 and queues a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenCurrentChargingV3TimingsBindingImpl extends ScreenCurrentChargingV3TimingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indices cast in the private constructor. For
        // example, sw_view_mode lands in slot 1 and becomes swViewMode.
        sViewsWithIds.put(R.id.sw_view_mode, 1);
        sViewsWithIds.put(R.id.tv_battery_status_value, 2);
        sViewsWithIds.put(R.id.tv_consumed_energy, 3);
        sViewsWithIds.put(R.id.tv_current_power, 4);
        sViewsWithIds.put(R.id.tv_current_power_no_limitations, 5);
        sViewsWithIds.put(R.id.tv_planned_end_label, 6);
        sViewsWithIds.put(R.id.tv_planned_end_value, 7);
        sViewsWithIds.put(R.id.tv_range, 8);
        sViewsWithIds.put(R.id.tv_roaming_text, 9);
        sViewsWithIds.put(R.id.tv_session_duration_value, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenCurrentChargingV3TimingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScreenCurrentChargingV3TimingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser has set every bit. This call leaves only 0x1 and asks for a
        // rebind, whose executeBindings then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and value, null included; nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

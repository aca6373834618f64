/*
 * Concrete binding for screen_limits that wires two included layouts as child bindings. Dirty bit
 * 0 tracks changes reported by layoutAddedRange, bit 1 tracks limitsSection, and bit 2 marks a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * cascade to both children. That keeps the nested views in step with this binding whenever it is
 * invalidated or rebound.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.BR;
import com.nordanex.thor.R;

public class ScreenLimitsBindingImpl extends ScreenLimitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 for the root, 1 and 2 for the included bindings, and 3 to 9 for the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes are declared under the view in slot 0. The names, target slots and layout
        // ids line up by position, so view_range_added lands in slot 1 and screen_limits_partial
        // in slot 2.
        sIncludes.setIncludes(0
            , new String[] {"screen_limits_partial", "view_range_added"}
            , new int[] {2, 1}
            , new int[] {R.layout.screen_limits_partial, R.layout.view_range_added});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_start_charging, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_today, 5);
        sViewsWithIds.put(R.id.radio_tomorrow, 6);
        sViewsWithIds.put(R.id.time_picker, 7);
        sViewsWithIds.put(R.id.tv_explanation, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates each include into its child binding and places it in its slot
        // alongside the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each child binding. onFieldChange tells them apart by the ids 0
        // and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.nordanex.thor.databinding.ViewRangeAddedBinding) bindings[1]
            , (com.nordanex.thor.databinding.ScreenLimitsPartialBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TimePicker) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the child as contained by this binding, so that the child's rebind requests
        // are routed through this binding.
        this.setContainedBinding(this.layoutAddedRange);
        this.setContainedBinding(this.limitsSection);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping pass used before the root takes this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-invalidation bit. Bits 0 and 1 stay free for child
                // changes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, otherwise their views would keep stale values
        // after a full invalidation.
        layoutAddedRange.invalidateAll();
        limitsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags. Any pending child makes the whole tree report
        // pending work.
        if (layoutAddedRange.hasPendingBindings()) {
            return true;
        }
        if (limitsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is reported as handled and its value is
        // discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so that anything they observe follows the screen's
        // lifecycle.
        layoutAddedRange.setLifecycleOwner(lifecycleOwner);
        limitsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutAddedRange and local field 1 is limitsSection. Any other id is
        // not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAddedRange((com.nordanex.thor.databinding.ViewRangeAddedBinding) object, fieldId);
            case 1 :
                return onChangeLimitsSection((com.nordanex.thor.databinding.ScreenLimitsPartialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAddedRange(com.nordanex.thor.databinding.ViewRangeAddedBinding LayoutAddedRange, int fieldId) {
        // Only BR._all, sent for a whole-object change, sets bit 0 (0x1) and returns true. Any
        // specific field id leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitsSection(com.nordanex.thor.databinding.ScreenLimitsPartialBinding LimitsSection, int fieldId) {
        // Same rule for the other child: BR._all sets bit 1 (0x2). For example, flags of 0x1
        // become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during their
            // rebind sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass, first the
        // added-range view and then the limits section.
        executeBindingsOn(layoutAddedRange);
        executeBindingsOn(limitsSection);
    }
    /**
     * Starts with all bits set, so pending work is reported before the first invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

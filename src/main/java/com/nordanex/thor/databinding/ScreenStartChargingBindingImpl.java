/*
 * Maps a CoordinatorLayout-rooted layout into sixteen slots, passes the views to the superclass
 * constructor and tracks one included app bar binding. Rebind state lives in mDirtyFlags, guarded
 * by this object's lock: bit 0x2 records an invalidateAll call and bit 0x1 records a whole-object
 * change reported by the app bar through onFieldChange. executeBindings clears both bits and
 * forwards to the app bar, since this layout binds no expressions of its own. Construction ends
 * with invalidateAll so that a first pass is scheduled.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.BR;
import com.nordanex.thor.R;

public class ScreenStartChargingBindingImpl extends ScreenStartChargingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, the same count the constructor passes to mapBindings; the root sits at
        // index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include tagged app_bar_plain sits under the view in slot 0, and its binding is
        // stored in slot 1, inflated from R.layout.app_bar_plain.
        sIncludes.setIncludes(0
            , new String[] {"app_bar_plain"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_plain});
        // Views found by id fill slots 2 to 15; each index here must match the cast at the same
        // position in the private constructor, or the wrong view type is cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_action, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.btn_support, 4);
        sViewsWithIds.put(R.id.buttonLayout, 5);
        sViewsWithIds.put(R.id.f_buttons, 6);
        sViewsWithIds.put(R.id.fab_poi_visit_page, 7);
        sViewsWithIds.put(R.id.group_poi, 8);
        sViewsWithIds.put(R.id.group_start_charging, 9);
        sViewsWithIds.put(R.id.iv_poi, 10);
        sViewsWithIds.put(R.id.lottie_waiting_for_charging_to_start, 11);
        sViewsWithIds.put(R.id.tv_error_msg, 12);
        sViewsWithIds.put(R.id.tv_info, 13);
        sViewsWithIds.put(R.id.tv_poi_desc, 14);
        sViewsWithIds.put(R.id.tv_poi_title, 15);
    }

    public ScreenStartChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the sixteen-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScreenStartChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves localFieldId 0 for the app bar binding, which is the case
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the app bar as a contained child, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(this.appBar);
        // bindings[0] is the root, so this clears its layout tag before setRootTag stores this
        // binding on the view.
        this.root.setTag(null);
        setRootTag(root);
        // Called only after appBar is assigned, since invalidateAll dereferences it; it also
        // replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 app bar bit is replaced by 0x2; either
                // bit just means a full pass.
                mDirtyFlags = 0x2L;
        }
        // The app bar is invalidated too, because executeBindings does nothing here except forward
        // to it.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock; the child is queried after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty app bar counts as pending even when this binding's flags are 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; no variable is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the app bar so that both bindings observe one lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the app bar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property of the app bar returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child executes, so a change raised during that pass
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for screen_location. It maps the root, one include and four ids into a 6-slot
 * array, and registers the app bar child as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each cascade to that child after handling this binding's
 * single dirty bit. Keeping those four in step means the app bar rebinds whenever the screen does.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenLocationBindingImpl extends ScreenLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 for the root, 1 for the app bar include, and 2 to 5 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the view in slot 0 and goes into slot 1 using the app_bar_plain
        // layout.
        sIncludes.setIncludes(0
            , new String[] {"app_bar_plain"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_plain});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_bottom_sheet, 2);
        sViewsWithIds.put(R.id.connectors_list, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.fab_navigate, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates the include into its child binding and places it in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScreenLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the app bar binding. The casts follow the slot numbers in
        // sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]);
        // Makes this binding the container of the app bar, so that the app bar's rebind requests
        // are routed through here.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding sets for itself.
            mDirtyFlags = 0x1L;
        }
        // The app bar is invalidated too, so its views also rebind.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending app bar rebind counts as pending for the whole screen.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** The layout declares no variables, so every value is dropped. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so anything it observes follows the screen's
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag is cleared first and then the app bar's pending bindings run within this pass.
        executeBindingsOn(appBar);
    }

    /**
     * All bits start set, so pending work is reported before the first invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

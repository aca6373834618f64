/*
 * Concrete binding for screen_coupon_details with the app bar include held as a child binding. The
 * constructor fills nine slots (0 root, 1 app bar, 2 to 8 the coupon views), registers the child
 * as contained and marks itself dirty. Invalidation, pending checks, lifecycle owner changes and
 * execution are all passed to the child, so the pair rebinds as a unit. Because the layout has no
 * expressions, a pass here only resets the flag and runs the child.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenCouponDetailsBindingImpl extends ScreenCouponDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view at slot 0 holds an include tagged app_bar_plain; its binding lands in slot
        // 1 and is inflated from R.layout.app_bar_plain.
        sIncludes.setIncludes(0
            , new String[] {"app_bar_plain"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_plain});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_coupon, 2);
        sViewsWithIds.put(R.id.iv_coupon, 3);
        sViewsWithIds.put(R.id.tv_coupon_name, 4);
        sViewsWithIds.put(R.id.tv_coupon_desc, 5);
        sViewsWithIds.put(R.id.tv_expiry_date, 6);
        sViewsWithIds.put(R.id.btn_visit_page, 7);
        // Ids take slots 2 to 8 in layout order, after the root at 0 and the include at 1.
        sViewsWithIds.put(R.id.btn_delete, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenCouponDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one more than the highest slot used, 8, which bindings[8] below relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ScreenCouponDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]);
        // Registers this binding as the container of the include binding, so a rebind the child
        // asks for is forwarded here.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if either this binding or the included app bar still has work queued.
        if (include.hasPendingBindings()) {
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change notice with field id 0 marks the single dirty bit and returns true so the base
        // class schedules a pass; other field ids are not handled.
        if (fieldId == 0 /* BR._all */) {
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
            mDirtyFlags = 0;
        }
        // The reset happens first, so a change that lands during the child's pass re-marks this
        // binding rather than being wiped.
        executeBindingsOn(include);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

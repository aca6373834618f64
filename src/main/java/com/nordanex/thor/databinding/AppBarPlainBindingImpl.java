/*
 * Concrete binding for app_bar_plain: the constructor maps the layout's views into an array, and
 * each variable setter marks the binding dirty and requests a rebind, after which executeBindings
 * copies title and listener onto the toolbar. One dirty bit covers both variables, so any change
 * reapplies both.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class AppBarPlainBindingImpl extends AppBarPlainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 1; slot 0 is the root AppBarLayout, hence the size of 2 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AppBarPlainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarPlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Drops the layout tag mapBindings read, then setRootTag stores this binding on the root
        // so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment works because 0x1 is the only bit in use, so it equals marking
                // everything.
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
        // BR ids: 18 = titleKey, 15 = onNavClickListener.
        if (variableId == 18) {
            setTitleKey((String) variable);
        } else if (variableId == 15) {
            setOnNavClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitleKey(@Nullable String titleKey) {
        this.mTitleKey = titleKey;
        synchronized(this) {
            // Locked because a setter on one thread can race executeBindings clearing the flags on
            // another.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener) {
        this.mOnNavClickListener = onNavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // A null title or listener leaves what the toolbar already has, so setting a variable back
        // to null does not clear the view.
        if (mTitleKey != null) {
            toolbar.setTitle(mTitleKey);
        }
        if (mOnNavClickListener != null) {
            toolbar.setNavigationOnClickListener(mOnNavClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

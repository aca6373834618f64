/*
 * Concrete binding for app_bar_plain_tabs: mapBindings finds the root, toolbar and tab layout, the
 * title and listener setters each mark the whole binding dirty, and executeBindings writes both to
 * the toolbar. The tab list is only stored, so setting it requests no rebind and touches no view.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class AppBarPlainTabsBindingImpl extends AppBarPlainTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slots 1 and 2 hold the toolbar and tab layout; slot 0 is the root, giving the count of 3
        // for mapBindings.
        sViewsWithIds.put(R.id.tab_layout, 2);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AppBarPlainTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarPlainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the toolbar receives the initial title and listener even before
        // any setter runs.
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
        // True from construction until executeBindings runs, and again after each title or
        // listener change.
        return false;
    }

    /** Sets titleKey (BR 18) and onNavClickListener (BR 15); tabsTranslations (BR 17) is kept for the tabs' owner. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 18: setTitleKey((String) variable); return true;
            case 15: setOnNavClickListener((View.OnClickListener) variable); return true;
            case 17: setTabsTranslations((java.util.List<Integer>) variable); return true;
        }
        return false;
    }

    @Override
    public void setTitleKey(@Nullable String titleKey) {
        mTitleKey = titleKey;
        // invalidateAll resets the flags to 0x1 and requests a rebind; with a single flag this
        // matches the OR used by the plain app bar.
        invalidateAll();
    }

    @Override
    public void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener) {
        mOnNavClickListener = onNavClickListener;
        invalidateAll();
    }

    @Override
    public void setTabsTranslations(@Nullable java.util.List<Integer> tabsTranslations) {
        mTabsTranslations = tabsTranslations;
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
        // Null values are written too: a null title clears the toolbar's title and a null listener
        // removes its click handler.
        toolbar.setTitle(mTitleKey);
        toolbar.setNavigationOnClickListener(mOnNavClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the past-sessions root screen. It maps the layout's views, wraps the included tabbed app
 * bar as a child binding, and pushes two variables into that app bar: a controller and a list of
 * tab translation ids. Setting either variable stores it, raises its dirty bit and schedules a
 * rebind. executeBindings then snapshots the flags under the lock and applies only the parts whose
 * bits are set. The app bar's navigation click comes back through a numbered callback to the
 * controller, which is read at click time, so a later setController takes effect without a rebind.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.BR;
import com.nordanex.thor.R;
import com.nordanex.thor.generated.callback.OnClickListener;

public class ScreenPastSessionsRootBindingImpl extends ScreenPastSessionsRootBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root ConstraintLayout, 1 the included app bar, and 2 and 3 the
        // warning icon and the view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_plain_tabs"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_plain_tabs});
        // Each id maps to its slot in the bindings array cast by the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ScreenPastSessionsRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenPastSessionsRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root ConstraintLayout in slot 0 goes to the parent as one of its fields, so it
        // is untagged through that field below rather than through a private view field.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainTabsBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Registers the app bar as a contained child, observed as local field 0.
        this.setContainedBinding(this.appBar);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Runs after mCallback17 is created, so the first bind, which sees flag 3, hands a
        // non-null listener to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) marks a full rebind; through the 0xc mask in executeBindings it
                // also pushes the tab translations.
                mDirtyFlags = 0x8L;
        }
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the controller and 17 the tab translations, matching the ids the
        // setters pass to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.session.root.PastSessionsRootController) variable);
        }
        else if (17 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.nordanex.thor.screens.session.root.PastSessionsRootController Controller) {
        // Flag 1 (0x2) on its own changes no view, since executeBindings tests only bits 2 and 3;
        // the click callback reads mController directly.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        // Flag 2 (0x4) is picked up by the 0xc mask in executeBindings and becomes a call to the
        // app bar's setTabsTranslations.
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainTabsBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the app bar marks flag 0; other field ids return
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // bind raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.session.root.PastSessionsRootController controller = mController;
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        java.lang.String appBarPlainTabsBindingTitleKeyJavaLangStringRClassString = null;

        // Mask 0xc covers flags 2 and 3. After setTabsTranslations alone the word is 0x4, and 0x4
        // & 0xc is nonzero, so the list is pushed. After only setController (0x2), this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                this.appBar.setTabsTranslations(tabsTranslations);
        }
        // Flag 3 is set only by invalidateAll, so the title string and click listener are applied
        // once per full invalidation, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
                appBarPlainTabsBindingTitleKeyJavaLangStringRClassString = getRoot().getResources().getString(com.nordanex.thor.R.string.nav_sessions);
                this.appBar.setTitleKey(appBarPlainTabsBindingTitleKeyJavaLangStringRClassString);
                this.appBar.setOnNavClickListener(this.mCallback17);
        }
        // Runs the app bar's own pending bindings after its inputs were set above.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.nordanex.thor.screens.session.root.PastSessionsRootController controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;


        // sourceId is not checked; the one callback is id 1, made in the constructor. With a null
        // controller, the click does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {
            controller.onNavigateBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): controller
        flag 2 (0x4L): tabsTranslations
        flag 3 (0x8L): null
    flag mapping end*/
}

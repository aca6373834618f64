/*
 * Declares the view holder for screen_past_sessions_root: the included app bar binding, a warning
 * image, the root ConstraintLayout and a ViewPager, plus two bindable variables, a
 * PastSessionsRootController and a list of Integer tab translations. The constructor sets the view
 * fields once. The variables are written only through the abstract setters a concrete subclass
 * supplies, and the getters return the last stored value. Every inflate and bind overload ends in
 * one of the two deprecated variants that take an explicit component, passing the default
 * component when none is given.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;

import java.util.List;

/** Abstract view holder for screen_past_sessions_root. Get an instance through inflate or bind. */
public abstract class ScreenPastSessionsRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainTabsBinding appBar;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setController runs; getController reads it back.
   */
  @Bindable
  protected PastSessionsRootController mController;

  /**
   * Values for the tabs; null until setTabsTranslations runs.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  protected ScreenPastSessionsRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainTabsBinding appBar, ImageView ivWarning, ConstraintLayout rootView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivWarning = ivWarning;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public abstract void setController(@Nullable PastSessionsRootController controller);

  @Nullable
  public PastSessionsRootController getController() {
    return mController;
  }

  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPastSessionsRootBinding>inflateInternal(inflater, R.layout.screen_past_sessions_root, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenPastSessionsRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPastSessionsRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's ID and casts it to this type.
    return (ScreenPastSessionsRootBinding)bind(component, view, R.layout.screen_past_sessions_root);
  }
}

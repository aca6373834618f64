/*
 * Typed handle for app_bar_plain_tabs: exposes its toolbar and tab strip and keeps three
 * variables, the title text, navigation listener and a list of integers for the tabs, which the
 * subclass's setters store. Inflation and binding go through ViewDataBinding with this layout's
 * id, so the concrete class comes from the data binding mapper.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/** Abstract view holder for app_bar_plain_tabs. Get an instance through inflate or bind. */
public abstract class AppBarPlainTabsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The views arrive already found by the subclass; final fields let callers hold them for the
   * binding's lifetime.
   */
  protected AppBarPlainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
  }

  @Nullable
  protected String mTitleKey;

  @Nullable
  protected View.OnClickListener mOnNavClickListener;

  /**
   * Kept as given: the getter returns the same list object the caller passed in, so later changes
   * to that list show through.
   */
  @Nullable
  protected java.util.List<Integer> mTabsTranslations;

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  @Nullable
  public View.OnClickListener getOnNavClickListener() {
    return mOnNavClickListener;
  }

  @Nullable
  public java.util.List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  public abstract void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener);

  public abstract void setTabsTranslations(@Nullable java.util.List<Integer> tabsTranslations);

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarPlainTabsBinding>inflateInternal(inflater, R.layout.app_bar_plain_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller must add the root view to a hierarchy itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarPlainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarPlainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be this layout's root.
    return (AppBarPlainTabsBinding)bind(component, view, R.layout.app_bar_plain_tabs);
  }
}

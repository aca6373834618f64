/*
 * Gives typed access to the app_bar_plain layout's toolbar and holds its two variables, title text
 * and navigation click listener, for the generated subclass to push into the views. All static
 * factories reach ViewDataBinding's inflateInternal or bind with the layout id, and the data
 * binding mapper supplies the concrete implementation.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import com.nordanex.thor.R;

/**
 * Abstract view holder for app_bar_plain. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class AppBarPlainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setter and read back by getTitleKey; null until a caller sets it.
   */
  @Nullable
  protected String mTitleKey;

  @Nullable
  protected View.OnClickListener mOnNavClickListener;

  protected AppBarPlainBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  public abstract void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener);

  @Nullable
  public View.OnClickListener getOnNavClickListener() {
    return mOnNavClickListener;
  }

  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component on to the deprecated
    // overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the root view itself and supplies its layout
    // parameters.
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, null, false, component);
  }

  public static AppBarPlainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarPlainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_bar_plain layout for the cast result to match it.
    return (AppBarPlainBinding)bind(component, view, R.layout.app_bar_plain);
  }
}

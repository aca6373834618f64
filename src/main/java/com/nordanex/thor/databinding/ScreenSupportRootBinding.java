/*
 * Declares the view holder for the support root layout: an included tab app bar, a ViewPager and a
 * floating action button, all set once in the constructor and exposed as final fields. Every
 * inflate overload ends in inflateInternal with R.layout.screen_support_root, and both bind
 * overloads resolve an existing view against the same layout, filling in DataBindingUtil's default
 * component when none is passed. The concrete subclass maps the views and supplies them through
 * the protected constructor.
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

/** Abstract view holder for screen_support_root. Get an instance through inflate or bind. */
public abstract class ScreenSupportRootBinding extends ViewDataBinding {
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainTabsBinding appBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabCreateTicket;

  protected ScreenSupportRootBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainTabsBinding appBar, androidx.viewpager.widget.ViewPager viewPager, com.google.android.material.floatingactionbutton.FloatingActionButton fabCreateTicket) {
    // _localFieldCount tells the base class how many observed fields the subclass registers; the
    // subclass passes 1 for the app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.fabCreateTicket = fabCreateTicket;
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportRootBinding>inflateInternal(inflater, R.layout.screen_support_root, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the view detached, so the layout params of the
    // XML root are not applied against a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenSupportRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenSupportRootBinding)bind(component, view, R.layout.screen_support_root);
  }
}

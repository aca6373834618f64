/*
 * Exposes typed references to the four controls of the screen_home layout and offers static
 * factories that create the layout or attach to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind. Both use
 * R.layout.screen_home and DataBindingUtil's default component unless one is passed.
 * ScreenHomeBindingImpl finds the views and hands them to the constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nordanex.thor.R;

/**
 * Abstract: get instances from inflate or bind, not the constructor.
 */
public abstract class ScreenHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton filtersButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views only; their order matches the Impl's slots 1 to 4.
   */
  protected ScreenHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton filtersButton, ImageButton searchButton, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersButton = filtersButton;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenHomeBinding>inflateInternal(inflater, R.layout.screen_home, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component. The result is never attached to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenHomeBinding>inflateInternal(inflater, R.layout.screen_home, null, false, component);
  }

  public static ScreenHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument picks the binding type, and the cast relies on that.
    return (ScreenHomeBinding)bind(component, view, R.layout.screen_home);
  }
}

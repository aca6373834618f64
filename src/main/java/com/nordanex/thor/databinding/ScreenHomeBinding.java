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

public abstract class ScreenHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton filtersButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ScreenHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton filtersButton, ImageButton searchButton, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersButton = filtersButton;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @ScreenHomeBindingonScreenHomeBindingull
  public static ScreenHomeBinding inflate(@ScreenHomeBindingonScreenHomeBindingull LayoutInflater inflater, @ScreenHomeBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @ScreenHomeBindingonScreenHomeBindingull
  @Deprecated
  public static ScreenHomeBinding inflate(@ScreenHomeBindingonScreenHomeBindingull LayoutInflater inflater, @ScreenHomeBindingullable ViewGroup root,
      boolean attachToRoot, @ScreenHomeBindingullable Object component) {
    return ViewDataBinding.<ScreenHomeBinding>inflateInternal(inflater, R.layout.screen_home, root, attachToRoot, component);
  }

  @ScreenHomeBindingonScreenHomeBindingull
  public static ScreenHomeBinding inflate(@ScreenHomeBindingonScreenHomeBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @ScreenHomeBindingonScreenHomeBindingull
  @Deprecated
  public static ScreenHomeBinding inflate(@ScreenHomeBindingonScreenHomeBindingull LayoutInflater inflater, @ScreenHomeBindingullable Object component) {
    return ViewDataBinding.<ScreenHomeBinding>inflateInternal(inflater, R.layout.screen_home, null, false, component);
  }

  public static ScreenHomeBinding bind(@ScreenHomeBindingonScreenHomeBindingull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenHomeBinding bind(@ScreenHomeBindingonScreenHomeBindingull View view, @ScreenHomeBindingullable Object component) {
    return (ScreenHomeBinding)bind(component, view, R.layout.screen_home);
  }
}

/*
 * Holds typed references to the TabLayout and ViewPager of the screen_scan_viewpager layout, plus
 * factories that inflate or bind that layout. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The two views are only exposed here.
 * Any link between tabs and pages has to be made by the code that holds this binding.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.nordanex.thor.R;

public abstract class ScreenScanViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is stored once in a final field, and subclasses supply the views already located.
   */
  protected ScreenScanViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenScanViewpagerBinding>inflateInternal(inflater, R.layout.screen_scan_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree. There is no parent, so the root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ScreenScanViewpagerBinding>inflateInternal(inflater, R.layout.screen_scan_viewpager, null, false, component);
  }

  public static ScreenScanViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenScanViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an inflated screen_scan_viewpager tree.
    return (ScreenScanViewpagerBinding)bind(component, view, R.layout.screen_scan_viewpager);
  }
}

/*
 * Exposes the two buttons, the tab strip and the pager of the screen_current_charging_v3 layout as
 * final fields, and supplies static factories for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind. Both are
 * keyed by R.layout.screen_current_charging_v3 and fall back to DataBindingUtil's default
 * component. There is no single-argument inflate, so callers always state the parent and
 * attachToRoot.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nordanex.thor.R;

/** Abstract view holder for screen_current_charging_v3. Get an instance through inflate or bind, not the constructor. */
public abstract class ScreenCurrentChargingV3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnStopCharging;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views. ScreenCurrentChargingV3BindingImpl finds them in the tree and passes
   * them in.
   */
  protected ScreenCurrentChargingV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStopCharging, Button btnSupport, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStopCharging = btnStopCharging;
    this.btnSupport = btnSupport;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With a null root, it comes back
    // detached.
    return ViewDataBinding.<ScreenCurrentChargingV3Binding>inflateInternal(inflater, R.layout.screen_current_charging_v3, root, attachToRoot, component);
  }

  public static ScreenCurrentChargingV3Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCurrentChargingV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenCurrentChargingV3Binding)bind(component, view, R.layout.screen_current_charging_v3);
  }
}

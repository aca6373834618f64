/*
 * Exposes the single RecyclerView of screen_current_charging_v3_location and provides static
 * factories for that layout. inflate ends in ViewDataBinding.inflateInternal and bind ends in
 * ViewDataBinding.bind. Both are keyed by R.layout.screen_current_charging_v3_location and use
 * DataBindingUtil's default component when none is given. The constructor stores the view that
 * ScreenCurrentChargingV3LocationBindingImpl takes from the tree.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nordanex.thor.R;

/** Abstract view holder for screen_current_charging_v3_location. Get an instance through inflate or bind, not the constructor. */
public abstract class ScreenCurrentChargingV3LocationBinding extends ViewDataBinding {
  /**
   * Filled from root slot 0 of the mapped tree, so this list is the layout's root view itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ScreenCurrentChargingV3LocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3LocationBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_location, root, attachToRoot, component);
  }

  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenCurrentChargingV3LocationBinding)bind(component, view, R.layout.screen_current_charging_v3_location);
  }
}

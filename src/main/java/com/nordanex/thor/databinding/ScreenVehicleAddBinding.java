/*
 * Gives typed access to the screen_vehicle_add layout, whose only view with an id is a
 * RecyclerView. The inflate and bind overloads without a component argument fetch the default
 * component and delegate to the deprecated forms. Those forms pass the layout constant to the data
 * binding library, which creates the concrete subclass that calls the protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_vehicle_add. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenVehicleAddBinding extends ViewDataBinding {
  /**
   * Never null once constructed. A caller still has to attach an adapter and a layout manager,
   * because nothing in this binding sets them.
   */
  @NonNull
  public final RecyclerView brandVehiclesList;

  /**
   * Stores the list exactly as passed. The subclass decides which view in the inflated tree this
   * is.
   */
  protected ScreenVehicleAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandVehiclesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandVehiclesList = brandVehiclesList;
  }

  @NonNull
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, or null if none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<ScreenVehicleAddBinding>inflateInternal(inflater, R.layout.screen_vehicle_add, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent. The caller attaches getRoot(), for example as a screen's
    // content view.
    return ViewDataBinding.<ScreenVehicleAddBinding>inflateInternal(inflater, R.layout.screen_vehicle_add, null, false, component);
  }

  public static ScreenVehicleAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenVehicleAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast depends on the layout constant
    // matching this type.
    return (ScreenVehicleAddBinding)bind(component, view, R.layout.screen_vehicle_add);
  }
}

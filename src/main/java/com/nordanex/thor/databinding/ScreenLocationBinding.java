/*
 * Gives typed access to the screen_location views: a nested app bar binding for an included
 * layout, a bottom-sheet LinearLayout, two RecyclerViews and a floating action button. Instances
 * come from static factories that forward DataBindingUtil's default component to inflateInternal
 * or bind with R.layout.screen_location.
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

/** Abstract view holder for screen_location. Get an instance through inflate or bind. */
public abstract class ScreenLocationBinding extends ViewDataBinding {
  /**
   * Child binding for the included app_bar_plain layout. The implementation registers it as
   * contained and cascades invalidation and rebinds to it.
   */
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final android.widget.LinearLayout locationBottomSheet;

  /**
   * Slot 3 of the implementation's bindings array.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView connectorsList;

  /**
   * Slot 4. A second RecyclerView, separate from connectorsList.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Slot 5 of the implementation's bindings array.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNavigate;

  /**
   * The arguments arrive already cast from slots 1 to 5 of the implementation's bindings array.
   */
  protected ScreenLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, android.widget.LinearLayout locationBottomSheet, androidx.recyclerview.widget.RecyclerView connectorsList, androidx.recyclerview.widget.RecyclerView list, com.google.android.material.floatingactionbutton.FloatingActionButton fabNavigate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.locationBottomSheet = locationBottomSheet;
    this.connectorsList = connectorsList;
    this.list = list;
    this.fabNavigate = fabNavigate;
  }

  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenLocationBinding>inflateInternal(inflater, R.layout.screen_location, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToRoot false, so the
    // root comes back detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic lookup by layout id.
    return (ScreenLocationBinding)bind(component, view, R.layout.screen_location);
  }
}

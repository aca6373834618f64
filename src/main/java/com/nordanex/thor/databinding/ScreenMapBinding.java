/*
 * Declares typed handles for the map screen: a MapView, a map type button, two floating action
 * buttons, and a bottom sheet holding a progress indicator and three text views. All inflate and
 * bind overloads end in a library call with R.layout.screen_map. The library builds the concrete
 * subclass, whose constructor fills these final fields from the inflated tree. The overloads
 * without a component argument forward the library's default component to the deprecated ones.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordanex.thor.R;

public abstract class ScreenMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton changeMapTypeButton;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final FloatingActionButton fabOpenLocationDetails;

  /**
   * A MapView does not manage its own lifecycle. The host must forward its lifecycle calls, such
   * as onCreate, onResume, onPause and onDestroy, for the map to load and release resources.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapBottomSheet;

  @NonNull
  public final ProgressBar mapSheetProgressIndicator;

  /**
   * The address, distance and name fields are plain TextViews. Their text is set only by callers,
   * since this type binds no values.
   */
  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Stores the nine views exactly as passed without checking them. A subclass must supply them in
   * this parameter order, which is alphabetical by field name rather than the order of the layout.
   */
  protected ScreenMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton changeMapTypeButton, FloatingActionButton fabNavigate, FloatingActionButton fabOpenLocationDetails, MapView map, LinearLayout mapBottomSheet, ProgressBar mapSheetProgressIndicator, TextView tvLocationAddress, TextView tvLocationDistance, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMapTypeButton = changeMapTypeButton;
    this.fabNavigate = fabNavigate;
    this.fabOpenLocationDetails = fabOpenLocationDetails;
    this.map = map;
    this.mapBottomSheet = mapBottomSheet;
    this.mapSheetProgressIndicator = mapSheetProgressIndicator;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationDistance = tvLocationDistance;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout parameters
    // for the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library constructs, and the type argument only sets
    // the return type.
    return ViewDataBinding.<ScreenMapBinding>inflateInternal(inflater, R.layout.screen_map, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the root view gets no layout parameters from a container at
    // this point.
    return ViewDataBinding.<ScreenMapBinding>inflateInternal(inflater, R.layout.screen_map, null, false, component);
  }

  public static ScreenMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a screen_map layout for the library's lookup and this cast to
    // succeed.
    return (ScreenMapBinding)bind(component, view, R.layout.screen_map);
  }
}

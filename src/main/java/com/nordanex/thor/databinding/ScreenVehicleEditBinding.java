/*
 * Gives typed, non-null access to the twelve id-bearing views of the screen_vehicle_edit layout:
 * text views, a spinner, two text input layouts with their edit texts, two switches, and two
 * buttons. The protected constructor takes the views in alphabetical field order, whatever order
 * they appear in the layout. A subclass is responsible for passing each view in the matching
 * position. The static inflate and bind methods resolve the default component when none is given,
 * then pass the layout constant to the data binding library to build that subclass.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_vehicle_edit. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenVehicleEditBinding extends ViewDataBinding {
  @NonNull
  public final Spinner acetSpinner;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * Text can be read from and written to this field directly, because the binding does not bind it
   * to any model.
   */
  @NonNull
  public final TextInputEditText etCapacity;

  @NonNull
  public final TextInputEditText etRange;

  @NonNull
  public final SwitchCompat swAcConnectorEnabled;

  @NonNull
  public final SwitchCompat swDcConnectorEnabled;

  /**
   * A TextInputLayout is a separate view from the edit text held in etCapacity. Setting an error
   * or hint would go through this field.
   */
  @NonNull
  public final TextInputLayout tilCapacity;

  @NonNull
  public final TextInputLayout tilRange;

  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are positional and mostly share a type. Swapping two TextViews, two Buttons or two
   * SwitchCompats would still compile but attach the wrong views to the fields. For example,
   * btnSave and btnDelete are both Buttons.
   */
  protected ScreenVehicleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner acetSpinner, Button btnDelete, Button btnSave, TextInputEditText etCapacity, TextInputEditText etRange, SwitchCompat swAcConnectorEnabled, SwitchCompat swDcConnectorEnabled, TextInputLayout tilCapacity, TextInputLayout tilRange, TextView tvVehicleBrand, TextView tvVehicleModel, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetSpinner = acetSpinner;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etCapacity = etCapacity;
    this.etRange = etRange;
    this.swAcConnectorEnabled = swAcConnectorEnabled;
    this.swDcConnectorEnabled = swDcConnectorEnabled;
    this.tilCapacity = tilCapacity;
    this.tilRange = tilRange;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. With attachToRoot false, the tree is returned
    // without being added to root.
    return ViewDataBinding.<ScreenVehicleEditBinding>inflateInternal(inflater, R.layout.screen_vehicle_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view does not get layout params from a container.
    return ViewDataBinding.<ScreenVehicleEditBinding>inflateInternal(inflater, R.layout.screen_vehicle_edit, null, false, component);
  }

  public static ScreenVehicleEditBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenVehicleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from screen_vehicle_edit.
    return (ScreenVehicleEditBinding)bind(component, view, R.layout.screen_vehicle_edit);
  }
}

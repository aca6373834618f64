/*
 * Holds typed references to the controls of the screen_filters layout, plus static factories that
 * create the layout or attach to it. Every inflate path ends in ViewDataBinding.inflateInternal
 * and both bind paths end in ViewDataBinding.bind, all keyed by R.layout.screen_filters. The
 * overloads without a component use DataBindingUtil's default one. The constructor only stores the
 * nine views, which ScreenFiltersBindingImpl finds by id and passes in parameter order.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import com.nordanex.thor.R;

/**
 * Abstract: obtain instances through the static inflate and bind methods, not the constructor.
 */
public abstract class ScreenFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyFilters;

  @NonNull
  public final Button btnResetFilters;

  /**
   * This is a LinearLayout container, unlike plugTypeList, which is a RecyclerView.
   */
  @NonNull
  public final LinearLayout chargerAttributesList;

  @NonNull
  public final ChipGroup chipPoi;

  @NonNull
  public final RecyclerView plugTypeList;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMinPowerLabel;

  /**
   * The parameters are in alphabetical order, which differs from the Impl's slot order, so the
   * Impl picks each argument by slot index.
   */
  protected ScreenFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyFilters, Button btnResetFilters, LinearLayout chargerAttributesList, ChipGroup chipPoi, RecyclerView plugTypeList, ProgressBar progressIndicator, SeekBar seekBar, Toolbar toolbar, TextView tvMinPowerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.btnResetFilters = btnResetFilters;
    this.chargerAttributesList = chargerAttributesList;
    this.chipPoi = chipPoi;
    this.plugTypeList = plugTypeList;
    this.progressIndicator = progressIndicator;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.tvMinPowerLabel = tvMinPowerLabel;
  }

  @NonNull
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenFiltersBinding>inflateInternal(inflater, R.layout.screen_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which fixes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ScreenFiltersBinding>inflateInternal(inflater, R.layout.screen_filters, null, false, component);
  }

  public static ScreenFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id argument selecting this binding type.
    return (ScreenFiltersBinding)bind(component, view, R.layout.screen_filters);
  }
}

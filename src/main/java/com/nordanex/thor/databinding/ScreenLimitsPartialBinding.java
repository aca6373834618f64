/*
 * Gives typed access to the screen_limits_partial views. These are two groups, one for the energy
 * limit and one for the time limit. Each group has a TitleSummarySwitch and label and value text
 * views, and the energy group also has a seek bar with min and max labels. It is used on its own
 * or as the nested limitsSection of the screen_limits binding. The factories forward
 * DataBindingUtil's default component and inflate or bind with R.layout.screen_limits_partial.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;
import com.nordanex.thor.views.TitleSummarySwitch;

/** Abstract view holder for screen_limits_partial. Get an instance through inflate or bind, not the constructor. */
public abstract class ScreenLimitsPartialBinding extends ViewDataBinding {
  /**
   * Slot 1. The LinearLayout that holds the energy-limit views.
   */
  @NonNull
  public final LinearLayout groupEnergy;

  /**
   * Slot 2. The LinearLayout that holds the time-limit views.
   */
  @NonNull
  public final LinearLayout groupTime;

  /**
   * Slot 3. The seek bar in the energy group.
   */
  @NonNull
  public final SeekBar seekBarEnergy;

  /**
   * Slot 4. A TitleSummarySwitch from the app's own views package, for the energy limit.
   */
  @NonNull
  public final TitleSummarySwitch tssLimitEnergy;

  /**
   * Slot 5. The TitleSummarySwitch for the time limit.
   */
  @NonNull
  public final TitleSummarySwitch tssLimitTime;

  @NonNull
  public final TextView tvEnergyLimitLabel;

  @NonNull
  public final TextView tvEnergyLimitValue;

  /**
   * Slot 8. tvEnergyMin is slot 9.
   */
  @NonNull
  public final TextView tvEnergyMax;

  @NonNull
  public final TextView tvEnergyMin;

  @NonNull
  public final TextView tvLimitTimeLabel;

  @NonNull
  public final TextView tvLimitTimeValue;

  /**
   * The parameters follow the order of slots 1 to 11, and the implementation casts each slot to
   * the type given here.
   */
  protected ScreenLimitsPartialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupEnergy, LinearLayout groupTime, SeekBar seekBarEnergy, TitleSummarySwitch tssLimitEnergy, TitleSummarySwitch tssLimitTime, TextView tvEnergyLimitLabel, TextView tvEnergyLimitValue, TextView tvEnergyMax, TextView tvEnergyMin, TextView tvLimitTimeLabel, TextView tvLimitTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEnergy = groupEnergy;
    this.groupTime = groupTime;
    this.seekBarEnergy = seekBarEnergy;
    this.tssLimitEnergy = tssLimitEnergy;
    this.tssLimitTime = tssLimitTime;
    this.tvEnergyLimitLabel = tvEnergyLimitLabel;
    this.tvEnergyLimitValue = tvEnergyLimitValue;
    this.tvEnergyMax = tvEnergyMax;
    this.tvEnergyMin = tvEnergyMin;
    this.tvLimitTimeLabel = tvLimitTimeLabel;
    this.tvLimitTimeValue = tvLimitTimeValue;
  }

  @NonNull
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the deprecated overload, which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ScreenLimitsPartialBinding>inflateInternal(inflater, R.layout.screen_limits_partial, root, attachToRoot, component);
  }

  public static ScreenLimitsPartialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLimitsPartialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic lookup by layout id.
    return (ScreenLimitsPartialBinding)bind(component, view, R.layout.screen_limits_partial);
  }
}

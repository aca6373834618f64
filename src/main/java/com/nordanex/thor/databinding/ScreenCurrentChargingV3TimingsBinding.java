/*
 * Gives direct access to the switch and ten text views of the screen_current_charging_v3_timings
 * layout, with static ways to inflate the layout or bind to an existing view. The inflate
 * overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind. Both use R.layout.screen_current_charging_v3_timings and DataBindingUtil's
 * default component unless one is given. The binding itself sets no view values, so anything shown
 * in these views is set by callers through these fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for screen_current_charging_v3_timings. Get an instance through inflate or bind, not the constructor. */
public abstract class ScreenCurrentChargingV3TimingsBinding extends ViewDataBinding {
  /**
   * This is the only SwitchCompat among the fields; all the others are TextViews.
   */
  @NonNull
  public final SwitchCompat swViewMode;

  @NonNull
  public final TextView tvBatteryStatusValue;

  @NonNull
  public final TextView tvConsumedEnergy;

  @NonNull
  public final TextView tvCurrentPower;

  @NonNull
  public final TextView tvCurrentPowerNoLimitations;

  /**
   * The planned end has separate label and value views, and the two current-power texts are also
   * separate views.
   */
  @NonNull
  public final TextView tvPlannedEndLabel;

  @NonNull
  public final TextView tvPlannedEndValue;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRoamingText;

  @NonNull
  public final TextView tvSessionDurationValue;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the eleven views in field order. ScreenCurrentChargingV3TimingsBindingImpl passes slots
   * 1 to 11 in the same order.
   */
  protected ScreenCurrentChargingV3TimingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swViewMode, TextView tvBatteryStatusValue, TextView tvConsumedEnergy, TextView tvCurrentPower, TextView tvCurrentPowerNoLimitations, TextView tvPlannedEndLabel, TextView tvPlannedEndValue, TextView tvRange, TextView tvRoamingText, TextView tvSessionDurationValue, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swViewMode = swViewMode;
    this.tvBatteryStatusValue = tvBatteryStatusValue;
    this.tvConsumedEnergy = tvConsumedEnergy;
    this.tvCurrentPower = tvCurrentPower;
    this.tvCurrentPowerNoLimitations = tvCurrentPowerNoLimitations;
    this.tvPlannedEndLabel = tvPlannedEndLabel;
    this.tvPlannedEndValue = tvPlannedEndValue;
    this.tvRange = tvRange;
    this.tvRoamingText = tvRoamingText;
    this.tvSessionDurationValue = tvSessionDurationValue;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns the layout detached, for the caller to add.
    return ViewDataBinding.<ScreenCurrentChargingV3TimingsBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_timings, root, attachToRoot, component);
  }

  public static ScreenCurrentChargingV3TimingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCurrentChargingV3TimingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (ScreenCurrentChargingV3TimingsBinding)bind(component, view, R.layout.screen_current_charging_v3_timings);
  }
}

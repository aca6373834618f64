/*
 * Gives typed access to the screen_limits views: a start button, a today/tomorrow radio pair
 * inside a group, a time picker, two text views, and two nested bindings for included layouts. The
 * included layouts' own views are reached through those nested bindings, not through fields here.
 * The factories forward DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind with R.layout.screen_limits.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for screen_limits. Get an instance through inflate or bind, not the constructor. */
public abstract class ScreenLimitsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartCharging;

  /**
   * Child binding for the included view_range_added layout. The implementation registers it as
   * contained, so it invalidates and rebinds along with this binding.
   */
  @NonNull
  public final ViewRangeAddedBinding layoutAddedRange;

  /**
   * Child binding for the included screen_limits_partial layout. The energy and time limit views
   * are reached through this field.
   */
  @NonNull
  public final ScreenLimitsPartialBinding limitsSection;

  /**
   * The container of radioToday and radioTomorrow.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioToday;

  @NonNull
  public final RadioButton radioTomorrow;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is a view or child binding already cast by the implementation from its slot in
   * the bindings array.
   */
  protected ScreenLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartCharging, ViewRangeAddedBinding layoutAddedRange, ScreenLimitsPartialBinding limitsSection, RadioGroup radioGroup, RadioButton radioToday, RadioButton radioTomorrow, TimePicker timePicker, TextView tvExplanation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCharging = btnStartCharging;
    this.layoutAddedRange = layoutAddedRange;
    this.limitsSection = limitsSection;
    this.radioGroup = radioGroup;
    this.radioToday = radioToday;
    this.radioTomorrow = radioTomorrow;
    this.timePicker = timePicker;
    this.tvExplanation = tvExplanation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent only for layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ScreenLimitsBinding>inflateInternal(inflater, R.layout.screen_limits, root, attachToRoot, component);
  }

  public static ScreenLimitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic lookup by layout id.
    return (ScreenLimitsBinding)bind(component, view, R.layout.screen_limits);
  }
}

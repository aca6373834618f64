/*
 * Declares the view holder for the support welcome layout, exposing three TextViews, tvInfo,
 * tvMail and tvPhone, as public final fields assigned once by the protected constructor. Every
 * inflate overload funnels into inflateInternal with R.layout.screen_support_welcome, and bind
 * casts the base result for a view already inflated from that layout. Calls without a component
 * use DataBindingUtil's default.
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

/** Abstract view holder for screen_support_welcome. Get an instance through inflate or bind. */
public abstract class ScreenSupportWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvMail;

  @NonNull
  public final android.widget.TextView tvPhone;

  protected ScreenSupportWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvInfo, android.widget.TextView tvMail, android.widget.TextView tvPhone) {
    // The subclass passes 0 local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportWelcomeBinding>inflateInternal(inflater, R.layout.screen_support_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach return the root unattached, with its XML layout params not
    // applied against a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenSupportWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, casting the base bind result to this type.
    return (ScreenSupportWelcomeBinding)bind(component, view, R.layout.screen_support_welcome);
  }
}

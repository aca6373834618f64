/*
 * Gives the code that shows the screen_settings_notifications layout typed access to its toolbar,
 * the tvInAppMessages label, the swShowPreAuthAmmount switch and the listSettings RecyclerView.
 * The non-deprecated factories fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout. The subclass locates the views, and this class only stores them.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_settings_notifications. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenSettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInAppMessages;

  @NonNull
  public final SwitchCompat swShowPreAuthAmmount;

  @NonNull
  public final RecyclerView listSettings;

  /**
   * Parameters run toolbar, label, switch, list. The subclass passes them from slots 1 to 4 in
   * that same order.
   */
  protected ScreenSettingsNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvInAppMessages, SwitchCompat swShowPreAuthAmmount, RecyclerView listSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvInAppMessages = tvInAppMessages;
    this.swShowPreAuthAmmount = swShowPreAuthAmmount;
    this.listSettings = listSettings;
  }

  @NonNull
  public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root while it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSettingsNotificationsBinding>inflateInternal(inflater, R.layout.screen_settings_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<ScreenSettingsNotificationsBinding>inflateInternal(inflater, R.layout.screen_settings_notifications, null, false, component);
  }

  public static ScreenSettingsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSettingsNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated screen_settings_notifications tree.
    return (ScreenSettingsNotificationsBinding)bind(component, view, R.layout.screen_settings_notifications);
  }
}

/*
 * Abstract data binding for list_item_connector, exposing the connector icon, four text views and
 * the charge and pricing buttons as final fields. inflate and bind without a component forward to
 * their deprecated counterparts using the default binding component, and those ask ViewDataBinding
 * to build or find the concrete subclass. The constructor only stores the views it is given;
 * locating them is the subclass's job.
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

/** Abstract view holder for list_item_connector. Get an instance through inflate or bind. */
public abstract class ListItemConnectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivConnectorType;

  @NonNull
  public final android.widget.TextView tvConnectorType;

  @NonNull
  public final android.widget.TextView tvPowerAndType;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvChargePointId;

  @NonNull
  public final android.widget.Button btnCharge;

  @NonNull
  public final android.widget.Button btnShowPricing;

  /**
   * Parameters arrive in field order, and a subclass must pass each view in the matching position.
   * Two Buttons and four TextViews share types, so a swap would still compile.
   */
  protected ListItemConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivConnectorType, android.widget.TextView tvConnectorType, android.widget.TextView tvPowerAndType, android.widget.TextView tvStatus, android.widget.TextView tvChargePointId, android.widget.Button btnCharge, android.widget.Button btnShowPricing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConnectorType = ivConnectorType;
    this.tvConnectorType = tvConnectorType;
    this.tvPowerAndType = tvPowerAndType;
    this.tvStatus = tvStatus;
    this.tvChargePointId = tvChargePointId;
    this.btnCharge = btnCharge;
    this.btnShowPricing = btnShowPricing;
  }

  @NonNull
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemConnectorBinding>inflateInternal(inflater, R.layout.list_item_connector, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the four-argument overload with no parent and no attach, so the root gets no parent
    // layout params and must be added by the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemConnectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConnectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemConnectorBinding)bind(component, view, R.layout.list_item_connector);
  }
}

/*
 * Exposes the title, the message, the see-coupons button and the close button of
 * bottom_sheet_notification, and provides the ways to obtain them. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding, which inflates or wraps the tree and
 * returns the matching subclass. Callers use the public final fields directly after one of these
 * calls.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for bottom_sheet_notification. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class BottomSheetNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvBottomSheetMessage;

  @NonNull
  public final Button btnSeeCoupons;

  @NonNull
  public final Button btnClose;

  /**
   * Stores views that the subclass resolved from its bindings array. _localFieldCount is forwarded
   * to ViewDataBinding as the count of observed fields.
   */
  protected BottomSheetNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBottomSheetTitle, TextView tvBottomSheetMessage, Button btnSeeCoupons, Button btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvBottomSheetMessage = tvBottomSheetMessage;
    this.btnSeeCoupons = btnSeeCoupons;
    this.btnClose = btnClose;
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_notification. When attachToRoot is true the tree is added to
    // root, so root must then be non-null.
    return ViewDataBinding.<BottomSheetNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_notification, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view itself.
    return ViewDataBinding.<BottomSheetNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_notification, null, false, component);
  }

  public static BottomSheetNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated bottom_sheet_notification tree. The cast holds only if view is
    // that layout's root.
    return (BottomSheetNotificationBinding)bind(component, view, R.layout.bottom_sheet_notification);
  }
}

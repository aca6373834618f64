/*
 * Holds direct references to the views of the screen_coupons_list layout, and creates that layout
 * or attaches to it through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.screen_coupons_list. Every bind overload ends in
 * ViewDataBinding.bind with the same id. Both use DataBindingUtil's default component when none is
 * passed. The constructor only stores the five references, which ScreenCouponsListBindingImpl
 * finds in the view tree.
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

/** Abstract view holder for screen_coupons_list. Get an instance through inflate or bind. */
public abstract class ScreenCouponsListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app_bar_plain layout, not a plain view, so the app bar's
   * own views are reached through its fields.
   */
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Button btnSkip;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabScanCoupon;

  /**
   * The arguments arrive already found in the view tree. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ScreenCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button btnSkip, com.google.android.material.floatingactionbutton.FloatingActionButton fabScanCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.btnSkip = btnSkip;
    this.fabScanCoupon = fabScanCoupon;
  }

  @NonNull
  public static ScreenCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCouponsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCouponsListBinding>inflateInternal(inflater, R.layout.screen_coupons_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenCouponsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCouponsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type comes back, and the cast relies on that.
    return (ScreenCouponsListBinding)bind(component, view, R.layout.screen_coupons_list);
  }
}

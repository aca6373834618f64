/*
 * Typed holder for screen_coupon_details, giving an included app bar binding and the coupon card,
 * image, name, description and expiry text views and two material buttons. Each inflate overload
 * resolves to inflateInternal with R.layout.screen_coupon_details, and each bind overload resolves
 * to the base bind lookup. The overloads without a component argument supply the default binding
 * component.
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

/** Abstract view holder for screen_coupon_details. Get an instance through inflate or bind. */
public abstract class ScreenCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding include;

  @NonNull
  public final androidx.cardview.widget.CardView cvCoupon;

  @NonNull
  public final android.widget.ImageView ivCoupon;

  @NonNull
  public final android.widget.TextView tvCouponName;

  @NonNull
  public final android.widget.TextView tvCouponDesc;

  @NonNull
  public final android.widget.TextView tvExpiryDate;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnVisitPage;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnDelete;

  /**
   * A subclass must pass the nested binding first and then the seven views in this order; two
   * MaterialButton parameters sit side by side, so swapping them would still compile.
   */
  protected ScreenCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding include, androidx.cardview.widget.CardView cvCoupon, android.widget.ImageView ivCoupon, android.widget.TextView tvCouponName, android.widget.TextView tvCouponDesc, android.widget.TextView tvExpiryDate, com.google.android.material.button.MaterialButton btnVisitPage, com.google.android.material.button.MaterialButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.cvCoupon = cvCoupon;
    this.ivCoupon = ivCoupon;
    this.tvCouponName = tvCouponName;
    this.tvCouponDesc = tvCouponDesc;
    this.tvExpiryDate = tvExpiryDate;
    this.btnVisitPage = btnVisitPage;
    this.btnDelete = btnDelete;
  }

  @NonNull
  public static ScreenCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCouponDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCouponDetailsBinding>inflateInternal(inflater, R.layout.screen_coupon_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the root-taking overload with no parent and no attachment, leaving placement of
    // the returned root to the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's tree came from screen_coupon_details.
    return (ScreenCouponDetailsBinding)bind(component, view, R.layout.screen_coupon_details);
  }
}

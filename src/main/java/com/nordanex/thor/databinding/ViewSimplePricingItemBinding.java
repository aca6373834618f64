/*
 * Exposes the title and price text views of view_simple_pricing_item and builds instances either
 * by inflating the layout or by binding to an existing view. The shortest inflate creates a tree
 * with no parent. The three-argument inflate and the one-argument bind add DataBindingUtil's
 * default component before reaching the deprecated overloads, which call the ViewDataBinding
 * helpers with this layout's id.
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

/** Abstract view holder for view_simple_pricing_item. Get an instance through inflate or bind. */
public abstract class ViewSimplePricingItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Both text views come already resolved from the subclass, title first and price second.
   */
  protected ViewSimplePricingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ViewSimplePricingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSimplePricingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSimplePricingItemBinding>inflateInternal(inflater, R.layout.view_simple_pricing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimplePricingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the new tree unattached, so the caller must
    // add it to a parent itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSimplePricingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSimplePricingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSimplePricingItemBinding)bind(component, view, R.layout.view_simple_pricing_item);
  }
}

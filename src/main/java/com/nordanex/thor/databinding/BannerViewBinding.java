/*
 * Inflates banner_view or binds an existing view of it, both using DataBindingUtil's default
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

/** View holder for banner_view; no code reads its views. */
public abstract class BannerViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the observed-field tracking; the subclass passes 0.
   */
  protected BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // a null root gives none.
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BannerViewBinding bind(@NonNull View view) {
    // The view must be the layout's root for the cast to hold.
    return (BannerViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.banner_view);
  }
}

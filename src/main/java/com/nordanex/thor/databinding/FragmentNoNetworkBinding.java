/*
 * Abstract data binding for the fragment_no_network screen, exposing its toolbar binding, two text
 * views and retry button as final fields. The non-deprecated inflate and bind overloads forward to
 * the deprecated ones with the default binding component, and those ask ViewDataBinding for the
 * concrete subclass. The constructor only stores the views it is handed.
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
 * Abstract view holder for fragment_no_network. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class FragmentNoNetworkBinding extends ViewDataBinding {
  /**
   * Binding of the included app_bar_plain layout rather than a plain view.
   */
  @NonNull
  public final AppBarPlainBinding noNetworkToolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final Button btnTryAgain;

  /**
   * Receives views the subclass has already located; it does no lookups itself and keeps the
   * references for the binding's lifetime.
   */
  protected FragmentNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarPlainBinding noNetworkToolbar, TextView tvTitle, TextView tvText, Button btnTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkToolbar = noNetworkToolbar;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
    this.btnTryAgain = btnTryAgain;
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoNetworkBinding>inflateInternal(inflater, R.layout.fragment_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the root view itself and no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentNoNetworkBinding>inflateInternal(inflater, R.layout.fragment_no_network, null, false, component);
  }

  public static FragmentNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoNetworkBinding)bind(component, view, R.layout.fragment_no_network);
  }
}

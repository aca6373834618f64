/*
 * Declares the view holder for screen_payurussia, exposing its ProgressBar, Toolbar and WebView as
 * final fields set once by the constructor. The static inflate and bind methods resolve to
 * ViewDataBinding with this layout's ID, and the overloads without a component supply the default
 * DataBindingComponent.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_payurussia. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenPayurussiaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in name order (progressBar, toolbar, then webView), while the layout gives them
   * slots 2, 1 and 3, so the concrete subclass reorders them when calling this.
   */
  protected ScreenPayurussiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ScreenPayurussiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPayurussiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPayurussiaBinding>inflateInternal(inflater, R.layout.screen_payurussia, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPayurussiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPayurussiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenPayurussiaBinding>inflateInternal(inflater, R.layout.screen_payurussia, null, false, component);
  }

  public static ScreenPayurussiaBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout and casts it; no new views are
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPayurussiaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenPayurussiaBinding)bind(component, view, R.layout.screen_payurussia);
  }
}

/*
 * Abstract holder for the web-view screen that exposes the included app-bar binding and the
 * WebView. Every factory ends in ViewDataBinding.inflateInternal or the library bind with the
 * screen_web_view layout id, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_web_view. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final WebView webView;

  /**
   * Receives views that the subclass constructor has already found; appBar is itself a binding for
   * the included layout, not a plain view.
   */
  protected ScreenWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarPlainBinding appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component argument, the default component registered with DataBindingUtil is looked
    // up at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenWebViewBinding>inflateInternal(inflater, R.layout.screen_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ScreenWebViewBinding>inflateInternal(inflater, R.layout.screen_web_view, null, false, component);
  }

  public static ScreenWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from screen_web_view.
    return (ScreenWebViewBinding)bind(component, view, R.layout.screen_web_view);
  }
}

/*
 * Typed holder for the screen_about view tree, giving direct references to its toolbar, logo image
 * and two text views. Every inflate overload ends in inflateInternal with the screen_about layout
 * id, and every bind overload ends in the base bind lookup. The overloads without a component
 * argument fill in the default binding component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_about. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only a subclass passes the looked-up views here; the fields are final, so the references stay
   * fixed for the binding's life.
   */
  protected ScreenAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ImageView ivLogo, TextView tvAppName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenAboutBinding>inflateInternal(inflater, R.layout.screen_about, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means layout parameters declared on the root element
    // are not applied until the caller adds the view to a parent.
    return ViewDataBinding.<ScreenAboutBinding>inflateInternal(inflater, R.layout.screen_about, null, false, component);
  }

  public static ScreenAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from screen_about; the layout id is passed so the binding
    // created matches that layout.
    return (ScreenAboutBinding)bind(component, view, R.layout.screen_about);
  }
}

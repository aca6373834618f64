/*
 * Exposes the message screen's toolbar, title text and body text as typed fields. The inflate and
 * bind helpers all resolve to R.layout.screen_message. The short overloads add the library's
 * default component and delegate to the deprecated ones. The library then builds the concrete
 * subclass, and its constructor fills these fields once from the inflated tree.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_message. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenMessageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageBody;

  /**
   * Stores the three views as given, with no checks. Callers must pass them in the order toolbar,
   * title, body.
   */
  protected ScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvMessageTitle, TextView tvMessageBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageBody = tvMessageBody;
  }

  @NonNull
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a parent is passed with attachToRoot false, the parent only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates screen_message and returns its binding with the three fields already
    // set.
    return ViewDataBinding.<ScreenMessageBinding>inflateInternal(inflater, R.layout.screen_message, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root still has to be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the root gets no container layout parameters here.
    return ViewDataBinding.<ScreenMessageBinding>inflateInternal(inflater, R.layout.screen_message, null, false, component);
  }

  public static ScreenMessageBinding bind(@NonNull View view) {
    // Wraps an existing message view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a screen_message layout, or the library cannot supply a binding
    // for this cast.
    return (ScreenMessageBinding)bind(component, view, R.layout.screen_message);
  }
}

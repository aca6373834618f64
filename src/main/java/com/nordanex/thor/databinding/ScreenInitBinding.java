/*
 * Exposes the retry button, progress indicator and error text of screen_init as final fields, and
 * supplies static factories that inflate the layout or bind to an existing view. The
 * non-deprecated overloads forward DataBindingUtil's default component. The deprecated overloads
 * call inflateInternal or bind with R.layout.screen_init, so instances always come from
 * ViewDataBinding rather than from this constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_init. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenInitBinding extends ViewDataBinding {
  /**
   * Slot 3 of the implementation's bindings array, even though it is the first parameter of the
   * constructor.
   */
  @NonNull
  public final Button btnTryAgain;

  /**
   * Slot 1 of the implementation's bindings array.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Slot 2 of the implementation's bindings array.
   */
  @NonNull
  public final TextView tvErrorMsg;

  /**
   * The parameters follow field order rather than slot order. The implementation casts the
   * matching array slot to each one.
   */
  protected ScreenInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTryAgain, ProgressBar progressIndicator, TextView tvErrorMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.progressIndicator = progressIndicator;
    this.tvErrorMsg = tvErrorMsg;
  }

  @NonNull
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenInitBinding>inflateInternal(inflater, R.layout.screen_init, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is carried into the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<ScreenInitBinding>inflateInternal(inflater, R.layout.screen_init, null, false, component);
  }

  public static ScreenInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic lookup by layout id is cast to this type.
    return (ScreenInitBinding)bind(component, view, R.layout.screen_init);
  }
}

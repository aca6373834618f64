/*
 * Gives typed access to screen_registration_selection: a toolbar plus two TextView and Button
 * pairs, tvAdHoc with btnAdHoc and tvSubscriber with btnSubscriber. The inflate overloads inflate
 * the resource through ViewDataBinding.inflateInternal, either into a given parent or detached.
 * The bind overloads wrap a root that is already inflated. Each short form supplies
 * DataBindingUtil's default component, and the implementing subclass sets all five fields once,
 * after mapping the views.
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
import androidx.appcompat.widget.Toolbar;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_registration_selection. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenRegistrationSelectionBinding extends ViewDataBinding {
  /**
   * This is androidx.appcompat's Toolbar, so a cast to the platform Toolbar class would fail.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdHoc;

  /**
   * Exposed as a Button so callers can attach click handling; this binding sets no listener
   * itself.
   */
  @NonNull
  public final Button btnAdHoc;

  @NonNull
  public final TextView tvSubscriber;

  @NonNull
  public final Button btnSubscriber;

  /**
   * The view arguments must already be found in the inflated tree. _localFieldCount is the number
   * of observable slots the base class reserves.
   */
  protected ScreenRegistrationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvAdHoc, Button btnAdHoc, TextView tvSubscriber, Button btnSubscriber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAdHoc = tvAdHoc;
    this.btnAdHoc = btnAdHoc;
    this.tvSubscriber = tvSubscriber;
    this.btnSubscriber = btnSubscriber;
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that fills in DataBindingUtil's default component before the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A null root leaves layout
    // params on the XML root unresolved.
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the result is always detached from
    // any view group.
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, null, false, component);
  }

  public static ScreenRegistrationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRegistrationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding for the given layout id.
    return (ScreenRegistrationSelectionBinding)bind(component, view, R.layout.screen_registration_selection);
  }
}

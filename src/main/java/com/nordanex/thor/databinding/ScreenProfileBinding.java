/*
 * Declares the view holder for screen_profile, exposing the NestedScrollView viewRegistrationForm
 * and the LinearLayout layoutForm as final fields set by the constructor. Instances come from
 * inflate or bind, which pass this layout's ID to ViewDataBinding along with the default
 * DataBindingComponent unless another is given.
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

/** Abstract view holder for screen_profile. Get an instance through inflate or bind. */
public abstract class ScreenProfileBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView viewRegistrationForm;

  @NonNull
  public final android.widget.LinearLayout layoutForm;

  /**
   * Parameters follow layout slot order: the scroll view is slot 1 and the form layout slot 2.
   */
  protected ScreenProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView viewRegistrationForm, android.widget.LinearLayout layoutForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRegistrationForm = viewRegistrationForm;
    this.layoutForm = layoutForm;
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to its container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding already made for this view under the profile layout and casts it to
    // this type.
    return (ScreenProfileBinding)bind(component, view, R.layout.screen_profile);
  }
}

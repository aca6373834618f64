/*
 * Declares the view holder for screen_privacy_policy, exposing the Toolbar, the content and
 * accepted-on TextViews and the disagree Button as final fields filled by the constructor. Callers
 * use the static inflate or bind methods. The overloads without a component use the default
 * DataBindingComponent and delegate to the deprecated variants, which pass
 * R.layout.screen_privacy_policy to ViewDataBinding.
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
 * Abstract view holder for screen_privacy_policy. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAcceptedOn;

  @NonNull
  public final Button btnDisagreePrivacy;

  /**
   * Views are passed in layout slot order 1 to 4, and the subclass casts each slot to the matching
   * parameter type.
   */
  protected ScreenPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvContent, TextView tvAcceptedOn, Button btnDisagreePrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvAcceptedOn = tvAcceptedOn;
    this.btnDisagreePrivacy = btnDisagreePrivacy;
  }

  @NonNull
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets ViewDataBinding inflate the layout into root and build the concrete binding for it;
    // attachToRoot decides whether the root view is added to root.
    return ViewDataBinding.<ScreenPrivacyPolicyBinding>inflateInternal(inflater, R.layout.screen_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenPrivacyPolicyBinding>inflateInternal(inflater, R.layout.screen_privacy_policy, null, false, component);
  }

  public static ScreenPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view of this layout and casts it to this type.
    return (ScreenPrivacyPolicyBinding)bind(component, view, R.layout.screen_privacy_policy);
  }
}

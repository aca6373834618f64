/*
 * Gives the onboarding screen typed handles to its toolbar, its item list and its skip and
 * continue buttons. The inflate and bind helpers resolve to R.layout.screen_onboarding. The short
 * overloads use the library's default component and forward to the deprecated ones. The library
 * then builds the concrete subclass, which fills these fields once through the constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_onboarding. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * This class sets no adapter or layout manager on the list. Whatever items it shows depend on
   * what the caller, or the layout itself, provides.
   */
  @NonNull
  public final RecyclerView onboardingList;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnContinue;

  /**
   * Keeps the four views as passed, without checks. A subclass must supply them in this order:
   * toolbar, list, skip, continue.
   */
  protected ScreenOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RecyclerView onboardingList, Button btnSkip, Button btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.onboardingList = onboardingList;
    this.btnSkip = btnSkip;
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent passed with attachToRoot false contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the binding for screen_onboarding, and the type argument only fixes the
    // return type.
    return ViewDataBinding.<ScreenOnboardingBinding>inflateInternal(inflater, R.layout.screen_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root gets no container layout parameters here, because the parent is null.
    return ViewDataBinding.<ScreenOnboardingBinding>inflateInternal(inflater, R.layout.screen_onboarding, null, false, component);
  }

  public static ScreenOnboardingBinding bind(@NonNull View view) {
    // Wraps an onboarding view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a screen_onboarding layout, because the
    // library picks the binding by that layout id.
    return (ScreenOnboardingBinding)bind(component, view, R.layout.screen_onboarding);
  }
}

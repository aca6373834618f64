/*
 * Declares the typed references for the start-charging screen's views, plus static helpers that
 * inflate the screen_start_charging layout or bind to an existing view. The views include the
 * included app bar binding, a Lottie animation view, two constraint Groups and a custom button
 * flow. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it. All sixteen fields are final and assigned once by the
 * protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenStartChargingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final FloatingActionButton fabPoiVisitPage;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together.
   */
  @NonNull
  public final Group groupPoi;

  @NonNull
  public final Group groupStartCharging;

  @NonNull
  public final ImageView ivPoi;

  /**
   * Lottie view that plays the waiting-for-charging animation.
   */
  @NonNull
  public final LottieAnimationView lottieWaitingForChargingToStart;

  /**
   * A view from the layout named root; it is separate from the _root argument, which is the
   * binding's root view, and from the root parameter of inflate.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPoiDesc;

  @NonNull
  public final TextView tvPoiTitle;

  /**
   * Parameters are in alphabetical order, and the implementing class must pass its mapped views in
   * that same order.
   */
  protected ScreenStartChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, MaterialButton btnAction, MaterialButton btnContinue,
      MaterialButton btnSupport, ConstraintLayout buttonLayout,
      WrappedHorizontalVerticalButtonsFlow fButtons, FloatingActionButton fabPoiVisitPage,
      Group groupPoi, Group groupStartCharging, ImageView ivPoi,
      LottieAnimationView lottieWaitingForChargingToStart, CoordinatorLayout root,
      TextView tvErrorMsg, TextView tvInfo, TextView tvPoiDesc, TextView tvPoiTitle) {
    // _root and _localFieldCount go to the parent; the views are kept only in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnContinue = btnContinue;
    this.btnSupport = btnSupport;
    this.buttonLayout = buttonLayout;
    this.fButtons = fButtons;
    this.fabPoiVisitPage = fabPoiVisitPage;
    this.groupPoi = groupPoi;
    this.groupStartCharging = groupStartCharging;
    this.ivPoi = ivPoi;
    this.lottieWaitingForChargingToStart = lottieWaitingForChargingToStart;
    // Here root is the CoordinatorLayout field, not the _root view handed to the parent.
    this.root = root;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInfo = tvInfo;
    this.tvPoiDesc = tvPoiDesc;
    this.tvPoiTitle = tvPoiTitle;
  }

  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; a null root is accepted here.
    return ViewDataBinding.<ScreenStartChargingBinding>inflateInternal(inflater, R.layout.screen_start_charging, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ScreenStartChargingBinding>inflateInternal(inflater, R.layout.screen_start_charging, null, false, component);
  }

  public static ScreenStartChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenStartChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from screen_start_charging, creating it if
    // needed.
    return (ScreenStartChargingBinding)bind(component, view, R.layout.screen_start_charging);
  }
}

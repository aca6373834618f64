/*
 * Declares the typed view references of the payment card details screen and the static entry
 * points that inflate or attach its layout. Every inflate overload ends in inflateInternal with
 * the screen_payment_card_details layout. Both bind overloads look up the binding for an existing
 * view. Overloads without a component argument use DataBindingUtil's default component. The fields
 * are final and set once through the protected constructor, which a subclass calls with the views
 * it mapped.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenPaymentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final CardView cardLayout;

  /**
   * cardView is held as a plain View; the CardView itself is cardLayout.
   */
  @NonNull
  public final View cardView;

  @NonNull
  public final TextView tvCardIssuer;

  @NonNull
  public final TextView tvDateExpiry;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the payment screen
   * implementation passes 1, for its app bar.
   */
  protected ScreenPaymentCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, Button btnAction, LinearLayout btnGroup,
      Button btnRemove, CardView cardLayout, View cardView, TextView tvCardIssuer,
      TextView tvDateExpiry, TextView tvInfo, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnGroup = btnGroup;
    this.btnRemove = btnRemove;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.tvCardIssuer = tvCardIssuer;
    this.tvDateExpiry = tvDateExpiry;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root may be null, as the
    // overloads without a parent pass.
    return ViewDataBinding.<ScreenPaymentCardDetailsBinding>inflateInternal(inflater, R.layout.screen_payment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ScreenPaymentCardDetailsBinding>inflateInternal(inflater, R.layout.screen_payment_card_details, null, false, component);
  }

  public static ScreenPaymentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPaymentCardDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from screen_payment_card_details, creating
    // it if needed.
    return (ScreenPaymentCardDetailsBinding)bind(component, view, R.layout.screen_payment_card_details);
  }
}

/*
 * Declares the view holder for screen_payment_cards, exposing the card RecyclerView, a ProgressBar
 * and the Toolbar as final fields set by the constructor. Callers get an instance through the
 * static inflate and bind methods. The overloads without a component pass the default
 * DataBindingComponent to the deprecated ones, which call into ViewDataBinding with the layout ID.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_payment_cards. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenPaymentCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in name order (cardsList, progressBar, toolbar), which differs from their slot
   * order in the layout's bindings, so the subclass must pick the slots to match.
   */
  protected ScreenPaymentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsList, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPaymentCardsBinding>inflateInternal(inflater, R.layout.screen_payment_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and the caller must
    // attach it.
    return ViewDataBinding.<ScreenPaymentCardsBinding>inflateInternal(inflater, R.layout.screen_payment_cards, null, false, component);
  }

  public static ScreenPaymentCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPaymentCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for this view under the payment cards layout, cast to this
    // type.
    return (ScreenPaymentCardsBinding)bind(component, view, R.layout.screen_payment_cards);
  }
}

/*
 * Typed holder for the screen_add_a_card view tree, exposing the add button, the card number,
 * expiry date and CCV input layouts, and the toolbar. The inflate overloads funnel into
 * inflateInternal with screen_add_a_card, and the bind overloads funnel into the base bind lookup.
 * The default binding component is substituted when none is given.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_add_a_card. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenAddACardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCcv;

  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters come in a fixed order that differs from the layout order. A subclass must
   * pass each cast view in exactly this position, and since three adjacent TextInputLayout
   * parameters share a type, a swap would still compile.
   */
  protected ScreenAddACardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCard, TextInputLayout tilCardNumber, TextInputLayout tilCcv, TextInputLayout tilExpiryDate, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.tilCardNumber = tilCardNumber;
    this.tilCcv = tilCcv;
    this.tilExpiryDate = tilExpiryDate;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenAddACardBinding>inflateInternal(inflater, R.layout.screen_add_a_card, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload rather than the root-taking one, with the same
    // null-parent result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the caller decides where the returned root is attached.
    return ViewDataBinding.<ScreenAddACardBinding>inflateInternal(inflater, R.layout.screen_add_a_card, null, false, component);
  }

  public static ScreenAddACardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAddACardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from screen_add_a_card.
    return (ScreenAddACardBinding)bind(component, view, R.layout.screen_add_a_card);
  }
}

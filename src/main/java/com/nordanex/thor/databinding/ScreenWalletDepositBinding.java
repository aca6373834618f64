/*
 * Gives typed, non-null access to the seven id-bearing views of the screen_wallet_deposit layout.
 * These are a toolbar, two text views, a chip group, a text input layout, a button and a progress
 * bar. The protected constructor takes them in alphabetical field order, and a subclass must
 * supply each view in the matching position. The static inflate and bind methods resolve the
 * default component when none is given. The library then builds that subclass for the layout
 * constant.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_wallet_deposit. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenWalletDepositBinding extends ViewDataBinding {
  /**
   * Selection state is not bound here, so the caller reads the checked chip from this group
   * directly.
   */
  @NonNull
  public final ChipGroup amountChipGroup;

  @NonNull
  public final Button btnDeposit;

  /**
   * Visibility is not bound by this binding and must be set by the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilTopupAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBallance;

  /**
   * The views are stored as given. The two TextViews, tvAmountLabel and tvBallance, can be swapped
   * without a compile error, so their positions must match the subclass.
   */
  protected ScreenWalletDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup amountChipGroup, Button btnDeposit, ProgressBar progressBar, TextInputLayout tilTopupAmount, Toolbar toolbar, TextView tvAmountLabel, TextView tvBallance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountChipGroup = amountChipGroup;
    this.btnDeposit = btnDeposit;
    this.progressBar = progressBar;
    this.tilTopupAmount = tilTopupAmount;
    this.toolbar = toolbar;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBallance = tvBallance;
  }

  @NonNull
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component last stored with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. The tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ScreenWalletDepositBinding>inflateInternal(inflater, R.layout.screen_wallet_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container, and the caller
    // attaches it.
    return ViewDataBinding.<ScreenWalletDepositBinding>inflateInternal(inflater, R.layout.screen_wallet_deposit, null, false, component);
  }

  public static ScreenWalletDepositBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWalletDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from screen_wallet_deposit.
    return (ScreenWalletDepositBinding)bind(component, view, R.layout.screen_wallet_deposit);
  }
}

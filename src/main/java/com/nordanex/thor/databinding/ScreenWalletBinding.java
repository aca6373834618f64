/*
 * Gives typed, non-null access to the views of the screen_wallet layout: a toolbar, three text
 * views, a button and a RecyclerView. Field names follow the layout ids as spelled, including
 * tvBallance. Inflate and bind overloads without a component fetch the default component and call
 * the deprecated forms. Those forms have the data binding library inflate the layout and construct
 * the subclass that fills these fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_wallet. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nothing in this binding writes to it, so any text shown is set by the caller.
   */
  @NonNull
  public final TextView tvBallance;

  @NonNull
  public final TextView tvBallanceLabel;

  @NonNull
  public final TextView tvPayerMessage;

  /**
   * Views arrive in alphabetical field order. tvBallance and tvBallanceLabel are both TextViews,
   * so swapping them would compile and show the wrong text in each.
   */
  protected ScreenWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeposit, RecyclerView recyclerView, Toolbar toolbar, TextView tvBallance, TextView tvBallanceLabel, TextView tvPayerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeposit = btnDeposit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBallance = tvBallance;
    this.tvBallanceLabel = tvBallanceLabel;
    this.tvPayerMessage = tvPayerMessage;
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the component last given to DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. The tree joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<ScreenWalletBinding>inflateInternal(inflater, R.layout.screen_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent, so the caller must attach getRoot().
    return ViewDataBinding.<ScreenWalletBinding>inflateInternal(inflater, R.layout.screen_wallet, null, false, component);
  }

  public static ScreenWalletBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from screen_wallet.
    return (ScreenWalletBinding)bind(component, view, R.layout.screen_wallet);
  }
}

/*
 * Gives typed, non-null access to the screen_wallet_manage_subscriptions layout: a toolbar, a
 * RecyclerView and three text views. The protected constructor stores the views in alphabetical
 * field order, and the data binding library calls it through a concrete subclass. Inflate and bind
 * overloads without a component fetch the default component and delegate to the deprecated forms.
 * Those forms pass the layout constant to the library.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_wallet_manage_subscriptions. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenWalletManageSubscriptionsBinding extends ViewDataBinding {
  /**
   * Adapter and layout manager are not set by this binding and must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field and the two other subscription TextViews are written only by callers, because no
   * expressions are bound here.
   */
  @NonNull
  public final TextView tvSubscriptionActivationDate;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionTitle;

  /**
   * tvSubscriptionActivationDate, tvSubscriptionDescription and tvSubscriptionTitle share a type
   * and sit next to each other. A subclass that passed them in the wrong order would still
   * compile, but the text would land in the wrong views.
   */
  protected ScreenWalletManageSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, TextView tvSubscriptionActivationDate, TextView tvSubscriptionDescription, TextView tvSubscriptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvSubscriptionActivationDate = tvSubscriptionActivationDate;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @NonNull
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. When attachToRoot is true, root must be
    // non-null so the tree can be added to it.
    return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches getRoot(), and the root view gets no layout params
    // from a container.
    return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, null, false, component);
  }

  public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from screen_wallet_manage_subscriptions,
    // because the layout constant decides which binding type is returned.
    return (ScreenWalletManageSubscriptionsBinding)bind(component, view, R.layout.screen_wallet_manage_subscriptions);
  }
}

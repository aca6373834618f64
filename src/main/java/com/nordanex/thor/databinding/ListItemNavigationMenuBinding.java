/*
 * Gives typed access to the icon ImageView and title TextView of list_item_navigation_menu and
 * creates bindings for that layout. The three- and four-argument inflate overloads pass the
 * caller's parent and attach flag to ViewDataBinding.inflateInternal. The one- and two-argument
 * overloads inflate with no parent. The bind overloads call ViewDataBinding.bind with the same
 * layout resource. Wherever no component is given, the default binding component is used.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for list_item_navigation_menu. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ListItemNavigationMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the icon and title views that the subclass found in the inflated tree. They are
   * stored as final fields.
   */
  protected ListItemNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which fixes the parent to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no parent here, the returned root has no parent layout parameters and must
    // be added to a container by the caller.
    return ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, null, false, component);
  }

  public static ListItemNavigationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNavigationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemNavigationMenuBinding)bind(component, view, R.layout.list_item_navigation_menu);
  }
}

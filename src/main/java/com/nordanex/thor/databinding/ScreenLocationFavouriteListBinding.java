/*
 * Gives typed access to the screen_location_favourite_list views, which are a progress indicator,
 * a RecyclerView inside a SwipeRefreshLayout and a Toolbar. Static factories create instances. The
 * non-deprecated overloads forward DataBindingUtil's default component, and the deprecated ones
 * call inflateInternal or bind with R.layout.screen_location_favourite_list.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_location_favourite_list. Get an instance through inflate or
 * bind, not the constructor.
 */
public abstract class ScreenLocationFavouriteListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The swipe-to-refresh container from the layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument is assigned once here. The fields are final and are never reassigned afterwards.
   */
  protected ScreenLocationFavouriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressIndicator, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenLocationFavouriteListBinding>inflateInternal(inflater, R.layout.screen_location_favourite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view with no layout parameters
    // from a container.
    return ViewDataBinding.<ScreenLocationFavouriteListBinding>inflateInternal(inflater, R.layout.screen_location_favourite_list, null, false, component);
  }

  public static ScreenLocationFavouriteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLocationFavouriteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic lookup by layout id.
    return (ScreenLocationFavouriteListBinding)bind(component, view, R.layout.screen_location_favourite_list);
  }
}

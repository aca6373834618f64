/*
 * Gives typed access to the views of screen_recycler_view: the included plain app bar as its own
 * binding, a SwipeRefreshLayout and the RecyclerView. The inflate overloads inflate the resource
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a root view that is already
 * inflated. Each short overload fills in DataBindingUtil's default component before it calls the
 * long one. The implementing subclass sets the final fields once, after it has located the views
 * in the tree.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/** Abstract view holder for screen_recycler_view. Get an instance through inflate or bind. */
public abstract class ScreenRecyclerViewBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's binding rather than a View, so callers reach the app bar's own
   * views through it.
   */
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The view arguments must already be found in the inflated tree. _localFieldCount is the number
   * of observable slots the base class reserves for this binding.
   */
  protected ScreenRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ScreenRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenRecyclerViewBinding>inflateInternal(inflater, R.layout.screen_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view, so layout params on the XML
    // root are not resolved against any container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns plain ViewDataBinding for the given layout
    // id.
    return (ScreenRecyclerViewBinding)bind(component, view, R.layout.screen_recycler_view);
  }
}

/*
 * Gives typed access to the SwipeRefreshLayout and RecyclerView of screen_recycler_view_no_appbar,
 * a layout with no app bar include. The inflate overloads inflate the resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is already inflated.
 * Each short form supplies DataBindingUtil's default component to the deprecated long form. The
 * implementing subclass sets both final fields once, from the views it maps in the tree.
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

/** Abstract view holder for screen_recycler_view_no_appbar. Get an instance through inflate or bind. */
public abstract class ScreenRecyclerViewNoAppbarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * must already be resolved from the inflated tree.
   */
  protected ScreenRecyclerViewNoAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ScreenRecyclerViewNoAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRecyclerViewNoAppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the new view and its binding come from this one call; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ScreenRecyclerViewNoAppbarBinding>inflateInternal(inflater, R.layout.screen_recycler_view_no_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRecyclerViewNoAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view whose XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenRecyclerViewNoAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRecyclerViewNoAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding for the given layout id.
    return (ScreenRecyclerViewNoAppbarBinding)bind(component, view, R.layout.screen_recycler_view_no_appbar);
  }
}

/*
 * Declares typed view handles for the screen_location_list layout, plus the static entry points
 * that create them. Every inflate and bind overload ends in the library call with
 * R.layout.screen_location_list. The library builds the concrete subclass, runs its constructor
 * with the views found in the inflated tree and returns the result cast to this type. The fields
 * are final and set once in the constructor, so callers read them directly after inflate or bind
 * returns.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.nordanex.thor.R;

public abstract class ScreenLocationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final MaterialCardView mcvLocations;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected ScreenLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBarLayout, ConstraintLayout clHeader, ImageView ivLogo, RecyclerView locationsList, MaterialCardView mcvLocations, ProgressBar progressIndicator, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.ivLogo = ivLogo;
    this.locationsList = locationsList;
    this.mcvLocations = mcvLocations;
    this.progressIndicator = progressIndicator;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component. When a parent is given and attachToRoot is false, the
    // parent only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the type argument only fixes the
    // return type.
    return ViewDataBinding.<ScreenLocationListBinding>inflateInternal(inflater, R.layout.screen_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no parent, the inflated root has no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<ScreenLocationListBinding>inflateInternal(inflater, R.layout.screen_location_list, null, false, component);
  }

  public static ScreenLocationListBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from an activity or fragment, this wraps it
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a screen_location_list layout. The library looks up the binding
    // by the layout id, and the cast narrows its result to this type.
    return (ScreenLocationListBinding)bind(component, view, R.layout.screen_location_list);
  }
}

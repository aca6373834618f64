/*
 * Holds typed references to the screen_search layout's EditText, its search and clear
 * ImageButtons, a ProgressBar and the placesList RecyclerView. It also provides factories that
 * inflate or bind that layout. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. All inflation then goes through
 * ViewDataBinding.inflateInternal, and all binding through ViewDataBinding.bind with this layout.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageButton searchButton;

  /**
   * Parameters follow field order. btnClear and searchButton are both ImageButtons, so a subclass
   * that swaps them still compiles but wires the wrong view.
   */
  protected ScreenSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClear, EditText etSearch, RecyclerView placesList, ProgressBar progressIndicator, ImageButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.placesList = placesList;
    this.progressIndicator = progressIndicator;
    this.searchButton = searchButton;
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root as it is built. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSearchBinding>inflateInternal(inflater, R.layout.screen_search, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ScreenSearchBinding>inflateInternal(inflater, R.layout.screen_search, null, false, component);
  }

  public static ScreenSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the given root view, which must come from screen_search.
    return (ScreenSearchBinding)bind(component, view, R.layout.screen_search);
  }
}

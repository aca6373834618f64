/*
 * Gives typed access to the range-added group, its label and its value text views in
 * view_range_added. inflate builds a new view tree and bind wraps an existing one. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass this layout's id to the ViewDataBinding helpers that return the concrete
 * subclass.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for view_range_added. Get an instance through inflate or bind, not the constructor. */
public abstract class ViewRangeAddedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupRangeAdded;

  @NonNull
  public final TextView tvRangeAddedLabel;

  @NonNull
  public final TextView tvRangeAddedValue;

  /**
   * The three views arrive already resolved and cast by the subclass, in the order group, label,
   * value; swapping the two TextView arguments would still compile but would swap the fields.
   */
  protected ViewRangeAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupRangeAdded, TextView tvRangeAddedLabel, TextView tvRangeAddedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRangeAdded = groupRangeAdded;
    this.tvRangeAddedLabel = tvRangeAddedLabel;
    this.tvRangeAddedValue = tvRangeAddedValue;
  }

  @NonNull
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRangeAddedBinding>inflateInternal(inflater, R.layout.view_range_added, root, attachToRoot, component);
  }

  public static ViewRangeAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRangeAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRangeAddedBinding)bind(component, view, R.layout.view_range_added);
  }
}

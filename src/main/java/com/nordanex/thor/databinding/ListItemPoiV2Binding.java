/*
 * Gives typed access to the name and description text views of list_item_poi_v2 and creates
 * bindings for that layout. Both inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's resource, and both bind overloads reach ViewDataBinding.bind. The default binding
 * component is used when the caller passes none, and a concrete subclass supplies the two views.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for list_item_poi_v2. Get an instance through inflate or bind, not the constructor. */
public abstract class ListItemPoiV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  /**
   * Receives the name view first and the description view second. Both are kept in final fields.
   */
  protected ListItemPoiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<ListItemPoiV2Binding>inflateInternal(inflater, R.layout.list_item_poi_v2, root, attachToRoot, component);
  }

  public static ListItemPoiV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPoiV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPoiV2Binding)bind(component, view, R.layout.list_item_poi_v2);
  }
}

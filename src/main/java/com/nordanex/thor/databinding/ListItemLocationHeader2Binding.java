/*
 * Gives typed access to the title, location name and address text views of
 * list_item_location_header_2 and creates bindings for that layout. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout resource. Both bind overloads reach
 * ViewDataBinding.bind with it, using the default binding component when the caller passes none.
 * The concrete subclass supplies the three views.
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

/** Abstract view holder for list_item_location_header_2. Get an instance through inflate or bind, not the constructor. */
public abstract class ListItemLocationHeader2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvAddress;

  /**
   * Takes the views already located in the inflated tree, in the order title, location name,
   * address. The fields are final and are not reassigned after this.
   */
  protected ListItemLocationHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvLocationName, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvLocationName = tvLocationName;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // for the caller to add.
    return ViewDataBinding.<ListItemLocationHeader2Binding>inflateInternal(inflater, R.layout.list_item_location_header_2, root, attachToRoot, component);
  }

  public static ListItemLocationHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocationHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource, and the general binding that ViewDataBinding.bind returns is
    // cast to this type.
    return (ListItemLocationHeader2Binding)bind(component, view, R.layout.list_item_location_header_2);
  }
}

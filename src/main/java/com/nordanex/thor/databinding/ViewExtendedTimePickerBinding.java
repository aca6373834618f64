/*
 * Abstract holder for view_extended_time_picker with no view fields; its two static methods
 * inflate or bind the layout through ViewDataBinding with the default component.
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

/** View holder for view_extended_time_picker; no code reads its views. */
public abstract class ViewExtendedTimePickerBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count reach the superclass, and the subclass passes zero
   * fields.
   */
  protected ViewExtendedTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewExtendedTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewExtendedTimePickerBinding>inflateInternal(inflater, R.layout.view_extended_time_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewExtendedTimePickerBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from view_extended_time_picker.
    return (ViewExtendedTimePickerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_extended_time_picker);
  }
}

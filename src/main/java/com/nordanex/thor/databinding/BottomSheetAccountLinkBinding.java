/*
 * Creates or attaches the binding for bottom_sheet_account_link through ViewDataBinding's
 * inflateInternal and bind, passing the layout id and DataBindingUtil's default component.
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

/** View holder for bottom_sheet_account_link; no code reads its views. */
public abstract class BottomSheetAccountLinkBinding extends ViewDataBinding {
  /**
   * The count is of observed local fields; the subclass passes 0 because nothing here is observed.
   */
  protected BottomSheetAccountLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BottomSheetAccountLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_account_link, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetAccountLinkBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the result is cast to this type.
    return (BottomSheetAccountLinkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_account_link);
  }
}

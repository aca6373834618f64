/*
 * Inflates or attaches bottom_sheet_app_review with the default data binding component, returning
 * the generated subclass typed as this class.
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

/** View holder for bottom_sheet_app_review; no code reads its views. */
public abstract class BottomSheetAppReviewBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, as the layout has nothing observable.
   */
  protected BottomSheetAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root only provides layout
    // parameters.
    return ViewDataBinding.<BottomSheetAppReviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetAppReviewBinding bind(@NonNull View view) {
    return (BottomSheetAppReviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_app_review);
  }
}

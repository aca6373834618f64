/*
 * Gives typed access to the title, description and the two buttons of bottom_sheet_general_dialog,
 * and holds the static entry points that create such a binding. Every inflate and bind overload
 * ends in ViewDataBinding, which inflates or wraps the view tree and returns the subclass built
 * for this layout. The protected constructor is reached only through that path.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for bottom_sheet_general_dialog. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class BottomSheetGeneralDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Button btnNegative;

  /**
   * The subclass calls this with views it has already looked up; _localFieldCount is the number of
   * observed fields, which the subclass always passes as zero.
   */
  protected BottomSheetGeneralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDescription, Button btnPositive, Button btnNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
  }

  @NonNull
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation of R.layout.bottom_sheet_general_dialog under root. A null root
    // with attachToRoot false gives a detached tree.
    return ViewDataBinding.<BottomSheetGeneralDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_general_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the root of the returned binding to
    // a container itself.
    return ViewDataBinding.<BottomSheetGeneralDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_general_dialog, null, false, component);
  }

  public static BottomSheetGeneralDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGeneralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bottom_sheet_general_dialog, because the cast
    // assumes that a lookup by this layout id yields this binding type.
    return (BottomSheetGeneralDialogBinding)bind(component, view, R.layout.bottom_sheet_general_dialog);
  }
}

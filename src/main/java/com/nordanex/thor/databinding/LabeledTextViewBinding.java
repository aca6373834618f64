/*
 * Binds the labeled_text_view layout as a ViewDataBinding. inflate creates the views and binding
 * at once, while bind wraps a root inflated elsewhere; both use the default binding component.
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

/** View holder for labeled_text_view; no code reads its views. */
public abstract class LabeledTextViewBinding extends ViewDataBinding {
  protected LabeledTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LabeledTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; the layout's binding is
    // returned in both cases.
    return ViewDataBinding.<LabeledTextViewBinding>inflateInternal(inflater, R.layout.labeled_text_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LabeledTextViewBinding bind(@NonNull View view) {
    return (LabeledTextViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.labeled_text_view);
  }
}

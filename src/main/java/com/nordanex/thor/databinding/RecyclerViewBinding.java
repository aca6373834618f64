/*
 * Entry points for the recycler_view layout: inflate builds the view tree and its binding
 * together, and bind attaches a binding to a tree already inflated from that layout, both with the
 * default binding component.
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

/** View holder for recycler_view; no code reads its views. */
public abstract class RecyclerViewBinding extends ViewDataBinding {
  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<RecyclerViewBinding>inflateInternal(inflater, R.layout.recycler_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerViewBinding bind(@NonNull View view) {
    return (RecyclerViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recycler_view);
  }
}

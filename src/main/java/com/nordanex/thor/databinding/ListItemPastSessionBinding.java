/*
 * Creates bindings for list_item_past_session, a layout that exposes no view fields. inflate hands
 * the caller's parent and attach flag to ViewDataBinding.inflateInternal. bind hands the view to
 * ViewDataBinding.bind. Both always use the default binding component.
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

/** View holder for list_item_past_session; no code reads its views. */
public abstract class ListItemPastSessionBinding extends ViewDataBinding {
  protected ListItemPastSessionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemPastSessionBinding>inflateInternal(inflater, R.layout.list_item_past_session, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemPastSessionBinding bind(@NonNull View view) {
    // There is no component parameter, so the default component is the only one used. The result
    // of bind for this layout is cast to this type.
    return (ListItemPastSessionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_past_session);
  }
}

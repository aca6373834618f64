/*
 * Gives typed access to screen_rfid: the list of entries and the two action buttons. The inflate
 * overloads inflate the resource through ViewDataBinding.inflateInternal, either into a given
 * parent or detached. The bind overloads wrap a root that is already inflated. Each short form
 * supplies DataBindingUtil's default component, and the implementing subclass sets the three
 * fields once, after mapping the views.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_rfid. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenRfidBinding extends ViewDataBinding {
  /**
   * Typed as a plain Button, so callers can only use Button methods on it.
   */
  @NonNull
  public final Button fabAddRfid;

  @NonNull
  public final Button fabOrderRfid;

  /**
   * The list view; this binding sets no adapter or layout manager, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView rfidList;

  /**
   * Parameters list the two buttons before the list, which is not their slot order in the layout,
   * so views must be passed by role.
   */
  protected ScreenRfidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fabAddRfid, Button fabOrderRfid, RecyclerView rfidList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddRfid = fabAddRfid;
    this.fabOrderRfid = fabOrderRfid;
    this.rfidList = rfidList;
  }

  @NonNull
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A null root leaves layout
    // params on the XML root unresolved.
    return ViewDataBinding.<ScreenRfidBinding>inflateInternal(inflater, R.layout.screen_rfid, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the result is always detached.
    return ViewDataBinding.<ScreenRfidBinding>inflateInternal(inflater, R.layout.screen_rfid, null, false, component);
  }

  public static ScreenRfidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRfidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding for the given layout id.
    return (ScreenRfidBinding)bind(component, view, R.layout.screen_rfid);
  }
}

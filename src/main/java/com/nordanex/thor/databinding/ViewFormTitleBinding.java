/*
 * Exposes the single title text view of view_form_title and offers inflate, to build a new tree
 * from the layout, and bind, to wrap an existing tree. The plain overloads add DataBindingUtil's
 * default component and defer to the deprecated ones, which hand this layout's id to the
 * ViewDataBinding helpers.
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

/** Abstract view holder for view_form_title. Get an instance through inflate or bind, not the constructor. */
public abstract class ViewFormTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle can be the root view itself, since the implementation fills both from the same slot.
   */
  protected ViewFormTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewFormTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root; with a null root the inflated tree
    // comes back unattached.
    return ViewDataBinding.<ViewFormTitleBinding>inflateInternal(inflater, R.layout.view_form_title, root, attachToRoot, component);
  }

  public static ViewFormTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFormTitleBinding)bind(component, view, R.layout.view_form_title);
  }
}

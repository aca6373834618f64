/*
 * Gives typed access to the form container and the scrolling root of screen_registration. The
 * inflate overloads inflate the resource through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a root that is already inflated. Each short form supplies DataBindingUtil's
 * default component. The implementing subclass sets both final fields once, after mapping the
 * tree.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for screen_registration. Get an instance through inflate or bind, not the constructor. */
public abstract class ScreenRegistrationBinding extends ViewDataBinding {
  /**
   * Set from the view mapped by id inside the scroll view.
   */
  @NonNull
  public final LinearLayout layoutForm;

  /**
   * The layout's root view itself, not a child found by id.
   */
  @NonNull
  public final NestedScrollView viewRegistrationForm;

  /**
   * Both view arguments must come from the mapped tree. _localFieldCount is the number of
   * observable slots to reserve.
   */
  protected ScreenRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutForm, NestedScrollView viewRegistrationForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutForm = layoutForm;
    this.viewRegistrationForm = viewRegistrationForm;
  }

  @NonNull
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, layout
    // params on the XML root are not resolved.
    return ViewDataBinding.<ScreenRegistrationBinding>inflateInternal(inflater, R.layout.screen_registration, root, attachToRoot, component);
  }

  public static ScreenRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ScreenRegistrationBinding)bind(component, view, R.layout.screen_registration);
  }
}

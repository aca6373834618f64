/*
 * Holds typed references to the views of the screen_image layout and creates instances through
 * static factories, either by inflating the layout or by attaching to a view already inflated from
 * it. The short overloads take DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads do the work through ViewDataBinding's inflateInternal or bind, always
 * with R.layout.screen_image.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_image. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the implementation resolved, and never
   * reassigned.
   */
  @NonNull
  public final ImageView ivImage;

  protected ScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the process-wide default component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenImageBinding>inflateInternal(inflater, R.layout.screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached to any container.
    return ViewDataBinding.<ScreenImageBinding>inflateInternal(inflater, R.layout.screen_image, null, false, component);
  }

  public static ScreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind looks the binding up by the layout id, and its result is cast to this type.
    return (ScreenImageBinding)bind(component, view, R.layout.screen_image);
  }
}

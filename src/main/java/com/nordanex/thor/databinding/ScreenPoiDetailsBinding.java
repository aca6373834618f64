/*
 * Declares the view holder for screen_poi_details: an included AppBarPlainBinding, an image, title
 * and description texts, and a visit button, all final fields assigned once by the constructor.
 * Instances come from the static inflate and bind methods. These pass the layout ID to
 * ViewDataBinding, together with the default DataBindingComponent unless one is given.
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

/** Abstract view holder for screen_poi_details. Get an instance through inflate or bind. */
public abstract class ScreenPoiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;

  @NonNull
  public final android.widget.ImageView ivPoi;

  @NonNull
  public final android.widget.TextView tvPoiTitle;

  @NonNull
  public final android.widget.TextView tvPoiDescription;

  @NonNull
  public final android.widget.Button btnVisitPage;

  /**
   * Parameter order follows the layout's slot order, so slots 1 to 5 are passed in sequence.
   */
  protected ScreenPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nordanex.thor.databinding.AppBarPlainBinding appBar, android.widget.ImageView ivPoi, android.widget.TextView tvPoiTitle, android.widget.TextView tvPoiDescription, android.widget.Button btnVisitPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivPoi = ivPoi;
    this.tvPoiTitle = tvPoiTitle;
    this.tvPoiDescription = tvPoiDescription;
    this.btnVisitPage = btnVisitPage;
  }

  @NonNull
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPoiDetailsBinding>inflateInternal(inflater, R.layout.screen_poi_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ScreenPoiDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPoiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenPoiDetailsBinding)bind(component, view, R.layout.screen_poi_details);
  }
}

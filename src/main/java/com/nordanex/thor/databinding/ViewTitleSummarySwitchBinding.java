/*
 * Gives typed access to the setting switch, the summary text and the title text of
 * view_title_summary_switch. inflate builds a new tree from the layout and bind wraps an existing
 * one. The overloads without a component add DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass this layout's id to the ViewDataBinding helpers.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nordanex.thor.R;

/** Abstract view holder for view_title_summary_switch. Get an instance through inflate or bind, not the constructor. */
public abstract class ViewTitleSummarySwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat swSetting;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the switch, summary and title in that order and stores them in final fields after the
   * superclass call; the two TextView arguments share a type, so a swapped order would still
   * compile.
   */
  protected ViewTitleSummarySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swSetting, TextView tvSummary, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swSetting = swSetting;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTitleSummarySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleSummarySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleSummarySwitchBinding>inflateInternal(inflater, R.layout.view_title_summary_switch, root, attachToRoot, component);
  }

  public static ViewTitleSummarySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleSummarySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleSummarySwitchBinding)bind(component, view, R.layout.view_title_summary_switch);
  }
}

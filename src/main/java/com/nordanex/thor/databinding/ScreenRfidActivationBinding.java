/*
 * Gives typed access to screen_rfid_activation: a RadioGroup, two RadioButtons and a description
 * TextView for each button. The inflate overloads inflate the resource through
 * ViewDataBinding.inflateInternal, either into a given parent or detached. The bind overloads wrap
 * a root that is already inflated. Each short form supplies DataBindingUtil's default component,
 * and the implementing subclass sets all five fields once. The subclass passes them in the
 * constructor's parameter order, which differs from their order in the layout.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract view holder for screen_rfid_activation. Get an instance through inflate or bind, not the
 * constructor.
 */
public abstract class ScreenRfidActivationBinding extends ViewDataBinding {
  /**
   * The group containing the two RadioButtons; this binding sets no checked state or listener on
   * it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Exposed typed as RadioButton so callers can read or set its checked state directly.
   */
  @NonNull
  public final RadioButton rbActivateFirstParty;

  @NonNull
  public final RadioButton rbActivateThirdParty;

  /**
   * Description view for rbActivateFirstParty; this binding never sets its text.
   */
  @NonNull
  public final TextView tvFirstPartyDesc;

  @NonNull
  public final TextView tvThirdPartyDesc;

  /**
   * The parameter order is group, both buttons, then both descriptions, while the layout orders
   * each button before its description. Callers must pass views by role, not by position in the
   * tree.
   */
  protected ScreenRfidActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbActivateFirstParty, RadioButton rbActivateThirdParty, TextView tvFirstPartyDesc, TextView tvThirdPartyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbActivateFirstParty = rbActivateFirstParty;
    this.rbActivateThirdParty = rbActivateThirdParty;
    this.tvFirstPartyDesc = tvFirstPartyDesc;
    this.tvThirdPartyDesc = tvThirdPartyDesc;
  }

  @NonNull
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. A null root leaves layout
    // params on the XML root unresolved.
    return ViewDataBinding.<ScreenRfidActivationBinding>inflateInternal(inflater, R.layout.screen_rfid_activation, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the result is always detached from
    // any view group.
    return ViewDataBinding.<ScreenRfidActivationBinding>inflateInternal(inflater, R.layout.screen_rfid_activation, null, false, component);
  }

  public static ScreenRfidActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRfidActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding for the given layout id.
    return (ScreenRfidActivationBinding)bind(component, view, R.layout.screen_rfid_activation);
  }
}

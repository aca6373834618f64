/*
 * View binding for list_item_compatible_vehicles_button. inflate creates the item and passes it to
 * bind, which finds the icon, switch and condition text by id and wraps them together with the
 * root. No data binding is involved; the fields are plain references looked up once.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.R;

/** View binding of list_item_compatible_vehicles_button. */
public final class ListItemCompatibleVehiclesButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConnectorIcon;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final SwitchCompat swConnectorEnabled;

  @NonNull
  public final TextView tvAvailabilityCondition;

  private ListItemCompatibleVehiclesButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConnectorIcon, @NonNull LinearLayout parentView,
      @NonNull SwitchCompat swConnectorEnabled, @NonNull TextView tvAvailabilityCondition) {
    this.rootView = rootView;
    this.ivConnectorIcon = ivConnectorIcon;
    this.parentView = parentView;
    this.swConnectorEnabled = swConnectorEnabled;
    this.tvAvailabilityCondition = tvAvailabilityCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompatibleVehiclesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is
    // attached afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_compatible_vehicles_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompatibleVehiclesButtonBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout parentView = (LinearLayout) rootView;
    // findViewById searches the root and its descendants.
    return new ListItemCompatibleVehiclesButtonBinding(parentView,
        rootView.findViewById(R.id.iv_connector_icon), parentView,
        rootView.findViewById(R.id.sw_connector_enabled),
        rootView.findViewById(R.id.tv_availability_condition));
  }
}

/*
 * Binds bottom_sheet_progress_indicators with plain view binding rather than data binding. inflate
 * builds the tree and passes it to bind, which looks up the icon, the progress bar and the two
 * text views by id under the root and caches them in final fields. getRoot returns the
 * LinearLayout root. There is no dirty state or rebind, so callers write to the views directly.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.R;

/** View binding of bottom_sheet_progress_indicators. */
public final class BottomSheetProgressIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomSheetIcon;

  @NonNull
  public final ProgressBar pbBottomSheetProgress;

  @NonNull
  public final TextView tvBottomSheetMessage;

  @NonNull
  public final TextView tvBottomSheetTitle;

  private BottomSheetProgressIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomSheetIcon, @NonNull ProgressBar pbBottomSheetProgress,
      @NonNull TextView tvBottomSheetMessage, @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.ivBottomSheetIcon = ivBottomSheetIcon;
    this.pbBottomSheetProgress = pbBottomSheetProgress;
    this.tvBottomSheetMessage = tvBottomSheetMessage;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProgressIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but attach false, so parent can supply layout params; the view is
    // attached by hand afterwards. attachToParent true requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_progress_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProgressIndicatorsBinding bind(@NonNull View rootView) {
    // rootView is cast directly, so it must be the LinearLayout root of this layout. Each child is
    // then found by id beneath it.
    return new BottomSheetProgressIndicatorsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_bottom_sheet_icon),
        rootView.findViewById(R.id.pb_bottom_sheet_progress),
        rootView.findViewById(R.id.tv_bottom_sheet_message),
        rootView.findViewById(R.id.tv_bottom_sheet_title));
  }
}

/*
 * View binding for list_item_coupon. inflate creates the item view and hands it to bind, which
 * looks up the image, title and description by id and stores them with the root.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.R;

/** View binding of list_item_coupon. */
public final class ListItemCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View parentView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  private ListItemCouponBinding(@NonNull View rootView, @NonNull ImageView ivImage, @NonNull TextView tvTitle,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    // parentView is the same object as rootView, typed as a plain View.
    this.parentView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The view is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCouponBinding bind(@NonNull View rootView) {
    // The root is not cast, so any View type is accepted.
    return new ListItemCouponBinding(rootView, rootView.findViewById(R.id.iv_image), rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_description));
  }
}

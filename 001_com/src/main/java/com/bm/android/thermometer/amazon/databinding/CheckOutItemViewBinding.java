/*
 * Binds a check_out_item_view tree: a LinearLayout holding the ImageView ivRightArrow and the
 * TextViews titleName, tvDesc and tvRightValue. The inflate overloads create the layout detached
 * and pass its root to bind. bind finds the four child views by id in turn and builds the binding
 * only when every one exists. getRoot later returns that same LinearLayout.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * View binding for check_out_item_view. The fields are the views with ids that the callers use.
 */
public final class CheckOutItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRightValue;

  private CheckOutItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightArrow,
      @NonNull TextView titleName, @NonNull TextView tvDesc, @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.titleName = titleName;
    this.tvDesc = tvDesc;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Because the view is added
    // afterwards, parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.check_out_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutItemViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, and a break leaves it at the first missing view. For example,
    // if tv_desc is absent, the lookups stop after title_name has been found, and the message
    // names tv_desc.
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }
      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }
      return new CheckOutItemViewBinding((LinearLayout) rootView, ivRightArrow, titleName, tvDesc,
          tvRightValue);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

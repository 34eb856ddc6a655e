/*
 * Binds one diet row of the deletion list, with a check box, three text views and a LinearLayout
 * root. inflate creates the item layout and passes it to bind, which looks up each child by id and
 * builds the object. Unlike the other children, llContent is not looked up; it is the root view
 * itself.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ItemDeleteDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeleteChoose;

  /**
   * Refers to the same object as rootView, so changes made through llContent and through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDiet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemDeleteDietBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDeleteChoose, @NonNull LinearLayout llContent, @NonNull TextView tvDiet,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbDeleteChoose = cbDeleteChoose;
    this.llContent = llContent;
    this.tvDiet = tvDiet;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delete_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteDietBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order cb_delete_choose, tv_diet, tv_time, tv_type, and the first null
    // stops the rest, so only that id is reported.
    missingId: {
      id = R.id.cb_delete_choose;
      CheckBox cbDeleteChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbDeleteChoose == null) {
        break missingId;
      }

      // The root is reused as llContent without a lookup, so id is not changed and this step
      // cannot break out; a root that is not a LinearLayout throws ClassCastException here, before
      // the text views are checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_diet;
      TextView tvDiet = ViewBindings.findChildViewById(rootView, id);
      if (tvDiet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemDeleteDietBinding((LinearLayout) rootView, cbDeleteChoose, llContent, tvDiet,
          tvTime, tvType);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

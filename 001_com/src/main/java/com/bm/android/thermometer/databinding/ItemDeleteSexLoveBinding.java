/*
 * Binds one row of the deletion list made of a check box and two text views for time and type,
 * under a LinearLayout root. inflate builds the item layout and calls bind, which resolves the
 * three children by id and throws, naming the first missing one. bind can also be used on a view
 * that is already inflated.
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

public final class ItemDeleteSexLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDeleteChoose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemDeleteSexLoveBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDeleteChoose, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbDeleteChoose = cbDeleteChoose;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteSexLoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteSexLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_delete_sex_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteSexLoveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups go cb_delete_choose, tv_time, tv_type; the first null breaks out with id still set
    // to that view.
    missingId: {
      id = R.id.cb_delete_choose;
      CheckBox cbDeleteChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbDeleteChoose == null) {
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

      // Only reached when all three views exist; the root is cast to LinearLayout to match
      // getRoot.
      return new ItemDeleteSexLoveBinding((LinearLayout) rootView, cbDeleteChoose, tvTime, tvType);
    }
    // The id becomes its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

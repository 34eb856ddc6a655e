/*
 * Binds the legend description item: a RelativeLayout root with a title icon, a title text and a
 * description text. inflate builds the tree and passes the root to bind. bind looks up the three
 * views in turn and throws with the resource name of the first one it cannot find. On success the
 * binding keeps the views in final fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiLegendDescCommonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private UiLegendDescCommonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLegendDescCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent; layout attributes on its root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLegendDescCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; adding happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_legend_desc_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLegendDescCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the shared throw can name it. The order is iv_title,
    // tv_desc, tv_title, so a layout lacking all three reports iv_title.
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws a ClassCastException
      // here even after all children were found.
      return new UiLegendDescCommonItemBinding((RelativeLayout) rootView, ivTitle, tvDesc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

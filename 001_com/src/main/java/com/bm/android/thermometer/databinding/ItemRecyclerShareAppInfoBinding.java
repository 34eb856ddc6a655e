/*
 * Binds the item_recycler_share_app_info layout, a LinearLayout root with an ImageView and a
 * TextView, to typed fields. Both inflate overloads end in bind, which looks each child up once by
 * id and throws if one is absent, so every instance holds non-null views.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;

public final class ItemRecyclerShareAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAppLogo;

  @NonNull
  public final TextView ivItemAppName;

  private ItemRecyclerShareAppInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAppLogo, @NonNull TextView ivItemAppName) {
    this.rootView = rootView;
    this.ivItemAppLogo = ivItemAppLogo;
    this.ivItemAppName = ivItemAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerShareAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerShareAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done below, so root stays the inflated view instead of the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.item_recycler_share_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerShareAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view, so the throw below names
    // the first absent one in lookup order.
    missingId: {
      id = R.id.iv_item_app_logo;
      ImageView ivItemAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_item_app_name;
      TextView ivItemAppName = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAppName == null) {
        break missingId;
      }

      return new ItemRecyclerShareAppInfoBinding((LinearLayout) rootView, ivItemAppLogo,
          ivItemAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

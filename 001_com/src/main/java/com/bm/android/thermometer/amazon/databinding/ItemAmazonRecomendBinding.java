/*
 * Plain view binding for a product row: inflate builds the view tree, and bind looks up each
 * required child by id and hands the views to a private constructor that only stores them. The
 * lookups run in a fixed order inside a labelled block, and the first miss breaks out to build an
 * exception naming that id. A returned binding therefore always holds non-null views. The root
 * view also serves as rlContainer, and getRoot returns it.
 */
package com.bm.android.thermometer.amazon.databinding;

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

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

/**
 * View binding for item_amazon_recomend. The fields are the views with ids that the callers use.
 */
public final class ItemAmazonRecomendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivPic1;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPrice1;

  private ItemAmazonRecomendBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivPic1, @NonNull ImageView ivSoldOut, @NonNull RelativeLayout rlContainer, @NonNull TextView tvName1, @NonNull TextView tvPrice1) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.ivSoldOut = ivSoldOut;
    this.rlContainer = rlContainer;
    this.tvName1 = tvName1;
    this.tvPrice1 = tvPrice1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmazonRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmazonRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so that the row's own root comes back rather than the parent,
    // while passing the parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.item_amazon_recomend, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmazonRecomendBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_pic1;
      RoundImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      // rl_container is the row's root, which the RecyclerView lays out directly.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already failed its cast at rlContainer, before
      // this line.
      return new ItemAmazonRecomendBinding((RelativeLayout) rootView, ivPic1, ivSoldOut, rlContainer, tvName1, tvPrice1);
    }
    // Reached only through a break, so id holds the last id tried. For example, if both the name
    // and the price views are absent, the message names tv_name1, since the name is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

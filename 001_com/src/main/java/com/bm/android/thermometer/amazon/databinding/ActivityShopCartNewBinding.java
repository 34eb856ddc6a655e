/*
 * Inflates activity_shop_cart_new and holds direct references to its id'd views. inflate creates
 * the view tree and delegates to bind. bind looks up each required id in a fixed order and builds
 * the binding only if all eight are found. Otherwise it stops at the first missing id and throws
 * with that id's resource name. The root must be a LinearLayout.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * View binding for activity_shop_cart_new. The fields are the views with ids that the callers use.
 */
public final class ActivityShopCartNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRecommend;

  /**
   * Declared as a plain View, so callers need a cast to use it as a list.
   */
  @NonNull
  public final View recommendRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvRecTitle;

  @NonNull
  public final TextView tvReduceHint;

  private ActivityShopCartNewBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRecommend, @NonNull View recommendRecyclerView, @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckout, @NonNull TextView tvRecTitle, @NonNull TextView tvReduceHint) {
    this.rootView = rootView;
    this.card = card;
    this.clBottom = clBottom;
    this.clRecommend = clRecommend;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recyclerView = recyclerView;
    this.tvCheckout = tvCheckout;
    this.tvRecTitle = tvRecTitle;
    this.tvReduceHint = tvReduceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params in the root's XML have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params. Attaching is
    // done on the next line.
    View root = inflater.inflate(R.layout.activity_shop_cart_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartNewBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // A break jumps past the constructor call to the throw, and id still holds the lookup that
    // failed. For example, if cl_recommend is missing, card and cl_bottom pass, id is
    // R.id.cl_recommend, and the message names that resource.
    missingId: {
      id = R.id.card;
      // Searches only the root's descendants, not the root itself.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      View recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_rec_title;
      TextView tvRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecTitle == null) {
        break missingId;
      }

      id = R.id.tv_reduce_hint;
      TextView tvReduceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceHint == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityShopCartNewBinding((LinearLayout) rootView, card, clBottom, clRecommend, recommendRecyclerView, recyclerView, tvCheckout, tvRecTitle, tvReduceHint);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

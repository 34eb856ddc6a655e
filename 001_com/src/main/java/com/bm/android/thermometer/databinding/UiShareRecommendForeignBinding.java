/*
 * Binds the ui_share_recommend_foreign layout to a LinearLayout root that holds a ViewPager, an
 * empty-state TextView and two indicator containers. inflate creates the tree and hands it to
 * bind, which looks up each required child in a fixed order and builds the instance only if all
 * four are found. If any child is missing, bind stops at the first gap and throws with that view's
 * resource name, so a returned instance never has null fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;

public final class UiShareRecommendForeignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicate;

  @NonNull
  public final RelativeLayout rlIndicate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager vp;

  private UiShareRecommendForeignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndicate, @NonNull RelativeLayout rlIndicate,
      @NonNull TextView tvEmpty, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llIndicate = llIndicate;
    this.rlIndicate = rlIndicate;
    this.tvEmpty = tvEmpty;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiShareRecommendForeignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiShareRecommendForeignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_share_recommend_foreign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiShareRecommendForeignBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child that could not be found.
    int id;
    missingId: {
      id = R.id.ll_indicate;
      // findChildViewById searches the views below rootView, not rootView itself. ll_indicate is
      // checked first, then rl_indicate, tv_empty and vp.
      LinearLayout llIndicate = ViewBindings.findChildViewById(rootView, id);
      if (llIndicate == null) {
        break missingId;
      }

      id = R.id.rl_indicate;
      RelativeLayout rlIndicate = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new UiShareRecommendForeignBinding((LinearLayout) rootView, llIndicate, rlIndicate,
          tvEmpty, vp);
    }
    // This line is reached only through break, so id holds the first missing child. For example,
    // if ll_indicate and rl_indicate are found but tv_empty is absent, the message names tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the birthday promotion screen: a ConstraintLayout root holding an animation view, a
 * countdown bottom bar, a round head image, a plan list view, two text views and a background
 * view. Callers obtain it either from inflate, which creates the views from
 * R.layout.ui_promotion_birthday and may add them to a parent, or from bind on an existing root.
 * bind checks seven children in field order and calls the private constructor only after all are
 * found. Every public field is therefore non-null once a binding exists.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.planlist.PlanListStyleTestView;
import com.bm.android.prime.widgets.BottomGroupCountDownView;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class UiPromotionBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BmLottieAnimView blvBirthday;

  @NonNull
  public final BottomGroupCountDownView bottomView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final PlanListStyleTestView plv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under R.id.view_bg is accepted, while the other fields
   * require their declared class.
   */
  @NonNull
  public final View viewBg;

  private UiPromotionBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmLottieAnimView blvBirthday, @NonNull BottomGroupCountDownView bottomView,
      @NonNull RoundImageView ivHead, @NonNull PlanListStyleTestView plv,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.blvBirthday = blvBirthday;
    this.bottomView = bottomView;
    this.ivHead = ivHead;
    this.plv = plv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPromotionBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPromotionBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this call returns the inflated root rather than parent. Adding
    // the root by hand afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_promotion_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPromotionBirthdayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // Each failed lookup leaves id set to the child being sought. If only view_bg is absent, the
    // six earlier lookups succeed and the message ends with that id's name.
    missingId: {
      id = R.id.blv_birthday;
      BmLottieAnimView blvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (blvBirthday == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      BottomGroupCountDownView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.plv;
      PlanListStyleTestView plv = ViewBindings.findChildViewById(rootView, id);
      if (plv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast is the last step. A root that has all seven children but is not a
      // ConstraintLayout fails here with ClassCastException.
      return new UiPromotionBirthdayBinding((ConstraintLayout) rootView, blvBirthday, bottomView,
          ivHead, plv, tvContent, tvTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

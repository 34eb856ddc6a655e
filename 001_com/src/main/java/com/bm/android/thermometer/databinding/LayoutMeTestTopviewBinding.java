/*
 * Binds the views of the layout_me_test_topview layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands the
 * result to bind. bind looks up each required child id in a fixed order and passes the found views
 * to the private constructor. A binding is created only when every lookup succeeds, so every
 * public field is non-null for its lifetime; the first missing id instead aborts with a
 * NullPointerException naming that id. The root itself also fills layoutInformationCouple, so that
 * field and getRoot return the same object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class LayoutMeTestTopviewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bonusClick;

  @NonNull
  public final View bonusRedPoint;

  @NonNull
  public final View checkinClick;

  @NonNull
  public final ImageView ivAvatarMaster;

  @NonNull
  public final ImageView ivAvatarMasterBg;

  @NonNull
  public final ImageView ivAvatarPartner;

  @NonNull
  public final ImageView ivAvatarPartnerBg;

  @NonNull
  public final ImageView ivHatMaster;

  @NonNull
  public final ConstraintLayout layoutBonus;

  @NonNull
  public final ConstraintLayout layoutBonusToday;

  /**
   * Not looked up by id: bind assigns it the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutInformationCouple;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final BmLottieAnimView lottieCheckinView;

  @NonNull
  public final View ovalCheckin;

  @NonNull
  public final View ovalPoint;

  @NonNull
  public final FrameLayout rlAvatarMaster;

  @NonNull
  public final RelativeLayout rlAvatarPartner;

  @NonNull
  public final TextView tvBonusPoint;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvBonusToday;

  @NonNull
  public final TextView tvCheckinDay;

  @NonNull
  public final TextView tvCheckinTitle;

  @NonNull
  public final TextView tvCoupleName;

  @NonNull
  public final TextView tvDebugId;

  @NonNull
  public final TextView tvTargetMaster;

  /**
   * Declared as ImageView, so the view carrying tv_target_master_icon must be an ImageView, or
   * bind fails when it assigns the lookup result.
   */
  @NonNull
  public final ImageView tvTargetMasterIcon;

  @NonNull
  public final TextView tvTogetherTime;

  @NonNull
  public final View viewPointSeperate;

  /**
   * Private so that bind is the only caller; bind reaches this call only after every lookup
   * returned a view, which keeps all fields non-null.
   */
  private LayoutMeTestTopviewBinding(@NonNull ConstraintLayout rootView, @NonNull View bonusClick,
      @NonNull View bonusRedPoint, @NonNull View checkinClick, @NonNull ImageView ivAvatarMaster,
      @NonNull ImageView ivAvatarMasterBg, @NonNull ImageView ivAvatarPartner,
      @NonNull ImageView ivAvatarPartnerBg, @NonNull ImageView ivHatMaster,
      @NonNull ConstraintLayout layoutBonus, @NonNull ConstraintLayout layoutBonusToday,
      @NonNull ConstraintLayout layoutInformationCouple, @NonNull LinearLayout layoutTime,
      @NonNull BmLottieAnimView lottieCheckinView, @NonNull View ovalCheckin,
      @NonNull View ovalPoint, @NonNull FrameLayout rlAvatarMaster,
      @NonNull RelativeLayout rlAvatarPartner, @NonNull TextView tvBonusPoint,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvBonusToday, @NonNull TextView tvCheckinDay,
      @NonNull TextView tvCheckinTitle, @NonNull TextView tvCoupleName, @NonNull TextView tvDebugId,
      @NonNull TextView tvTargetMaster, @NonNull ImageView tvTargetMasterIcon,
      @NonNull TextView tvTogetherTime, @NonNull View viewPointSeperate) {
    this.rootView = rootView;
    this.bonusClick = bonusClick;
    this.bonusRedPoint = bonusRedPoint;
    this.checkinClick = checkinClick;
    this.ivAvatarMaster = ivAvatarMaster;
    this.ivAvatarMasterBg = ivAvatarMasterBg;
    this.ivAvatarPartner = ivAvatarPartner;
    this.ivAvatarPartnerBg = ivAvatarPartnerBg;
    this.ivHatMaster = ivHatMaster;
    this.layoutBonus = layoutBonus;
    this.layoutBonusToday = layoutBonusToday;
    this.layoutInformationCouple = layoutInformationCouple;
    this.layoutTime = layoutTime;
    this.lottieCheckinView = lottieCheckinView;
    this.ovalCheckin = ovalCheckin;
    this.ovalPoint = ovalPoint;
    this.rlAvatarMaster = rlAvatarMaster;
    this.rlAvatarPartner = rlAvatarPartner;
    this.tvBonusPoint = tvBonusPoint;
    this.tvBonusTitle = tvBonusTitle;
    this.tvBonusToday = tvBonusToday;
    this.tvCheckinDay = tvCheckinDay;
    this.tvCheckinTitle = tvCheckinTitle;
    this.tvCoupleName = tvCoupleName;
    this.tvDebugId = tvDebugId;
    this.tvTargetMaster = tvTargetMaster;
    this.tvTargetMasterIcon = tvTargetMasterIcon;
    this.tvTogetherTime = tvTogetherTime;
    this.viewPointSeperate = viewPointSeperate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, the one to hand to setContentView or to add to a container
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static LayoutMeTestTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters declared on the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeTestTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // always deferred to the step below, so inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_me_test_topview, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here; with
    // attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMeTestTopviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, with id
    // still holding the id that was not found. Views found earlier are dropped.
    missingId: {
      id = R.id.bonus_click;
      // Searches the views below the root for the id. The result is cast to the declared type on
      // assignment, so a view of the wrong type fails with a ClassCastException rather than a
      // null.
      View bonusClick = ViewBindings.findChildViewById(rootView, id);
      if (bonusClick == null) {
        break missingId;
      }

      id = R.id.bonus_red_point;
      View bonusRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (bonusRedPoint == null) {
        break missingId;
      }

      id = R.id.checkin_click;
      View checkinClick = ViewBindings.findChildViewById(rootView, id);
      if (checkinClick == null) {
        break missingId;
      }

      id = R.id.iv_avatar_master;
      ImageView ivAvatarMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMaster == null) {
        break missingId;
      }

      id = R.id.iv_avatar_master_bg;
      ImageView ivAvatarMasterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMasterBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_partner;
      ImageView ivAvatarPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPartner == null) {
        break missingId;
      }

      id = R.id.iv_avatar_partner_bg;
      ImageView ivAvatarPartnerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPartnerBg == null) {
        break missingId;
      }

      id = R.id.iv_hat_master;
      ImageView ivHatMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivHatMaster == null) {
        break missingId;
      }

      id = R.id.layout_bonus;
      ConstraintLayout layoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonus == null) {
        break missingId;
      }

      id = R.id.layout_bonus_today;
      ConstraintLayout layoutBonusToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonusToday == null) {
        break missingId;
      }

      // The root is reused here instead of being searched for, so this step has no id and cannot
      // end in the missing-id path; the cast needs the root to be a ConstraintLayout.
      ConstraintLayout layoutInformationCouple = (ConstraintLayout) rootView;

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lottie_checkin_view;
      BmLottieAnimView lottieCheckinView = ViewBindings.findChildViewById(rootView, id);
      if (lottieCheckinView == null) {
        break missingId;
      }

      id = R.id.oval_checkin;
      View ovalCheckin = ViewBindings.findChildViewById(rootView, id);
      if (ovalCheckin == null) {
        break missingId;
      }

      id = R.id.oval_point;
      View ovalPoint = ViewBindings.findChildViewById(rootView, id);
      if (ovalPoint == null) {
        break missingId;
      }

      id = R.id.rl_avatar_master;
      FrameLayout rlAvatarMaster = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarMaster == null) {
        break missingId;
      }

      id = R.id.rl_avatar_partner;
      RelativeLayout rlAvatarPartner = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarPartner == null) {
        break missingId;
      }

      id = R.id.tv_bonus_point;
      TextView tvBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_bonus_title;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_bonus_today;
      TextView tvBonusToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusToday == null) {
        break missingId;
      }

      id = R.id.tv_checkin_day;
      TextView tvCheckinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDay == null) {
        break missingId;
      }

      id = R.id.tv_checkin_title;
      TextView tvCheckinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinTitle == null) {
        break missingId;
      }

      id = R.id.tv_couple_name;
      TextView tvCoupleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupleName == null) {
        break missingId;
      }

      id = R.id.tv_debug_id;
      TextView tvDebugId = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugId == null) {
        break missingId;
      }

      id = R.id.tv_target_master;
      TextView tvTargetMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetMaster == null) {
        break missingId;
      }

      id = R.id.tv_target_master_icon;
      ImageView tvTargetMasterIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetMasterIcon == null) {
        break missingId;
      }

      id = R.id.tv_together_time;
      TextView tvTogetherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTime == null) {
        break missingId;
      }

      id = R.id.view_point_seperate;
      View viewPointSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewPointSeperate == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned a view. The root is passed twice, as rootView
      // and as layoutInformationCouple. The argument order must match the constructor's parameter
      // order, since many neighbouring parameters share a type and a swap would still compile.
      return new LayoutMeTestTopviewBinding((ConstraintLayout) rootView, bonusClick, bonusRedPoint,
          checkinClick, ivAvatarMaster, ivAvatarMasterBg, ivAvatarPartner, ivAvatarPartnerBg,
          ivHatMaster, layoutBonus, layoutBonusToday, layoutInformationCouple, layoutTime,
          lottieCheckinView, ovalCheckin, ovalPoint, rlAvatarMaster, rlAvatarPartner, tvBonusPoint,
          tvBonusTitle, tvBonusToday, tvCheckinDay, tvCheckinTitle, tvCoupleName, tvDebugId,
          tvTargetMaster, tvTargetMasterIcon, tvTogetherTime, viewPointSeperate);
    }
    // Turns the failed id into its full resource name in package:type/entry form. For example, if
    // tv_bonus_point were absent, id would still hold R.id.tv_bonus_point and the name would end
    // in id/tv_bonus_point.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with that name appended to the message,
    // so callers see which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

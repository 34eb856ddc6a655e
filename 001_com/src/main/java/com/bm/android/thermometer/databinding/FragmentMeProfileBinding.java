/*
 * Declares typed fields for the views of the fragment_me_profile layout on top of the data binding
 * runtime instead of plain per-id lookups. Instances are not built in this class. Each inflate or
 * bind overload picks a component, defaulting to DataBindingUtil.getDefaultComponent(), and
 * delegates to ViewDataBinding with the fixed layout id, then returns the result as this type. The
 * protected constructor forwards the component, root and local field count to ViewDataBinding and
 * stores the view references.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Abstract, so callers obtain instances only through the static inflate and bind methods, never
 * with new.
 */
public abstract class FragmentMeProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivAvatarMaster;

  @NonNull
  public final ImageView ivAvatarMasterBg;

  @NonNull
  public final AppCompatImageView ivAvatarNew;

  @NonNull
  public final ImageView ivAvatarPartner;

  @NonNull
  public final ImageView ivAvatarPartnerBg;

  @NonNull
  public final ImageView ivHat;

  @NonNull
  public final ImageView ivHatMaster;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutCoupleMaster;

  @NonNull
  public final RelativeLayout layoutCouplePartner;

  @NonNull
  public final LinearLayout layoutInformationCouple;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout llNameTarget;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlAvatarMaster;

  @NonNull
  public final RelativeLayout rlInformation;

  @NonNull
  public final TextView tvCoupleName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTargetMaster;

  @NonNull
  public final TextView tvTogetherTime;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The view arguments are stored as
   * given, with no null checks in this constructor.
   */
  protected FragmentMeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivAvatarBg, ImageView ivAvatarMaster,
      ImageView ivAvatarMasterBg, AppCompatImageView ivAvatarNew, ImageView ivAvatarPartner,
      ImageView ivAvatarPartnerBg, ImageView ivHat, ImageView ivHatMaster,
      AppCompatImageView ivIcon, RelativeLayout layoutCoupleMaster,
      RelativeLayout layoutCouplePartner, LinearLayout layoutInformationCouple,
      LinearLayout layoutProfile, LinearLayout llNameTarget, RelativeLayout rlAvatar,
      RelativeLayout rlAvatarMaster, RelativeLayout rlInformation, TextView tvCoupleName,
      TextView tvName, TextView tvTarget, TextView tvTargetMaster, TextView tvTogetherTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarMaster = ivAvatarMaster;
    this.ivAvatarMasterBg = ivAvatarMasterBg;
    this.ivAvatarNew = ivAvatarNew;
    this.ivAvatarPartner = ivAvatarPartner;
    this.ivAvatarPartnerBg = ivAvatarPartnerBg;
    this.ivHat = ivHat;
    this.ivHatMaster = ivHatMaster;
    this.ivIcon = ivIcon;
    this.layoutCoupleMaster = layoutCoupleMaster;
    this.layoutCouplePartner = layoutCouplePartner;
    this.layoutInformationCouple = layoutInformationCouple;
    this.layoutProfile = layoutProfile;
    this.llNameTarget = llNameTarget;
    this.rlAvatar = rlAvatar;
    this.rlAvatarMaster = rlAvatarMaster;
    this.rlInformation = rlInformation;
    this.tvCoupleName = tvCoupleName;
    this.tvName = tvName;
    this.tvTarget = tvTarget;
    this.tvTargetMaster = tvTargetMaster;
    this.tvTogetherTime = tvTogetherTime;
  }

  /**
   * Uses the default component, so the result matches the component-taking overload called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentMeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_me_profile, so this type cannot be inflated from another
    // layout. root and attachToRoot are passed through to the inflation.
    return ViewDataBinding.<FragmentMeProfileBinding>inflateInternal(inflater, R.layout.fragment_me_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<FragmentMeProfileBinding>inflateInternal(inflater, R.layout.fragment_me_profile, null, false, component);
  }

  @NonNull
  public static FragmentMeProfileBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the same fixed layout id used for inflating, and
    // casts its result to this type.
    return (FragmentMeProfileBinding)bind(component, view, R.layout.fragment_me_profile);
  }
}

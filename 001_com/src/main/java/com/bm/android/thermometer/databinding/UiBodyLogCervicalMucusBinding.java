/*
 * Gives typed access to the views of the cervical mucus body-log layout, so callers do not need
 * repeated ID lookups. Both inflate overloads end in bind. bind looks up twelve required children
 * by ID in a fixed order and builds the binding only if every one is found. All fields are final
 * and set once in the private constructor, so a binding always refers to the one view tree it was
 * bound to.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public final class UiBodyLogCervicalMucusBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot, typed as ConstraintLayout because
   * bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAbnormal;

  @NonNull
  public final FrameLayout frFlow;

  @NonNull
  public final FrameLayout frTexture;

  @NonNull
  public final SymptomCategoryGroupView groupAbnormal;

  @NonNull
  public final SymptomCategoryGroupView groupFlow;

  @NonNull
  public final SymptomCategoryGroupView groupTexture;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTexture;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes each view only
   * after checking that it is non-null.
   */
  private UiBodyLogCervicalMucusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAbnormal, @NonNull FrameLayout frFlow, @NonNull FrameLayout frTexture,
      @NonNull SymptomCategoryGroupView groupAbnormal, @NonNull SymptomCategoryGroupView groupFlow,
      @NonNull SymptomCategoryGroupView groupTexture, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llMore, @NonNull TextView tvAbnormal, @NonNull TextView tvFlow,
      @NonNull TextView tvTexture, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frAbnormal = frAbnormal;
    this.frFlow = frFlow;
    this.frTexture = frTexture;
    this.groupAbnormal = groupAbnormal;
    this.groupFlow = groupFlow;
    this.groupTexture = groupTexture;
    this.ivInfo = ivInfo;
    this.llMore = llMore;
    this.tvAbnormal = tvAbnormal;
    this.tvFlow = tvFlow;
    this.tvTexture = tvTexture;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBodyLogCervicalMucusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root element's layout_ attributes into layout
    // parameters, so a caller that adds the root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBodyLogCervicalMucusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit that parent
    // without attaching the root; attaching happens in the next step instead, so the root is added
    // once.
    View root = inflater.inflate(R.layout.ui_body_log_cervical_mucus, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static UiBodyLogCervicalMucusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it.
    int id;
    // Lookups stop at the first miss. If both fr_flow and tv_title are absent, the message names
    // only fr_flow.
    missingId: {
      id = R.id.fr_abnormal;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when the root is not a ViewGroup, and in that case fr_abnormal is the ID reported.
      FrameLayout frAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (frAbnormal == null) {
        break missingId;
      }

      id = R.id.fr_flow;
      FrameLayout frFlow = ViewBindings.findChildViewById(rootView, id);
      if (frFlow == null) {
        break missingId;
      }

      id = R.id.fr_texture;
      FrameLayout frTexture = ViewBindings.findChildViewById(rootView, id);
      if (frTexture == null) {
        break missingId;
      }

      id = R.id.group_abnormal;
      SymptomCategoryGroupView groupAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (groupAbnormal == null) {
        break missingId;
      }

      id = R.id.group_flow;
      SymptomCategoryGroupView groupFlow = ViewBindings.findChildViewById(rootView, id);
      if (groupFlow == null) {
        break missingId;
      }

      id = R.id.group_texture;
      SymptomCategoryGroupView groupTexture = ViewBindings.findChildViewById(rootView, id);
      if (groupTexture == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_texture;
      TextView tvTexture = ViewBindings.findChildViewById(rootView, id);
      if (tvTexture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeed. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new UiBodyLogCervicalMucusBinding((ConstraintLayout) rootView, frAbnormal, frFlow,
          frTexture, groupAbnormal, groupFlow, groupTexture, ivInfo, llMore, tvAbnormal, tvFlow,
          tvTexture, tvTitle);
    }
    // This is reached only through a break, with id still holding the failed ID; getResourceName
    // gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of producing a binding, so no caller ever holds a binding with
    // an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_bonus_questionnaire layout to typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up eight required children by id
 * and wraps them, with the root, in one object whose fields never change. Callers reach the
 * widgets through the public final fields and the whole tree through getRoot. If the layout lacks
 * any of those ids, or its root is not a ConstraintLayout, bind throws instead of returning a
 * partial binding.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public final class ActivityBonusQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BmLottieAnimView animView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, either directly or through inflate, after bind has
   * checked every argument for null.
   */
  private ActivityBonusQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmLottieAnimView animView, @NonNull TextView btnOk, @NonNull ImageViewButton ivBack,
      @NonNull View line, @NonNull LinearLayout llContent, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnOk = btnOk;
    this.ivBack = ivBack;
    this.line = line;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the root type that bind casts to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout parameters
    // for the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bonus_questionnaire, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusQuestionnaireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in field order, and the first missing one leaves the block with id still
    // holding it. For example, if anim_view is present but btn_ok is absent, control leaves at the
    // btn_ok check and the six later ids are never looked up.
    missingId: {
      id = R.id.anim_view;
      BmLottieAnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivityBonusQuestionnaireBinding((ConstraintLayout) rootView, animView, btnOk,
          ivBack, line, llContent, scrollView, titleBar, tvTitle);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

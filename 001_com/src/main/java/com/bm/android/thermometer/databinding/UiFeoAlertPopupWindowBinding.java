/*
 * Binds the ui_feo_alert_popup_window layout, whose FrameLayout root also serves as the alert
 * container. It exposes the content container, a custom frame, the title bar and its text, and
 * cancel and confirm ClickTextViews. inflate creates the tree and hands the root to bind. bind
 * resolves six children by id in a fixed order, stops at the first one missing and throws with its
 * resource name, so any binding it returns has no null field. Because rootView and
 * feoAlertContainer are the same object, changes made through either one show in both.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public final class UiFeoAlertPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout feoAlertContainer;

  @NonNull
  public final LinearLayout feoAlertContentContainer;

  @NonNull
  public final FrameLayout frameCustom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ClickTextView tvCancel;

  @NonNull
  public final ClickTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments must follow this order, since bind passes them positionally with the root given
   * twice.
   */
  private UiFeoAlertPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feoAlertContainer, @NonNull LinearLayout feoAlertContentContainer,
      @NonNull FrameLayout frameCustom, @NonNull RelativeLayout rlTitle,
      @NonNull ClickTextView tvCancel, @NonNull ClickTextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.feoAlertContainer = feoAlertContainer;
    this.feoAlertContentContainer = feoAlertContentContainer;
    this.frameCustom = frameCustom;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFeoAlertPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFeoAlertPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and when attachToParent is true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.ui_feo_alert_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFeoAlertPopupWindowBinding bind(@NonNull View rootView) {
    // The root view itself is the alert container.
    FrameLayout feoAlertContainer = (FrameLayout) rootView;

    // Each lookup stores its id first, so a break leaves id naming the child that was missing.
    int id;
    missingId: {
      // The lookup order is content container, custom frame, title bar, cancel, confirm, title.
      // The first failure ends the search, so later children are not checked.
      id = R.id.feo_alert_content_container;
      LinearLayout feoAlertContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feoAlertContentContainer == null) {
        break missingId;
      }

      id = R.id.frame_custom;
      FrameLayout frameCustom = ViewBindings.findChildViewById(rootView, id);
      if (frameCustom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ClickTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ClickTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above for the container. A root that is not a
      // FrameLayout fails at the earlier cast, before any lookup.
      return new UiFeoAlertPopupWindowBinding((FrameLayout) rootView, feoAlertContainer,
          feoAlertContentContainer, frameCustom, rlTitle, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_confirm is absent, the message ends with its resource name, even when
    // tv_title is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

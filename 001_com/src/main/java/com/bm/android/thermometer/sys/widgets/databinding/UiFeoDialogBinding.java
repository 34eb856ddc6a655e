/*
 * Binds the ui_feo_dialog layout, a FrameLayout dialog containing negative and positive buttons, a
 * scrolling content area, icons, title texts, a view named line1 and several LinearLayout groups.
 * inflate builds the tree from that resource, attaches it only on request, and hands the root to
 * bind. bind resolves thirteen children by id in a fixed order and reuses the root as
 * feoDialogContainer. The first lookup that returns null ends binding with a NullPointerException
 * naming that id, so a returned instance has every field set.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * A view binding for layout files that allows for more easily writing code that interacts with
 * views.
 */
@SuppressWarnings("unchecked")
public final class UiFeoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnPositive;

  /**
   * Same FrameLayout as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout feoDialogContainer;

  /**
   * Looked up by the id feo_dialog_content and typed as ScrollView, so a view with that id of
   * another type would fail the lookup's cast.
   */
  @NonNull
  public final ScrollView feoDialogContent;

  @NonNull
  public final LinearLayout feoDialogContentContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCloseLeftTop;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed only as View, so any view with the id line1 satisfies the lookup and callers must cast
   * to use subclass methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContentDialog;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A second AppCompatTextView separate from tvTitle, resolved from the id tv_title2.
   */
  @NonNull
  public final AppCompatTextView tvTitle2;

  private UiFeoDialogBinding(@NonNull FrameLayout rootView, @NonNull Button dialogBtnNegative,
      @NonNull Button dialogBtnPositive, @NonNull FrameLayout feoDialogContainer,
      @NonNull ScrollView feoDialogContent, @NonNull LinearLayout feoDialogContentContainer,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCloseLeftTop, @NonNull ImageView ivIcon,
      @NonNull View line1, @NonNull LinearLayout llBtn, @NonNull LinearLayout llContentDialog,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.feoDialogContainer = feoDialogContainer;
    this.feoDialogContent = feoDialogContent;
    this.feoDialogContentContainer = feoDialogContentContainer;
    this.ivCancel = ivCancel;
    this.ivCloseLeftTop = ivCloseLeftTop;
    this.ivIcon = ivIcon;
    this.line1 = line1;
    this.llBtn = llBtn;
    this.llContentDialog = llContentDialog;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFeoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFeoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; addView runs only for attachToParent true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_feo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFeoDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup. The order is dialog_btn_negative, dialog_btn_positive,
    // feo_dialog_content, feo_dialog_content_container, iv_cancel, iv_close_left_top, iv_icon,
    // line1, ll_btn, ll_content_dialog, ll_title, tv_title, tv_title2. If ll_btn and tv_title2
    // were both absent, the exception would name ll_btn, and no later lookup would run.
    missingId: {
      id = R.id.dialog_btn_negative;
      Button dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      // Uses the root itself, so this step cannot break out of the block; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout feoDialogContainer = (FrameLayout) rootView;

      id = R.id.feo_dialog_content;
      ScrollView feoDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (feoDialogContent == null) {
        break missingId;
      }

      id = R.id.feo_dialog_content_container;
      LinearLayout feoDialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feoDialogContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_close_left_top;
      ImageView ivCloseLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content_dialog;
      LinearLayout llContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (llContentDialog == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Argument order must match the
      // constructor's, because several parameters share a type: two Button, four LinearLayout,
      // three ImageView and two AppCompatTextView. A swapped pair would still compile but bind the
      // wrong views.
      return new UiFeoDialogBinding((FrameLayout) rootView, dialogBtnNegative, dialogBtnPositive,
          feoDialogContainer, feoDialogContent, feoDialogContentContainer, ivCancel, ivCloseLeftTop,
          ivIcon, line1, llBtn, llContentDialog, llTitle, tvTitle, tvTitle2);
    }
    // getResourceName turns the id that failed into package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

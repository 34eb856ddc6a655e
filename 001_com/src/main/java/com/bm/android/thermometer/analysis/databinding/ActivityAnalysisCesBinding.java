/*
 * Holds direct references to the root and forty-six child views of the activity_analysis_ces
 * layout, so callers reach them as fields instead of repeated id lookups. Either inflate method
 * builds the view tree and hands its root to bind, which looks up each required child in a fixed
 * order and builds the instance through the private constructor only once all are found. A missing
 * child stops bind with a NullPointerException naming that child's resource, so a returned binding
 * never holds a null field. The root must be a RelativeLayout, and getRoot returns it unchanged.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

/**
 * Final, and its only constructor is private, so every instance comes from bind after all lookups
 * succeed.
 */
public final class ActivityAnalysisCesBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts it to RelativeLayout, so a layout
   * with any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and never reassigned, though the
   * views they reference stay mutable.
   */
  @NonNull
  public final ImageView btnClose1;

  @NonNull
  public final ImageView btnClose2;

  @NonNull
  public final ImageView btnClose3;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as EditText, so if the view under this id is some other class, bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText etOtherMore;

  /**
   * Typed only as View, so callers get View methods such as visibility and click listeners without
   * a cast, and bind accepts any view class under this id and its siblings.
   */
  @NonNull
  public final View pic2SelectedCover1;

  @NonNull
  public final View pic2SelectedCover2;

  @NonNull
  public final View pic2SelectedCover3;

  @NonNull
  public final View pic2SelectedCover4;

  @NonNull
  public final View pic2SelectedCover5;

  @NonNull
  public final View pic2SelectedIcon1;

  @NonNull
  public final View pic2SelectedIcon2;

  @NonNull
  public final View pic2SelectedIcon3;

  @NonNull
  public final View pic2SelectedIcon4;

  @NonNull
  public final View pic2SelectedIcon5;

  /**
   * The pic_ cover and icon sets match the pic2_ sets one to one by number; nothing in this class
   * ties a cover to its icon except the shared digit.
   */
  @NonNull
  public final View picSelectedCover1;

  @NonNull
  public final View picSelectedCover2;

  @NonNull
  public final View picSelectedCover3;

  @NonNull
  public final View picSelectedCover4;

  @NonNull
  public final View picSelectedCover5;

  @NonNull
  public final View picSelectedIcon1;

  @NonNull
  public final View picSelectedIcon2;

  @NonNull
  public final View picSelectedIcon3;

  @NonNull
  public final View picSelectedIcon4;

  @NonNull
  public final View picSelectedIcon5;

  /**
   * rl2Icon1 to rl2Icon5 and rlIcon1 to rlIcon5 are ten separate fields with no index-based
   * access, so code that loops over them must build its own array or list.
   */
  @NonNull
  public final RelativeLayout rl2Icon1;

  @NonNull
  public final RelativeLayout rl2Icon2;

  @NonNull
  public final RelativeLayout rl2Icon3;

  @NonNull
  public final RelativeLayout rl2Icon4;

  @NonNull
  public final RelativeLayout rl2Icon5;

  @NonNull
  public final RelativeLayout rlIcon1;

  @NonNull
  public final RelativeLayout rlIcon2;

  @NonNull
  public final RelativeLayout rlIcon3;

  @NonNull
  public final RelativeLayout rlIcon4;

  @NonNull
  public final RelativeLayout rlIcon5;

  /**
   * Declared in the order One, Three, Two, which is also the order bind checks them, not numeric
   * order.
   */
  @NonNull
  public final LinearLayout stepOne;

  @NonNull
  public final LinearLayout stepThree;

  @NonNull
  public final LinearLayout stepTwo;

  /**
   * Eight TextViews end the field list; tvNegative2, tvPositive2 and tvQuestion2 map to ids
   * spelled tv_negative_2, tv_positive_2 and tv_question2, as bind shows, so ids must be copied
   * exactly when editing.
   */
  @NonNull
  public final TextView tvDontUse;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvNegative2;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPositive2;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvWhatElse;

  private ActivityAnalysisCesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose1,
      @NonNull ImageView btnClose2, @NonNull ImageView btnClose3, @NonNull TextView btnSubmit,
      @NonNull EditText etOtherMore, @NonNull View pic2SelectedCover1,
      @NonNull View pic2SelectedCover2, @NonNull View pic2SelectedCover3,
      @NonNull View pic2SelectedCover4, @NonNull View pic2SelectedCover5,
      @NonNull View pic2SelectedIcon1, @NonNull View pic2SelectedIcon2,
      @NonNull View pic2SelectedIcon3, @NonNull View pic2SelectedIcon4,
      @NonNull View pic2SelectedIcon5, @NonNull View picSelectedCover1,
      @NonNull View picSelectedCover2, @NonNull View picSelectedCover3,
      @NonNull View picSelectedCover4, @NonNull View picSelectedCover5,
      @NonNull View picSelectedIcon1, @NonNull View picSelectedIcon2,
      @NonNull View picSelectedIcon3, @NonNull View picSelectedIcon4,
      @NonNull View picSelectedIcon5, @NonNull RelativeLayout rl2Icon1,
      @NonNull RelativeLayout rl2Icon2, @NonNull RelativeLayout rl2Icon3,
      @NonNull RelativeLayout rl2Icon4, @NonNull RelativeLayout rl2Icon5,
      @NonNull RelativeLayout rlIcon1, @NonNull RelativeLayout rlIcon2,
      @NonNull RelativeLayout rlIcon3, @NonNull RelativeLayout rlIcon4,
      @NonNull RelativeLayout rlIcon5, @NonNull LinearLayout stepOne,
      @NonNull LinearLayout stepThree, @NonNull LinearLayout stepTwo, @NonNull TextView tvDontUse,
      @NonNull TextView tvNegative, @NonNull TextView tvNegative2, @NonNull TextView tvPositive,
      @NonNull TextView tvPositive2, @NonNull TextView tvQuestion, @NonNull TextView tvQuestion2,
      @NonNull TextView tvWhatElse) {
    // Plain assignments only: no view is configured here, so listeners, text and visibility must
    // be set by whoever holds the binding.
    this.rootView = rootView;
    this.btnClose1 = btnClose1;
    this.btnClose2 = btnClose2;
    this.btnClose3 = btnClose3;
    this.btnSubmit = btnSubmit;
    this.etOtherMore = etOtherMore;
    this.pic2SelectedCover1 = pic2SelectedCover1;
    this.pic2SelectedCover2 = pic2SelectedCover2;
    this.pic2SelectedCover3 = pic2SelectedCover3;
    this.pic2SelectedCover4 = pic2SelectedCover4;
    this.pic2SelectedCover5 = pic2SelectedCover5;
    this.pic2SelectedIcon1 = pic2SelectedIcon1;
    this.pic2SelectedIcon2 = pic2SelectedIcon2;
    this.pic2SelectedIcon3 = pic2SelectedIcon3;
    this.pic2SelectedIcon4 = pic2SelectedIcon4;
    this.pic2SelectedIcon5 = pic2SelectedIcon5;
    this.picSelectedCover1 = picSelectedCover1;
    this.picSelectedCover2 = picSelectedCover2;
    this.picSelectedCover3 = picSelectedCover3;
    this.picSelectedCover4 = picSelectedCover4;
    this.picSelectedCover5 = picSelectedCover5;
    this.picSelectedIcon1 = picSelectedIcon1;
    this.picSelectedIcon2 = picSelectedIcon2;
    this.picSelectedIcon3 = picSelectedIcon3;
    this.picSelectedIcon4 = picSelectedIcon4;
    this.picSelectedIcon5 = picSelectedIcon5;
    this.rl2Icon1 = rl2Icon1;
    this.rl2Icon2 = rl2Icon2;
    this.rl2Icon3 = rl2Icon3;
    this.rl2Icon4 = rl2Icon4;
    this.rl2Icon5 = rl2Icon5;
    this.rlIcon1 = rlIcon1;
    this.rlIcon2 = rlIcon2;
    this.rlIcon3 = rlIcon3;
    this.rlIcon4 = rlIcon4;
    this.rlIcon5 = rlIcon5;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
    this.tvDontUse = tvDontUse;
    this.tvNegative = tvNegative;
    this.tvNegative2 = tvNegative2;
    this.tvPositive = tvPositive;
    this.tvPositive2 = tvPositive2;
    this.tvQuestion = tvQuestion;
    this.tvQuestion2 = tvQuestion2;
    this.tvWhatElse = tvWhatElse;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityAnalysisCesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisCesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the root
    // itself; passing parent still lets the inflater build layout params for the root from that
    // parent. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_analysis_ces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, not only by inflate; the lookups search rootView's
   * descendants by id, so the root must already contain this layout's views.
   */
  @NonNull
  public static ActivityAnalysisCesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing leaves the block with its id.
    int id;
    // The labeled block lets each failed check jump straight to the throw below instead of
    // repeating the error-building code after every lookup.
    missingId: {
      id = R.id.btn_close1;
      // findChildViewById returns null rather than throwing when no descendant has the id; its
      // generic result is cast to ImageView at this assignment, so a view of another class throws
      // ClassCastException instead.
      ImageView btnClose1 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose1 == null) {
        break missingId;
      }

      id = R.id.btn_close2;
      ImageView btnClose2 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose2 == null) {
        break missingId;
      }

      id = R.id.btn_close3;
      ImageView btnClose3 = ViewBindings.findChildViewById(rootView, id);
      if (btnClose3 == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_other_more;
      EditText etOtherMore = ViewBindings.findChildViewById(rootView, id);
      if (etOtherMore == null) {
        break missingId;
      }

      // Checks run strictly in this order, so if both pic2_selected_cover_1 and tv_what_else were
      // absent, the message names only pic2_selected_cover_1.
      id = R.id.pic2_selected_cover_1;
      View pic2SelectedCover1 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedCover1 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_cover_2;
      View pic2SelectedCover2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedCover2 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_cover_3;
      View pic2SelectedCover3 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedCover3 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_cover_4;
      View pic2SelectedCover4 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedCover4 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_cover_5;
      View pic2SelectedCover5 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedCover5 == null) {
        break missingId;
      }

      // Icon views are checked after all five cover views of the same set, so a missing
      // pic2_selected_icon_1 is reported only if every pic2 cover was found.
      id = R.id.pic2_selected_icon_1;
      View pic2SelectedIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedIcon1 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_icon_2;
      View pic2SelectedIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedIcon2 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_icon_3;
      View pic2SelectedIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedIcon3 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_icon_4;
      View pic2SelectedIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedIcon4 == null) {
        break missingId;
      }

      id = R.id.pic2_selected_icon_5;
      View pic2SelectedIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (pic2SelectedIcon5 == null) {
        break missingId;
      }

      // These ids put an underscore before the digit, unlike rl_icon1 and btn_close1, so the
      // spelling must match the layout exactly.
      id = R.id.pic_selected_cover_1;
      View picSelectedCover1 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedCover1 == null) {
        break missingId;
      }

      id = R.id.pic_selected_cover_2;
      View picSelectedCover2 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedCover2 == null) {
        break missingId;
      }

      id = R.id.pic_selected_cover_3;
      View picSelectedCover3 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedCover3 == null) {
        break missingId;
      }

      id = R.id.pic_selected_cover_4;
      View picSelectedCover4 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedCover4 == null) {
        break missingId;
      }

      id = R.id.pic_selected_cover_5;
      View picSelectedCover5 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedCover5 == null) {
        break missingId;
      }

      id = R.id.pic_selected_icon_1;
      View picSelectedIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedIcon1 == null) {
        break missingId;
      }

      id = R.id.pic_selected_icon_2;
      View picSelectedIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedIcon2 == null) {
        break missingId;
      }

      id = R.id.pic_selected_icon_3;
      View picSelectedIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedIcon3 == null) {
        break missingId;
      }

      id = R.id.pic_selected_icon_4;
      View picSelectedIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedIcon4 == null) {
        break missingId;
      }

      id = R.id.pic_selected_icon_5;
      View picSelectedIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (picSelectedIcon5 == null) {
        break missingId;
      }

      // The rl2_ rows are checked before the rl_ rows, so a layout missing both rl_icon1 and
      // rl2_icon5 reports rl2_icon5.
      id = R.id.rl2_icon1;
      RelativeLayout rl2Icon1 = ViewBindings.findChildViewById(rootView, id);
      if (rl2Icon1 == null) {
        break missingId;
      }

      id = R.id.rl2_icon2;
      RelativeLayout rl2Icon2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2Icon2 == null) {
        break missingId;
      }

      id = R.id.rl2_icon3;
      RelativeLayout rl2Icon3 = ViewBindings.findChildViewById(rootView, id);
      if (rl2Icon3 == null) {
        break missingId;
      }

      id = R.id.rl2_icon4;
      RelativeLayout rl2Icon4 = ViewBindings.findChildViewById(rootView, id);
      if (rl2Icon4 == null) {
        break missingId;
      }

      id = R.id.rl2_icon5;
      RelativeLayout rl2Icon5 = ViewBindings.findChildViewById(rootView, id);
      if (rl2Icon5 == null) {
        break missingId;
      }

      id = R.id.rl_icon1;
      RelativeLayout rlIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon1 == null) {
        break missingId;
      }

      id = R.id.rl_icon2;
      RelativeLayout rlIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon2 == null) {
        break missingId;
      }

      id = R.id.rl_icon3;
      RelativeLayout rlIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon3 == null) {
        break missingId;
      }

      id = R.id.rl_icon4;
      RelativeLayout rlIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon4 == null) {
        break missingId;
      }

      id = R.id.rl_icon5;
      RelativeLayout rlIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon5 == null) {
        break missingId;
      }

      // step_three is looked up before step_two, so when both are absent the reported id is
      // step_three.
      id = R.id.step_one;
      LinearLayout stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_three;
      LinearLayout stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.step_two;
      LinearLayout stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.tv_dont_use;
      TextView tvDontUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDontUse == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_negative_2;
      TextView tvNegative2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative2 == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_positive_2;
      TextView tvPositive2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive2 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all forty-six children were found.
      id = R.id.tv_what_else;
      TextView tvWhatElse = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatElse == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong class is reported as
      // ClassCastException rather than as a missing view.
      return new ActivityAnalysisCesBinding((RelativeLayout) rootView, btnClose1, btnClose2,
          btnClose3, btnSubmit, etOtherMore, pic2SelectedCover1, pic2SelectedCover2,
          pic2SelectedCover3, pic2SelectedCover4, pic2SelectedCover5, pic2SelectedIcon1,
          pic2SelectedIcon2, pic2SelectedIcon3, pic2SelectedIcon4, pic2SelectedIcon5,
          picSelectedCover1, picSelectedCover2, picSelectedCover3, picSelectedCover4,
          picSelectedCover5, picSelectedIcon1, picSelectedIcon2, picSelectedIcon3, picSelectedIcon4,
          picSelectedIcon5, rl2Icon1, rl2Icon2, rl2Icon3, rl2Icon4, rl2Icon5, rlIcon1, rlIcon2,
          rlIcon3, rlIcon4, rlIcon5, stepOne, stepThree, stepTwo, tvDontUse, tvNegative, tvNegative2,
          tvPositive, tvPositive2, tvQuestion, tvQuestion2, tvWhatElse);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like id/btn_close2 after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that wants to
    // catch a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the ui_dislike_article_reason layout to typed final fields, so callers reach
 * each child without repeated lookups. Both inflate methods end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up every child by id and throws a
 * NullPointerException naming the first id it cannot find. It then casts the root to
 * RelativeLayout, so the layout's root must be one. Once built, a binding holds the root and
 * fifteen children and never reassigns them.
 */
package com.bm.android.thermometer.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.article.R;

public final class UiDislikeArticleReasonBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; its RelativeLayout type comes from the cast in bind, not from a
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReson1;

  @NonNull
  public final CheckBox cbReson2;

  @NonNull
  public final CheckBox cbReson3;

  @NonNull
  public final CheckBox cbReson4;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final ImageView ivRecordOther;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReson1;

  @NonNull
  public final LinearLayout llReson2;

  @NonNull
  public final LinearLayout llReson3;

  @NonNull
  public final LinearLayout llReson4;

  /**
   * Unlike llReson1 to llReson4, this container is a RelativeLayout. The generic lookup in bind
   * casts on assignment, so changing the layout's tag without changing this type would fail with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llResonOther;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewVirturlBar;

  /**
   * Private so that bind is the only way to build an instance, which is how every field is
   * guaranteed to be non-null.
   */
  private UiDislikeArticleReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbReson1, @NonNull CheckBox cbReson2, @NonNull CheckBox cbReson3,
      @NonNull CheckBox cbReson4, @NonNull ImageView ivGoto, @NonNull ImageView ivRecordOther,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llReson1,
      @NonNull LinearLayout llReson2, @NonNull LinearLayout llReson3,
      @NonNull LinearLayout llReson4, @NonNull RelativeLayout llResonOther,
      @NonNull TextView tvSubmit, @NonNull View viewEmpty, @NonNull View viewVirturlBar) {
    this.rootView = rootView;
    this.cbReson1 = cbReson1;
    this.cbReson2 = cbReson2;
    this.cbReson3 = cbReson3;
    this.cbReson4 = cbReson4;
    this.ivGoto = ivGoto;
    this.ivRecordOther = ivRecordOther;
    this.llContent = llContent;
    this.llReson1 = llReson1;
    this.llReson2 = llReson2;
    this.llReson3 = llReson3;
    this.llReson4 = llReson4;
    this.llResonOther = llResonOther;
    this.tvSubmit = tvSubmit;
    this.viewEmpty = viewEmpty;
    this.viewVirturlBar = viewVirturlBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not turned into
   * LayoutParams; the caller attaches the view later.
   */
  @NonNull
  public static UiDislikeArticleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDislikeArticleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Attaching is then done by hand with addView, which keeps root pointing at the
    // RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.ui_dislike_article_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view that was inflated elsewhere, as long as its subtree contains all fifteen
   * ids. The lookups run in field order, and the first null ends the scan.
   */
  @NonNull
  public static UiDislikeArticleReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id.
    // Finishing the block means returning, so the code after it runs only on failure.
    missingId: {
      id = R.id.cb_reson1;
      CheckBox cbReson1 = ViewBindings.findChildViewById(rootView, id);
      if (cbReson1 == null) {
        break missingId;
      }

      id = R.id.cb_reson2;
      CheckBox cbReson2 = ViewBindings.findChildViewById(rootView, id);
      if (cbReson2 == null) {
        break missingId;
      }

      id = R.id.cb_reson3;
      CheckBox cbReson3 = ViewBindings.findChildViewById(rootView, id);
      if (cbReson3 == null) {
        break missingId;
      }

      id = R.id.cb_reson4;
      CheckBox cbReson4 = ViewBindings.findChildViewById(rootView, id);
      if (cbReson4 == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.iv_record_other;
      ImageView ivRecordOther = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordOther == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_reson1;
      LinearLayout llReson1 = ViewBindings.findChildViewById(rootView, id);
      if (llReson1 == null) {
        break missingId;
      }

      id = R.id.ll_reson2;
      LinearLayout llReson2 = ViewBindings.findChildViewById(rootView, id);
      if (llReson2 == null) {
        break missingId;
      }

      id = R.id.ll_reson3;
      LinearLayout llReson3 = ViewBindings.findChildViewById(rootView, id);
      if (llReson3 == null) {
        break missingId;
      }

      id = R.id.ll_reson4;
      LinearLayout llReson4 = ViewBindings.findChildViewById(rootView, id);
      if (llReson4 == null) {
        break missingId;
      }

      id = R.id.ll_reson_other;
      RelativeLayout llResonOther = ViewBindings.findChildViewById(rootView, id);
      if (llResonOther == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_virturl_bar;
      View viewVirturlBar = ViewBindings.findChildViewById(rootView, id);
      if (viewVirturlBar == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, not the missing-view error.
      return new UiDislikeArticleReasonBinding((RelativeLayout) rootView, cbReson1, cbReson2,
          cbReson3, cbReson4, ivGoto, ivRecordOther, llContent, llReson1, llReson2, llReson3,
          llReson4, llResonOther, tvSubmit, viewEmpty, viewVirturlBar);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_submit is reported as
    // ...:id/tv_submit rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_switch_language layout: fourteen SingleChoiceItem rows, plus an ImageView, a
 * RelativeLayout and a TextView, are all required, resolved by ID and stored as final fields with
 * the LinearLayout root. The usual path is inflate, then bind, then the private constructor. bind
 * can also be called on its own for a tree inflated elsewhere, as long as that tree has every one
 * of these IDs. Callers reach each row through its field, and the binding holds no state beyond
 * these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

public final class ActivitySwitchLanguageBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout, narrowing the View return type of
   * ViewBinding.getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SingleChoiceItem choiceDe;

  @NonNull
  public final SingleChoiceItem choiceEn;

  @NonNull
  public final SingleChoiceItem choiceEs;

  @NonNull
  public final SingleChoiceItem choiceFr;

  @NonNull
  public final SingleChoiceItem choiceId;

  @NonNull
  public final SingleChoiceItem choiceIt;

  @NonNull
  public final SingleChoiceItem choiceJa;

  @NonNull
  public final SingleChoiceItem choiceNl;

  @NonNull
  public final SingleChoiceItem choicePt;

  @NonNull
  public final SingleChoiceItem choiceRqb;

  @NonNull
  public final SingleChoiceItem choiceRu;

  @NonNull
  public final SingleChoiceItem choiceTr;

  @NonNull
  public final SingleChoiceItem choiceTw;

  @NonNull
  public final SingleChoiceItem choiceZh;

  @NonNull
  public final ImageView ivDashLine;

  @NonNull
  public final RelativeLayout rlHelpTranslate;

  @NonNull
  public final TextView tvHelpTranslate;

  /**
   * Argument order must match the call at the end of bind. Fourteen of the seventeen views share
   * the SingleChoiceItem type, so swapping two choice arguments still compiles but binds rows to
   * the wrong fields.
   */
  private ActivitySwitchLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull SingleChoiceItem choiceDe, @NonNull SingleChoiceItem choiceEn,
      @NonNull SingleChoiceItem choiceEs, @NonNull SingleChoiceItem choiceFr,
      @NonNull SingleChoiceItem choiceId, @NonNull SingleChoiceItem choiceIt,
      @NonNull SingleChoiceItem choiceJa, @NonNull SingleChoiceItem choiceNl,
      @NonNull SingleChoiceItem choicePt, @NonNull SingleChoiceItem choiceRqb,
      @NonNull SingleChoiceItem choiceRu, @NonNull SingleChoiceItem choiceTr,
      @NonNull SingleChoiceItem choiceTw, @NonNull SingleChoiceItem choiceZh,
      @NonNull ImageView ivDashLine, @NonNull RelativeLayout rlHelpTranslate,
      @NonNull TextView tvHelpTranslate) {
    this.rootView = rootView;
    this.choiceDe = choiceDe;
    this.choiceEn = choiceEn;
    this.choiceEs = choiceEs;
    this.choiceFr = choiceFr;
    this.choiceId = choiceId;
    this.choiceIt = choiceIt;
    this.choiceJa = choiceJa;
    this.choiceNl = choiceNl;
    this.choicePt = choicePt;
    this.choiceRqb = choiceRqb;
    this.choiceRu = choiceRu;
    this.choiceTr = choiceTr;
    this.choiceTw = choiceTw;
    this.choiceZh = choiceZh;
    this.ivDashLine = ivDashLine;
    this.rlHelpTranslate = rlHelpTranslate;
    this.tvHelpTranslate = tvHelpTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation cannot resolve the root's layout params from one, so the result
    // carries no parent-based params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be resolved. attachToParent drives the separate
    // addView, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_switch_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in the same order as the fields. The first null exits the block with
    // id still holding that lookup's ID, and nothing after it is searched.
    missingId: {
      id = R.id.choice_de;
      SingleChoiceItem choiceDe = ViewBindings.findChildViewById(rootView, id);
      if (choiceDe == null) {
        break missingId;
      }

      id = R.id.choice_en;
      SingleChoiceItem choiceEn = ViewBindings.findChildViewById(rootView, id);
      if (choiceEn == null) {
        break missingId;
      }

      id = R.id.choice_es;
      SingleChoiceItem choiceEs = ViewBindings.findChildViewById(rootView, id);
      if (choiceEs == null) {
        break missingId;
      }

      id = R.id.choice_fr;
      SingleChoiceItem choiceFr = ViewBindings.findChildViewById(rootView, id);
      if (choiceFr == null) {
        break missingId;
      }

      // choice_id is an ordinary view ID like the others; the local name choiceId does not clash
      // with the int id that carries the current lookup.
      id = R.id.choice_id;
      SingleChoiceItem choiceId = ViewBindings.findChildViewById(rootView, id);
      if (choiceId == null) {
        break missingId;
      }

      id = R.id.choice_it;
      SingleChoiceItem choiceIt = ViewBindings.findChildViewById(rootView, id);
      if (choiceIt == null) {
        break missingId;
      }

      id = R.id.choice_ja;
      SingleChoiceItem choiceJa = ViewBindings.findChildViewById(rootView, id);
      if (choiceJa == null) {
        break missingId;
      }

      id = R.id.choice_nl;
      SingleChoiceItem choiceNl = ViewBindings.findChildViewById(rootView, id);
      if (choiceNl == null) {
        break missingId;
      }

      id = R.id.choice_pt;
      SingleChoiceItem choicePt = ViewBindings.findChildViewById(rootView, id);
      if (choicePt == null) {
        break missingId;
      }

      id = R.id.choice_rqb;
      SingleChoiceItem choiceRqb = ViewBindings.findChildViewById(rootView, id);
      if (choiceRqb == null) {
        break missingId;
      }

      id = R.id.choice_ru;
      SingleChoiceItem choiceRu = ViewBindings.findChildViewById(rootView, id);
      if (choiceRu == null) {
        break missingId;
      }

      id = R.id.choice_tr;
      SingleChoiceItem choiceTr = ViewBindings.findChildViewById(rootView, id);
      if (choiceTr == null) {
        break missingId;
      }

      id = R.id.choice_tw;
      SingleChoiceItem choiceTw = ViewBindings.findChildViewById(rootView, id);
      if (choiceTw == null) {
        break missingId;
      }

      id = R.id.choice_zh;
      SingleChoiceItem choiceZh = ViewBindings.findChildViewById(rootView, id);
      if (choiceZh == null) {
        break missingId;
      }

      id = R.id.iv_dash_line;
      ImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.rl_help_translate;
      RelativeLayout rlHelpTranslate = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpTranslate == null) {
        break missingId;
      }

      id = R.id.tv_help_translate;
      TextView tvHelpTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTranslate == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast needs the root itself to be a
      // LinearLayout, which the lookups never check.
      return new ActivitySwitchLanguageBinding((LinearLayout) rootView, choiceDe, choiceEn,
          choiceEs, choiceFr, choiceId, choiceIt, choiceJa, choiceNl, choicePt, choiceRqb,
          choiceRu, choiceTr, choiceTw, choiceZh, ivDashLine, rlHelpTranslate, tvHelpTranslate);
    }
    // getResourceName gives the full package:type/entry name, so a missing choice_tr is reported
    // by that name rather than by its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

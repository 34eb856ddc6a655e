/*
 * Gives typed access to the root LinearLayout of layout_symptom_view and seventeen of its child
 * views: yes and no buttons, three CompareCountView counters, a tip image, layout containers, text
 * views and a BelvatixWebViewWrapper. Callers either inflate the layout, with or without a parent,
 * or pass an already inflated root to bind, and both inflate overloads end in bind. bind resolves
 * every child id in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id. The binding stores view references and holds no other
 * state.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.CompareCountView;
import com.bm.android.thermometer.sys.widgets.BelvatixWebViewWrapper;

public final class LayoutSymptomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CompareCountView compareFollicular;

  @NonNull
  public final CompareCountView compareLuteal;

  @NonNull
  public final CompareCountView comparePeriod;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llForecastGirl;

  @NonNull
  public final LinearLayout llForecastInteractive;

  @NonNull
  public final RelativeLayout rlForecastInteractive;

  @NonNull
  public final TextView tvFollicular;

  @NonNull
  public final TextView tvForecastInteractiveTip;

  @NonNull
  public final TextView tvForecastTip;

  @NonNull
  public final TextView tvLoggedTimes;

  @NonNull
  public final TextView tvLuteal;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final BelvatixWebViewWrapper webView;

  /**
   * Private, so instances come only from bind after every view has been found, which keeps every
   * field non-null.
   */
  private LayoutSymptomViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull CompareCountView compareFollicular,
      @NonNull CompareCountView compareLuteal, @NonNull CompareCountView comparePeriod,
      @NonNull ImageView ivTip, @NonNull LinearLayout llForecastGirl,
      @NonNull LinearLayout llForecastInteractive,
      @NonNull RelativeLayout rlForecastInteractive, @NonNull TextView tvFollicular,
      @NonNull TextView tvForecastInteractiveTip, @NonNull TextView tvForecastTip,
      @NonNull TextView tvLoggedTimes, @NonNull TextView tvLuteal, @NonNull TextView tvPercent,
      @NonNull TextView tvPeriod, @NonNull BelvatixWebViewWrapper webView) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.compareFollicular = compareFollicular;
    this.compareLuteal = compareLuteal;
    this.comparePeriod = comparePeriod;
    this.ivTip = ivTip;
    this.llForecastGirl = llForecastGirl;
    this.llForecastInteractive = llForecastInteractive;
    this.rlForecastInteractive = rlForecastInteractive;
    this.tvFollicular = tvFollicular;
    this.tvForecastInteractiveTip = tvForecastInteractiveTip;
    this.tvForecastTip = tvForecastTip;
    this.tvLoggedTimes = tvLoggedTimes;
    this.tvLuteal = tvLuteal;
    this.tvPercent = tvPercent;
    this.tvPeriod = tvPeriod;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSymptomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSymptomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by hand afterwards,
    // so bind still receives the inflated LinearLayout rather than the parent, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_symptom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymptomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both tv_percent and
    // web_view were missing, only tv_percent would be reported.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById searches below rootView and returns null for an absent id; its result is
      // cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.compare_follicular;
      CompareCountView compareFollicular = ViewBindings.findChildViewById(rootView, id);
      if (compareFollicular == null) {
        break missingId;
      }

      id = R.id.compare_luteal;
      CompareCountView compareLuteal = ViewBindings.findChildViewById(rootView, id);
      if (compareLuteal == null) {
        break missingId;
      }

      id = R.id.compare_period;
      CompareCountView comparePeriod = ViewBindings.findChildViewById(rootView, id);
      if (comparePeriod == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_forecast_girl;
      LinearLayout llForecastGirl = ViewBindings.findChildViewById(rootView, id);
      if (llForecastGirl == null) {
        break missingId;
      }

      id = R.id.ll_forecast_interactive;
      LinearLayout llForecastInteractive = ViewBindings.findChildViewById(rootView, id);
      if (llForecastInteractive == null) {
        break missingId;
      }

      id = R.id.rl_forecast_interactive;
      RelativeLayout rlForecastInteractive = ViewBindings.findChildViewById(rootView, id);
      if (rlForecastInteractive == null) {
        break missingId;
      }

      id = R.id.tv_follicular;
      TextView tvFollicular = ViewBindings.findChildViewById(rootView, id);
      if (tvFollicular == null) {
        break missingId;
      }

      id = R.id.tv_forecast_interactive_tip;
      TextView tvForecastInteractiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastInteractiveTip == null) {
        break missingId;
      }

      id = R.id.tv_forecast_tip;
      TextView tvForecastTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastTip == null) {
        break missingId;
      }

      id = R.id.tv_logged_times;
      TextView tvLoggedTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedTimes == null) {
        break missingId;
      }

      id = R.id.tv_luteal;
      TextView tvLuteal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuteal == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.web_view;
      BelvatixWebViewWrapper webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded; the root itself is cast, so a root that
      // is not a LinearLayout throws ClassCastException.
      return new LayoutSymptomViewBinding((LinearLayout) rootView, btnNo, btnYes,
          compareFollicular, compareLuteal, comparePeriod, ivTip, llForecastGirl,
          llForecastInteractive, rlForecastInteractive, tvFollicular, tvForecastInteractiveTip,
          tvForecastTip, tvLoggedTimes, tvLuteal, tvPercent, tvPeriod, webView);
    }
    // id still holds the value from the failed lookup; getResourceName expands it into its full
    // package:id/name form, so a missing btn_yes gives a message ending in :id/btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

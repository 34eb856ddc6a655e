/*
 * Wraps the ui_behavior_evaluate layout: a RelativeLayout root holding a content LinearLayout, a
 * period TextView and two ViewStubs. Both inflate overloads end in bind, which looks up each child
 * by id and then builds the binding. If any id is absent, bind throws a NullPointerException
 * naming the first one not found. Callers then use the public fields instead of calling
 * findViewById again.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

public final class UiBehaviorEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPeriod;

  /**
   * This is the stub itself, and the final field keeps pointing at the ViewStub even after the
   * stub inflates and is replaced in the hierarchy.
   */
  @NonNull
  public final ViewStub vsTitleBbt;

  @NonNull
  public final ViewStub vsTitleSymbol;

  private UiBehaviorEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvPeriod, @NonNull ViewStub vsTitleBbt,
      @NonNull ViewStub vsTitleSymbol) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvPeriod = tvPeriod;
    this.vsTitleBbt = vsTitleBbt;
    this.vsTitleSymbol = vsTitleSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBehaviorEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBehaviorEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, while a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.ui_behavior_evaluate, parent, false);
    // When attachToParent is true, parent must not be null, or addView below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBehaviorEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.vs_title_bbt;
      ViewStub vsTitleBbt = ViewBindings.findChildViewById(rootView, id);
      if (vsTitleBbt == null) {
        break missingId;
      }

      id = R.id.vs_title_symbol;
      ViewStub vsTitleSymbol = ViewBindings.findChildViewById(rootView, id);
      if (vsTitleSymbol == null) {
        break missingId;
      }

      // The layout's top-level view must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new UiBehaviorEvaluateBinding((RelativeLayout) rootView, llContent, tvPeriod,
          vsTitleBbt, vsTitleSymbol);
    }
    // If ll_content is found but tv_period is not, id still equals R.id.tv_period here, so the
    // message ends in id/tv_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

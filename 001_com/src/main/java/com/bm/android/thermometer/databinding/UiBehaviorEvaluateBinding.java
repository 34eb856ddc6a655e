/*
 * Binds the ui_behavior_evaluate layout, a RelativeLayout root holding ll_content, tv_period and
 * two ViewStubs, vs_title_bbt and vs_title_symbol. inflate builds the tree and passes it to bind.
 * bind resolves the four children in that order and returns a holder only if all exist; otherwise
 * a NullPointerException names the first missing id.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;

public final class UiBehaviorEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPeriod;

  /**
   * This field keeps pointing at the stub itself. Once the stub is inflated it is taken out of its
   * parent and replaced by the inflated view, and inflating it a second time throws
   * IllegalStateException.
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
    // The parent only supplies layout params to the inflater. Attaching happens in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_behavior_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBehaviorEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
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

      // A missing stub breaks out just like a missing ordinary view, so both stubs are required
      // for bind to succeed.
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

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new UiBehaviorEvaluateBinding((RelativeLayout) rootView, llContent, tvPeriod,
          vsTitleBbt, vsTitleSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_home_int_pregnancy layout: a RelativeLayout, a
 * NoDataView, a RecyclerView, a TitleBar and a TextView under a LinearLayout root. inflate only
 * inflates the layout and hands the root to bind. bind resolves the five ids in a fixed order and
 * either returns a fully filled instance or throws for the first id it cannot find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public final class ActivityHomeIntPregnancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCycle;

  @NonNull
  public final NoDataView llEmpty;

  @NonNull
  public final RecyclerView rvRate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvText;

  /**
   * Reachable only from bind, after all five lookups have returned non-null views.
   */
  private ActivityHomeIntPregnancyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCycle, @NonNull NoDataView llEmpty, @NonNull RecyclerView rvRate,
      @NonNull TitleBar titleBar, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layoutCycle = layoutCycle;
    this.llEmpty = llEmpty;
    this.rvRate = rvRate;
    this.titleBar = titleBar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeIntPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without LayoutParams taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeIntPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root, and attachToRoot stays false. Attaching happens
    // below, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_home_int_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeIntPregnancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after any break it holds exactly the id that
    // failed, and the exception can report it.
    missingId: {
      id = R.id.layout_cycle;
      RelativeLayout layoutCycle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCycle == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      // The lookup's return type is taken from this assignment, so the view with ll_empty must be
      // a NoDataView, or a ClassCastException follows.
      NoDataView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_rate;
      RecyclerView rvRate = ViewBindings.findChildViewById(rootView, id);
      if (rvRate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Succeeds only when the inflated root is a LinearLayout.
      return new ActivityHomeIntPregnancyBinding((LinearLayout) rootView, layoutCycle, llEmpty,
          rvRate, titleBar, tvText);
    }
    // Reached only through a break. For example, if rv_rate is absent but layout_cycle and
    // ll_empty exist, the message names rv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

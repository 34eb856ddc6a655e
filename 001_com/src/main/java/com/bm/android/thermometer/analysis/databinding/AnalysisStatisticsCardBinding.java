/*
 * Provides typed references to the views of the analysis_statistics_card layout, including a
 * RecyclerView and a custom direction widget. Callers either use inflate, which builds the tree
 * and passes the root to bind, or call bind directly on an already inflated root. bind resolves
 * all twelve children in order and constructs the binding only when every one exists. If one is
 * absent, bind throws a NullPointerException carrying the first missing id's resource name, so a
 * layout change shows up at bind time.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.AlignRecyclerDirectView;

public final class AnalysisStatisticsCardBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the inflated root to ConstraintLayout
   * before it is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView card4Title;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ConstraintLayout clNegative;

  @NonNull
  public final ConstraintLayout clPositive;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are not set in
   * this class and are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the custom direction widget. The lookup in bind fails with ClassCastException if the
   * view found for this id has a different class.
   */
  @NonNull
  public final AlignRecyclerDirectView symptomDirectView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegativeCount;

  @NonNull
  public final TextView tvPositiveCount;

  /**
   * Private, so every instance comes from bind and all twelve fields are non-null.
   */
  private AnalysisStatisticsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView card4Title, @NonNull FrameLayout cardView,
      @NonNull ConstraintLayout clNegative, @NonNull ConstraintLayout clPositive,
      @NonNull ImageView ivNegative, @NonNull ImageView ivPositive, @NonNull LinearLayout llTab,
      @NonNull RecyclerView recyclerView, @NonNull AlignRecyclerDirectView symptomDirectView,
      @NonNull TextView tvDesc, @NonNull TextView tvNegativeCount,
      @NonNull TextView tvPositiveCount) {
    this.rootView = rootView;
    this.card4Title = card4Title;
    this.cardView = cardView;
    this.clNegative = clNegative;
    this.clPositive = clPositive;
    this.ivNegative = ivNegative;
    this.ivPositive = ivPositive;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.symptomDirectView = symptomDirectView;
    this.tvDesc = tvDesc;
    this.tvNegativeCount = tvNegativeCount;
    this.tvPositiveCount = tvPositiveCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisStatisticsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root and its layout_
    // attributes do not apply until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisStatisticsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Adding to it is done by the next step, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.analysis_statistics_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisStatisticsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still naming that view. Because checks run from
    // card_4_title to tv_positive_count, the reported id is the earliest missing one in that
    // order, even if several are gone.
    missingId: {
      id = R.id.card_4_title;
      TextView card4Title = ViewBindings.findChildViewById(rootView, id);
      if (card4Title == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_negative;
      ConstraintLayout clNegative = ViewBindings.findChildViewById(rootView, id);
      if (clNegative == null) {
        break missingId;
      }

      id = R.id.cl_positive;
      ConstraintLayout clPositive = ViewBindings.findChildViewById(rootView, id);
      if (clPositive == null) {
        break missingId;
      }

      id = R.id.iv_negative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.symptom_direct_view;
      AlignRecyclerDirectView symptomDirectView = ViewBindings.findChildViewById(rootView, id);
      if (symptomDirectView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_negative_count;
      TextView tvNegativeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeCount == null) {
        break missingId;
      }

      id = R.id.tv_positive_count;
      TextView tvPositiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root element to be a
      // ConstraintLayout.
      return new AnalysisStatisticsCardBinding((ConstraintLayout) rootView, card4Title, cardView,
          clNegative, clPositive, ivNegative, ivPositive, llTab, recyclerView, symptomDirectView,
          tvDesc, tvNegativeCount, tvPositiveCount);
    }
    // getResourceName gives the package-qualified name, so a missing recycler_view yields a
    // message ending in a name of the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

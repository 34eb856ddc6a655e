/*
 * Gives typed access to the analysis_mood_wheel layout, which holds a title, the roulette widget
 * and two description labels. The inflate overloads build the tree and pass its root to bind. bind
 * requires all four children and a ConstraintLayout root before the private constructor runs;
 * otherwise it throws, naming the first missing id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.emotional_roulette.EmotionalRouletteView;

public final class AnalysisMoodWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView card2Title;

  /**
   * Typed as the custom roulette widget, so bind fails with ClassCastException if the view found
   * for this id is of another class.
   */
  @NonNull
  public final EmotionalRouletteView moodWheel;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  private AnalysisMoodWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView card2Title, @NonNull EmotionalRouletteView moodWheel,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2) {
    this.rootView = rootView;
    this.card2Title = card2Title;
    this.moodWheel = moodWheel;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisMoodWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisMoodWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams that
    // match the parent. addView then attaches it only when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.analysis_mood_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisMoodWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and a null result breaks out with id naming the missing view.
    // For example, a layout lacking tv_desc2 passes the first three checks and reports tv_desc2.
    missingId: {
      id = R.id.card_2_title;
      TextView card2Title = ViewBindings.findChildViewById(rootView, id);
      if (card2Title == null) {
        break missingId;
      }

      id = R.id.mood_wheel;
      EmotionalRouletteView moodWheel = ViewBindings.findChildViewById(rootView, id);
      if (moodWheel == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      return new AnalysisMoodWheelBinding((ConstraintLayout) rootView, card2Title, moodWheel,
          tvDesc1, tvDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the legend-description dialog, whose root is a ScrollView holding two ImageViews and
 * thirteen TextViews, one per legend entry. inflate builds the tree and calls bind. bind looks up
 * each child in a fixed order, throws on the first id it cannot find, and only then passes all
 * views to the private constructor. The scrollView field is the root itself rather than a
 * looked-up child, so it and getRoot() return the same object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class DialogManyLegendDescBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivInsomnia;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Same object as rootView; kept as its own field because the root view has an id of its own.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvCmFeel;

  @NonNull
  public final TextView tvCmHcg;

  @NonNull
  public final TextView tvCmOpen;

  @NonNull
  public final TextView tvCmPosition;

  @NonNull
  public final TextView tvFern;

  @NonNull
  public final TextView tvLh;

  @NonNull
  public final TextView tvMAS;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSpotting;

  /**
   * Arguments are positional and thirteen share the TextView type, so two swapped arguments would
   * still compile and bind the wrong views; the order must match the call at the end of bind.
   */
  private DialogManyLegendDescBinding(@NonNull final ScrollView rootView,
      @NonNull final ImageView ivInsomnia, @NonNull final ImageView ivRecord,
      @NonNull final ScrollView scrollView, @NonNull final TextView tvAi,
      @NonNull final TextView tvCm, @NonNull final TextView tvCmFeel,
      @NonNull final TextView tvCmHcg, @NonNull final TextView tvCmOpen,
      @NonNull final TextView tvCmPosition, @NonNull final TextView tvFern,
      @NonNull final TextView tvLh, @NonNull final TextView tvMAS, @NonNull final TextView tvPeriod,
      @NonNull final TextView tvSex, @NonNull final TextView tvSleep,
      @NonNull final TextView tvSpotting) {
    this.rootView = rootView;
    this.ivInsomnia = ivInsomnia;
    this.ivRecord = ivRecord;
    this.scrollView = scrollView;
    this.tvAi = tvAi;
    this.tvCm = tvCm;
    this.tvCmFeel = tvCmFeel;
    this.tvCmHcg = tvCmHcg;
    this.tvCmOpen = tvCmOpen;
    this.tvCmPosition = tvCmPosition;
    this.tvFern = tvFern;
    this.tvLh = tvLh;
    this.tvMAS = tvMAS;
    this.tvPeriod = tvPeriod;
    this.tvSex = tvSex;
    this.tvSleep = tvSleep;
    this.tvSpotting = tvSpotting;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManyLegendDescBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManyLegendDescBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation does not attach; if attachToParent is true, parent must not be null, since addView
    // is called on it.
    final View root = inflater.inflate(R.layout.dialog_many_legend_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManyLegendDescBinding bind(@NonNull final View rootView) {
    // Lookups run in field order, and each failure throws at once, so with several ids missing
    // only the first one in this sequence is reported.
    final ImageView ivInsomnia = ViewBindings.findChildViewById(rootView, R.id.iv_insomnia);
    if (ivInsomnia == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.iv_insomnia);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final ImageView ivRecord = ViewBindings.findChildViewById(rootView, R.id.iv_record);
    if (ivRecord == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.iv_record);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup or null check is needed: the root stands for scrollView, and a root that is not a
    // ScrollView throws ClassCastException here before any TextView is searched for.
    final ScrollView scrollView = (ScrollView) rootView;

    final TextView tvAi = ViewBindings.findChildViewById(rootView, R.id.tv_ai);
    if (tvAi == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_ai);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvCm = ViewBindings.findChildViewById(rootView, R.id.tv_cm);
    if (tvCm == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_cm);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvCmFeel = ViewBindings.findChildViewById(rootView, R.id.tv_cm_feel);
    if (tvCmFeel == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_cm_feel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvCmHcg = ViewBindings.findChildViewById(rootView, R.id.tv_cm_hcg);
    if (tvCmHcg == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_cm_hcg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvCmOpen = ViewBindings.findChildViewById(rootView, R.id.tv_cm_open);
    if (tvCmOpen == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_cm_open);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvCmPosition = ViewBindings.findChildViewById(rootView, R.id.tv_cm_position);
    if (tvCmPosition == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_cm_position);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvFern = ViewBindings.findChildViewById(rootView, R.id.tv_fern);
    if (tvFern == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_fern);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvLh = ViewBindings.findChildViewById(rootView, R.id.tv_lh);
    if (tvLh == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_lh);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Field tvMAS is bound to id tv_m_a_s; renaming either one breaks the lookup or the generated
    // field name.
    final TextView tvMAS = ViewBindings.findChildViewById(rootView, R.id.tv_m_a_s);
    if (tvMAS == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_m_a_s);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvPeriod = ViewBindings.findChildViewById(rootView, R.id.tv_period);
    if (tvPeriod == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_period);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvSex = ViewBindings.findChildViewById(rootView, R.id.tv_sex);
    if (tvSex == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_sex);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvSleep = ViewBindings.findChildViewById(rootView, R.id.tv_sleep);
    if (tvSleep == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.tv_sleep);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    final TextView tvSpotting = ViewBindings.findChildViewById(rootView, R.id.tv_spotting);
    if (tvSpotting == null) {
      // getResourceName runs only on this failure path, so a successful bind makes no
      // resource-name lookups.
      final String missingId = rootView.getResources().getResourceName(R.id.tv_spotting);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again for the rootView argument and also passed as scrollView, so both
    // fields refer to the same ScrollView.
    return new DialogManyLegendDescBinding((ScrollView) rootView, ivInsomnia, ivRecord, scrollView,
        tvAi, tvCm, tvCmFeel, tvCmHcg, tvCmOpen, tvCmPosition, tvFern, tvLh, tvMAS, tvPeriod, tvSex,
        tvSleep, tvSpotting);
  }
}

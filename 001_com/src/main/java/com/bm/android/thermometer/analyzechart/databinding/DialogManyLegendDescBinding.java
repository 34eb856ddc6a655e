/*
 * Binds the dialog_many_legend_desc layout to typed fields for two images, a scroll container and
 * fourteen text views. inflate loads the layout without attaching it, adds it to parent when
 * asked, and passes the root to bind. bind looks up each required child by ID in a fixed order and
 * builds the instance only once all of them are found. The root must be a ScrollView, and that one
 * object fills both rootView and scrollView. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID, and no binding is built.
 */
package com.bm.android.thermometer.analyzechart.databinding;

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

import com.bm.android.thermometer.analyzechart.R;

public final class DialogManyLegendDescBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ScrollView object as scrollView, because bind fills both
   * from one cast of the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivInsomnia;

  @NonNull
  public final ImageView ivRecord;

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
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private DialogManyLegendDescBinding(@NonNull ScrollView rootView, @NonNull ImageView ivInsomnia,
      @NonNull ImageView ivRecord, @NonNull ScrollView scrollView, @NonNull TextView tvAi,
      @NonNull TextView tvCm, @NonNull TextView tvCmFeel, @NonNull TextView tvCmHcg,
      @NonNull TextView tvCmOpen, @NonNull TextView tvCmPosition, @NonNull TextView tvFern,
      @NonNull TextView tvLh, @NonNull TextView tvMAS, @NonNull TextView tvPeriod,
      @NonNull TextView tvSex, @NonNull TextView tvSleep, @NonNull TextView tvSpotting) {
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

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManyLegendDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManyLegendDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's own root, which bind needs. A non-null
    // parent still supplies the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_many_legend_desc, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManyLegendDescBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the earliest missing view is reported: with both
      // iv_record and tv_sleep absent, the message names iv_record.
      id = R.id.iv_insomnia;
      ImageView ivInsomnia = ViewBindings.findChildViewById(rootView, id);
      if (ivInsomnia == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as scrollView. The cast throws ClassCastException
      // if the layout root is not a ScrollView, after the two image lookups have passed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_cm_feel;
      TextView tvCmFeel = ViewBindings.findChildViewById(rootView, id);
      if (tvCmFeel == null) {
        break missingId;
      }

      id = R.id.tv_cm_hcg;
      TextView tvCmHcg = ViewBindings.findChildViewById(rootView, id);
      if (tvCmHcg == null) {
        break missingId;
      }

      id = R.id.tv_cm_open;
      TextView tvCmOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCmOpen == null) {
        break missingId;
      }

      id = R.id.tv_cm_position;
      TextView tvCmPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCmPosition == null) {
        break missingId;
      }

      id = R.id.tv_fern;
      TextView tvFern = ViewBindings.findChildViewById(rootView, id);
      if (tvFern == null) {
        break missingId;
      }

      id = R.id.tv_lh;
      TextView tvLh = ViewBindings.findChildViewById(rootView, id);
      if (tvLh == null) {
        break missingId;
      }

      id = R.id.tv_m_a_s;
      TextView tvMAS = ViewBindings.findChildViewById(rootView, id);
      if (tvMAS == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_spotting;
      TextView tvSpotting = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotting == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so rootView and scrollView refer to the same
      // object.
      return new DialogManyLegendDescBinding((ScrollView) rootView, ivInsomnia, ivRecord,
          scrollView, tvAi, tvCm, tvCmFeel, tvCmHcg, tvCmOpen, tvCmPosition, tvFern, tvLh, tvMAS,
          tvPeriod, tvSex, tvSleep, tvSpotting);
    }
    // Only a break reaches this point. id still holds the ID whose lookup failed, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

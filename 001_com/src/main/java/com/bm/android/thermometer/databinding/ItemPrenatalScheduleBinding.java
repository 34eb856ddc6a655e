/*
 * Holds typed references to the seven views of the prenatal schedule row layout, so callers can
 * reach them without looking each one up by id. The two inflate methods build the layout and pass
 * its root to bind. bind looks up every required child and either returns a filled binding or
 * throws, naming the first view it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.imageview.SkinImageView;

public final class ItemPrenatalScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dividerBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final SkinImageView ivCurrent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvNeedFasting;

  @NonNull
  public final TextView tvPregnatalScheduleName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance only comes from bind, which has already checked that every view is
   * non-null.
   */
  private ItemPrenatalScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dividerBottom, @NonNull ImageView ivArrow, @NonNull SkinImageView ivCurrent,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvNeedFasting,
      @NonNull TextView tvPregnatalScheduleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.ivArrow = ivArrow;
    this.ivCurrent = ivCurrent;
    this.rlContainer = rlContainer;
    this.tvNeedFasting = tvNeedFasting;
    this.tvPregnatalScheduleName = tvPregnatalScheduleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrenatalScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the row gets no layout params from a container and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrenatalScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for it, but attachToParent is
    // passed as false so that inflate returns the layout's own root rather than the parent. bind
    // needs that root.
    View root = inflater.inflate(R.layout.item_prenatal_schedule, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrenatalScheduleBinding bind(@NonNull View rootView) {
    // Leaving the block means a view is missing; id then holds the missing view's id.
    int id;
    // The lookups run in a fixed order: divider_bottom, iv_arrow, iv_current, rl_container,
    // tv_need_fasting, tv_pregnatal_schedule_name, tv_time. If both iv_arrow and tv_time are
    // absent, the error names iv_arrow, because it is checked first.
    missingId: {
      id = R.id.divider_bottom;
      TextView dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_current;
      SkinImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_need_fasting;
      TextView tvNeedFasting = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedFasting == null) {
        break missingId;
      }

      id = R.id.tv_pregnatal_schedule_name;
      TextView tvPregnatalScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnatalScheduleName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemPrenatalScheduleBinding((RelativeLayout) rootView, dividerBottom, ivArrow,
          ivCurrent, rlContainer, tvNeedFasting, tvPregnatalScheduleName, tvTime);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

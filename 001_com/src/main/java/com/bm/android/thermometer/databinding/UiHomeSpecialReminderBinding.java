/*
 * Binds the special reminder layout with plain view binding. inflate creates
 * ui_home_special_reminder and optionally adds it to a parent, and bind then looks up the
 * indicator group, a plain red-dot View, the title and the view pager by id. If any of these four
 * is absent, bind throws a NullPointerException naming that id. The root is cast to LinearLayout
 * and returned by getRoot.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.IndicatorGroupView;
import com.bm.android.thermometer.sys.widgets.viewpager.WrapContentHeightViewPager;

public final class UiHomeSpecialReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorGroupView groupIndicator;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WrapContentHeightViewPager vpSpecial;

  /**
   * Private, so instances come only from bind, after all four children have been found.
   */
  private UiHomeSpecialReminderBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorGroupView groupIndicator, @NonNull View redPoint,
      @NonNull TextView tvTitle, @NonNull WrapContentHeightViewPager vpSpecial) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.redPoint = redPoint;
    this.tvTitle = tvTitle;
    this.vpSpecial = vpSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeSpecialReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeSpecialReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root for bind. Attaching is
    // done by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_home_special_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeSpecialReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found.
    missingId: {
      id = R.id.group_indicator;
      IndicatorGroupView groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.red_point;
      // red_point is looked up as a plain View, so any view type with that id satisfies the
      // lookup.
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_special;
      WrapContentHeightViewPager vpSpecial = ViewBindings.findChildViewById(rootView, id);
      if (vpSpecial == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a non-LinearLayout root throws a
      // ClassCastException here.
      return new UiHomeSpecialReminderBinding((LinearLayout) rootView, groupIndicator, redPoint,
          tvTitle, vpSpecial);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds and holds the eight child views of the ui_new_calendar_month_view layout, whose root is a
 * LinearLayout, using plain view binding with no data-binding cycle. inflate creates the view tree
 * and always finishes in bind. bind looks up each child by id in a fixed order and then either
 * builds the holder or throws if a view is missing. The private constructor only stores
 * references, so an instance exists only when all eight views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.newmonth.MonthViewPager;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class UiNewCalendarMonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonthViewPager monthViewPager;

  @NonNull
  public final RelativeLayout qingContainer;

  @NonNull
  public final TextView qingContent;

  @NonNull
  public final ImageViewButton qingIcon;

  @NonNull
  public final TextView qingIconBtn;

  @NonNull
  public final TextView qingTitle;

  @NonNull
  public final LinearLayout rlLegend;

  @NonNull
  public final TextView tvIllustrationGuide;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private UiNewCalendarMonthViewBinding(@NonNull LinearLayout rootView,
      @NonNull MonthViewPager monthViewPager, @NonNull RelativeLayout qingContainer,
      @NonNull TextView qingContent, @NonNull ImageViewButton qingIcon,
      @NonNull TextView qingIconBtn, @NonNull TextView qingTitle, @NonNull LinearLayout rlLegend,
      @NonNull TextView tvIllustrationGuide) {
    this.rootView = rootView;
    this.monthViewPager = monthViewPager;
    this.qingContainer = qingContainer;
    this.qingContent = qingContent;
    this.qingIcon = qingIcon;
    this.qingIconBtn = qingIconBtn;
    this.qingTitle = qingTitle;
    this.rlLegend = rlLegend;
    this.tvIllustrationGuide = tvIllustrationGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received as rootView, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static UiNewCalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiNewCalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view below instead. That way root is
    // the layout's own root and not parent, while parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.ui_new_calendar_month_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the add, so a missing child throws only after the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static UiNewCalendarMonthViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the
    // view that was not found. For example, if qing_icon is absent, the first three lookups
    // succeed and id ends as R.id.qing_icon.
    missingId: {
      id = R.id.month_view_pager;
      // findChildViewById searches the descendants of rootView and returns null, not an exception,
      // when the id is absent.
      MonthViewPager monthViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthViewPager == null) {
        break missingId;
      }

      id = R.id.qing_container;
      RelativeLayout qingContainer = ViewBindings.findChildViewById(rootView, id);
      if (qingContainer == null) {
        break missingId;
      }

      id = R.id.qing_content;
      TextView qingContent = ViewBindings.findChildViewById(rootView, id);
      if (qingContent == null) {
        break missingId;
      }

      id = R.id.qing_icon;
      ImageViewButton qingIcon = ViewBindings.findChildViewById(rootView, id);
      if (qingIcon == null) {
        break missingId;
      }

      id = R.id.qing_icon_btn;
      TextView qingIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (qingIconBtn == null) {
        break missingId;
      }

      id = R.id.qing_title;
      TextView qingTitle = ViewBindings.findChildViewById(rootView, id);
      if (qingTitle == null) {
        break missingId;
      }

      id = R.id.rl_legend;
      LinearLayout rlLegend = ViewBindings.findChildViewById(rootView, id);
      if (rlLegend == null) {
        break missingId;
      }

      id = R.id.tv_illustration_guide;
      TextView tvIllustrationGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrationGuide == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast requires rootView to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new UiNewCalendarMonthViewBinding((LinearLayout) rootView, monthViewPager,
          qingContainer, qingContent, qingIcon, qingIconBtn, qingTitle, rlLegend,
          tvIllustrationGuide);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

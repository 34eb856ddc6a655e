/*
 * Binds the views of the activity_bonus_center layout, whose root is a LinearLayout, to seven
 * typed fields. inflate() builds the tree and calls bind(), which looks up each child by id in a
 * fixed order. bind() either returns a binding holding all seven views or throws, naming the first
 * id it could not find. Instances exist only through bind(), so every public field is non-null.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ActivityBonusCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the LinearLayout type relies on the cast in bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availablePoint;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * The tabs and the pager are held as separate views; this class does not connect them.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final RollingTextView todaysPoint;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityBonusCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availablePoint, @NonNull ImageView ivCredit, @NonNull LinearLayout llLeft,
      @NonNull TabLayout tablayout, @NonNull TitleBar titlebar,
      @NonNull RollingTextView todaysPoint, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.availablePoint = availablePoint;
    this.ivCredit = ivCredit;
    this.llLeft = llLeft;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.todaysPoint = todaysPoint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes are not
   * applied and nothing is attached.
   */
  @NonNull
  public static ActivityBonusCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bonus_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // At the first null lookup, control jumps past the return to the error path with id naming
    // that view. For example, if viewpager is absent, every earlier lookup succeeds and the
    // message names id/viewpager.
    missingId: {
      id = R.id.available_point;
      TextView availablePoint = ViewBindings.findChildViewById(rootView, id);
      if (availablePoint == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.todays_point;
      RollingTextView todaysPoint = ViewBindings.findChildViewById(rootView, id);
      if (todaysPoint == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityBonusCenterBinding((LinearLayout) rootView, availablePoint, ivCredit,
          llLeft, tablayout, titlebar, todaysPoint, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the fragment_analyze_tool layout and exposes twenty-five of its children as typed final
 * fields under a FrameLayout root. The fields repeat one pattern four times, for Bbt, Cm,
 * CurrentCycle and PreviousCycle, each with a RelativeLayout, an ImageView, an expire-time
 * TextView and an UnReadCountView, alongside a RecyclerView, a SimpleScrollView, a TitleBar and
 * two status-bar views. Both inflate overloads end in bind, which finds each child by id in
 * declaration order, throws on the first that is absent and builds the binding only when all were
 * found.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.UnReadCountView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class FragmentAnalyzeToolBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts to FrameLayout, so the top-level element must be a FrameLayout
   * or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBbt;

  @NonNull
  public final ImageView ivCm;

  @NonNull
  public final ImageView ivCurrentCycle;

  /**
   * Has no counterpart among the Bbt, Cm and PreviousCycle fields, so it sits outside the four-way
   * pattern.
   */
  @NonNull
  public final ImageView ivCurrentError;

  @NonNull
  public final ImageView ivPreviousCycle;

  @NonNull
  public final RelativeLayout rlBbt;

  @NonNull
  public final RelativeLayout rlCm;

  @NonNull
  public final RelativeLayout rlCurrentCycle;

  @NonNull
  public final RelativeLayout rlPreviousCycle;

  @NonNull
  public final RecyclerView rvTool;

  /**
   * SimpleScrollView, TitleBar and UnReadCountView are project widgets; the views under these ids
   * must be of those classes or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final SimpleScrollView scrollView;

  /**
   * statusBar and statusBarBg are typed as plain View, so any widget under those ids satisfies
   * their lookups.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View statusBarBg;

  /**
   * The same id name title_bar resolves to a HorizontalScrollView in fragment_analyze_container;
   * each binding only checks the type within its own layout.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBbtExpireTime;

  @NonNull
  public final TextView tvCmExpireTime;

  @NonNull
  public final TextView tvCurrentCycleExpireTime;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPreviousCycleExpireTime;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final UnReadCountView unreadBbt;

  @NonNull
  public final UnReadCountView unreadCm;

  @NonNull
  public final UnReadCountView unreadCurrentCycle;

  @NonNull
  public final UnReadCountView unreadPreviousCycle;

  /**
   * Private; only bind constructs the binding, after all twenty-five children have been found, so
   * every field holds a non-null view.
   */
  private FragmentAnalyzeToolBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBbt, @NonNull ImageView ivCm, @NonNull ImageView ivCurrentCycle,
      @NonNull ImageView ivCurrentError, @NonNull ImageView ivPreviousCycle,
      @NonNull RelativeLayout rlBbt, @NonNull RelativeLayout rlCm,
      @NonNull RelativeLayout rlCurrentCycle, @NonNull RelativeLayout rlPreviousCycle,
      @NonNull RecyclerView rvTool, @NonNull SimpleScrollView scrollView, @NonNull View statusBar,
      @NonNull View statusBarBg, @NonNull TitleBar titleBar, @NonNull TextView tvBbtExpireTime,
      @NonNull TextView tvCmExpireTime, @NonNull TextView tvCurrentCycleExpireTime,
      @NonNull TextView tvOtherTitle, @NonNull TextView tvPreviousCycleExpireTime,
      @NonNull TextView tvSeeMore, @NonNull UnReadCountView unreadBbt,
      @NonNull UnReadCountView unreadCm, @NonNull UnReadCountView unreadCurrentCycle,
      @NonNull UnReadCountView unreadPreviousCycle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBbt = ivBbt;
    this.ivCm = ivCm;
    this.ivCurrentCycle = ivCurrentCycle;
    this.ivCurrentError = ivCurrentError;
    this.ivPreviousCycle = ivPreviousCycle;
    this.rlBbt = rlBbt;
    this.rlCm = rlCm;
    this.rlCurrentCycle = rlCurrentCycle;
    this.rlPreviousCycle = rlPreviousCycle;
    this.rvTool = rvTool;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.statusBarBg = statusBarBg;
    this.titleBar = titleBar;
    this.tvBbtExpireTime = tvBbtExpireTime;
    this.tvCmExpireTime = tvCmExpireTime;
    this.tvCurrentCycleExpireTime = tvCurrentCycleExpireTime;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPreviousCycleExpireTime = tvPreviousCycleExpireTime;
    this.tvSeeMore = tvSeeMore;
    this.unreadBbt = unreadBbt;
    this.unreadCm = unreadCm;
    this.unreadCurrentCycle = unreadCurrentCycle;
    this.unreadPreviousCycle = unreadPreviousCycle;
  }

  /**
   * Returns the same FrameLayout instance that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes have no container to resolve against and
   * the view stays detached.
   */
  @NonNull
  public static FragmentAnalyzeToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a null parent cannot be used because the view is added to it; with
   * false, a non-null parent only lends layout params.
   */
  @NonNull
  public static FragmentAnalyzeToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, which is what bind expects;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_analyze_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first missing one; if both rl_cm and
   * tv_see_more were absent, the break happens at rl_cm and the error names rl_cm alone.
   */
  @NonNull
  public static FragmentAnalyzeToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this block with id set to the failed lookup, skipping the constructor call
    // and falling through to the throw.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bbt;
      ImageView ivBbt = ViewBindings.findChildViewById(rootView, id);
      if (ivBbt == null) {
        break missingId;
      }

      id = R.id.iv_cm;
      ImageView ivCm = ViewBindings.findChildViewById(rootView, id);
      if (ivCm == null) {
        break missingId;
      }

      id = R.id.iv_current_cycle;
      ImageView ivCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentCycle == null) {
        break missingId;
      }

      id = R.id.iv_current_error;
      ImageView ivCurrentError = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentError == null) {
        break missingId;
      }

      id = R.id.iv_previous_cycle;
      ImageView ivPreviousCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousCycle == null) {
        break missingId;
      }

      id = R.id.rl_bbt;
      RelativeLayout rlBbt = ViewBindings.findChildViewById(rootView, id);
      if (rlBbt == null) {
        break missingId;
      }

      id = R.id.rl_cm;
      RelativeLayout rlCm = ViewBindings.findChildViewById(rootView, id);
      if (rlCm == null) {
        break missingId;
      }

      id = R.id.rl_current_cycle;
      RelativeLayout rlCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentCycle == null) {
        break missingId;
      }

      id = R.id.rl_previous_cycle;
      RelativeLayout rlPreviousCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviousCycle == null) {
        break missingId;
      }

      id = R.id.rv_tool;
      RecyclerView rvTool = ViewBindings.findChildViewById(rootView, id);
      if (rvTool == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar_bg;
      View statusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bbt_expire_time;
      TextView tvBbtExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBbtExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_cm_expire_time;
      TextView tvCmExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCmExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_current_cycle_expire_time;
      TextView tvCurrentCycleExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCycleExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      id = R.id.tv_previous_cycle_expire_time;
      TextView tvPreviousCycleExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousCycleExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The four UnReadCountView lookups come last, so a layout lacking one of them is reported
      // only after every earlier id has been found.
      id = R.id.unread_bbt;
      UnReadCountView unreadBbt = ViewBindings.findChildViewById(rootView, id);
      if (unreadBbt == null) {
        break missingId;
      }

      id = R.id.unread_cm;
      UnReadCountView unreadCm = ViewBindings.findChildViewById(rootView, id);
      if (unreadCm == null) {
        break missingId;
      }

      id = R.id.unread_current_cycle;
      UnReadCountView unreadCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (unreadCurrentCycle == null) {
        break missingId;
      }

      id = R.id.unread_previous_cycle;
      UnReadCountView unreadPreviousCycle = ViewBindings.findChildViewById(rootView, id);
      if (unreadPreviousCycle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root is another type, even
      // after every child was found.
      return new FragmentAnalyzeToolBinding((FrameLayout) rootView, ivArrow, ivBbt, ivCm,
          ivCurrentCycle, ivCurrentError, ivPreviousCycle, rlBbt, rlCm, rlCurrentCycle,
          rlPreviousCycle, rvTool, scrollView, statusBar, statusBarBg, titleBar, tvBbtExpireTime,
          tvCmExpireTime, tvCurrentCycleExpireTime, tvOtherTitle, tvPreviousCycleExpireTime,
          tvSeeMore, unreadBbt, unreadCm, unreadCurrentCycle, unreadPreviousCycle);
    }
    // getResourceName gives the full name of the id, for example one ending in :id/rv_tool when
    // the RecyclerView is absent, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

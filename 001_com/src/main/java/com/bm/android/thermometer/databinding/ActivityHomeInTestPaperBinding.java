/*
 * Declares the ten view references of the activity_home_in_test_paper layout and static factories
 * that inflate or bind it. No variable is declared, so the class adds only fields and factories to
 * ViewDataBinding. A subclass supplies the views through the protected constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.BuyHardwareView;
import com.bm.android.thermometer.module.home.extend.widgets.FilterModeImageView;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public abstract class ActivityHomeInTestPaperBinding extends ViewDataBinding {
  /**
   * Each reference is final and assigned once by the constructor from the views the subclass
   * found.
   */
  @NonNull
  public final BuyHardwareView buyHardware;

  @NonNull
  public final FilterModeImageView fmiHcg;

  @NonNull
  public final ImageViewButton ivRightAdd;

  @NonNull
  public final ImageViewButton ivShare;

  @NonNull
  public final NoDataView llEmptyHcg;

  @NonNull
  public final NoDataView llEmptyLh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLhShareGuide;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view is stored under the field of
   * the same name.
   */
  protected ActivityHomeInTestPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyHardwareView buyHardware, FilterModeImageView fmiHcg,
      ImageViewButton ivRightAdd, ImageViewButton ivShare, NoDataView llEmptyHcg,
      NoDataView llEmptyLh, RecyclerView recyclerView, AppTabLayout tabLayout, TitleBar titleBar,
      TextView tvLhShareGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyHardware = buyHardware;
    this.fmiHcg = fmiHcg;
    this.ivRightAdd = ivRightAdd;
    this.ivShare = ivShare;
    this.llEmptyHcg = llEmptyHcg;
    this.llEmptyLh = llEmptyLh;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvLhShareGuide = tvLhShareGuide;
  }

  @NonNull
  public static ActivityHomeInTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeInTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeInTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns its binding typed as this class.
    return ViewDataBinding.<ActivityHomeInTestPaperBinding>inflateInternal(inflater, R.layout.activity_home_in_test_paper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeInTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeInTestPaperBinding>inflateInternal(inflater, R.layout.activity_home_in_test_paper, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout; it uses the default component.
   */
  public static ActivityHomeInTestPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeInTestPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up through the layout id; the cast assumes the view came from this layout.
    return (ActivityHomeInTestPaperBinding)bind(component, view, R.layout.activity_home_in_test_paper);
  }
}

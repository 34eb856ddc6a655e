/*
 * Typed handle on the activity_bbt_share_guide layout, holding its pager, indicator, guide
 * container and text view as final fields filled once by the constructor. Every static inflate or
 * bind overload funnels into ViewDataBinding with this layout's id, and overloads without a
 * component argument substitute DataBindingUtil's default component. The view lookup and
 * dirty-flag handling are done by the Impl subclass, which passes the found views up to this
 * constructor.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.IndicatorGroupView;

public abstract class ActivityBbtShareGuideBinding extends ViewDataBinding {
  public final ViewPager2 guidePager;

  public final IndicatorGroupView indicator;

  public final LinearLayout llGuide;

  public final TextView tvGot;

  protected ActivityBbtShareGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 guidePager, IndicatorGroupView indicator, LinearLayout llGuide, TextView tvGot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePager = guidePager;
    this.indicator = indicator;
    this.llGuide = llGuide;
    this.tvGot = tvGot;
  }

  /**
   * With attachToRoot false, a non-null root still supplies the layout params for the inflated
   * root view.
   */
  public static ActivityBbtShareGuideBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbtShareGuideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBbtShareGuideBinding>inflateInternal(inflater, R.layout.activity_bbt_share_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout params.
   */
  public static ActivityBbtShareGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbtShareGuideBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBbtShareGuideBinding>inflateInternal(inflater, R.layout.activity_bbt_share_guide, null, false, component);
  }

  public static ActivityBbtShareGuideBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBbtShareGuideBinding bind(View view, Object component) {
    // The cast narrows the generic result; view is expected to be the root of this layout.
    return (ActivityBbtShareGuideBinding)bind(component, view, R.layout.activity_bbt_share_guide);
  }
}

/*
 * Binds the container, thumbnail, title and two counter fields of HomePageKnowledgeItem with
 * ButterKnife, which reaches this class through ButterKnife.bind(this) in the item's constructor.
 * Each lookup throws if the id is missing from the inflated layout or has another type. unbind
 * sets all five fields to null and works only once.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomePageKnowledgeItem_ViewBinding implements Unbinder {
  private HomePageKnowledgeItem target;

  @UiThread
  public HomePageKnowledgeItem_ViewBinding(HomePageKnowledgeItem target) {
    // The item view is both the object holding the fields and the tree searched for ids.
    this(target, target);
  }

  @UiThread
  public HomePageKnowledgeItem_ViewBinding(HomePageKnowledgeItem target, View source) {
    this.target = target;

    target.groupContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'groupContainer'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageKnowledgeItem target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupContainer = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvViewNum = null;
    target.tvPraiseNum = null;
  }
}

/*
 * ButterKnife binding for HomePageKnowledgeView. The constructor looks up the title and list views
 * by id in the source view and assigns them to the target's fields, and unbind clears those fields
 * again.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.HomeCategoryTitle;

public class HomePageKnowledgeView_ViewBinding implements Unbinder {
  private HomePageKnowledgeView target;

  public HomePageKnowledgeView_ViewBinding(HomePageKnowledgeView target) {
    this(target, target);
  }

  public HomePageKnowledgeView_ViewBinding(HomePageKnowledgeView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_page_knowledge_title, "field 'tvTitle'", HomeCategoryTitle.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.knowledge_list, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageKnowledgeView target = this.target;
    // The first unbind drops the target reference, so any later call fails here and does not touch
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linearLayout = null;
  }
}

/*
 * Connects AppEvaluationItemView's four annotated fields to the children of its inflated layout,
 * and clears them again later. Each lookup finds the child by id and casts it, and fails if the
 * child is absent or of another type. unbind nulls the fields and may run only once; a second call
 * throws.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class AppEvaluationItemView_ViewBinding implements Unbinder {
  private AppEvaluationItemView target;

  public AppEvaluationItemView_ViewBinding(AppEvaluationItemView target) {
    // The view is its own search root, since the layout is inflated into it.
    this(target, target);
  }

  public AppEvaluationItemView_ViewBinding(AppEvaluationItemView target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", AppEvaluationItemView.CircleHeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
  }

  @Override
  public void unbind() {
    AppEvaluationItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvComments = null;
  }
}

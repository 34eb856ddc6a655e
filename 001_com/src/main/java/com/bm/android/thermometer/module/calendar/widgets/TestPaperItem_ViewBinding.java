/*
 * Connects a TestPaperItem to the seven views it fills in refresh and clears those links on
 * unbind. The two-argument constructor looks each view up by id under source, while the
 * one-argument form searches the item itself.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class TestPaperItem_ViewBinding implements Unbinder {
  private TestPaperItem target;

  public TestPaperItem_ViewBinding(TestPaperItem target) {
    this(target, target);
  }

  public TestPaperItem_ViewBinding(TestPaperItem target, View source) {
    this.target = target;

    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    // The LH row and the framed result are looked up as plain ViewGroup, so any layout container
    // with those ids fits.
    target.groupLH = Utils.findRequiredViewAsType(source, R.id.ll_lh, "field 'groupLH'", ViewGroup.class);
    target.tvLHResult = Utils.findRequiredViewAsType(source, R.id.tv_lh_result, "field 'tvLHResult'", TextView.class);
    target.tvIvyUnit = Utils.findRequiredViewAsType(source, R.id.tv_ivy_unit, "field 'tvIvyUnit'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.groupResultIvy = Utils.findRequiredViewAsType(source, R.id.fl_result_ivy, "field 'groupResultIvy'", ViewGroup.class);
    target.ivResultIvy = Utils.findRequiredViewAsType(source, R.id.iv_result_ivy, "field 'ivResultIvy'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestPaperItem target = this.target;
    // unbind drops the target before the fields, so only the first call succeeds and a repeat
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordTime = null;
    target.groupLH = null;
    target.tvLHResult = null;
    target.tvIvyUnit = null;
    target.ivResult = null;
    target.groupResultIvy = null;
    target.ivResultIvy = null;
  }
}

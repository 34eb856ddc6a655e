/*
 * Binds the eight child views of a delete-list row holder to its fields, looked up by resource id
 * in the row view, and clears them again on unbind. The constructor fills every field at once, and
 * unbind sets them all back to null so the holder stops keeping those views.
 */
package com.bm.android.thermometer.module.calendar.record.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class DeleteLhTestRecordAdapter$DeleteLhTestRecordHolder_ViewBinding implements Unbinder {
  private DeleteLhTestRecordAdapter.DeleteLhTestRecordHolder target;

  public DeleteLhTestRecordAdapter$DeleteLhTestRecordHolder_ViewBinding(
      DeleteLhTestRecordAdapter.DeleteLhTestRecordHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from the inflated row or the view
    // has a different type, and the message names the field.
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.groupLH = Utils.findRequiredViewAsType(source, R.id.ll_lh, "field 'groupLH'", ViewGroup.class);
    target.tvLHResult = Utils.findRequiredViewAsType(source, R.id.tv_lh_result, "field 'tvLHResult'", TextView.class);
    target.tvIvyUnit = Utils.findRequiredViewAsType(source, R.id.tv_ivy_unit, "field 'tvIvyUnit'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.groupResultIvy = Utils.findRequiredViewAsType(source, R.id.fl_result_ivy, "field 'groupResultIvy'", ViewGroup.class);
    target.ivResultIvy = Utils.findRequiredViewAsType(source, R.id.iv_result_ivy, "field 'ivResultIvy'", ImageView.class);
    target.cbDeleteChoose = Utils.findRequiredViewAsType(source, R.id.cb_delete_choose, "field 'cbDeleteChoose'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DeleteLhTestRecordAdapter.DeleteLhTestRecordHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordTime = null;
    target.groupLH = null;
    target.tvLHResult = null;
    target.tvIvyUnit = null;
    target.ivResult = null;
    target.groupResultIvy = null;
    target.ivResultIvy = null;
    target.cbDeleteChoose = null;
  }
}

/*
 * Binds the tvTime and tvRecordName TextViews of one CMImageListView row from the view passed in,
 * which ViewHolder's constructor supplies as its item view. unbind clears both fields and may run
 * only once; a second call throws because target has already been set to null.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CMImageListView$ViewHolder_ViewBinding implements Unbinder {
  private CMImageListView.ViewHolder target;

  public CMImageListView$ViewHolder_ViewBinding(CMImageListView.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
  }

  @Override
  public void unbind() {
    CMImageListView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvRecordName = null;
  }
}

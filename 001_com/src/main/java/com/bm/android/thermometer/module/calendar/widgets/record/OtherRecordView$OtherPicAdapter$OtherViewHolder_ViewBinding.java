/*
 * Fills a picture row's image and delete icons from the row view and sets both to null on unbind.
 * Each lookup requires an ImageView with that id, and a second unbind throws because the first one
 * cleared the target reference.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class OtherRecordView$OtherPicAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private OtherRecordView.OtherPicAdapter.OtherViewHolder target;

  /**
   * Reached from OtherViewHolder's constructor through ButterKnife.bind with the inflated item
   * view.
   */
  @UiThread
  public OtherRecordView$OtherPicAdapter$OtherViewHolder_ViewBinding(OtherRecordView.OtherPicAdapter.OtherViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherRecordView.OtherPicAdapter.OtherViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDelete = null;
  }
}

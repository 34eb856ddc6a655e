/*
 * Connects an OtherPicView to its single image view and its picture grid by id, and clears both
 * links on unbind; the one-argument constructor searches the target itself.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class OtherPicView_ViewBinding implements Unbinder {
  private OtherPicView target;

  public OtherPicView_ViewBinding(OtherPicView target) {
    this(target, target);
  }

  public OtherPicView_ViewBinding(OtherPicView target, View source) {
    this.target = target;

    target.ivSingle = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'ivSingle'", ImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_pics, "field 'gridView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherPicView target = this.target;
    // The target is nulled before the fields, so unbind can run only once and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingle = null;
    target.gridView = null;
  }
}

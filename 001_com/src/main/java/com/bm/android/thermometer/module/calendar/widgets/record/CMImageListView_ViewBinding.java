/*
 * Binds CMImageListView's RecyclerView and connects clicks on the add_record view to addRecord
 * through a DebouncingOnClickListener, which drops rapid repeat clicks. addRecordView is kept so
 * that unbind can detach that listener. unbind clears the fields once and throws if called again.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CMImageListView_ViewBinding implements Unbinder {
  private CMImageListView target;

  private View addRecordView;

  public CMImageListView_ViewBinding(CMImageListView target) {
    this(target, target);
  }

  public CMImageListView_ViewBinding(final CMImageListView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_record, "method 'addRecord'");
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRecord();
      }
    });
  }

  @Override
  public void unbind() {
    CMImageListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the click listener drops the anonymous listener that still refers to target, so the
    // view no longer reaches the unbound CMImageListView.
    addRecordView.setOnClickListener(null);
    addRecordView = null;
  }
}

/*
 * Looks up the RecyclerView with id recycle under the activity's decor view, or under a given
 * root, and stores it in QACategoryListActivity.recyclerView. unbind() clears that field and
 * throws if called twice.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class QACategoryListActivity_ViewBinding implements Unbinder {
  private QACategoryListActivity target;

  public QACategoryListActivity_ViewBinding(QACategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QACategoryListActivity_ViewBinding(QACategoryListActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QACategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

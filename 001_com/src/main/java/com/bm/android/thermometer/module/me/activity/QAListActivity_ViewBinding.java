/*
 * Finds the recycler view and the title bar in the given view tree and assigns them to the
 * activity's fields. unbind() clears them again and throws on a second call.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in QAListActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class QAListActivity_ViewBinding implements Unbinder {
  private QAListActivity target;

  public QAListActivity_ViewBinding(QAListActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public QAListActivity_ViewBinding(QAListActivity target, View source) {
    this.target = target;

    // Either lookup throws if its id is absent or the view has another type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    QAListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above rejects a repeated unbind.
    this.target = null;

    target.recyclerView = null;
    target.titleBar = null;
  }
}

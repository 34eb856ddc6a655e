/*
 * Binds the options screen's search group, search field, clear icon, list and empty view, and
 * wires the clear icon to the activity's clear() handler. The one-argument constructor searches
 * the window's decor view, so the content view must already be set. unbind() nulls the five fields
 * and removes the click listener through a saved reference to the icon.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;

/**
 * Binds the views and click handlers declared in BaseCustomOptionsActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BaseCustomOptionsActivity_ViewBinding implements Unbinder {
  private BaseCustomOptionsActivity target;

  /**
   * Kept apart from target.ivClear so that unbind() can still detach the listener after nulling
   * that field.
   */
  private View viewIvClear;

  public BaseCustomOptionsActivity_ViewBinding(BaseCustomOptionsActivity target) {
    // The decor view spans the whole window, so ids from setContentView are found. Create this
    // binding only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseCustomOptionsActivity_ViewBinding(final BaseCustomOptionsActivity target, View source) {
    this.target = target;

    target.groupSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'groupSearch'", ViewGroup.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // ButterKnife's debouncing listener drops a quick repeat click, so one double tap does not run
    // clear() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.searchEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'searchEmptyView'", SearchEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseCustomOptionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupSearch = null;
    target.edtSearch = null;
    target.ivClear = null;
    target.rv = null;
    target.searchEmptyView = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}

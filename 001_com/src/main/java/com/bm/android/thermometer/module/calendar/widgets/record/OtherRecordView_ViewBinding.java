/*
 * Connects an OtherRecordView's fields to children of a view tree and sends taps on the add icon
 * to the view's add method, and unbind undoes all of it. The one-argument constructor searches the
 * target view itself. Every lookup is required, so a layout lacking one of these ids fails at bind
 * time with an exception that names the field.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class OtherRecordView_ViewBinding implements Unbinder {
  private OtherRecordView target;

  private View ivAddView;

  public OtherRecordView_ViewBinding(OtherRecordView target) {
    this(target, target);
  }

  public OtherRecordView_ViewBinding(final OtherRecordView target, View source) {
    this.target = target;

    View view;
    target.edtHappened = Utils.findRequiredViewAsType(source, R.id.edt_happened, "field 'edtHappened'", EditText.class);
    target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tv_input_length, "field 'tvInputLength'", TextView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    // The add icon is found once as a plain View and kept in ivAddView, because it is both a field
    // and a click source that unbind must detach.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'add'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener drops repeat taps that come in quick succession, so a fast double
    // tap reaches add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherRecordView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtHappened = null;
    target.tvInputLength = null;
    target.llPic = null;
    target.ivAdd = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view can
    // be collected after unbind.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}

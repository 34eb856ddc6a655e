/*
 * Binds and releases PhysiologyDetailView's ivDetail. The constructor finds iv_detail inside
 * source as an ImageView, and unbind clears both the stored target and the field. The one-argument
 * constructor searches the target view itself.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:cast.unsafe"
})
public class PhysiologyDetailView_ViewBinding implements Unbinder {
  private PhysiologyDetailView target;

  public PhysiologyDetailView_ViewBinding(PhysiologyDetailView target) {
    this(target, target);
  }

  public PhysiologyDetailView_ViewBinding(PhysiologyDetailView target, View source) {
    this.target = target;

    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhysiologyDetailView target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDetail = null;
  }
}

/*
 * Binds the prenatal record screen's views onto the activity and routes clicks from five of them
 * to one shared click method. Every view is looked up in the given root, and any missing id throws
 * while the binding is being built. Clickable views are stored both as typed fields on the
 * activity and as raw views here. That way, unbind can null the activity's fifteen fields and also
 * remove the five listeners. A second unbind call throws.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.AddRecordView;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public class PrenatalRecordActivity_ViewBinding implements Unbinder {
  private PrenatalRecordActivity target;

  /**
   * Views whose click listeners this binding owns; each is set in the constructor and cleared in
   * unbind.
   */
  private View civTimeView;

  private View civNameView;

  private View groupContentView;

  private View groupDoctorAdviceView;

  private View addRecordView;

  public PrenatalRecordActivity_ViewBinding(PrenatalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrenatalRecordActivity_ViewBinding(final PrenatalRecordActivity target, View source) {
    this.target = target;

    View view;
    // The time item, name item, content group, doctor advice group and add record view all call
    // the same click with the tapped view, so click receives that view and must branch on it.
    view = Utils.findRequiredView(source, R.id.civ_prenatal_time, "field 'civTime' and method 'click'");
    target.civTime = Utils.castView(view, R.id.civ_prenatal_time, "field 'civTime'", CommonItemView.class);
    civTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_prenatal_name, "field 'civName' and method 'click'");
    target.civName = Utils.castView(view, R.id.civ_prenatal_name, "field 'civName'", CommonItemView.class);
    civNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The fasting check boxes and labels are only looked up and stored, with no listener attached
    // here.
    target.btnNeedFasting = Utils.findRequiredViewAsType(source, R.id.btn_need_fasting, "field 'btnNeedFasting'", CheckBox.class);
    target.btnNotFasting = Utils.findRequiredViewAsType(source, R.id.btn_not_fasting, "field 'btnNotFasting'", CheckBox.class);
    target.tvIsFasting = Utils.findRequiredViewAsType(source, R.id.tv_is_fasting, "field 'tvIsFasting'", TextView.class);
    target.tvFastingUnknown = Utils.findRequiredViewAsType(source, R.id.tv_fasting_unknow, "field 'tvFastingUnknown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_prenatal_content, "field 'groupContent' and method 'click'");
    target.groupContent = Utils.castView(view, R.id.ll_prenatal_content, "field 'groupContent'", ViewGroup.class);
    groupContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.civContent = Utils.findRequiredViewAsType(source, R.id.civ_prenatal_content, "field 'civContent'", CommonItemView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_prenatal_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_doctor_advice, "field 'groupDoctorAdvice' and method 'click'");
    target.groupDoctorAdvice = Utils.castView(view, R.id.ll_doctor_advice, "field 'groupDoctorAdvice'", ViewGroup.class);
    groupDoctorAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.civDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.civ_doctor_advice, "field 'civDoctorAdvice'", CommonItemView.class);
    target.tvDoctorAdvice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_advice, "field 'tvDoctorAdvice'", TextView.class);
    target.llNeedFasting = Utils.findRequiredViewAsType(source, R.id.ll_need_fasting, "field 'llNeedFasting'", LinearLayout.class);
    // This binding's own addRecordView field and the activity's addRecordView share a name but are
    // separate: the first holds the raw view for unbind, the second the typed AddRecordView.
    view = Utils.findRequiredView(source, R.id.add_record, "field 'addRecordView' and method 'click'");
    target.addRecordView = Utils.castView(view, R.id.add_record, "field 'addRecordView'", AddRecordView.class);
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated call fails at the
    // check instead of touching views already released.
    PrenatalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civTime = null;
    target.civName = null;
    target.btnNeedFasting = null;
    target.btnNotFasting = null;
    target.tvIsFasting = null;
    target.tvFastingUnknown = null;
    target.groupContent = null;
    target.civContent = null;
    target.tvContent = null;
    target.groupDoctorAdvice = null;
    target.civDoctorAdvice = null;
    target.tvDoctorAdvice = null;
    target.llNeedFasting = null;
    target.addRecordView = null;
    target.recyclerView = null;

    // The raw views kept in this binding still hold the views after the activity's fields are
    // nulled, so the listeners can be removed here.
    civTimeView.setOnClickListener(null);
    civTimeView = null;
    civNameView.setOnClickListener(null);
    civNameView = null;
    groupContentView.setOnClickListener(null);
    groupContentView = null;
    groupDoctorAdviceView.setOnClickListener(null);
    groupDoctorAdviceView = null;
    addRecordView.setOnClickListener(null);
    addRecordView = null;
  }
}

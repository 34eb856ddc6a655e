/*
 * Fills a report row holder's time label, tag label and zoomable photo from the row view passed
 * in, and nulls the three fields on unbind(). The caller supplies the row view, so each holder
 * instance gets its own binding.
 */
package com.bm.android.thermometer.module.home.prenatal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;

/**
 * Binds a report row's time, tag and photo.
 */
public class PrenatalRecordActivity$ReportViewHolder_ViewBinding implements Unbinder {
  private PrenatalRecordActivity.ReportViewHolder target;

  public PrenatalRecordActivity$ReportViewHolder_ViewBinding(
      PrenatalRecordActivity.ReportViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The tag field is bound to R.id.tv_report_result, whose name differs from the field's;
    // renaming either side must keep this pairing.
    target.tvReportTag = Utils.findRequiredViewAsType(source, R.id.tv_report_result, "field 'tvReportTag'", TextView.class);
    target.ivReportSheet = Utils.findRequiredViewAsType(source, R.id.iv_report_sheet, "field 'ivReportSheet'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PrenatalRecordActivity.ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail at the check above rather than clear the
    // fields again.
    this.target = null;

    target.tvTime = null;
    target.tvReportTag = null;
    target.ivReportSheet = null;
  }
}

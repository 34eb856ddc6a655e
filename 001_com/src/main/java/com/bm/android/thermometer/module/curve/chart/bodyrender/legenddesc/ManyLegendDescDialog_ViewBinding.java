/*
 * Fills ManyLegendDescDialog's view fields from the inflated content and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which fails at once if a
 * view is missing or has another type; the quoted field name is used in that error. unbind can
 * succeed only once, because it drops its target first and a second call throws. The ids and
 * fields here must match the @BindView annotations on the dialog.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.legenddesc;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class ManyLegendDescDialog_ViewBinding implements Unbinder {
  /**
   * A non-null target means the bindings are live; null means unbind has already run.
   */
  private ManyLegendDescDialog target;

  public ManyLegendDescDialog_ViewBinding(ManyLegendDescDialog target, View source) {
    this.target = target;

    // A failure here surfaces at bind time rather than as a null field later inside bindView or
    // show.
    target.ivInsomnia = Utils.findRequiredViewAsType(source, R.id.iv_insomnia, "field 'ivInsomnia'", ImageView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvCm = Utils.findRequiredViewAsType(source, R.id.tv_cm, "field 'tvCm'", TextView.class);
    target.tvLh = Utils.findRequiredViewAsType(source, R.id.tv_lh, "field 'tvLh'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvSpotting = Utils.findRequiredViewAsType(source, R.id.tv_spotting, "field 'tvSpotting'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCmPosition = Utils.findRequiredViewAsType(source, R.id.tv_cm_position, "field 'tvCmPosition'", TextView.class);
    target.tvCmFeel = Utils.findRequiredViewAsType(source, R.id.tv_cm_feel, "field 'tvCmFeel'", TextView.class);
    target.tvCmOpen = Utils.findRequiredViewAsType(source, R.id.tv_cm_open, "field 'tvCmOpen'", TextView.class);
    target.tvCmHcg = Utils.findRequiredViewAsType(source, R.id.tv_cm_hcg, "field 'tvCmHcg'", TextView.class);
    target.tvFern = Utils.findRequiredViewAsType(source, R.id.tv_fern, "field 'tvFern'", TextView.class);
    target.tvAi = Utils.findRequiredViewAsType(source, R.id.tv_ai, "field 'tvAi'", TextView.class);
    target.tvSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleep, "field 'tvSleep'", TextView.class);
    target.tvMAS = Utils.findRequiredViewAsType(source, R.id.tv_m_a_s, "field 'tvMAS'", TextView.class);
  }

  @Override
  public void unbind() {
    ManyLegendDescDialog target = this.target;
    // Guards against a double unbind, which would otherwise null fields that a later binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage-collected even if the dialog object stays
    // reachable.
    target.ivInsomnia = null;
    target.ivRecord = null;
    target.scrollView = null;
    target.tvCm = null;
    target.tvLh = null;
    target.tvPeriod = null;
    target.tvSpotting = null;
    target.tvSex = null;
    target.tvCmPosition = null;
    target.tvCmFeel = null;
    target.tvCmOpen = null;
    target.tvCmHcg = null;
    target.tvFern = null;
    target.tvAi = null;
    target.tvSleep = null;
    target.tvMAS = null;
  }
}

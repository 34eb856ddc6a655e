/*
 * ButterKnife binding for a fragment. It fills the fragment's view fields from an inflated source
 * view and sends clicks on seven views to the fragment's single onClick. Each clickable view is
 * also kept in its own view7f… field, so that unbind can remove its listener even where the
 * fragment has no field for it. unbind nulls every fragment field, detaches all seven listeners
 * and can run only once. Only the two-argument constructor exists, so the caller must pass the
 * root view to search.
 */
package com.bm.android.thermometer.module.curve;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent;
import com.bm.android.thermometer.module.curve.parent.VerticalLhCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent;

public class VerticalCurveFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private VerticalCurveFragment target;

    /**
     * These fields hold the views that got click listeners. Four of them have no matching field on
     * the fragment, so these references are the only way unbind can reach them.
     */
    private View view7f0903df;
    private View view7f09099f;
    private View view7f090381;
    private View view7f09045b;
    private View view7f090459;
    private View view7f090457;
    private View view7f09045c;

    public VerticalCurveFragment_ViewBinding(final VerticalCurveFragment target, View source) {
        this.target = target;

        // Reused temporary for each clickable view: it is looked up first, then cast into the
        // target field and stored.
        View view;
        target.statusBarBg = Utils.findRequiredView(source, R.id.status_bar_bg, "field 'statusBarBg'");
        // The description names both the field and the method, for use in the lookup's error
        // message.
        view = Utils.findRequiredView(source, R.id.iv_select_curve, "field 'ivSelectCurve' and method 'onClick'");
        target.ivSelectCurve = Utils.castView(view, R.id.iv_select_curve, "field 'ivSelectCurve'", ImageView.class);
        view7f0903df = view;
        // Every listener calls the same target.onClick, so the fragment must tell the sources
        // apart from the clicked view, for example by its id. The debouncing listener comes from
        // ButterKnife and drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.temperatureCurveLineChart = Utils.findRequiredViewAsType(source, R.id.tem_curve_chart, "field 'temperatureCurveLineChart'", VerticalTemperatureCurveParent.class);
        target.verticalBmiCurveLineChart = Utils.findRequiredViewAsType(source, R.id.bmi_curve_chart, "field 'verticalBmiCurveLineChart'", VerticalBMIChartParent.class);
        target.verticalLhCurveParent = Utils.findRequiredViewAsType(source, R.id.lh_curve_chart, "field 'verticalLhCurveParent'", VerticalLhCurveParent.class);
        target.verticalWeightChartParent = Utils.findRequiredViewAsType(source, R.id.weight_curve_chart, "field 'verticalWeightChartParent'", VerticalWeightChartParent.class);
        target.ivTurnHorizontal = Utils.findRequiredViewAsType(source, R.id.iv_turn_horizontal, "field 'ivTurnHorizontal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view7f09099f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.curveSelectedView = Utils.findRequiredViewAsType(source, R.id.curve_selected, "field 'curveSelectedView'", CurveSelectedView.class);
        target.empty = Utils.findRequiredView(source, R.id.view_empty, "field 'empty'");
        view = Utils.findRequiredView(source, R.id.iv_export, "field 'ivExport' and method 'onClick'");
        // ivExport is stored as a plain View, with no cast.
        target.ivExport = view;
        view7f090381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These four ids are the rows that CurveSelectedView_ViewBinding binds to fields. Here
        // they are searched from the fragment's root and get only click handlers, with no fragment
        // field.
        view = Utils.findRequiredView(source, R.id.ll_curve_weight, "method 'onClick'");
        view7f09045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_curve_temperature, "method 'onClick'");
        view7f090459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_curve_lh, "method 'onClick'");
        view7f090457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_curve_weight_body, "method 'onClick'");
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VerticalCurveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the clearing steps, so any later unbind call fails at the check above.
        this.target = null;

        target.statusBarBg = null;
        target.ivSelectCurve = null;
        target.temperatureCurveLineChart = null;
        target.verticalBmiCurveLineChart = null;
        target.verticalLhCurveParent = null;
        target.verticalWeightChartParent = null;
        target.ivTurnHorizontal = null;
        target.tvTitle = null;
        target.curveSelectedView = null;
        target.empty = null;
        target.ivExport = null;

        // Each listener is removed through its stored view, and then the reference is dropped.
        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
        view7f09099f.setOnClickListener(null);
        view7f09099f = null;
        view7f090381.setOnClickListener(null);
        view7f090381 = null;
        view7f09045b.setOnClickListener(null);
        view7f09045b = null;
        view7f090459.setOnClickListener(null);
        view7f090459 = null;
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
    }
}

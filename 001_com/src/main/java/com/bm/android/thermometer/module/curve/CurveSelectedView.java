/*
 * Shows a panel of curve rows inside llCurve; tapping a row reports its curve Type to a single
 * listener. Every tap goes through click, which notes the previously selected row before selecting
 * the tapped one, so a tap on the row that was already selected reports null instead of a type.
 * setSelected(Type) marks a row without notifying the listener, and reset makes every row in
 * llCurve visible again.
 */
package com.bm.android.thermometer.module.curve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.UiCurveSelectedBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CurveSelectedView extends LinearLayout {
    public interface OnCurveSelectListener {
        void onCurveSelect(VerticalCurveFragment.Type type);
    }

    UiCurveSelectedBinding binding;
    private OnCurveSelectListener listener;

    public CurveSelectedView(Context context) {
        super(context);
        init(context);
    }

    public CurveSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToParent set to true, so the layout's views become children of this
        // LinearLayout.
        binding = UiCurveSelectedBinding.inflate(LayoutInflater.from(context), this, true);
        setBackgroundResource(R.drawable.chart_pop_pic_bg);
        // Each row reports its own Type, and the click is also passed to
        // SensorsDataAutoTrackHelper for tracking.
        binding.llCurvePeriod.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.PERIOD);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llCurveTemperature.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.TEMPERATURE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llCurveWeight.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.BMI);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llCurveLh.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.LH);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llCurveWeightBody.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.WEIGHT);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llCurveLhIvy2.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.LH_IVY_102);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llCurvePdgIvy301.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.PDG_IVY_301);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.llCurveLhIvy301.setOnClickListener(view->{
            click(view, VerticalCurveFragment.Type.LH_IVY_301);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void click(View view, VerticalCurveFragment.Type type) {
        // The previous selection is read before it changes, because setSelected below would
        // otherwise make the tapped row look as if it had already been selected.
        View selected = null;
        for (int i = 0; i < binding.llCurve.getChildCount(); i++) {
            View b = binding.llCurve.getChildAt(i);
            if (b.isSelected()) {
                selected = b;
                break;
            }
        }

        // The tapped row stays selected even if it was selected before; only the value sent to the
        // listener differs.
        setSelected(view);

        if (listener != null) {
            // null tells the listener that the current row was tapped again. The match works only
            // if the tapped row is a direct child of llCurve, since only those children are
            // scanned.
            listener.onCurveSelect(selected == view ? null : type);
        }
    }
    
    /**
     * Changes only the highlight; the listener is not called. A null or unmatched type leaves the
     * selection as it is.
     */
    public void setSelected(VerticalCurveFragment.Type type) {
        if (type == VerticalCurveFragment.Type.PERIOD)
            setSelected(binding.llCurvePeriod);
        else if (type == VerticalCurveFragment.Type.TEMPERATURE)
            setSelected(binding.llCurveTemperature);
        else if (type == VerticalCurveFragment.Type.BMI)
            setSelected(binding.llCurveWeight);
        else if (type == VerticalCurveFragment.Type.LH)
            setSelected(binding.llCurveLh);
        else if (type == VerticalCurveFragment.Type.WEIGHT)
            setSelected(binding.llCurveWeightBody);
        else if(type == VerticalCurveFragment.Type.LH_IVY_102)
            setSelected(binding.llCurveLhIvy2);
        else if(type == VerticalCurveFragment.Type.PDG_IVY_301)
            setSelected(binding.llCurvePdgIvy301);
        else if(type == VerticalCurveFragment.Type.LH_IVY_301)
            setSelected(binding.llCurveLhIvy301);
    }

    /**
     * Selects v and clears every other child of llCurve; a view that is not in llCurve clears them
     * all.
     */
    private void setSelected(View v) {
        for (int i = 0; i < binding.llCurve.getChildCount(); i++) {
            View b = binding.llCurve.getChildAt(i);
            b.setSelected(b == v);
        }
    }

    /**
     * Restores visibility only; the selection state is left as it is.
     */
    public void reset() {
        for (int i = 0; i < binding.llCurve.getChildCount(); i++) {
            View b = binding.llCurve.getChildAt(i);
            b.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only one listener is kept: a new call replaces the old one, and null stops the reports.
     */
    public void setOnCurveSelectListener(OnCurveSelectListener listener) {
        this.listener = listener;
    }
}

/*
 * Binds the ui_recent_physiological_cycle layout to a holder with a LinearLayout root, a
 * CycleCalendarView, a LinearLayout and a ViewStub. inflate builds the tree and passes it to bind.
 * bind requires all three children before the private constructor runs, and reports the first
 * absent id otherwise.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.CycleCalendarView;

/**
 * View binding for {@code R.layout.ui_recent_physiological_cycle}.
 *
 */
public final class UiRecentPhysiologicalCycleBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final CycleCalendarView cycleCalendar;
    public final LinearLayout llBlank;
    /**
     * The field keeps the ViewStub object itself. Once a caller inflates the stub, it removes
     * itself from the tree, so the inflated view must come from the return value of
     * ViewStub.inflate rather than from this field.
     */
    public final ViewStub stubDes;

    private UiRecentPhysiologicalCycleBinding(LinearLayout rootView,
            CycleCalendarView cycleCalendar, LinearLayout llBlank, ViewStub stubDes) {
        this.rootView = rootView;
        this.cycleCalendar = cycleCalendar;
        this.llBlank = llBlank;
        this.stubDes = stubDes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the layout with no parent; the root is not attached and has no container layout
     * parameters.
     */
    public static UiRecentPhysiologicalCycleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiRecentPhysiologicalCycleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to addView below, so bind receives this layout's root. A null
        // parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.ui_recent_physiological_cycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go cycle_calendar, ll_blank, stub_des. The stub is found only while it has not yet
     * been inflated, because an inflated stub is no longer in the tree. Binding a tree after that
     * point fails on stub_des.
     */
    public static UiRecentPhysiologicalCycleBinding bind(View rootView) {
        // A missing child breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.cycle_calendar;
            CycleCalendarView cycleCalendar = ViewBindings.findChildViewById(rootView, id);
            if (cycleCalendar == null) {
                break missingId;
            }

            id = R.id.ll_blank;
            LinearLayout llBlank = ViewBindings.findChildViewById(rootView, id);
            if (llBlank == null) {
                break missingId;
            }

            id = R.id.stub_des;
            ViewStub stubDes = ViewBindings.findChildViewById(rootView, id);
            if (stubDes == null) {
                break missingId;
            }

            return new UiRecentPhysiologicalCycleBinding((LinearLayout) rootView, cycleCalendar,
                llBlank, stubDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

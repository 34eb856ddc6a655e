/*
 * Declares the view fields and view-model slot of the calendar period-editing screen's binding,
 * plus static factories that inflate or attach the activity_calendar_edit_period layout. Callers
 * obtain instances only through inflate or bind; the concrete subclass supplies setViewModel and
 * the actual binding work.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.CalendarWeekView;

public abstract class ActivityCalendarEditPeriodBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final CalendarWeekView calendarWeek;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvHint;

    /**
     * Read by getViewModel and by the subclass when a click arrives; setViewModel stores into it
     * and triggers a rebind.
     */
    @Bindable
    protected CalendarEditPeriodViewModel mViewModel;

    /**
     * The view arguments arrive already cast from the mapped layout and are stored unchanged;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityCalendarEditPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSave, CalendarWeekView calendarWeek, RecyclerView recyclerView,
        TitleBar titleBar, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.calendarWeek = calendarWeek;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(@Nullable CalendarEditPeriodViewModel viewModel);

    @Nullable
    public CalendarEditPeriodViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCalendarEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default DataBindingComponent, which is null unless one has
        // been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityCalendarEditPeriodBinding>inflateInternal(inflater, R.layout.activity_calendar_edit_period, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCalendarEditPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCalendarEditPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCalendarEditPeriodBinding>inflateInternal(inflater, R.layout.activity_calendar_edit_period, null, false, component);
    }

    public static ActivityCalendarEditPeriodBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCalendarEditPeriodBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_calendar_edit_period.
        return (ActivityCalendarEditPeriodBinding)bind(component, view, R.layout.activity_calendar_edit_period);
    }
}

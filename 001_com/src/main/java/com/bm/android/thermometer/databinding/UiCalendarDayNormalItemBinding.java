/*
 * Declares the holder for the ui_calendar_day_normal_item layout: two TextViews for the day and
 * the week name, plus a bindable DayItem. The inflate and bind overloads that take no component
 * use DataBindingUtil's default one. They route to inflateInternal or bind with this layout id.
 * setItem is abstract, and getItem returns whatever mItem holds, which is null until a subclass
 * assigns it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem;

@SuppressWarnings("unchecked")
public abstract class UiCalendarDayNormalItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeekName;
    @Bindable
    protected DayItem mItem;

    /**
     * tvDay and tvWeekName are fixed at construction and never reassigned.
     */
    protected UiCalendarDayNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDay, TextView tvWeekName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvWeekName = tvWeekName;
    }

    public abstract void setItem(@Nullable DayItem Item);

    @Nullable
    public DayItem getItem() {
        return mItem;
    }

    /**
     * Supplies the default component and delegates to the deprecated four-argument form, which
     * does the inflating.
     */
    public static UiCalendarDayNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_calendar_day_normal_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static UiCalendarDayNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiCalendarDayNormalItemBinding>inflateInternal(inflater, R.layout.ui_calendar_day_normal_item, root, attachToRoot, component);
    }

    @NonNull
    public static UiCalendarDayNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout parameters and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_calendar_day_normal_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static UiCalendarDayNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UiCalendarDayNormalItemBinding>inflateInternal(inflater, R.layout.ui_calendar_day_normal_item, null, false, component);
    }

    public static UiCalendarDayNormalItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static UiCalendarDayNormalItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here decides which binding is built, so the view must come from
        // ui_calendar_day_normal_item.
        return (UiCalendarDayNormalItemBinding)bind(component, view, R.layout.ui_calendar_day_normal_item);
    }
}

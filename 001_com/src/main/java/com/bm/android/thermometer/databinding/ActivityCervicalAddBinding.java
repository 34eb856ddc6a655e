/*
 * Declares the view fields and view-model slot of the binding for the cervical-mucus record screen
 * built from activity_cervical_add, plus static factories to inflate or attach that layout. The
 * fields are filled once in the constructor and never reassigned; the concrete subclass supplies
 * setViewModel and wires the add-record click.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.AddRecordView;
import com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView;

public abstract class ActivityCervicalAddBinding extends ViewDataBinding {

    /**
     * The view whose click the subclass routes to the view model's addRecord.
     */
    @NonNull
    public final AddRecordView addRecord;

    @NonNull
    public final SymptomCategoryGroupView groupAbnormal;

    @NonNull
    public final SymptomCategoryGroupView groupFlow;

    @NonNull
    public final SymptomCategoryGroupView groupTexture;

    @NonNull
    public final RecyclerView imageRecyclerView;

    @NonNull
    public final BodyStatusTitleBar titlebar;

    /**
     * Read by getViewModel; the subclass's setViewModel stores into it and requests a rebind.
     */
    @Bindable
    protected CervicalEditViewModel mViewModel;

    /**
     * Views are stored in the order given; the subclass passes them from fixed slots of its mapped
     * layout array.
     */
    protected ActivityCervicalAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AddRecordView addRecord, SymptomCategoryGroupView groupAbnormal,
        SymptomCategoryGroupView groupFlow, SymptomCategoryGroupView groupTexture,
        RecyclerView imageRecyclerView, BodyStatusTitleBar titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecord = addRecord;
        this.groupAbnormal = groupAbnormal;
        this.groupFlow = groupFlow;
        this.groupTexture = groupTexture;
        this.imageRecyclerView = imageRecyclerView;
        this.titlebar = titlebar;
    }

    public abstract void setViewModel(@Nullable CervicalEditViewModel viewModel);

    @Nullable
    public CervicalEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCervicalAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCervicalAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityCervicalAddBinding>inflateInternal(inflater, R.layout.activity_cervical_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCervicalAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving placement of the root view to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCervicalAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument inflate with a null root and no attachment.
        return ViewDataBinding.<ActivityCervicalAddBinding>inflateInternal(inflater, R.layout.activity_cervical_add, null, false, component);
    }

    public static ActivityCervicalAddBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCervicalAddBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_cervical_add.
        return (ActivityCervicalAddBinding)bind(component, view, R.layout.activity_cervical_add);
    }
}

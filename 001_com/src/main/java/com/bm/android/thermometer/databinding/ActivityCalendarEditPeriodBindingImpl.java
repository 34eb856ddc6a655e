/*
 * Binds the calendar period-editing screen: it maps the layout into its view fields and, on a full
 * invalidation, sets the save button's listener and enables the title bar's close control. The
 * save listener is a single fixed callback built in the constructor that routes clicks back to
 * _internalCallbackOnClick. That method reads mViewModel at click time, so replacing the view
 * model needs no new listener.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityCalendarEditPeriodBindingImpl extends ActivityCalendarEditPeriodBinding implements com.bm.android.thermometer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.calendar_week, 4);
        // Hint, week calendar and list are found by id into slots 3 to 5; slot 0 is the root, slot
        // 1 the title bar and slot 2 the save button.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCalendarEditPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarEditPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.bm.android.thermometer.widgets.CalendarWeekView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only views without an entry in sViewsWithIds have their tags reset here.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the only bit executeBindings acts on in this
                // class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the only id accepted; any other returns false without changing state.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so this rebind changes no views; the click path
            // picks the new model up directly from mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel viewModel = mViewModel;

        // Runs only on a full invalidation such as the constructor's; example: flags 0x1 give 0x1
        // & 0x2 = 0, so the listener and close setting are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSave.setOnClickListener(mCallback1);
            this.titleBar.setCloseEnable(true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bm.android.thermometer.module.period.edit.CalendarEditPeriodViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click arriving while no view model is set is dropped without any call.
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because mCallback1 is the only callback routed here.
            viewModel.save(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

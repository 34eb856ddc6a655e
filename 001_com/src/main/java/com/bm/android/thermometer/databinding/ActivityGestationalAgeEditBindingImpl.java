/*
 * Connects the gestational age edit screen's title bar to a view model, so the left text runs the
 * model's cancel and the right text runs its done. The constructor maps the views once. After
 * that, setViewModel and invalidateAll set bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask under the instance lock. When either bit is
 * set, it points two cached listener objects at the current model and hands them to the title bar.
 * Each click is also passed to the analytics auto-track helper.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditViewModel;

public class ActivityGestationalAgeEditBindingImpl extends ActivityGestationalAgeEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table gives each view that has no bound expression its slot in the mapped array,
        // here slots 2 to 4. Slot 0 is the root, and slot 1, the title bar, is not listed here, so
        // it is found through its layout tag instead.
        sViewsWithIds.put(R.id.ll_picker, 2);
        sViewsWithIds.put(R.id.week_picker, 3);
        sViewsWithIds.put(R.id.day_picker, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mViewModelDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCancelAndroidViewViewOnClickListener;

    public ActivityGestationalAgeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root, the title bar and the three views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGestationalAgeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the root and the title bar are cleared once those views have
        // been mapped.
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first rebind pass sets the title bar listeners
        // even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. The field starts as all ones, but
                // this call in the constructor lowers it to 0x2, a bit that the 0x3 test in
                // executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a model that has been set but not yet bound reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full invalidation: 0x2 becomes 0x3, and both bits fall inside
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so nothing can dirty the binding this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set by another thread after this
            // point start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelDoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCancelAndroidViewViewOnClickListener = null;
        com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, and the title bar below is handed null
                // listeners.
                if (viewModel != null) {
                    // read viewModel::done
                    {
                    // Each listener object is created once and retargeted on every pass, so
                    // swapping models reuses it.
                    if (mViewModelDoneAndroidViewViewOnClickListener == null) {
                        mViewModelDoneAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelDoneAndroidViewViewOnClickListener = mViewModelDoneAndroidViewViewOnClickListener.setValue(viewModel);
                     }
                    // read viewModel::cancel
                    {
                    if (mViewModelCancelAndroidViewViewOnClickListener == null) {
                        mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelCancelAndroidViewViewOnClickListener = mViewModelCancelAndroidViewViewOnClickListener.setValue(viewModel);
                     }
                }
        }
        // Uses the same bits as above, so the title bar is updated whenever the listeners were
        // recomputed, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBar.setOnLeftTextClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.titleBar.setOnRightTextClickListener(viewModelDoneAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GestationalAgeEditViewModel value;
        public OnClickListenerImpl setValue(GestationalAgeEditViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to the title bar as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model's done with the clicked view before the click is tracked.
            this.value.done(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GestationalAgeEditViewModel value;
        public OnClickListenerImpl1 setValue(GestationalAgeEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model's cancel with the clicked view before the click is tracked.
            this.value.cancel(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

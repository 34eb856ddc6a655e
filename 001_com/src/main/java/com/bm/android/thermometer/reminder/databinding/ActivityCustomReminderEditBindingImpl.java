/*
 * Connects the custom-reminder edit screen to a CustomReminderEditViewModel. Taps on the date,
 * note, repeat and title rows, the title bar's right text, and the add and delete texts each call
 * the matching view-model method. The constructor resolves the layout into a 9-slot view array and
 * marks the whole binding dirty, and setViewModel stores the model and sets its own dirty bit.
 * executeBindings reads and clears those bits under the object lock, then points every listener at
 * the current model. Each listener is a reusable holder that reports the click to the SensorsData
 * auto-track helper after the model call returns.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.BR;
import com.bm.android.thermometer.reminder.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityCustomReminderEditBindingImpl extends ActivityCustomReminderEditBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This maps view ids to slots in the bindings array. Only the RecyclerView is found by id;
     * slots 0 to 7 are located through their binding tags, which the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView takes slot 8, the last of the 9 slots requested at construction, and is
        // passed to the superclass as the fifth view argument.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl.OnClickListenerImpl mSetRepeatClickListener;
    /**
     * Together with the repeat holder above, each action has one cached holder. A holder is
     * created on the first bind with a non-null model and is only retargeted after that, so a view
     * keeps the same listener object across rebinds.
     */
    private com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl.OnClickListenerImpl1 mSaveClickListener;
    private com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl.OnClickListenerImpl2 mEditTitleClickListener;
    private com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl.OnClickListenerImpl3 mDeleteClickListener;
    private com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl.OnClickListenerImpl4 mSetDateClickListener;
    private com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl.OnClickListenerImpl5 mEditNoteClickListener;
    private com.bm.android.thermometer.reminder.databinding.ActivityCustomReminderEditBindingImpl.OnClickListenerImpl6 mAddAlertTimeClickListener;

    /**
     * mapBindings walks the root into 9 slots: slot 0 is the root FrameLayout, slots 1 to 7 are
     * the tagged views, and slot 8 is the RecyclerView found by id.
     */
    public ActivityCustomReminderEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout puts that widget type in that slot; a mismatch throws
     * ClassCastException here. Argument order follows the superclass parameters, not the slot
     * order.
     */
    private ActivityCustomReminderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.text.ClickTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the lookup tags leaves each view's tag free for other code once the views have
        // been resolved.
        this.civReminderDate.setTag(null);
        this.civReminderNote.setTag(null);
        this.civReminderRepeat.setTag(null);
        this.civReminderTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDelete.setTag(null);
        // This records this binding on the root view, so a later lookup of the binding for that
        // root returns this object.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even without a model. With a null model,
        // that pass clears every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value instead of ORing into it.
                // executeBindings tests the mask 0x3, so this bit alone triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because setViewModel and executeBindings change mDirtyFlags under the
        // same lock.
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
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass that the bit schedules
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model changed. For example, construction leaves 0x2, and setting a
            // model makes it 0x3. One executeBindings pass then sees (0x3 & 0x3) != 0, rebinds,
            // and resets the flags to 0.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding react to the viewModel change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed local fields, so no field change can arrive here,
        // and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a model set during this pass raises fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel viewModel = mViewModel;
        // These start as null, so a null model leaves them null and the setOnClickListener calls
        // below remove any earlier handlers.
        OnClickListenerImpl viewModelSetRepeatListener = null;
        OnClickListenerImpl1 viewModelSaveListener = null;
        OnClickListenerImpl2 viewModelEditTitleListener = null;
        OnClickListenerImpl3 viewModelDeleteListener = null;
        OnClickListenerImpl4 viewModelSetDateListener = null;
        OnClickListenerImpl5 viewModelEditNoteListener = null;
        OnClickListenerImpl6 viewModelAddAlertTimeListener = null;

        // True after either a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // cached listeners are created once and rebound to the current view model
                    if (mSetRepeatClickListener == null) {
                        mSetRepeatClickListener = new OnClickListenerImpl();
                    }
                    // With a non-null model, setValue returns the holder itself, now aimed at the
                    // current model.
                    viewModelSetRepeatListener = mSetRepeatClickListener.setValue(viewModel);
                    if (mSaveClickListener == null) {
                        mSaveClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSaveListener = mSaveClickListener.setValue(viewModel);
                    if (mEditTitleClickListener == null) {
                        mEditTitleClickListener = new OnClickListenerImpl2();
                    }
                    viewModelEditTitleListener = mEditTitleClickListener.setValue(viewModel);
                    if (mDeleteClickListener == null) {
                        mDeleteClickListener = new OnClickListenerImpl3();
                    }
                    viewModelDeleteListener = mDeleteClickListener.setValue(viewModel);
                    if (mSetDateClickListener == null) {
                        mSetDateClickListener = new OnClickListenerImpl4();
                    }
                    viewModelSetDateListener = mSetDateClickListener.setValue(viewModel);
                    if (mEditNoteClickListener == null) {
                        mEditNoteClickListener = new OnClickListenerImpl5();
                    }
                    viewModelEditNoteListener = mEditNoteClickListener.setValue(viewModel);
                    if (mAddAlertTimeClickListener == null) {
                        mAddAlertTimeClickListener = new OnClickListenerImpl6();
                    }
                    viewModelAddAlertTimeListener = mAddAlertTimeClickListener.setValue(viewModel);
                }

                // These calls sit outside the null check so that a null model detaches every
                // handler instead of leaving stale ones.
                this.civReminderDate.setOnClickListener(viewModelSetDateListener);
                this.civReminderNote.setOnClickListener(viewModelEditNoteListener);
                this.civReminderRepeat.setOnClickListener(viewModelSetRepeatListener);
                this.civReminderTitle.setOnClickListener(viewModelEditTitleListener);
                // Save is bound to the title bar's right text, not to a button in the body.
                this.titleBar.setOnRightTextClickListener(viewModelSaveListener);
                this.tvAdd.setOnClickListener(viewModelAddAlertTimeListener);
                this.tvDelete.setOnClickListener(viewModelDeleteListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to. It is set only through setValue and kept until the
         * next rebind.
         */
        private com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model call runs first, so if it throws, the tracking call is skipped.
            value.setRepeat(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value;
        /**
         * Same pattern as the repeat holder; its result goes to the title bar's right-text
         * listener.
         */
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.save(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value;
        /**
         * Attached to the title row; the view passed to editTitle is the tapped row.
         */
        public OnClickListenerImpl2 setValue(com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editTitle(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value;
        /**
         * Attached to the delete text; a null model leaves that text with no handler.
         */
        public OnClickListenerImpl3 setValue(com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.delete(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value;
        /**
         * Attached to the date row and forwards the tapped view to setDate.
         */
        public OnClickListenerImpl4 setValue(com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setDate(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value;
        /**
         * Attached to the note row and forwards the tapped view to editNote.
         */
        public OnClickListenerImpl5 setValue(com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editNote(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value;
        /**
         * Attached to the add text, tvAdd, and forwards the tapped view to addAlertTime.
         */
        public OnClickListenerImpl6 setValue(com.bm.android.thermometer.reminder.activity.custom.CustomReminderEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addAlertTime(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

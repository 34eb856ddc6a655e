/*
 * Concrete binding for the fetal-movement row: it finds the views, tracks pending work in a
 * dirty-flag bit set, and copies the bound FetalMovementLogItem into the views whenever
 * executeBindings runs. setLogItem, or setVariable with id 36, stores the item, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the object's lock, reads title, value, right icon, info resource and the add flag from the
 * item, then applies text, visibility and click listeners. Three reusable listener classes forward
 * clicks to the item and then report them to SensorsDataAutoTrackHelper.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UiBodystatusLogFetalMovementBindingImpl extends UiBodystatusLogFetalMovementBinding {

    /**
     * There are no included layouts. sViewsWithIds maps the two views that have ids but no binding
     * expressions to slots 6 and 7 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.view_recording, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The value text view at slot 3; it has no public field, so only this binding writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mLogItemRightIconClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily in executeBindings and reused across rebinds; each pass
     * re-points them at the current item instead of allocating new ones.
     */
    private OnClickListenerImpl1 mLogItemAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLogItemInfoClickAndroidViewViewOnClickListener;

    public UiBodystatusLogFetalMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-slot array, placing tagged views by
        // their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogFetalMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 4 and 5 are the tagged title, info, add and logo views; slots 6 and 7 are
        // the id-only container and recording view. The local field count is 0 because no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.text.BreakTextView) bindings[1]
            , (com.bm.android.thermometer.module.home.quickening.FetalMovementRecordingView) bindings[7]
            );
        // Clears the lookup tags once the views are captured, and gives the root the binding tag
        // so this instance can be found from the view later.
        this.ivAdd.setTag(null);
        this.ivInfo.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. executeBindings tests the mask 0x3, so either
                // this bit or the item bit 0x1 triggers the same full update.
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
        // 36 is the id of the logItem variable. Any other id returns false, so callers can tell
        // that the variable does not belong to this layout.
        if (36 == variableId) {
            setLogItem((com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogItem(@Nullable com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem LogItem) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new item. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules the update.
        this.mLogItem = LogItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a setLogItem arriving during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logItemTitle = null;
        com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem logItem = mLogItem;
        java.lang.String logItemValue = null;
        boolean logItemShowAdd = false;
        android.view.View.OnClickListener logItemRightIconClickAndroidViewViewOnClickListener = null;
        int logItemInfoRes = 0;
        android.view.View.OnClickListener logItemInfoClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable logItemRightIcon = null;
        android.view.View.OnClickListener logItemAddAndroidViewViewOnClickListener = null;
        int logItemShowAddViewVISIBLEViewGONE = 0;
        int logItemInfoResViewVISIBLEViewGONE = 0;
        int logItemRightIconViewVisibleViewGoneViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every value keeps its default: null text, null listeners, no icon,
            // info res 0 and showAdd false. The code below then hides the add, info and logo
            // views.
            if (logItem != null) {
                // read logItem.title
                logItemTitle = logItem.getTitle();
                // read logItem::rightIconClick
                if (mLogItemRightIconClickAndroidViewViewOnClickListener == null) {
                    mLogItemRightIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                logItemRightIconClickAndroidViewViewOnClickListener = mLogItemRightIconClickAndroidViewViewOnClickListener.setValue(logItem);
                // read logItem.value
                logItemValue = logItem.getValue();
                // read logItem::add
                if (mLogItemAddAndroidViewViewOnClickListener == null) {
                    mLogItemAddAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                logItemAddAndroidViewViewOnClickListener = mLogItemAddAndroidViewViewOnClickListener.setValue(logItem);
                // read logItem.infoRes
                logItemInfoRes = logItem.getInfoRes();
                // read logItem.rightIcon
                logItemRightIcon = logItem.getRightIcon();
                // read logItem.showAdd
                logItemShowAdd = logItem.getShowAdd();
                // read logItem::infoClick
                if (mLogItemInfoClickAndroidViewViewOnClickListener == null) {
                    mLogItemInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                logItemInfoClickAndroidViewViewOnClickListener = mLogItemInfoClickAndroidViewViewOnClickListener.setValue(logItem);
            }
            // read (logItem.showAdd) ? (View.VISIBLE) : (View.GONE)
            logItemShowAddViewVISIBLEViewGONE = ((logItemShowAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (logItem.infoRes) == (0)
            logItemInfoResViewVISIBLEViewGONE = ((logItemInfoRes) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (logItem.rightIcon) == (null)
            logItemRightIconViewVisibleViewGoneViewGONEViewVISIBLE = ((logItemRightIcon) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Listeners and the drawable are applied even when they are null, which clears anything
        // left from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAdd.setOnClickListener(logItemAddAndroidViewViewOnClickListener);
            this.ivAdd.setVisibility(logItemShowAddViewVISIBLEViewGONE);
            this.ivInfo.setOnClickListener(logItemInfoClickAndroidViewViewOnClickListener);
            this.ivInfo.setVisibility(logItemInfoResViewVISIBLEViewGONE);
            this.ivLogo.setOnClickListener(logItemRightIconClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLogo, logItemRightIcon);
            this.ivLogo.setVisibility(logItemRightIconViewVisibleViewGoneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, logItemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, logItemTitle);
        }
    }
    /**
     * Handles logo clicks by calling the item's rightIconClick first and then recording the click
     * with SensorsDataAutoTrackHelper, so an exception in the item skips the tracking call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem value;
        /**
         * Returns null for a null item, so the view receives no listener rather than one that
         * points at nothing.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.rightIconClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern for the add button, calling the item's add.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern for the info icon, calling the item's infoClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem value;
        public OnClickListenerImpl2 setValue(com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.infoClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one body-status log row by pushing a log item's title, value, icons and click handlers
 * into the row's views. setLogItem or invalidateAll records a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the item once, works out
 * visibilities and padding, and applies them all in one pass. Three cached listener objects each
 * hold the current item, forward view clicks to it, then report the click to the analytics helper.
 * With no item set, the four optional views end GONE and the texts and listeners are cleared.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

public class UiBodystatusLogBaseBindingImpl extends UiBodystatusLogBaseBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id red_point to slot 7 of the bindings array; it has no bound expression, so
     * it is located by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the log item changed and 0x2 means a full rebind was requested; starting at -1
     * marks everything dirty before the first bind.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.red_point, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    /**
     * Right-hand icon; it is not passed to the parent, so only this class can reach it.
     */
    @NonNull
    private final android.widget.ImageView mIvRightIcon;
    // listeners
    private UiBodystatusLogBaseBindingImpl.OnClickListenerImpl mRightIconClickListener;
    /**
     * These listeners are created lazily on the first bind with an item and then reused; each bind
     * only swaps the item they hold.
     */
    private UiBodystatusLogBaseBindingImpl.OnClickListenerImpl1 mAddClickListener;
    private UiBodystatusLogBaseBindingImpl.OnClickListenerImpl2 mInfoClickListener;

    /**
     * Locates the row's eight views (slots 0 to 7) in the inflated tree and hands them to the
     * private constructor.
     */
    public UiBodystatusLogBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 6 the right icon; the rest go to the parent's public fields.
        // A local field count of 0 means no observable is watched.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.text.BreakTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to place each view.
        this.guideAnim.setTag(null);
        this.ivAdd.setTag(null);
        this.ivInfo.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIvRightIcon = (android.widget.ImageView) bindings[6];
        this.mIvRightIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the initial null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: executeBindings tests 0x1 and 0x2 together with
                // the mask 0x3, so a full rebind covers any pending item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id this binding answers to; any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (36 == variableId) {
            setLogItem((com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogItem(@Nullable com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem LogItem) {
        // The field is written outside the lock; executeBindings copies mLogItem into a local
        // once, so each pass works from a single item.
        this.mLogItem = LogItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that variable 36 changed, then requests a rebind, which runs
        // executeBindings later rather than now.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setLogItem that arrives while this runs sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean logItemShowGuide = false;
        android.graphics.drawable.Drawable logItemRightIcon = null;
        java.lang.String logItemTitle = null;
        boolean logItemShowAdd = false;
        int logItemItemType = 0;
        int ivInfoAndroidVisibility = 0;
        com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem logItem = mLogItem;
        int logItemShowAddViewVISIBLEViewGONE = 0;
        int mIvRightIconAndroidVisibility = 0;
        int logItemInfoRes = 0;
        java.lang.String logItemValue1 = null;
        UiBodystatusLogBaseBindingImpl.OnClickListenerImpl2 logItemInfoClick = null;
        UiBodystatusLogBaseBindingImpl.OnClickListenerImpl logItemRightIconClick = null;
        boolean logItemInfoResEqualsZero = false;
        boolean logItemItemTypeEquals2 = false;
        boolean logItemRightIconNull = false;
        int tvValueAndroidPaddingEnd = 0;
        UiBodystatusLogBaseBindingImpl.OnClickListenerImpl1 logItemAddClick = null;
        boolean logItemShowGuideAndShowAdd = false;
        int guideAnimAndroidVisibility = 0;

        // If either bit is set, every view is recomputed; changes are not split by property.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips all reads and leaves the defaults: flags false, type 0,
                // infoRes 0, icon null, and texts and listeners null.
                if (logItem != null) {
                    // read logItem.showGuide
                    logItemShowGuide = logItem.getShowGuide();
                    // read logItem.title
                    logItemTitle = logItem.getTitle();
                    // read logItem::rightIconClick
                    logItemRightIconClick = (((mRightIconClickListener == null) ? (mRightIconClickListener = new UiBodystatusLogBaseBindingImpl.OnClickListenerImpl()) : mRightIconClickListener).setValue(logItem));
                    // read logItem.value
                    logItemValue1 = logItem.getValue();
                    // read logItem::add
                    logItemAddClick = (((mAddClickListener == null) ? (mAddClickListener = new UiBodystatusLogBaseBindingImpl.OnClickListenerImpl1()) : mAddClickListener).setValue(logItem));
                    // read logItem.itemType
                    logItemItemType = logItem.getItemType();
                    // read logItem.infoRes
                    logItemInfoRes = logItem.getInfoRes();
                    // read logItem.rightIcon
                    logItemRightIcon = logItem.getRightIcon();
                    // read logItem.showAdd
                    logItemShowAdd = logItem.getShowAdd();
                    // read logItem::infoClick
                    logItemInfoClick = (((mInfoClickListener == null) ? (mInfoClickListener = new UiBodystatusLogBaseBindingImpl.OnClickListenerImpl2()) : mInfoClickListener).setValue(logItem));
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(logItemShowGuide) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(logItemShowAdd) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read logItem.itemType == 2
                logItemItemTypeEquals2 = (logItemItemType) == (2);
                // read logItem.infoRes == 0
                logItemInfoResEqualsZero = (logItemInfoRes) == (0);
                // read logItem.rightIcon == null
                logItemRightIconNull = (logItemRightIcon) == (null);
            // ivAdd is VISIBLE only when showAdd is true; with a null item it stays GONE.
            if (logItemShowAdd) {
                logItemShowAddViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                logItemShowAddViewVISIBLEViewGONE = android.view.View.GONE;
            }
                // itemType 2 gives the value text 10dp of end padding, and any other type gives
                // 20dp. For example, type 2 leads to dpToPx(10f), while type 0 or a null item
                // leads to dpToPx(20f).
                if((dirtyFlags & 0x3L) != 0) {
                    if(logItemItemTypeEquals2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(logItemInfoResEqualsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The info icon shows only for a non-zero infoRes and the right icon only for a
                // non-null drawable; otherwise each is GONE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(logItemRightIconNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read logItem.itemType == 2 ? 10dp : 20dp
                tvValueAndroidPaddingEnd = CommonUtil.dpToPx((logItemItemTypeEquals2) ? (10.0f) : (20.0f));
                // read logItem.infoRes == 0 ? View.GONE : View.VISIBLE
                ivInfoAndroidVisibility = ((logItemInfoResEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read logItem.rightIcon == null ? View.GONE : View.VISIBLE
                mIvRightIconAndroidVisibility = ((logItemRightIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: showGuide true with showAdd false still leaves guideAnim GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // the guide animation is only shown together with the add button
                logItemShowGuideAndShowAdd = logItemShowGuide && logItemShowAdd;
                if(logItemShowGuideAndShowAdd) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                guideAnimAndroidVisibility = ((logItemShowGuideAndShowAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Null listeners detach earlier handlers, so a row rebound to a null item stops forwarding
        // clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.guideAnim.setVisibility(guideAnimAndroidVisibility);
            this.ivAdd.setOnClickListener(logItemAddClick);
            this.ivAdd.setVisibility(logItemShowAddViewVISIBLEViewGONE);
            this.ivInfo.setOnClickListener(logItemInfoClick);
            this.ivInfo.setVisibility(ivInfoAndroidVisibility);
            this.mIvRightIcon.setOnClickListener(logItemRightIconClick);
            // The drawable is set even when it is null, which clears any icon left from a previous
            // item.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIvRightIcon, logItemRightIcon);
            this.mIvRightIcon.setVisibility(mIvRightIconAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, logItemTitle);
            // The value is already in pixels, converted from dp by dpToPx.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvValue, tvValueAndroidPaddingEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, logItemValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to; it is replaced on each bind.
         */
        private com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem value;
        /**
         * Returns null for a null item, so the view gets no listener; otherwise returns this same
         * instance.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the item first, then reports the click to the analytics helper.
            this.value.rightIconClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as the right-icon listener, but forwards to the item's add.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern again, but forwards to the item's infoClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem value;
        public OnClickListenerImpl2 setValue(com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.infoClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}

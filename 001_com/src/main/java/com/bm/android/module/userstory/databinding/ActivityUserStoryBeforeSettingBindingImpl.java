/*
 * Binds the views of the before-setting layout, where the binding has no variables and no
 * expressions. The static table assigns each view id a slot in the bindings array, and the private
 * constructor casts those slots into the base class's view fields. A dirty bitmask records whether
 * a rebind is pending. executeBindings has nothing to evaluate, so a rebind only clears that mask.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public class ActivityUserStoryBeforeSettingBindingImpl extends ActivityUserStoryBeforeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a resource id to its slot index in the array that mapBindings fills. The
        // slot numbers must agree with the casts in the private constructor. For example,
        // R.id.cv_guidelines goes to slot 8, which becomes the first CommonItemView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_content_notifications, 2);
        sViewsWithIds.put(R.id.nrv_direct, 3);
        sViewsWithIds.put(R.id.nrv_participate, 4);
        sViewsWithIds.put(R.id.nrv_hotPosts, 5);
        sViewsWithIds.put(R.id.nrv_follow, 6);
        sViewsWithIds.put(R.id.nrv_follower, 7);
        sViewsWithIds.put(R.id.cv_guidelines, 8);
        sViewsWithIds.put(R.id.cv_manage_tags, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserStoryBeforeSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine id'd views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryBeforeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is ever registered and onFieldChange has
        // nothing to react to. Arguments follow the base constructor's parameter order, not slot
        // order: slots 8 and 9 come first, then 2, then the remind views as 3, 6, 7, 5, 4, and the
        // title bar last.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bm.android.module.userstory.setting.NotificationRemindView) bindings[3]
            , (com.bm.android.module.userstory.setting.NotificationRemindView) bindings[6]
            , (com.bm.android.module.userstory.setting.NotificationRemindView) bindings[7]
            , (com.bm.android.module.userstory.setting.NotificationRemindView) bindings[5]
            , (com.bm.android.module.userstory.setting.NotificationRemindView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to locate it.
        // setRootTag then stores this binding on the root so the library can look it up from the
        // view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value counts as pending. The
                // field starts at all ones, so a new instance already reports pending bindings
                // before this narrows it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, clearing the mask under the lock is the whole rebind, and
        // hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

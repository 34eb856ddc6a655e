/*
 * Finds the sixteen id-carrying views of the training detail layout, plus its root LinearLayout,
 * and hands them to ActivityLilacTrainingDetailBinding. No view here has a bound expression, so
 * the dirty flags track only a single invalidate bit. executeBindings therefore has nothing to
 * update beyond clearing that bit.
 */
package com.bm.android.module.lilac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.module.lilac.R;

public class ActivityLilacTrainingDetailBindingImpl extends ActivityLilacTrainingDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 are filled from these ids; slot 0 is the root, read separately in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_score, 1);
        sViewsWithIds.put(R.id.tv_course_score, 2);
        sViewsWithIds.put(R.id.fl_course_result, 3);
        sViewsWithIds.put(R.id.tv_course_result, 4);
        sViewsWithIds.put(R.id.training_circle_ip, 5);
        sViewsWithIds.put(R.id.training_circle_ca, 6);
        sViewsWithIds.put(R.id.training_circle_end, 7);
        sViewsWithIds.put(R.id.training_circle_ms, 8);
        sViewsWithIds.put(R.id.fl_wave, 9);
        sViewsWithIds.put(R.id.iv_wave1, 10);
        sViewsWithIds.put(R.id.rl_summary, 11);
        sViewsWithIds.put(R.id.tv_summary, 12);
        sViewsWithIds.put(R.id.training_desc_ip, 13);
        sViewsWithIds.put(R.id.training_desc_ca, 14);
        sViewsWithIds.put(R.id.training_desc_end, 15);
        sViewsWithIds.put(R.id.training_desc_ms, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityLilacTrainingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLilacTrainingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means no LiveData or observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (com.bm.android.module.lilac.detail.TrainingCircleItem) bindings[6]
            , (com.bm.android.module.lilac.detail.TrainingCircleItem) bindings[7]
            , (com.bm.android.module.lilac.detail.TrainingCircleItem) bindings[5]
            , (com.bm.android.module.lilac.detail.TrainingCircleItem) bindings[8]
            , (com.bm.android.module.lilac.detail.TrainingDescItem) bindings[14]
            , (com.bm.android.module.lilac.detail.TrainingDescItem) bindings[15]
            , (com.bm.android.module.lilac.detail.TrainingDescItem) bindings[13]
            , (com.bm.android.module.lilac.detail.TrainingDescItem) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for everything. Its only effect is that
                // hasPendingBindings reports true until executeBindings runs.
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
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //   flag 0 (0x1L): null
}

/*
 * Implements the training-complete dialog binding. It fills a text view with a message formatted
 * from the course name and level, and it puts the two click listeners on a text view and an image
 * view. Each setter ORs one bit into mDirtyFlags (0x1 course name, 0x2 cancel, 0x4 level, 0x8
 * complete, 0x10 refresh all) and requests a rebind. executeBindings then updates only the views
 * whose mask meets the pending bits. Nothing observable is watched, so updates come only from
 * setter calls and invalidateAll.
 */
package com.bm.android.module.lilac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.BR;
import com.bm.android.module.lilac.R;

public class DialogLilacTrainingCompleteBindingImpl extends DialogLilacTrainingCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 of the bindings array are id-only views passed up to the base class; slots
        // 0 to 3 are the root and the three bound views, found through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.anim_fire, 5);
        sViewsWithIds.put(R.id.circle_view, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.anim_trophy, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLilacTrainingCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLilacTrainingCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: every input is a plain value, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks used in executeBindings (0x15, 0x18 and 0x12),
                // so it refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        if (BR.courseName == variableId) {
            setCourseName((java.lang.String) variable);
        }
        else if (BR.onCancel == variableId) {
            setOnCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.level == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a value
            // that is not an Integer throws ClassCastException.
            setLevel((int) variable);
        }
        else if (BR.onComplete == variableId) {
            setOnComplete((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseName(@Nullable String CourseName) {
        this.mCourseName = CourseName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseName);
        super.requestRebind();
    }
    @Override
    public void setOnCancel(@Nullable View.OnClickListener OnCancel) {
        this.mOnCancel = OnCancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onCancel);
        super.requestRebind();
    }
    @Override
    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    @Override
    public void setOnComplete(@Nullable View.OnClickListener OnComplete) {
        this.mOnComplete = OnComplete;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onComplete);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that races with
            // this bind sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseName = mCourseName;
        android.view.View.OnClickListener onCancel = mOnCancel;
        int level = mLevel;
        android.view.View.OnClickListener onComplete = mOnComplete;
        java.lang.String mboundView1AndroidStringLilacFinishedPopupContentCourseNameLevel = null;

        // 0x15 combines course name, level and refresh-all. For example, setLevel(3) sets 0x4,
        // which meets this mask, so the message is rebuilt while both listeners are left
        // untouched.
        if ((dirtyFlags & 0x15L) != 0) {


            // read String.format(mboundView1.getResources().getString(R.string.lilac_finished_popup_content), courseName, level)
            mboundView1AndroidStringLilacFinishedPopupContentCourseNameLevel = java.lang.String.format(((android.widget.TextView) mboundView1).getResources().getString(R.string.lilac_finished_popup_content), courseName, level);
        }
        // The format arguments are courseName then level, in that order, so the string resource's
        // placeholders must accept a String followed by an int.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringLilacFinishedPopupContentCourseNameLevel);
        }
        // Only an onComplete change (0x8) or a full refresh sets the listener on mboundView2
        // again; a null listener removes the old one.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(onComplete);
        }
        // 0x12 pairs onCancel with refresh-all, so the cancel listener on mboundView3 is updated
        // independently of the message and the complete listener.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView3.setOnClickListener(onCancel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

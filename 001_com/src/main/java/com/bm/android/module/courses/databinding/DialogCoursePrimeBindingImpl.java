/*
 * Concrete binding that wires two click listeners to the bound CoursePrimeDialog. setDialog and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock; if either bit is set, it attaches listeners that call close
 * and gotoPrime on the dialog. A null dialog leaves both listeners null, which removes the click
 * handlers.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCoursePrimeBindingImpl extends DialogCoursePrimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content_layout has an id and goes to index 3 of the four-slot bindings array; the
        // constructor reads the root from index 0, ivCancel from 1 and the text view from 2.
        sViewsWithIds.put(R.id.content_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mDialogCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogGotoPrimeAndroidViewViewOnClickListener;

    public DialogCoursePrimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of four views, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCoursePrimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // The layout's tags only serve to locate views, so they are cleared once each view is
        // found; setRootTag then marks the root as belonging to this binding.
        this.ivCancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so executeBindings runs even if no dialog is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate-all bit; a pending dialog bit can be
                // dropped because executeBindings reads mDialog directly and reacts to either bit.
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
        // Only the dialog variable is known; any other id returns false, telling the caller it was
        // not set.
        if (BR.dialog == variableId) {
            setDialog((com.bm.android.module.courses.dialog.CoursePrimeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.bm.android.module.courses.dialog.CoursePrimeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Marks only the dialog bit; notifyPropertyChanged informs observers of this binding,
            // and the rebind itself runs later, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as the setters means a change made during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.courses.dialog.CoursePrimeDialog dialog = mDialog;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogGotoPrimeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no dialog, both listeners stay null.
                if (dialog != null) {
                    // read dialog::close
                    androidViewViewOnClickListener = (((mDialogCloseAndroidViewViewOnClickListener == null) ? (mDialogCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogCloseAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::gotoPrime
                    dialogGotoPrimeAndroidViewViewOnClickListener = (((mDialogGotoPrimeAndroidViewViewOnClickListener == null) ? (mDialogGotoPrimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogGotoPrimeAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting a null listener removes the previous one, so clearing the dialog disables
            // both clicks.
            this.ivCancel.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(dialogGotoPrimeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.dialog.CoursePrimeDialog value;
        /**
         * Returning null for a null dialog lets executeBindings pass null straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.courses.dialog.CoursePrimeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the dialog first, then reports the click to SensorsDataAutoTrackHelper.
            this.value.close(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.dialog.CoursePrimeDialog value;
        public OnClickListenerImpl1 setValue(com.bm.android.module.courses.dialog.CoursePrimeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same order as the close listener: gotoPrime on the dialog, then click tracking.
            this.value.gotoPrime(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

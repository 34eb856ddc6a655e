/*
 * Finds the activity_nps views once, then wires click handling to the current NPSViewModel. The
 * three close buttons share one reusable listener object, which forwards to the view model's close
 * method and reports the click to the analytics helper. Each of the eleven score views gets a
 * fixed callback that goes through _internalCallbackOnClick to setScore with its own number. A
 * flag word guarded by synchronized(this) records what changed: setViewModel and invalidateAll set
 * bits and request a rebind, and executeBindings later consumes the bits and reapplies only the
 * listeners those bits cover.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityNpsBindingImpl extends ActivityNpsBinding implements com.bm.android.thermometer.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 15 to 24 of the binding
        // array. Slots 0 to 14 hold the root, the close buttons and the score views, which
        // mapBindings finds through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step_one, 15);
        sViewsWithIds.put(R.id.text_one, 16);
        sViewsWithIds.put(R.id.step_two, 17);
        sViewsWithIds.put(R.id.text_two, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.tv_question2, 20);
        sViewsWithIds.put(R.id.choise_list, 21);
        sViewsWithIds.put(R.id.et_others, 22);
        sViewsWithIds.put(R.id.btn_submit, 23);
        sViewsWithIds.put(R.id.step_three, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

    public ActivityNpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the binding array: slots 0 to 24, covering the 15 tagged views and the
        // 10 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The array slots are fixed by that mapping. The close buttons sit at 1, 13 and 14. Score n
     * sits at slot n + 2, for example score0 at 2 and score10 at 12. The id-only views sit at 15
     * to 24, as set in sViewsWithIds. The local field count is 0 because no observable fields are
     * watched.
     */
    private ActivityNpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they no longer
        // carry those layout tags.
        this.btnClose1.setTag(null);
        this.btnClose2.setTag(null);
        this.btnClose3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.score0.setTag(null);
        this.score1.setTag(null);
        this.score10.setTag(null);
        this.score2.setTag(null);
        this.score3.setTag(null);
        this.score4.setTag(null);
        this.score5.setTag(null);
        this.score6.setTag(null);
        this.score7.setTag(null);
        this.score8.setTag(null);
        this.score9.setTag(null);
        // Links this binding to the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 2);
        // Runs after every final field is assigned. The first binding pass then attaches the score
        // listeners even if no view model is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-rebind bit, rather than OR-ing it in. Any pending 0x1
     * bit is dropped but not lost, because executeBindings tests close-button work with the mask
     * 0x3, which includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. The flag field starts with every bit set, so this
     * stays true until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 66 and routes it to setViewModel. Any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.nps.NPSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set. Any pass that sees the bit therefore also sees
     * the new model. notifyPropertyChanged uses the same id that setVariable accepts, so observers
     * of the bindable property hear about the change.
     */
    public void setViewModel(@Nullable com.bm.android.thermometer.module.nps.NPSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so field changes never trigger a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setViewModel call that lands during
        // this pass sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so both checks below work on the same model even if another
        // thread replaces it meanwhile.
        com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 0x2, and setViewModel then makes them 0x3.
        // 0x3 & 0x3 is non-zero, so the close listener is built and 0x3 & 0x2 also binds the score
        // listeners. A later setViewModel leaves only 0x1, so just the close buttons are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the local stays null. setValue would also return null, so the
                // close buttons end up with no listener.
                if (viewModel != null) {
                    // read viewModel::close
                    viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnClose1.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.btnClose2.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.btnClose3.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
        // Score listeners are bound only on a full rebind. Their callbacks read mViewModel at
        // click time, so swapping the view model needs no rebinding here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.score0.setOnClickListener(mCallback6);
            this.score1.setOnClickListener(mCallback7);
            this.score10.setOnClickListener(mCallback16);
            this.score2.setOnClickListener(mCallback8);
            this.score3.setOnClickListener(mCallback9);
            this.score4.setOnClickListener(mCallback10);
            this.score5.setOnClickListener(mCallback11);
            this.score6.setOnClickListener(mCallback12);
            this.score7.setOnClickListener(mCallback13);
            this.score8.setOnClickListener(mCallback14);
            this.score9.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Each case takes a fresh copy of mViewModel at click time, so the score goes to the model
     * current at that moment. A click made while the model is null is silently ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id k passes score k - 1 along with the clicked view. For example, id 8, from
            // mCallback13 on score7, calls setScore(view, 7).
            case 1: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score0, 0)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (0));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score1, 1)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (1));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score2, 2)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (2));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score3, 3)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (3));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score4, 4)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (4));
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score5, 5)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (5));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score6, 6)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (6));
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score7, 7)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (7));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score8, 8)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (8));
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score9, 9)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (9));
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.bm.android.thermometer.module.nps.NPSViewModel viewModel = mViewModel;
                // viewModel.setScore(score10, 10)
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {



                    viewModel.setScore(callbackArg_0, (int) (10));
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.nps.NPSViewModel value;
        /**
         * Returns this only for a non-null model. A null model yields a null listener, so callers
         * that set the result on a view clear its click handling.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.nps.NPSViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the emotion edit layout to EmotionEditViewModel in both directions. Three LiveData
 * values from the model drive the custom-text field, a limit-length text view and the selected
 * state of the yes/no text views, and edits in the text field are written back to the memo
 * LiveData. setViewModel and each LiveData observer set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask, re-registers observers for the dirty values and
 * updates only the views whose bits are set. The flag mapping below defines which bit stands for
 * which source.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.emotion.EmotionEditViewModel;

public class ActivityEmotionEditBindingImpl extends ActivityEmotionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the views reached through an id. Slots 0 to 4 go to the root, tvYes (1), tvNo
        // (2), etCustom (3) and mboundView4 (4), which are not in this table, so the ids start at
        // 5 and mapBindings is asked for 13 slots.
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.group_1, 6);
        sViewsWithIds.put(R.id.group_2, 7);
        sViewsWithIds.put(R.id.group_3, 8);
        sViewsWithIds.put(R.id.group_4, 9);
        sViewsWithIds.put(R.id.group_5, 10);
        sViewsWithIds.put(R.id.group_6, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCustomandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etCustom and copies the current text into the model's memo
        // LiveData. Setting that value fires the memo observer, which sets bit 0x4, so the next
        // rebind passes the same text back to etCustom.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getMemoMode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustom);
            // localize variables for thread safety
            EmotionEditViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the model or its memo LiveData is null, the edit is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemoMode = viewModel.getMemoMode();
                boolean viewModelMemoModeJavaLangObjectnull = false;

                viewModelMemoModeJavaLangObjectnull = (viewModelMemoMode) != (null);
                if (viewModelMemoModeJavaLangObjectnull) {
                    viewModelMemoMode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLimitLength()
        flag 1 (0x2L): viewModel.getMoodSwing()
        flag 2 (0x4L): viewModel.getMemoMode()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivityEmotionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, matching the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEmotionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observer slot to each LiveData. Slots 0, 1 and 2 match the
        // localFieldId cases in onFieldChange and the indexes passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[6]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[7]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[8]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[9]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[10]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of every view set from expressions once mapBindings has placed them in
        // the array.
        this.etCustom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNo.setTag(null);
        this.tvYes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is set only here, and it is part of every mask that executeBindings tests. So a
            // full invalidate refreshes every view and also installs the text watcher, which no
            // other bit triggers.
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
        // Accepts only id 66; any other id returns false so the caller knows the variable is not
        // part of this layout.
        if (66 == variableId) {
            setViewModel((EmotionEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of the 0x19, 0x1a and 0x1c masks, so a new model makes the next
     * rebind re-read all three LiveData values and move the observers onto them. With a null model
     * the getters are skipped, the observers are released, and the views show null text and no
     * selection.
     */
    public void setViewModel(@Nullable EmotionEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case casts
        // to the LiveData type registered in that slot. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLimitLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoodSwing((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMemoMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLimitLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLimitLength, int fieldId) {
        // Only fieldId 0 marks the limit-length bit. Any other id leaves the mask unchanged and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoodSwing(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMoodSwing, int fieldId) {
        // Same rule as the other observers, but for the mood-swing bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemoMode, int fieldId) {
        // Same rule, for the memo bit 0x4. A write from the text listener comes back through here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A change that arrives during the
            // rebind then sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLimitLength = null;
        java.lang.String viewModelMemoMode = null;
        com.bm.android.thermometer.module.bodylog.emotion.EmotionEditViewModel viewModel = mViewModel;
        boolean viewModelMoodSwingEq2 = false;
        java.lang.Integer viewModelMoodSwing = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMoodSwing = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMoodSwing1 = null;
        boolean viewModelMoodSwingEq1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLimitLength1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemoMode1 = null;

        // 0x1f covers every bit, so if nothing is dirty no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the limit-length bit, the model bit and the full-invalidate bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLimitLength()
                        viewModelLimitLength1 = viewModel.getLimitLength();
                    }
                    // Replaces the observer in slot 0. When the model is null, null is passed,
                    // which removes the old observer.
                    updateLiveDataRegistration(0, viewModelLimitLength1);


                    if (viewModelLimitLength1 != null) {
                        // read viewModel.getLimitLength().getValue()
                        viewModelLimitLength = viewModelLimitLength1.getValue();
                    }
            }
            // 0x1a combines the mood-swing bit, the model bit and the full-invalidate bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMoodSwing()
                        viewModelMoodSwing1 = viewModel.getMoodSwing();
                    }
                    // Moves slot 1's observer to the current mood-swing LiveData, or removes it
                    // when there is no model.
                    updateLiveDataRegistration(1, viewModelMoodSwing1);


                if (viewModelMoodSwing1 != null) {
                    // read viewModel.getMoodSwing().getValue()
                    viewModelMoodSwing = viewModelMoodSwing1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMoodSwing().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMoodSwing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoodSwing);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMoodSwing().getValue()) == 2
                viewModelMoodSwingEq2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMoodSwing) == (2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMoodSwing().getValue()) == 1
                viewModelMoodSwingEq1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelMoodSwing) == (1);
            }
            // 0x1c combines the memo bit, the model bit and the full-invalidate bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMemoMode()
                        viewModelMemoMode1 = viewModel.getMemoMode();
                    }
                    // Moves slot 2's observer to the current memo LiveData, or removes it when
                    // there is no model.
                    updateLiveDataRegistration(2, viewModelMemoMode1);


                    if (viewModelMemoMode1 != null) {
                        // read viewModel.getMemoMode().getValue()
                        viewModelMemoMode = viewModelMemoMode1.getValue();
                    }
            }
        }
        // Shares the 0x1c mask with the memo read above, so the text is only set when
        // viewModelMemoMode has just been computed.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustom, viewModelMemoMode);
        }
        // The watcher is attached only when bit 0x10 is set, that is after invalidateAll.
        // Replacing the model alone does not attach it again.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomandroidTextAttrChanged);
        }
        // Shows the limit-length string, or null when there is no model or no value.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLimitLength);
        }
        // Both selections update together from the same unboxed mood-swing value.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tvNo.setSelected(viewModelMoodSwingEq2);
            this.tvYes.setSelected(viewModelMoodSwingEq1);
        }
    }
}

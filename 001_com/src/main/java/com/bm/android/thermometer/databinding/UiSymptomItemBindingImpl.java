/*
 * Implements the symptom item binding by recording which variables changed in a bit mask and
 * applying only the affected view updates when the library later runs executeBindings. Each setter
 * stores its value, sets its bit under the object's lock, announces the change and requests a
 * rebind. executeBindings then takes and clears the mask, derives visibility and text from the
 * current values, and pushes them to the views. The constructor maps the layout's views into an
 * index array once and forces a full first pass through invalidateAll.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class UiSymptomItemBindingImpl extends UiSymptomItemBinding {

    /**
     * There are no included layouts; sViewsWithIds maps the two views found by id to their slots
     * in the bindings array, while slots 1 to 3 are not listed here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.symptom_layout, 4);
        sViewsWithIds.put(R.id.click_image, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0x1: isSelected, bit 0x2: symptomInfo, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public UiSymptomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5; slot 0 is the root LinearLayout and slots 4 and 5
        // come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UiSymptomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because neither variable is observed for internal changes, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and on slots 1 to 3 are cleared once mapping has used them.
        this.mboundView0.setTag(null);
        this.symptomSelectedCover.setTag(null);
        this.symptomSelectedIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 and schedules the first pass, so both the selection branch and the
        // text branch run even though neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens inside synchronized(this),
        // since setters and executeBindings can run at different times and threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 and 61 are the only variable ids this layout accepts; any other id returns false and
        // changes nothing, and a null value for id 29 throws when unboxed to boolean.
        if (29 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (61 == variableId) {
            setSymptomInfo((com.bm.android.thermometer.module.home.widgets.SymptomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // The value is stored before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than touching views here, so several
        // setter calls in a row can be served by one pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSymptomInfo(@Nullable com.bm.android.thermometer.module.home.widgets.SymptomInfo SymptomInfo) {
        // Null is allowed and makes the next pass hide tvName.
        this.mSymptomInfo = SymptomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets its bit again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameRes = null;
        com.bm.android.thermometer.module.home.widgets.SymptomInfo symptomInfo = mSymptomInfo;
        int symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResViewGONEViewVISIBLE = 0;
        int symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResGetInt0 = 0;
        int isSelectedViewVISIBLEViewGONE = 0;

        // 0x5 matches the isSelected bit or the invalidate-all bit. For example, after only
        // setIsSelected(true) the snapshot is 0x1: 0x1 & 0x5 is 1, so both selection views become
        // VISIBLE, while 0x1 & 0x6 is 0, so the name is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read isSelected ? View.VISIBLE : View.GONE
                    isSelectedViewVISIBLEViewGONE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null symptomInfo leaves the resource id at 0, which the next steps treat as no
                // name.
                if (symptomInfo != null) {
                    // read symptomInfo.nameRes
                    symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResGetInt0 = symptomInfo.getNameRes();
                }

                // read getRoot().getContext().getString(symptomInfo.nameRes), skipped when there is no resource
                if (symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResGetInt0 != 0) {
                    // The string is resolved through the root view's context. With nameRes 0 the
                    // text stays null and tvName becomes GONE; any non-zero id sets the resolved
                    // text and makes tvName VISIBLE.
                    symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameRes = getRoot().getContext().getString(symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResGetInt0);
                }
                // read symptomInfo.nameRes == 0
                symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResViewGONEViewVISIBLE = ((symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResGetInt0) == (0)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The cover and the icon get one computed value, so their visibility always matches.
        if ((dirtyFlags & 0x5L) != 0) {
            this.symptomSelectedCover.setVisibility(isSelectedViewVISIBLEViewGONE);
            this.symptomSelectedIcon.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and visibility share the same 0x6 test, so a missing name is written and hidden
            // in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameRes);
            this.tvName.setVisibility(symptomInfoGetNameResGetRootContextGetStringSymptomInfoGetNameResViewGONEViewVISIBLE);
        }
    }
}

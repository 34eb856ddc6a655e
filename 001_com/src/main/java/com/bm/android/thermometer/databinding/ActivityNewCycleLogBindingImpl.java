/*
 * Binds a layout made of a root LinearLayout and thirty NewCycleLogItem views, handing each item a
 * fixed status-type string. The constructor takes all thirty-one views from the array mapBindings
 * builds, keeps each in a final field, and calls invalidateAll, which sets the single dirty flag
 * and schedules a rebind. When that pass runs, executeBindings takes and clears the flags under
 * the lock and, if bit 0 was set, calls setBodyStatusType once per item. Nothing is observed and
 * no variables exist, so the strings are written on the first pass and again only after another
 * invalidateAll.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewCycleLogBindingImpl extends ActivityNewCycleLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings locates every view here by its binding tag rather than its
        // id, and sIncludes is null because no other layout is included.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N], N being the view's slot in the mapBindings array;
     * slots 1 to 30 are the items.
     */
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView1;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView10;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView11;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView12;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView13;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView14;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView15;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView16;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView17;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView18;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView19;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView2;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView20;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView21;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView22;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView23;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView24;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView25;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView26;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView27;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView28;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView29;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView3;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView30;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView4;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView5;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView6;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView7;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView8;
    @NonNull
    private final com.bm.android.thermometer.module.calendar.NewCycleLogItem mboundView9;

    public ActivityNewCycleLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 sizes the array: slot 0 for the root LinearLayout and slots 1 to 30 for the items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityNewCycleLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields and no view handles are passed up, so every view reference lives in
        // this class's private fields.
        super(bindingComponent, root, 0
            );
        // Each view is cast to the type expected at its slot and then has its tag cleared; the
        // cast throws ClassCastException if the layout and these slots disagree.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.bm.android.thermometer.module.calendar.NewCycleLogItem) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the library can return it later for the same
        // root.
        setRootTag(root);
        // Forces the first pass: flags become 0x1 and a rebind is requested, so the items receive
        // their types at the next scheduled pass or at an explicit executePendingBindings call.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0, the only bit this binding uses, under the instance lock it
     * shares with hasPendingBindings and executeBindings; requestRebind then schedules the pass
     * outside that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock; true from construction until executeBindings has run,
     * and again after each invalidateAll.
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
     * The layout declares no variables, so nothing is stored, and any id, known or not, is
     * answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the field inside the lock means an invalidateAll arriving while the
        // calls below run sets the flag again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x1 and 0x1 & 0x1 is 1, so all thirty calls
        // run; a second pass with no invalidation between finds 0 and does nothing. The field's
        // starting value has every bit set, which also passes this test.
        if ((dirtyFlags & 0x1L) != 0) {
                // Slot 1 gets the literal CYCLE and slot 3 the literal TEMPERATURE; every other
                // item gets a StatusType constant's name, so renaming a constant changes the
                // string its item receives but leaves these two unchanged.
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView1, "CYCLE");
                // name() yields the constant's declared name, so slot 10 receives the string
                // PREGNANCY_TEST. By slot the types are 2 PERIOD, 4 MUCUS, 5 CERVICAL_POSITION, 6
                // SALIVA, 7 LABORATORY_REPORT, 8 OVULATION_TEST, 9 OVULATION, 10 PREGNANCY_TEST,
                // 11 PDG_TEST_RESULT, 12 SPOTTING, 13 SEX, 14 WATER, 15 PREGNANT_FOOD_INFO, 16
                // SLEEP, 17 EMOTIONS, 18 EXERCISE, 19 WEIGHT, 20 PHYSICAL_SYMPTOMS.
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView10, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PREGNANCY_TEST.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView11, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PDG_TEST_RESULT.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView12, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.SPOTTING.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView13, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.SEX.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView14, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.WATER.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView15, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PREGNANT_FOOD_INFO.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView16, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.SLEEP.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView17, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.EMOTIONS.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView18, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.EXERCISE.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView19, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.WEIGHT.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView2, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PERIOD.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView20, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name());
                // Slots 21 to 30 in order get PILL, ARTIFICIAL_PREGNANCY, ALCOHOL, DAILY_NOTES,
                // PREGNANT, UTERUS_HEIGHT, ABDOMINAL_CIRCUMFERENCE, FETAL_MOVEMENT, PREGNANT_PHOTO
                // and CONTRACTION.
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView21, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PILL.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView22, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView23, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.ALCOHOL.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView24, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.DAILY_NOTES.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView25, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PREGNANT.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView26, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.UTERUS_HEIGHT.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView27, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView28, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.FETAL_MOVEMENT.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView29, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.PREGNANT_PHOTO.name());
                // Slot 3 comes after slot 29 here because the calls follow field-name order (1, 10
                // to 19, 2, 20 to 29, 3, 30, 4 ...), not slot order. Adding an item takes a field,
                // a cast in the constructor, a call in this block and a larger array size passed
                // to mapBindings.
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView3, "TEMPERATURE");
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView30, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.CONTRACTION.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView4, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.MUCUS.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView5, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.CERVICAL_POSITION.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView6, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.SALIVA.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView7, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.LABORATORY_REPORT.name());
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView8, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.OVULATION_TEST.name());
                // The block has no else branch, so a pass with bit 0 clear writes nothing to any
                // item.
                com.bm.android.thermometer.DataBindingAdapterKt.setBodyStatusType(this.mboundView9, cn.belvatix.be.model.bodystatus.BodyStatus.StatusType.OVULATION.name());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

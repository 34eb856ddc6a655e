/*
 * Turns a TrainingRecord and an isBottom flag into the text and visibility of the
 * item_lilac_record views. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears the bits in one
 * locked step and updates only the views whose inputs changed. Bit 0x1 marks the record, 0x2 marks
 * isBottom and 0x4 marks a full refresh, so mask 0x5 selects the record-driven work and mask 0x6
 * the isBottom-driven work.
 */
package com.bm.android.module.lilac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.LilacReport;

import com.bm.android.module.lilac.BR;
import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.record.TrainingRecord;

public class ItemLilacRecordBindingImpl extends ItemLilacRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps score_layout to slot 12 of the 13-slot array that mapBindings fills; mapBindings
        // finds the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_layout, 12);
    }
    /**
     * These views get bound values but have no public field. mboundView1 and mboundView4 follow
     * record.header, mboundView10 follows record.footer, and mboundView11 follows isBottom.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemLilacRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the slot count, so it must cover slot 12, which score_layout uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLilacRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each tag is cleared after mapBindings has read it, leaving the view's tag free for other
        // uses.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvControl.setTag(null);
        this.tvDate.setTag(null);
        this.tvDura.setTag(null);
        this.tvLevel.setTag(null);
        this.tvMaxGripPower.setTag(null);
        this.tvRelax.setTag(null);
        this.tvTotalScore.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which passes both the 0x5 and the 0x6
                // checks, so every bound view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes a BR id to its typed setter and returns false for any other id. For BR.isBottom the
     * value must be a non-null Boolean, because the cast unboxes it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((TrainingRecord) variable);
        }
        else if (BR.isBottom == variableId) {
            setIsBottom((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record before setting bit 0x1, so the pass that requestRebind triggers reads the
     * new value.
     */
    public void setRecord(@Nullable TrainingRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }
    public void setIsBottom(boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBottom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags in one locked step means that a setter running during
        // this pass sets fresh bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordReportControlPowerString = null;
        java.lang.String recordReportRelaxDegreeString = null;
        boolean recordFooter = false;
        LilacReport recordReport = null;
        float recordReportDuraMax = 0f;
        java.lang.String recordReportDateTimeString = null;
        java.lang.String recordReportDuraMaxString = null;
        java.lang.String recordReportLevelString = null;
        boolean recordHeader = false;
        java.lang.String recordReportTotalScoreString = null;
        java.lang.String recordReportMaxGripPowerString = null;
        // Reads the stored values once into locals, so the whole pass works from one snapshot.
        TrainingRecord Record = mRecord;
        int recordHeaderViewVISIBLEViewGONE = 0;
        int recordFooterViewVISIBLEViewGONE = 0;
        boolean isBottom = mIsBottom;
        int isBottomViewVISIBLEViewGONE = 0;

        // A null record leaves header and footer false, so their views are hidden with GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Record != null) {
                    // read record.header
                    recordHeader = Record.isHeader();
                    // read record.report
                    recordReport = Record.getReport();
                    // read record.footer
                    recordFooter = Record.isFooter();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordHeader) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordFooter) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read record.header ? View.VISIBLE : View.GONE
                recordHeaderViewVISIBLEViewGONE = ((recordHeader) ? (View.VISIBLE) : (View.GONE));
                // read record.footer ? View.VISIBLE : View.GONE
                recordFooterViewVISIBLEViewGONE = ((recordFooter) ? (View.VISIBLE) : (View.GONE));

                // The report numbers default to 0, so a null record or report still yields text:
                // "0" for each count, "0.0" for duration, the level string formatted with 0, and
                // the date that TimeUtil gives for 0.
                int recordReportControlPower = 0;
                int recordReportRelaxDegree = 0;
                int recordReportLevel = 0;
                int recordReportDateTime = 0;
                int recordReportTotalScore = 0;
                int recordReportMaxGripPower = 0;
                // Duration is rounded to one decimal. For example, 3.46 times 10 is 34.6,
                // Math.round gives 35, and times 0.1F gives about 3.5. "%.1f" then prints 3.5 with
                // the default locale's decimal separator.
                if (recordReport != null) {
                    // read record.report.getDuraMax()
                    recordReportDuraMax = recordReport.getDuraMax();
                    // read record.report.getControlPower()
                    recordReportControlPower = recordReport.getControlPower();
                    // read record.report.getRelaxDegree()
                    recordReportRelaxDegree = recordReport.getRelaxDegree();
                    // read record.report.getLevel()
                    recordReportLevel = recordReport.getLevel();
                    // read record.report.getDateTime()
                    recordReportDateTime = recordReport.getDateTime();
                    // read record.report.getTotalScore()
                    recordReportTotalScore = recordReport.getTotalScore();
                    // read record.report.getMaxGripPower()
                    recordReportMaxGripPower = recordReport.getMaxGripPower();
                }

                // read String.valueOf(record.report.getControlPower())
                recordReportControlPowerString = java.lang.String.valueOf(recordReportControlPower);
                // read String.valueOf(record.report.getRelaxDegree())
                recordReportRelaxDegreeString = java.lang.String.valueOf(recordReportRelaxDegree);
                // read String.format(tvLevel.getResources().getString(R.string.lilac_course_level1), record.report.getLevel())
                recordReportLevelString = java.lang.String.format(tvLevel.getResources().getString(R.string.lilac_course_level1), recordReportLevel);
                // read TimeUtil.showYearMonthDayFormat(getRoot().getContext(), record.report.getDateTime())
                recordReportDateTimeString =
                    com.basic.util.TimeUtil.showYearMonthDayFormat(getRoot().getContext()
                    , recordReportDateTime);
                // read String.valueOf(record.report.getTotalScore())
                recordReportTotalScoreString = java.lang.String.valueOf(recordReportTotalScore);
                // read String.valueOf(record.report.getMaxGripPower())
                recordReportMaxGripPowerString = java.lang.String.valueOf(recordReportMaxGripPower);
                // read String.format("%.1f", Math.round(record.report.getDuraMax() * 10F) * 0.1F)
                recordReportDuraMaxString = java.lang.String.format("%.1f"
                    , ViewDataBinding.safeUnbox(java.lang.Float.valueOf(Math.round(recordReportDuraMax * 10F))) * 0.1F);
        }
        // Runs when isBottom changed or on a full refresh: true shows mboundView11, and false
        // removes it from the layout with GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isBottom ? View.VISIBLE : View.GONE
                isBottomViewVISIBLEViewGONE = ((isBottom) ? (View.VISIBLE) : (View.GONE));
        }
        // Header visibility drives both mboundView1 and mboundView4, so they show or hide
        // together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(recordHeaderViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(recordFooterViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(recordHeaderViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControl, recordReportControlPowerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, recordReportDateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDura, recordReportDuraMaxString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, recordReportLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxGripPower, recordReportMaxGripPowerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelax, recordReportRelaxDegreeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalScore, recordReportTotalScoreString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setVisibility(isBottomViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x4
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

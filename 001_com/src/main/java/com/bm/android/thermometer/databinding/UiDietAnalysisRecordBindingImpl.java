/*
 * Maps each Boolean flag of the diet analysis row to VISIBLE or GONE on one detail view:
 * showClassify drives tvDetail1, showMade tvDetail2, showReason tvDetail3 and showDiet tvDetail4.
 * Each setter records its value, sets one bit in mDirtyFlags, notifies property listeners and
 * requests a rebind. When executeBindings runs later, it takes and clears the bits under the
 * object lock and updates only the views whose own bit or the rebind-all bit 0x10 is set.
 * mDirtyFlags is the state the setters and executeBindings share, and after construction every
 * access to it is synchronized.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class UiDietAnalysisRecordBindingImpl extends UiDietAnalysisRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Only tv_time is located by id, into slot 5. The root (slot 0) and the four detail views with
    // expressions (slots 1 to 4) are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 5);
  }

  @NonNull

  private final LinearLayout mboundView0;


  public UiDietAnalysisRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 6-slot array, which the private constructor
    // then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UiDietAnalysisRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no Observable objects are tracked, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that were used to find these views during mapping, now that the views are
    // held in fields.
    this.mboundView0.setTag(null);
    this.tvDetail1.setTag(null);
    this.tvDetail2.setTag(null);
    this.tvDetail3.setTag(null);
    this.tvDetail4.setTag(null);
    // Stores this binding on the root, so a later lookup of the binding for the same view returns
    // this instance.
    setRootTag(root);
    // Replaces the all-ones initial value with only the rebind-all bit. The first executeBindings
    // therefore applies all four flags, which are still null and so give GONE unless setters ran
    // first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are assigned rather than ORed, so pending single-flag bits are dropped. This does
      // no harm, because 0x10 already covers every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit, including the initial all-ones value, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
    // leaves the binding untouched and returns false, and a value that is neither null nor a
    // Boolean fails the cast with ClassCastException.
    if (52 == variableId) {
      setShowClassify((Boolean) variable);
    }
    else if (57 == variableId) {
      setShowMade((Boolean) variable);
    }
    else if (54 == variableId) {
      setShowDiet((Boolean) variable);
    }
    else if (58 == variableId) {
      setShowReason((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowClassify(@Nullable Boolean ShowClassify) {
    // The field is written before the bit is set under the lock, so a pass that later takes the
    // lock and sees the bit also sees this value.
    this.mShowClassify = ShowClassify;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Registered property callbacks hear about id 52 at once, while the view update waits for the
    // rebind.
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setShowMade(@Nullable Boolean ShowMade) {
    this.mShowMade = ShowMade;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setShowDiet(@Nullable Boolean ShowDiet) {
    this.mShowDiet = ShowDiet;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setShowReason(@Nullable Boolean ShowReason) {
    this.mShowReason = ShowReason;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  /**
   * Always false, because no observable fields are tracked and so field changes never cause a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step means that a setter running during this
      // pass sets a fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showClassify = mShowClassify;
    Boolean showMade = mShowMade;
    Boolean showDiet = mShowDiet;
    Boolean showReason = mShowReason;

    int tvDetail1VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
    int tvDetail2VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
    int tvDetail4VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
    boolean tvDetail3VisibleShowReason = false;
    boolean tvDetail1VisibleShowClassify = false;
    boolean tvDetail4VisibleShowDiet = false;
    int tvDetail3VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
    boolean tvDetail2VisibleShowMade = false;

    // Mask 0x11 is the showClassify bit 0x1 plus rebind-all 0x10. For example, right after
    // invalidateAll the flags are 0x10, so all four blocks run.
    if ((dirtyFlags & 0x11L) != 0) {

      // safeUnbox turns null into false, so an unset flag hides its view with GONE rather than
      // throwing.
      tvDetail1VisibleShowClassify = androidx.databinding.ViewDataBinding.safeUnbox(showClassify);
      if((dirtyFlags & 0x11L) != 0) {
        if(tvDetail1VisibleShowClassify) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }
      }

      tvDetail1VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((tvDetail1VisibleShowClassify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same pattern for showMade (0x2). For example, setShowMade(TRUE) alone leaves the flags at
    // 0x2, so only this block and the tvDetail2 update run, giving VISIBLE.
    if ((dirtyFlags & 0x12L) != 0) {

      tvDetail2VisibleShowMade = androidx.databinding.ViewDataBinding.safeUnbox(showMade);
      if((dirtyFlags & 0x12L) != 0) {
        if(tvDetail2VisibleShowMade) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

      tvDetail2VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((tvDetail2VisibleShowMade) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x14 is the showDiet bit, and showDiet drives tvDetail4, not tvDetail3.
    if ((dirtyFlags & 0x14L) != 0) {

      tvDetail4VisibleShowDiet = androidx.databinding.ViewDataBinding.safeUnbox(showDiet);
      if((dirtyFlags & 0x14L) != 0) {
        if(tvDetail4VisibleShowDiet) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }
      }

      tvDetail4VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((tvDetail4VisibleShowDiet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0x18 is the showReason bit, and showReason drives tvDetail3.
    if ((dirtyFlags & 0x18L) != 0) {

      tvDetail3VisibleShowReason = androidx.databinding.ViewDataBinding.safeUnbox(showReason);
      if((dirtyFlags & 0x18L) != 0) {
        if(tvDetail3VisibleShowReason) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }

      tvDetail3VisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((tvDetail3VisibleShowReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each view is updated under the same mask as its value, so a flag that was not touched never
    // resets its view to the default 0 computed above.
    if ((dirtyFlags & 0x11L) != 0) {

      this.tvDetail1.setVisibility(tvDetail1VisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.tvDetail2.setVisibility(tvDetail2VisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.tvDetail3.setVisibility(tvDetail3VisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.tvDetail4.setVisibility(tvDetail4VisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0x1L: showClassify
        0x2L: showMade
        0x4L: showDiet
        0x8L: showReason
        0x10L: rebind all
    flag mapping end*/
}

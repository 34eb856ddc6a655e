/*
 * Turns a lesson row's state into view updates. The setters for courseDetail, last and locked
 * store the value, set one dirty bit under the object lock and request a rebind; executeBindings
 * later takes and clears the bits and touches only the views those bits affect. Bit 0x10 stands
 * for a full refresh and is part of every mask, so invalidateAll redraws everything. The lock icon
 * follows locked, the divider hides on the last row, the learned icon shows only for a learned and
 * unlocked lesson, and the two texts come from the nested detail's sortId and title.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.belvatix.be.model.CourseDetail;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.lesson.CourseDetailExtend;

public class ItemCoursesBindingImpl extends ItemCoursesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits, guarded by synchronized(this). The all-ones start value is replaced with
   * 0x10 by invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ItemCoursesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's six tagged views into an array, with slot 0 holding the
    // root. Because sViewsWithIds is null, no view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 lesson number, 2 title, 3 lock, 4 learned, 5 divider. Local field count 0
    // means no observable fields are tracked, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tag on each captured view so the view carries no leftover marker.
    this.ivLearned.setTag(null);
    this.ivLock.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBottomLine.setTag(null);
    this.tvLessonNum.setTag(null);
    this.tvLessonTitle.setTag(null);
    // Links the root view to this binding, then queues the first full rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a full refresh replaces any pending bits.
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

  /**
   * Routes a variable id from BR to its setter and returns false for ids this layout does not use.
   * Passing null for top, last or locked throws NullPointerException when the value is unboxed.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.top == variableId) {
      setTop((boolean) variable);
    }
    else if (BR.courseDetail == variableId) {
      setCourseDetail((CourseDetailExtend) variable);
    }
    else if (BR.last == variableId) {
      setLast((boolean) variable);
    }
    else if (BR.locked == variableId) {
      setLocked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTop(boolean top) {
    this.mTop = top;
  }

  @Override
  public void setCourseDetail(@Nullable CourseDetailExtend courseDetail) {
    // The same order is used for last and locked: store the field, OR its bit (courseDetail 0x2,
    // last 0x4, locked 0x8) under the lock, notify observers of the property, then request the
    // rebind.
    this.mCourseDetail = courseDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.courseDetail);
    super.requestRebind();
  }

  @Override
  public void setLast(boolean last) {
    this.mLast = last;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.last);
    super.requestRebind();
  }

  @Override
  public void setLocked(boolean locked) {
    this.mLocked = locked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.locked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock. A setter that runs while the views are being
    // updated then marks a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read into a local once, so the whole pass works from one set of values.
    CourseDetailExtend courseDetail = mCourseDetail;
    boolean last = mLast;
    boolean locked = mLocked;

    CourseDetail courseDetailCourseDetail = null;
    String courseDetailCourseDetailTitle = null;
    // These defaults apply when courseDetail or its nested detail is null. sortId stays 0, so
    // tvLessonNum shows "0", and the title stays null.
    int courseDetailCourseDetailSortId = 0;
    String courseDetailCourseDetailSortIdText = null;
    boolean courseDetailLearned = false;
    boolean notLocked = false;
    boolean learnedAndNotLocked = false;
    int tvBottomLineVisibility = 0;
    int ivLockVisibility = 0;
    int ivLearnedVisibility = 0;

    // 0x1a is full refresh 0x10, courseDetail 0x2 and locked 0x8 combined. The learned icon
    // depends on both inputs, so a change to either one recomputes it.
    if ((dirtyFlags & 0x1aL) != 0) {

        // 0x12 limits the text reads to a courseDetail change or a full refresh. A change to last
        // or locked alone skips them.
        if ((dirtyFlags & 0x12L) != 0) {
            // read courseDetail.courseDetail
            courseDetailCourseDetail = (courseDetail != null) ? courseDetail.getCourseDetail() : null;
            if (courseDetailCourseDetail != null) {
                // read courseDetail.courseDetail.title
                courseDetailCourseDetailTitle = courseDetailCourseDetail.getTitle();
                // read courseDetail.courseDetail.sortId
                courseDetailCourseDetailSortId = courseDetailCourseDetail.getSortId();
            }
            // read String.valueOf(courseDetail.courseDetail.sortId)
            courseDetailCourseDetailSortIdText = String.valueOf(courseDetailCourseDetailSortId);
        }

        // read courseDetail != null ? courseDetail.getLearned() : false
        courseDetailLearned = ((courseDetail != null) ? courseDetail.getLearned() : false);
        // Branch bits above 0x10 only record which way a condition went, in the local copy. Of
        // these, only 0x100 (learned is true) is read below.
        if (courseDetailLearned) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
    }
    // 0x14 is full refresh plus last, so only those trigger a recompute of the divider.
    if ((dirtyFlags & 0x14L) != 0) {
        if (last) {
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x200L;
        }

            // read last ? View.GONE : View.VISIBLE
            tvBottomLineVisibility = ((last) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x18 is full refresh plus locked. For example, setLocked(true) alone gives 0x8, which passes
    // here and at 0x1a but fails 0x14 and 0x12. Only the lock and learned icons are then updated.
    if ((dirtyFlags & 0x18L) != 0) {
        if (locked) {
                dirtyFlags |= 0x1000L;
        }
        else {
                dirtyFlags |= 0x800L;
        }

            // read locked ? View.VISIBLE : View.GONE
            ivLockVisibility = ((locked) ? (View.VISIBLE) : (View.GONE));
    }
    // notLocked is computed only when the lesson is learned, which is the only case in which it is
    // used.
    if ((dirtyFlags & 0x100L) != 0) {
            // read !locked
            notLocked = !locked;
    }
    // Example: learned true and locked false set 0x100, so notLocked becomes true and ivLearned
    // turns VISIBLE. If the row is locked or not learned, ivLearned is GONE.
    if ((dirtyFlags & 0x1aL) != 0) {
            // read courseDetail.learned ? !locked : false
            learnedAndNotLocked = ((courseDetailLearned) ? (notLocked) : (false));
            if (learnedAndNotLocked) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read (courseDetail.learned && !locked) ? View.VISIBLE : View.GONE
            ivLearnedVisibility = ((learnedAndNotLocked) ? (View.VISIBLE) : (View.GONE));
    }

    // Each view write reuses the mask of its computation, so a view is set only when a value it
    // depends on was recomputed in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.ivLearned.setVisibility(ivLearnedVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.ivLock.setVisibility(ivLockVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {

            this.tvBottomLine.setVisibility(tvBottomLineVisibility);
    }

    // Number and title are written together because both come from the nested course detail.
    if ((dirtyFlags & 0x12L) != 0) {

        TextViewBindingAdapter.setText(this.tvLessonNum, courseDetailCourseDetailSortIdText);
        TextViewBindingAdapter.setText(this.tvLessonTitle, courseDetailCourseDetailTitle);
    }
  }
  /* flag mapping
      flag 1 (0x2L): courseDetail
      flag 2 (0x4L): last
      flag 3 (0x8L): locked
      flag 4 (0x10L): null
      flag 5 (0x20L): (courseDetail.learned && !locked) false
      flag 6 (0x40L): (courseDetail.learned && !locked) true
      flag 7 (0x80L): courseDetail.learned false
      flag 8 (0x100L): courseDetail.learned true
      flag 9 (0x200L): last false
      flag 10 (0x400L): last true
      flag 11 (0x800L): locked false
      flag 12 (0x1000L): locked true
    flag mapping end*/
}

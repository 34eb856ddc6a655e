/*
 * Concrete binding for the coming-soon course item. Each setter stores its value, sets one dirty
 * bit under the lock and requests a rebind; executeBindings later takes and clears the bits and
 * updates only the views whose inputs changed. Position becomes the lesson-number text, top shows
 * or hides topPlaceHolder, last hides tvBottomLine, and courseDetail supplies the title. Bit 0x10
 * marks a full refresh, so invalidateAll makes every view update.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;
import com.bm.android.module.courses.lesson.CourseDetailExtend;

public class ItemCoursesComingSoonBindingImpl extends ItemCoursesComingSoonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only tv_coming_soon is registered by id, at slot 5; the other bound views fill their slots
    // through their binding tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_coming_soon, 5);
  }

  @NonNull
  private final android.widget.LinearLayout boundView0;

  public ItemCoursesComingSoonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 6-slot array: 0 is the root LinearLayout, then 1 topPlaceHolder, 2
    // tvLessonNum, 3 tvLessonTitle, 4 tvBottomLine, 5 tvComingSoon, reordered below to match the
    // super constructor's parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemCoursesComingSoonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the binding tags frees each view's tag for other use; tvComingSoon is left alone
    // because it was located by id.
    this.boundView0.setTag(null);
    this.topPlaceHolder.setTag(null);
    this.tvBottomLine.setTag(null);
    this.tvLessonNum.setTag(null);
    this.tvLessonTitle.setTag(null);
    setRootTag(root);
    // Starting fully invalidated makes the first pass apply all four variables, even while they
    // still hold their defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them in; 0x10 alone is enough because every
        // block in executeBindings tests a mask that contains 0x10 (0x11, 0x12, 0x14, 0x18).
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
    if (BR.position == variableId) {
      setPosition((int) variable);
    }
    else if (BR.top == variableId) {
      setTop((boolean) variable);
    }
    else if (BR.courseDetail == variableId) {
      setCourseDetail((CourseDetailExtend) variable);
    }
    else if (BR.last == variableId) {
      setLast((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    synchronized(this) {
      // The setters set bits 0x1 for position, 0x2 for top, 0x4 for courseDetail and 0x8 for last,
      // so several setters called before the next pass are handled by one executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  public void setTop(boolean Top) {
    this.mTop = Top;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.top);
    super.requestRebind();
  }

  @Override
  public void setCourseDetail(@Nullable CourseDetailExtend CourseDetail) {
    this.mCourseDetail = CourseDetail;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.courseDetail);
    super.requestRebind();
  }

  @Override
  public void setLast(boolean Last) {
    this.mLast = Last;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.last);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a setter running during this pass sets
      // a fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = mPosition;
    boolean top = mTop;
    com.bm.android.module.courses.lesson.CourseDetailExtend courseDetail = mCourseDetail;
    boolean last = mLast;
    java.lang.String androidTextTvLessonNumAndroidStringStringTvLessonNumResourcesGetStringStringOfOptimizedMeLessonJavaLangStringValueOfPosition = null;
    android.content.res.Resources tvLessonNumResources = null;
    java.lang.Integer positionValue = null;
    java.lang.String courseDetailGetCourseDetailGetTitle = null;
    int rootTopLinevisible0gone8 = 0;
    int TvBottomLinevisible0gone8 = 0;
    cn.belvatix.be.model.CourseDetail courseDetailGetCourseDetail = null;

    // Example: with position 3, the optimized_me_lesson string is passed to String.format with
    // Integer 3 and ":" is appended. The text is rebuilt only when bit 0x1 or 0x10 is set.
    if ((dirtyFlags & 0x11L) != 0) {
      // read TvLessonNum.getResources()
      tvLessonNumResources = tvLessonNum.getResources();
      // read TvLessonNum.getResources().getString(R.string.optimized_me_lesson)
      androidTextTvLessonNumAndroidStringStringTvLessonNumResourcesGetStringStringOfOptimizedMeLessonJavaLangStringValueOfPosition = tvLessonNumResources.getString(R.string.optimized_me_lesson);
      // read Integer.valueOf(position)
      positionValue = java.lang.Integer.valueOf(position);
      // read String.format(TvLessonNum.getResources().getString(R.string.optimized_me_lesson), Integer.valueOf(position))
      androidTextTvLessonNumAndroidStringStringTvLessonNumResourcesGetStringStringOfOptimizedMeLessonJavaLangStringValueOfPosition = java.lang.String.format(androidTextTvLessonNumAndroidStringStringTvLessonNumResourcesGetStringStringOfOptimizedMeLessonJavaLangStringValueOfPosition, positionValue);
      // read String.format(TvLessonNum.getResources().getString(R.string.optimized_me_lesson), Integer.valueOf(position)) + ":"
      androidTextTvLessonNumAndroidStringStringTvLessonNumResourcesGetStringStringOfOptimizedMeLessonJavaLangStringValueOfPosition = androidTextTvLessonNumAndroidStringStringTvLessonNumResourcesGetStringStringOfOptimizedMeLessonJavaLangStringValueOfPosition + ":";
    }
    if ((dirtyFlags & 0x12L) != 0) {
        if((dirtyFlags & 0x12L) != 0) {
            if(top) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read top ? View.VISIBLE : View.GONE
        rootTopLinevisible0gone8 = ((top) ? (View.VISIBLE) : (View.GONE));
    }
    // A null courseDetail, or a null result from its getCourseDetail(), leaves the title null, and
    // the null is still passed to setText below.
    if ((dirtyFlags & 0x14L) != 0) {

        // read courseDetail.getCourseDetail()
        if (courseDetail != null) {
            courseDetailGetCourseDetail = courseDetail.getCourseDetail();
        }
        // read courseDetail.getCourseDetail().getTitle()
        if (courseDetailGetCourseDetail != null) {
            courseDetailGetCourseDetailGetTitle = courseDetailGetCourseDetail.getTitle();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        if((dirtyFlags & 0x18L) != 0) {
            if(last) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read last ? View.GONE : View.VISIBLE
        TvBottomLinevisible0gone8 = ((last) ? (View.GONE) : (View.VISIBLE));
    }

    // View writes happen only after every value has been computed, and they reuse the same masks,
    // so a view is touched only when one of its inputs or the full-refresh bit changed.
    if ((dirtyFlags & 0x12L) != 0) {
        this.topPlaceHolder.setVisibility(rootTopLinevisible0gone8);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.tvBottomLine.setVisibility(TvBottomLinevisible0gone8);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonNum, androidTextTvLessonNumAndroidStringStringTvLessonNumResourcesGetStringStringOfOptimizedMeLessonJavaLangStringValueOfPosition);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonTitle, courseDetailGetCourseDetailGetTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): position
      flag 1 (0x2L): top
      flag 2 (0x4L): courseDetail
      flag 3 (0x8L): last
      flag 4 (0x10L): null
      flag 5 (0x20L): top == false
      flag 6 (0x40L): top == true
      flag 7 (0x80L): last == false
      flag 8 (0x100L): last == true
    flag mapping end*/
}

/*
 * Finds the views of the main activity layout once and passes them to the parent's fields. These
 * are a web view, a fragment container, a navigation bar with five tab views and a tips icon.
 * mapBindings fills an array by the slots in sViewsWithIds. The private constructor unpacks the
 * array, tags the root and asks for a first pass. With no variables in the layout, the dirty flag
 * only tracks that pass.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.widgets.MainActivityTabView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the nine ids take slots 1 to 9. For example, tab_home is slot 4,
    // which is the last MainActivityTabView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview_hidden, 1);
    sViewsWithIds.put(R.id.main_fragment, 2);
    sViewsWithIds.put(R.id.ll_navigation, 3);
    sViewsWithIds.put(R.id.tab_home, 4);
    sViewsWithIds.put(R.id.tab_calendar, 5);
    sViewsWithIds.put(R.id.tab_analysis, 6);
    sViewsWithIds.put(R.id.tab_chart, 7);
    sViewsWithIds.put(R.id.tab_content, 8);
    sViewsWithIds.put(R.id.iv_new_tips, 9);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 10: the root plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is cast to RelativeLayout and passed to the parent constructor. This
    // class therefore keeps no private root field, and the five tab views go in parameter order as
    // slots 6, 5, 7, 8 and 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.bm.android.thermometer.widgets.MainActivityTabView) bindings[6]
        , (com.bm.android.thermometer.widgets.MainActivityTabView) bindings[5]
        , (com.bm.android.thermometer.widgets.MainActivityTabView) bindings[7]
        , (com.bm.android.thermometer.widgets.MainActivityTabView) bindings[8]
        , (com.bm.android.thermometer.widgets.MainActivityTabView) bindings[4]
        , (com.bm.android.thermometer.sys.widgets.BelvatixWebView) bindings[1]
        );
    // Clears the binding tag on rlContent before setRootTag stores this binding on the root view.
    this.rlContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 stands for the single all-invalid state, because no variable has its own bit.
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view takes data, so a pass only resets the flags, which makes hasPendingBindings false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

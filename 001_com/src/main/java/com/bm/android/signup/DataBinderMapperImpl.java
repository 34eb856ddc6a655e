/*
 * Turns a layout resource id and its root view into the matching binding object. A static table
 * maps the four sign-up layouts to small internal codes, and getDataBinder switches on the code
 * and checks the root view's tag before building the binding. getLayoutId goes the other way, from
 * tag to layout id. A layout not in the table yields null rather than an error.
 */
package com.bm.android.signup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.signup.databinding.LayoutDebugViewBindingImpl;
import com.bm.android.signup.databinding.UiIndexLoginThirdBindingImpl;
import com.bm.android.signup.databinding.UiLoginMainBindingImpl;
import com.bm.android.signup.databinding.UiOtherMethodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the sign-up module's data binding layouts to their bindings. Layouts of other modules are
 * left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes run from 1 to 4. 0 is left free because SparseIntArray.get returns 0 for a
   * missing key, which getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_LAYOUTDEBUGVIEW = 4;

  private static final int LAYOUT_UIINDEXLOGINTHIRD = 1;

  private static final int LAYOUT_UILOGINMAIN = 2;

  private static final int LAYOUT_UIOTHERMETHODS = 3;

  /**
   * Keyed by the app's R.layout id and valued by the internal code. Capacity 4 matches the four
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.signup.R.layout.ui_index_login_third, LAYOUT_UIINDEXLOGINTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.signup.R.layout.ui_login_main, LAYOUT_UILOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.signup.R.layout.ui_other_methods, LAYOUT_UIOTHERMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.signup.R.layout.layout_debug_view, LAYOUT_LAYOUTDEBUGVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ui_login_main maps to 2, so the LAYOUT_UILOGINMAIN case runs. A layout
    // from another module maps to 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag of a known layout's root cannot be checked when it is missing, so the method
      // throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UIINDEXLOGINTHIRD: {
          // The tag names the layout and its variant. _0 is the only variant listed, so a root
          // tagged for any other variant or layout reaches the throw below.
          if ("layout/ui_index_login_third_0".equals(tag)) {
            return new UiIndexLoginThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_index_login_third is invalid. Received: " + tag);
        }
        case  LAYOUT_UILOGINMAIN: {
          if ("layout/ui_login_main_0".equals(tag)) {
            return new UiLoginMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_login_main is invalid. Received: " + tag);
        }
        case  LAYOUT_UIOTHERMETHODS: {
          if ("layout/ui_other_methods_0".equals(tag)) {
            return new UiOtherMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_other_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEBUGVIEW: {
          if ("layout/layout_debug_view_0".equals(tag)) {
            return new LayoutDebugViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_debug_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] is read only when it exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so once the tag check passes, a known layout still returns null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found answer, both for a null tag and for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is listed, mapping to _all. Any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each of these mappers covers the layouts of its own module. Capacity 5 matches the five
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Each key must equal the tag that getDataBinder checks for the same layout, so both tables
      // have to change together when a layout is added.
      sKeys.put("layout/ui_index_login_third_0", com.bm.android.signup.R.layout.ui_index_login_third);
      sKeys.put("layout/ui_login_main_0", com.bm.android.signup.R.layout.ui_login_main);
      sKeys.put("layout/ui_other_methods_0", com.bm.android.signup.R.layout.ui_other_methods);
      sKeys.put("layout/layout_debug_view_0", com.bm.android.signup.R.layout.layout_debug_view);
    }
  }
}

/*
 * Creates the data binding object for the four layouts of this module. A layout resource id is
 * first translated to a small local id, and the root view's tag must then match the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. The nested lookups turn tags
 * back into layout ids and BR ids back into variable names. collectDependencies lists the mappers
 * of the libraries whose layouts can also be bound.
 */
package com.bm.android.detector;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.detector.databinding.ActivityAutoDetectBindingImpl;
import com.bm.android.detector.databinding.ActivityDetectResultBindingImpl;
import com.bm.android.detector.databinding.ActivityPictureDetectBindingImpl;
import com.bm.android.detector.databinding.LayoutLhDetectResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for missing keys, so 0 means the
   * layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYAUTODETECT = 1;

  private static final int LAYOUT_ACTIVITYDETECTRESULT = 2;

  private static final int LAYOUT_ACTIVITYPICTUREDETECT = 3;

  private static final int LAYOUT_LAYOUTLHDETECTRESULT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_detect, LAYOUT_ACTIVITYAUTODETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detect_result, LAYOUT_ACTIVITYDETECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_detect, LAYOUT_ACTIVITYPICTUREDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lh_detect_result, LAYOUT_LAYOUTLHDETECTRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, skips the switch and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout of this module must carry its binding tag, so an untagged root is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTODETECT: {
          // The "_0" tag names the single layout variant; any other tag on a known layout throws
          // rather than building a mismatched binding.
          if ("layout/activity_auto_detect_0".equals(tag)) {
            return new ActivityAutoDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETECTRESULT: {
          if ("layout/activity_detect_result_0".equals(tag)) {
            return new ActivityDetectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detect_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREDETECT: {
          if ("layout/activity_picture_detect_0".equals(tag)) {
            return new ActivityPictureDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLHDETECTRESULT: {
          if ("layout/layout_lh_detect_result_0".equals(tag)) {
            return new LayoutLhDetectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lh_detect_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect and returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder: an unknown tag maps to 0, as does null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not listed in InnerBrLookup are absent and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to variable name for convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Only _all, dialog and viewModel are mapped; any other id gives null from
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings getDataBinder accepts, each mapped to its layout resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_auto_detect_0", R.layout.activity_auto_detect);
      sKeys.put("layout/activity_detect_result_0", R.layout.activity_detect_result);
      sKeys.put("layout/activity_picture_detect_0", R.layout.activity_picture_detect);
      sKeys.put("layout/layout_lh_detect_result_0", R.layout.layout_lh_detect_result);
    }
  }
}

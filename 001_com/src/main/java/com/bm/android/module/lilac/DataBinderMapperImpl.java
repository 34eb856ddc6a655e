/*
 * Connects the data binding runtime to this module's ten layouts. A layout resource id is first
 * mapped to a small local number, and then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId maps a tag back
 * to its resource id, and convertBrIdToString turns BR ids into names. Layouts of other modules
 * and libraries are handled by the mappers returned from collectDependencies, so an unknown id
 * here yields null or 0.
 */
package com.bm.android.module.lilac;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.databinding.ActivityLilacCourseListBindingImpl;
import com.bm.android.module.lilac.databinding.ActivityLilacCourseRecordBindingImpl;
import com.bm.android.module.lilac.databinding.ActivityLilacTrainingBindingImpl;
import com.bm.android.module.lilac.databinding.ActivityLilacTrainingDetailBindingImpl;
import com.bm.android.module.lilac.databinding.ActivityLilacUserGuideBindingImpl;
import com.bm.android.module.lilac.databinding.DialogLilacTrainingCompleteBindingImpl;
import com.bm.android.module.lilac.databinding.ItemLilacLevelBindingImpl;
import com.bm.android.module.lilac.databinding.ItemLilacRecordBindingImpl;
import com.bm.android.module.lilac.databinding.UiCourseItemBindingImpl;
import com.bm.android.module.lilac.databinding.UiLilacTrainingDescItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLILACCOURSELIST = 1;

  private static final int LAYOUT_ACTIVITYLILACCOURSERECORD = 2;

  private static final int LAYOUT_ACTIVITYLILACTRAINING = 3;

  private static final int LAYOUT_ACTIVITYLILACTRAININGDETAIL = 4;

  private static final int LAYOUT_ACTIVITYLILACUSERGUIDE = 5;

  private static final int LAYOUT_DIALOGLILACTRAININGCOMPLETE = 6;

  private static final int LAYOUT_ITEMLILACLEVEL = 7;

  private static final int LAYOUT_ITEMLILACRECORD = 8;

  private static final int LAYOUT_UICOURSEITEM = 9;

  private static final int LAYOUT_UILILACTRAININGDESCITEM = 10;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; it is filled once, when
   * the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.activity_lilac_course_list, LAYOUT_ACTIVITYLILACCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.activity_lilac_course_record, LAYOUT_ACTIVITYLILACCOURSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.activity_lilac_training, LAYOUT_ACTIVITYLILACTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.activity_lilac_training_detail, LAYOUT_ACTIVITYLILACTRAININGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.activity_lilac_user_guide, LAYOUT_ACTIVITYLILACUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.dialog_lilac_training_complete, LAYOUT_DIALOGLILACTRAININGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.item_lilac_level, LAYOUT_ITEMLILACLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.item_lilac_record, LAYOUT_ITEMLILACRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.ui_course_item, LAYOUT_UICOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.module.lilac.R.layout.ui_lilac_training_desc_item, LAYOUT_UILILACTRAININGDESCITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.item_lilac_level the lookup yields 7, the tag must equal
    // "layout/item_lilac_level_0", and an ItemLilacLevelBindingImpl is returned. A resource id
    // from another module yields 0, and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root throws here rather than returning null, because each
      // case below decides solely by comparing the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLILACCOURSELIST: {
          // Calling equals on the constant string accepts a tag of any type. A tag with another
          // suffix, such as "_1", or any non-string object fails the match and throws
          // IllegalArgumentException naming the received tag.
          if ("layout/activity_lilac_course_list_0".equals(tag)) {
            return new ActivityLilacCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lilac_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLILACCOURSERECORD: {
          if ("layout/activity_lilac_course_record_0".equals(tag)) {
            return new ActivityLilacCourseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lilac_course_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLILACTRAINING: {
          if ("layout/activity_lilac_training_0".equals(tag)) {
            return new ActivityLilacTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lilac_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLILACTRAININGDETAIL: {
          if ("layout/activity_lilac_training_detail_0".equals(tag)) {
            return new ActivityLilacTrainingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lilac_training_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLILACUSERGUIDE: {
          if ("layout/activity_lilac_user_guide_0".equals(tag)) {
            return new ActivityLilacUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lilac_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLILACTRAININGCOMPLETE: {
          if ("layout/dialog_lilac_training_complete_0".equals(tag)) {
            return new DialogLilacTrainingCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lilac_training_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLILACLEVEL: {
          if ("layout/item_lilac_level_0".equals(tag)) {
            return new ItemLilacLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lilac_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLILACRECORD: {
          if ("layout/item_lilac_record_0".equals(tag)) {
            return new ItemLilacRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lilac_record is invalid. Received: " + tag);
        }
        case  LAYOUT_UICOURSEITEM: {
          if ("layout/ui_course_item_0".equals(tag)) {
            return new UiCourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UILILACTRAININGDESCITEM: {
          if ("layout/ui_lilac_training_desc_item_0".equals(tag)) {
            return new UiLilacTrainingDescItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_lilac_training_desc_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, because every known local number has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for bindings built over several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view also ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also returned for a tag that is not in
    // the map, such as one from another module's layout.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys loads InnerLayoutIdLookup, so its map is built on the first call rather than
    // together with this class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids absent from the lookup, so only the twelve listed ids
    // give a name; BR.title, which is 62, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are made on each call; the capacity of 5 matches the
    // five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the array is filled the first time sKeys is read. It holds 12 BR ids, with 0
   * as "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Key 0 is written as a literal while the rest use BR constants; BR._all is also 0, so both
      // refer to the same entry.
      sKeys.put(0, "_all");
      sKeys.put(BR.choosePosition, "choosePosition");
      sKeys.put(BR.courseName, "courseName");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.isBottom, "isBottom");
      sKeys.put(BR.level, "level");
      sKeys.put(BR.onCancel, "onCancel");
      sKeys.put(BR.onComplete, "onComplete");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.record, "record");
      sKeys.put(BR.unlockPosition, "unlockPosition");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. Each key is the "layout/<name>_0" string
   * that getDataBinder compares against, so the two must be kept in step when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_lilac_course_list_0", com.bm.android.module.lilac.R.layout.activity_lilac_course_list);
      sKeys.put("layout/activity_lilac_course_record_0", com.bm.android.module.lilac.R.layout.activity_lilac_course_record);
      sKeys.put("layout/activity_lilac_training_0", com.bm.android.module.lilac.R.layout.activity_lilac_training);
      sKeys.put("layout/activity_lilac_training_detail_0", com.bm.android.module.lilac.R.layout.activity_lilac_training_detail);
      sKeys.put("layout/activity_lilac_user_guide_0", com.bm.android.module.lilac.R.layout.activity_lilac_user_guide);
      sKeys.put("layout/dialog_lilac_training_complete_0", com.bm.android.module.lilac.R.layout.dialog_lilac_training_complete);
      sKeys.put("layout/item_lilac_level_0", com.bm.android.module.lilac.R.layout.item_lilac_level);
      sKeys.put("layout/item_lilac_record_0", com.bm.android.module.lilac.R.layout.item_lilac_record);
      sKeys.put("layout/ui_course_item_0", com.bm.android.module.lilac.R.layout.ui_course_item);
      sKeys.put("layout/ui_lilac_training_desc_item_0", com.bm.android.module.lilac.R.layout.ui_lilac_training_desc_item);
    }
  }
}

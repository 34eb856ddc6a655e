package com.bm.android.thermometer;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bm.android.thermometer.databinding.UiSettingItemBindingImpl;
import com.bm.android.thermometer.databinding.UiSimplePhotoBindingImpl;
import com.bm.android.thermometer.databinding.UiSymptomCategoryBindingImpl;
import com.bm.android.thermometer.databinding.UiSymptomItemBindingImpl;
import com.bm.android.thermometer.databinding.UiUpgradeGuideCalendarBindingImpl;
import com.bm.android.thermometer.databinding.UiUpgradeGuideLogBindingImpl;
import com.bm.android.thermometer.databinding.UiUpgradeGuideWelcomeBindingImpl;
import com.bm.android.thermometer.databinding.UiVerticalCurveLhIvy2BindingImpl;
import com.bm.android.thermometer.databinding.UiVerticalCurveLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.UiVerticalCurveTemperatureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding classes for this module and lists the mappers of the other modules it
 * depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids 251 to 260 all fall in bucket 5 of getDataBinder, so they are handled by
   * internalGetViewDataBinding5. An id moved outside that range must be handled by the matching
   * bucket method.
   */
  private static final int LAYOUT_UISETTINGITEM = 251;

  private static final int LAYOUT_UISIMPLEPHOTO = 252;

  private static final int LAYOUT_UISYMPTOMCATEGORY = 253;

  private static final int LAYOUT_UISYMPTOMITEM = 254;

  private static final int LAYOUT_UIUPGRADEGUIDECALENDAR = 255;

  private static final int LAYOUT_UIUPGRADEGUIDELOG = 256;

  private static final int LAYOUT_UIUPGRADEGUIDEWELCOME = 257;

  private static final int LAYOUT_UIVERTICALCURVELHIVY2 = 258;

  private static final int LAYOUT_UIVERTICALCURVELHIVY301 = 259;

  private static final int LAYOUT_UIVERTICALCURVETEMPERATURE = 260;

  /**
   * Maps a layout id to an internal id. A missing key reads back as 0, which getDataBinder treats
   * as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(260);

  /**
   * Handles internal ids 251 to 260. Any other id falls through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_UISETTINGITEM: {
        // The tag must equal this exact string. Any other non-null tag throws instead of building
        // a binding for the wrong layout.
        if ("layout/ui_setting_item_0".equals(tag)) {
          return new UiSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UISIMPLEPHOTO: {
        if ("layout/ui_simple_photo_0".equals(tag)) {
          return new UiSimplePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_simple_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_UISYMPTOMCATEGORY: {
        if ("layout/ui_symptom_category_0".equals(tag)) {
          // This binding is built from an array of root views, so a single view is wrapped in a
          // one-element array.
          return new UiSymptomCategoryBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for ui_symptom_category is invalid. Received: " + tag);
      }
      case  LAYOUT_UISYMPTOMITEM: {
        if ("layout/ui_symptom_item_0".equals(tag)) {
          return new UiSymptomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_symptom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIUPGRADEGUIDECALENDAR: {
        if ("layout/ui_upgrade_guide_calendar_0".equals(tag)) {
          return new UiUpgradeGuideCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_upgrade_guide_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_UIUPGRADEGUIDELOG: {
        if ("layout/ui_upgrade_guide_log_0".equals(tag)) {
          return new UiUpgradeGuideLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_upgrade_guide_log is invalid. Received: " + tag);
      }
      case  LAYOUT_UIUPGRADEGUIDEWELCOME: {
        if ("layout/ui_upgrade_guide_welcome_0".equals(tag)) {
          return new UiUpgradeGuideWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_upgrade_guide_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_UIVERTICALCURVELHIVY2: {
        if ("layout/ui_vertical_curve_lh_ivy2_0".equals(tag)) {
          return new UiVerticalCurveLhIvy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_vertical_curve_lh_ivy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_UIVERTICALCURVELHIVY301: {
        if ("layout/ui_vertical_curve_lh_ivy301_0".equals(tag)) {
          return new UiVerticalCurveLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_vertical_curve_lh_ivy301 is invalid. Received: " + tag);
      }
      case  LAYOUT_UIVERTICALCURVETEMPERATURE: {
        if ("layout/ui_vertical_curve_temperature_0".equals(tag)) {
          return new UiVerticalCurveTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_vertical_curve_temperature is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout is not known here, so the method returns null without reading
    // the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal ids into buckets of 50. For example, 1 to 50 gives bucket 0, and 253 gives
      // (253 - 1) / 50 = 5.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other root views are passed through unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only ui_symptom_category is built from several root views. Other known layouts return null
      // here.
      switch(localizedLayoutId) {
        case  LAYOUT_UISYMPTOMCATEGORY: {
          if ("layout/ui_symptom_category_0".equals(tag)) {
            return new UiSymptomCategoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for ui_symptom_category is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.detector.DataBinderMapperImpl());
    result.add(new com.bm.android.module.DataBinderMapperImpl());
    result.add(new com.bm.android.module.contraction.DataBinderMapperImpl());
    result.add(new com.bm.android.module.courses.DataBinderMapperImpl());
    result.add(new com.bm.android.module.lilac.DataBinderMapperImpl());
    result.add(new com.bm.android.module.userstory.DataBinderMapperImpl());
    result.add(new com.bm.android.signup.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.amazon.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.article.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.gallery.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.module.bind.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.module.me.bonus.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.reminder.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(263);
  }
}

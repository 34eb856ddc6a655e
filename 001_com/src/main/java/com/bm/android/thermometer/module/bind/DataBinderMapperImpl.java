/*
 * Maps Android layout resource ids and view tags to the binding classes of this module's layouts,
 * and BR ids to their names. A layout id is first turned into a local number from 1 to 21 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that number, checks
 * that the root view's tag equals the string expected for that layout, and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup. collectDependencies hands back mappers from other packages, and the static
 * tables are filled once when their classes load and are only read afterwards.
 */
package com.bm.android.thermometer.module.bind;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.databinding.ActivityBindButterflyDescBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindConnectFailedBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindDeviceSearchBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindFailedBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIndexBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIvy2DescBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIvy301DescBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIvy3DescBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindIvyDescBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBindLilacDescBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindSuccessBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindUserGuideBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindVinca2DescBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityBindVincaDescBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityClaimPrimeCodeBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.ActivityClaimSuccessBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.PageTutorialBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.PageTutorialVincaStep2BindingImpl;
import com.bm.android.thermometer.module.bind.databinding.PageTutorialVincaStep3BindingImpl;
import com.bm.android.thermometer.module.bind.databinding.WidgetBindFailedBindingImpl;
import com.bm.android.thermometer.module.bind.databinding.WidgetDeviceBindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 21 layouts appears in several places that must stay in step: a LAYOUT_ constant, an
 * entry in both lookup tables, and a case in the single-view getDataBinder. Adding a layout to
 * only some of them makes getDataBinder return null or throw for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 21. The value 0 is left free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as a layout
   * outside this module.
   */
  private static final int LAYOUT_ACTIVITYBINDBUTTERFLYDESC = 1;

  private static final int LAYOUT_ACTIVITYBINDCONNECTFAILED = 2;

  private static final int LAYOUT_ACTIVITYBINDDEVICESEARCH = 3;

  private static final int LAYOUT_ACTIVITYBINDFAILED = 4;

  private static final int LAYOUT_ACTIVITYBINDINDEX = 5;

  private static final int LAYOUT_ACTIVITYBINDIVY2DESC = 6;

  private static final int LAYOUT_ACTIVITYBINDIVY301DESC = 7;

  private static final int LAYOUT_ACTIVITYBINDIVY3DESC = 8;

  private static final int LAYOUT_ACTIVITYBINDIVYDESC = 9;

  private static final int LAYOUT_ACTIVITYBINDLILACDESC = 10;

  private static final int LAYOUT_ACTIVITYBINDSUCCESS = 11;

  private static final int LAYOUT_ACTIVITYBINDUSERGUIDE = 12;

  private static final int LAYOUT_ACTIVITYBINDVINCA2DESC = 13;

  private static final int LAYOUT_ACTIVITYBINDVINCADESC = 14;

  private static final int LAYOUT_ACTIVITYCLAIMPRIMECODE = 15;

  private static final int LAYOUT_ACTIVITYCLAIMSUCCESS = 16;

  private static final int LAYOUT_PAGETUTORIAL = 17;

  private static final int LAYOUT_PAGETUTORIALVINCASTEP2 = 18;

  private static final int LAYOUT_PAGETUTORIALVINCASTEP3 = 19;

  private static final int LAYOUT_WIDGETBINDFAILED = 20;

  private static final int LAYOUT_WIDGETDEVICEBIND = 21;

  /**
   * Sized for the 21 entries put in the static block below. Keys are R.layout ids and values are
   * the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each R.layout id maps to a distinct local number, so the switch in getDataBinder reaches
    // exactly one case per layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_butterfly_desc, LAYOUT_ACTIVITYBINDBUTTERFLYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_connect_failed, LAYOUT_ACTIVITYBINDCONNECTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device_search, LAYOUT_ACTIVITYBINDDEVICESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_failed, LAYOUT_ACTIVITYBINDFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_index, LAYOUT_ACTIVITYBINDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ivy2_desc, LAYOUT_ACTIVITYBINDIVY2DESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ivy301_desc, LAYOUT_ACTIVITYBINDIVY301DESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ivy3_desc, LAYOUT_ACTIVITYBINDIVY3DESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ivy_desc, LAYOUT_ACTIVITYBINDIVYDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_lilac_desc, LAYOUT_ACTIVITYBINDLILACDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_success, LAYOUT_ACTIVITYBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_user_guide, LAYOUT_ACTIVITYBINDUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_vinca2_desc, LAYOUT_ACTIVITYBINDVINCA2DESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_vinca_desc, LAYOUT_ACTIVITYBINDVINCADESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_prime_code, LAYOUT_ACTIVITYCLAIMPRIMECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_success, LAYOUT_ACTIVITYCLAIMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tutorial, LAYOUT_PAGETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tutorial_vinca_step2, LAYOUT_PAGETUTORIALVINCASTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tutorial_vinca_step3, LAYOUT_PAGETUTORIALVINCASTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bind_failed, LAYOUT_WIDGETBINDFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_device_bind, LAYOUT_WIDGETDEVICEBIND);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For a known layout, a missing
   * or mismatched tag is an error rather than a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_bind_success gives 11, so the LAYOUT_ACTIVITYBINDSUCCESS case
    // runs. An id from another module gives 0, and the method falls straight through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals, so it must be exactly the string listed for that layout;
      // a tag of any non-String type never matches.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before the switch, so a known layout never yields null
      // for an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDBUTTERFLYDESC: {
          // Only this exact tag yields an ActivityBindButterflyDescBindingImpl. Any other non-null
          // tag ends in the IllegalArgumentException below, which quotes the tag received, and
          // every following case works the same way.
          if ("layout/activity_bind_butterfly_desc_0".equals(tag)) {
            return new ActivityBindButterflyDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_butterfly_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCONNECTFAILED: {
          if ("layout/activity_bind_connect_failed_0".equals(tag)) {
            return new ActivityBindConnectFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_connect_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDDEVICESEARCH: {
          if ("layout/activity_bind_device_search_0".equals(tag)) {
            return new ActivityBindDeviceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_device_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDFAILED: {
          if ("layout/activity_bind_failed_0".equals(tag)) {
            return new ActivityBindFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINDEX: {
          if ("layout/activity_bind_index_0".equals(tag)) {
            return new ActivityBindIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDIVY2DESC: {
          if ("layout/activity_bind_ivy2_desc_0".equals(tag)) {
            return new ActivityBindIvy2DescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_ivy2_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDIVY301DESC: {
          if ("layout/activity_bind_ivy301_desc_0".equals(tag)) {
            return new ActivityBindIvy301DescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_ivy301_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDIVY3DESC: {
          if ("layout/activity_bind_ivy3_desc_0".equals(tag)) {
            return new ActivityBindIvy3DescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_ivy3_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDIVYDESC: {
          if ("layout/activity_bind_ivy_desc_0".equals(tag)) {
            return new ActivityBindIvyDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_ivy_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDLILACDESC: {
          if ("layout/activity_bind_lilac_desc_0".equals(tag)) {
            return new ActivityBindLilacDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_lilac_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDSUCCESS: {
          if ("layout/activity_bind_success_0".equals(tag)) {
            return new ActivityBindSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDUSERGUIDE: {
          if ("layout/activity_bind_user_guide_0".equals(tag)) {
            return new ActivityBindUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDVINCA2DESC: {
          if ("layout/activity_bind_vinca2_desc_0".equals(tag)) {
            return new ActivityBindVinca2DescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_vinca2_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDVINCADESC: {
          if ("layout/activity_bind_vinca_desc_0".equals(tag)) {
            return new ActivityBindVincaDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_vinca_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMPRIMECODE: {
          if ("layout/activity_claim_prime_code_0".equals(tag)) {
            return new ActivityClaimPrimeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_prime_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMSUCCESS: {
          if ("layout/activity_claim_success_0".equals(tag)) {
            return new ActivityClaimSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETUTORIAL: {
          if ("layout/page_tutorial_0".equals(tag)) {
            return new PageTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETUTORIALVINCASTEP2: {
          if ("layout/page_tutorial_vinca_step2_0".equals(tag)) {
            return new PageTutorialVincaStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tutorial_vinca_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETUTORIALVINCASTEP3: {
          if ("layout/page_tutorial_vinca_step3_0".equals(tag)) {
            return new PageTutorialVincaStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tutorial_vinca_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBINDFAILED: {
          if ("layout/widget_bind_failed_0".equals(tag)) {
            return new WidgetBindFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bind_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDEVICEBIND: {
          if ("layout/widget_device_bind_0".equals(tag)) {
            return new WidgetDeviceBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_device_bind is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, since every case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * Takes a layout given as several root views. A null or empty array gives null at once, before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The first view's tag is checked only for known layouts, and a null tag there throws
    // RuntimeException. Otherwise the method returns null, as it does for an unknown layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in reverse of getDataBinder's tag check. A null tag, or one not in InnerLayoutIdLookup,
   * gives 0, while a listed tag such as "layout/page_tutorial_0" gives R.layout.page_tutorial.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id that is not among the three keys in InnerBrLookup, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on each call. It holds five mappers from other
   * packages, kept in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR ids and their names. Ids 0 and 1 are written as literals, while the third key comes
   * from BR.dialog. As a nested class, it is initialised on the first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(BR.dialog, "dialog");
    }
  }

  /**
   * The keys are the exact tag strings that getDataBinder accepts, so a tag renamed in one place
   * must be renamed in the other. The table loads only when getLayoutId first runs with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_bind_butterfly_desc_0", R.layout.activity_bind_butterfly_desc);
      sKeys.put("layout/activity_bind_connect_failed_0", R.layout.activity_bind_connect_failed);
      sKeys.put("layout/activity_bind_device_search_0", R.layout.activity_bind_device_search);
      sKeys.put("layout/activity_bind_failed_0", R.layout.activity_bind_failed);
      sKeys.put("layout/activity_bind_index_0", R.layout.activity_bind_index);
      sKeys.put("layout/activity_bind_ivy2_desc_0", R.layout.activity_bind_ivy2_desc);
      sKeys.put("layout/activity_bind_ivy301_desc_0", R.layout.activity_bind_ivy301_desc);
      sKeys.put("layout/activity_bind_ivy3_desc_0", R.layout.activity_bind_ivy3_desc);
      sKeys.put("layout/activity_bind_ivy_desc_0", R.layout.activity_bind_ivy_desc);
      sKeys.put("layout/activity_bind_lilac_desc_0", R.layout.activity_bind_lilac_desc);
      sKeys.put("layout/activity_bind_success_0", R.layout.activity_bind_success);
      sKeys.put("layout/activity_bind_user_guide_0", R.layout.activity_bind_user_guide);
      sKeys.put("layout/activity_bind_vinca2_desc_0", R.layout.activity_bind_vinca2_desc);
      sKeys.put("layout/activity_bind_vinca_desc_0", R.layout.activity_bind_vinca_desc);
      sKeys.put("layout/activity_claim_prime_code_0", R.layout.activity_claim_prime_code);
      sKeys.put("layout/activity_claim_success_0", R.layout.activity_claim_success);
      sKeys.put("layout/page_tutorial_0", R.layout.page_tutorial);
      sKeys.put("layout/page_tutorial_vinca_step2_0", R.layout.page_tutorial_vinca_step2);
      sKeys.put("layout/page_tutorial_vinca_step3_0", R.layout.page_tutorial_vinca_step3);
      sKeys.put("layout/widget_bind_failed_0", R.layout.widget_bind_failed);
      sKeys.put("layout/widget_device_bind_0", R.layout.widget_device_bind);
    }
  }
}

/*
 * Routes Android data binding requests for this module's thirteen layouts to their generated
 * binding classes. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. Layouts and tags not known here give null or 0
 * rather than an error.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusCenterBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusExchangeSubmitBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusFaqBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusFaqDetailBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusInfoBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.ActivityBonusRedeemSuccessBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusPointsItemBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusPointsTitleBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusProductHeaderBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusProductItemAdapterBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusRedeemedBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusRedemptionBindingImpl;
import com.bm.android.thermometer.module.me.bonus.databinding.BonusTransactionDetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any value not above 0 as unknown. Adding a layout takes a new positive constant, an
   * entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBONUSCENTER = 1;

  private static final int LAYOUT_ACTIVITYBONUSEXCHANGESUBMIT = 2;

  private static final int LAYOUT_ACTIVITYBONUSFAQ = 3;

  private static final int LAYOUT_ACTIVITYBONUSFAQDETAIL = 4;

  private static final int LAYOUT_ACTIVITYBONUSINFO = 5;

  private static final int LAYOUT_ACTIVITYBONUSREDEEMSUCCESS = 6;

  private static final int LAYOUT_BONUSPOINTSITEM = 7;

  private static final int LAYOUT_BONUSPOINTSTITLE = 8;

  private static final int LAYOUT_BONUSPRODUCTHEADER = 9;

  private static final int LAYOUT_BONUSPRODUCTITEMADAPTER = 10;

  private static final int LAYOUT_BONUSREDEMPTION = 11;

  private static final int LAYOUT_BONUSTRANSACTIONDETAILITEM = 12;

  private static final int LAYOUT_BONUSREDEEMED = 13;

  /**
   * Maps resource layout ids to the local constants. The capacity of 13 matches the number of
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are resource ids from this package's R class and values are the local constants above,
    // so the switch below can use small fixed case labels instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_center, LAYOUT_ACTIVITYBONUSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_exchange_submit, LAYOUT_ACTIVITYBONUSEXCHANGESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_faq, LAYOUT_ACTIVITYBONUSFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_faq_detail, LAYOUT_ACTIVITYBONUSFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_info, LAYOUT_ACTIVITYBONUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_redeem_success, LAYOUT_ACTIVITYBONUSREDEEMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_points_item, LAYOUT_BONUSPOINTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_points_title, LAYOUT_BONUSPOINTSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_product_header, LAYOUT_BONUSPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_product_item_adapter, LAYOUT_BONUSPRODUCTITEMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_redemption, LAYOUT_BONUSREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_transaction_detail_item, LAYOUT_BONUSTRANSACTIONDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_redeemed, LAYOUT_BONUSREDEEMED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put here comes back as 0. For example, a layout from another
    // module fails the check below, skips the tag read entirely and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag on any registered layout fails with a
      // RuntimeException rather than with the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one "_0" tag. For example, a root for activity_bonus_center
      // tagged "layout/activity_bonus_center_0" builds ActivityBonusCenterBindingImpl. Any other
      // tag, such as "layout/activity_bonus_center_1", throws IllegalArgumentException with the
      // received tag in its message. Case order does not matter, since the switch matches on the
      // constant's value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBONUSCENTER: {
          if("layout/activity_bonus_center_0".equals(tag)) {
            return new ActivityBonusCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSEXCHANGESUBMIT: {
          if("layout/activity_bonus_exchange_submit_0".equals(tag)) {
            return new ActivityBonusExchangeSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_exchange_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSFAQ: {
          if("layout/activity_bonus_faq_0".equals(tag)) {
            return new ActivityBonusFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSFAQDETAIL: {
          if("layout/activity_bonus_faq_detail_0".equals(tag)) {
            return new ActivityBonusFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSINFO: {
          if("layout/activity_bonus_info_0".equals(tag)) {
            return new ActivityBonusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSREDEEMSUCCESS: {
          if("layout/activity_bonus_redeem_success_0".equals(tag)) {
            return new ActivityBonusRedeemSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_redeem_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSPOINTSITEM: {
          if("layout/bonus_points_item_0".equals(tag)) {
            return new BonusPointsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_points_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSPOINTSTITLE: {
          if("layout/bonus_points_title_0".equals(tag)) {
            return new BonusPointsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_points_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSPRODUCTHEADER: {
          if("layout/bonus_product_header_0".equals(tag)) {
            return new BonusProductHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_product_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSPRODUCTITEMADAPTER: {
          if("layout/bonus_product_item_adapter_0".equals(tag)) {
            return new BonusProductItemAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_product_item_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSREDEMPTION: {
          if("layout/bonus_redemption_0".equals(tag)) {
            return new BonusRedemptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_redemption is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSTRANSACTIONDETAILITEM: {
          if("layout/bonus_transaction_detail_item_0".equals(tag)) {
            return new BonusTransactionDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_transaction_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BONUSREDEEMED: {
          if("layout/bonus_redeemed_0".equals(tag)) {
            return new BonusRedeemedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bonus_redeemed is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the thirteen registered here, so callers can
    // move on to the mappers from collectDependencies.
    return null;
  }

  /**
   * This overload takes the several root views of one layout and reads the tag only from views[0].
   * Its switch has no cases, so a registered layout whose first view is tagged still returns null.
   * Only an untagged first view makes it throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first keeps views[0] from being read when there is no
    // element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, so an unregistered layout id returns null
    // here too, whatever the tags are.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout" throughout this mapper, so a null tag gets it directly.
    if (tag == null) {
      return 0;
    }
    // The tag must match a key exactly. For example, "layout/bonus_redeemed_0" yields
    // R.layout.bonus_redeemed, while "layout/bonus_redeemed_1" yields null, which the next line
    // turns into 0. Testing for null before the return keeps the Integer from being unboxed when
    // it is null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than BR._all or BR.dialog, since SparseArray.get returns null
    // for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with fresh instances of four other mappers on every call. The capacity of
    // 4 matches the number of adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled by class initialization on first use of sKeys,
   * not when the outer class loads. Key 0 holds "_all"; the other key is whatever value BR.dialog
   * has.
   */
  private static class InnerBrLookup {
    /**
     * Sized 2 for the two entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.dialog, "dialog");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are resource
   * ids. This table and the tag checks in the switch must stay in step: a tag listed here but not
   * accepted there would give a layout id whose binding then throws.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 13 is the entry count. Because HashMap resizes at its load factor,
     * this sizing does not on its own keep the map from resizing as the 13 entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_bonus_center_0", com.bm.android.thermometer.module.me.bonus.R.layout.activity_bonus_center);
      sKeys.put("layout/activity_bonus_exchange_submit_0", com.bm.android.thermometer.module.me.bonus.R.layout.activity_bonus_exchange_submit);
      sKeys.put("layout/activity_bonus_faq_0", com.bm.android.thermometer.module.me.bonus.R.layout.activity_bonus_faq);
      sKeys.put("layout/activity_bonus_faq_detail_0", com.bm.android.thermometer.module.me.bonus.R.layout.activity_bonus_faq_detail);
      sKeys.put("layout/activity_bonus_info_0", com.bm.android.thermometer.module.me.bonus.R.layout.activity_bonus_info);
      sKeys.put("layout/activity_bonus_redeem_success_0", com.bm.android.thermometer.module.me.bonus.R.layout.activity_bonus_redeem_success);
      sKeys.put("layout/bonus_points_item_0", com.bm.android.thermometer.module.me.bonus.R.layout.bonus_points_item);
      sKeys.put("layout/bonus_points_title_0", com.bm.android.thermometer.module.me.bonus.R.layout.bonus_points_title);
      sKeys.put("layout/bonus_product_header_0", com.bm.android.thermometer.module.me.bonus.R.layout.bonus_product_header);
      // Unlike its neighbours this line uses the unqualified R. With no R import, that name
      // resolves to this package's R, the same class the other entries name in full.
      sKeys.put("layout/bonus_product_item_adapter_0", R.layout.bonus_product_item_adapter);
      sKeys.put("layout/bonus_redemption_0", com.bm.android.thermometer.module.me.bonus.R.layout.bonus_redemption);
      sKeys.put("layout/bonus_transaction_detail_item_0", com.bm.android.thermometer.module.me.bonus.R.layout.bonus_transaction_detail_item);
      sKeys.put("layout/bonus_redeemed_0", com.bm.android.thermometer.module.me.bonus.R.layout.bonus_redeemed);
    }
  }
}

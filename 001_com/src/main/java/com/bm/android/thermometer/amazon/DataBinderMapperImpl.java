/*
 * Maps this module's 44 layout resources and their view tags to the matching binding classes, and
 * answers the reverse lookups the binding library asks for. getDataBinder turns an R.layout id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the
 * root view's tag string and builds the matching BindingImpl. getLayoutId goes the other way, from
 * a tag string to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variables through InnerBrLookup. The tables must agree: every layout needs a local
 * number, a switch case, and a tag key spelled exactly as the case's string. collectDependencies
 * returns the mappers of five other modules.
 */
package com.bm.android.thermometer.amazon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.databinding.ActivityAddNewAddressBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityAmazonCountryListBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityAmazonReviewBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityCommentsBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityCommodityDetailBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityMyAddressBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityMyOrdersBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityNewUserCouponBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityOrdersBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityShopCartBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ActivityShopListBindingImpl;
import com.bm.android.thermometer.amazon.databinding.CartAddressHeaderBindingImpl;
import com.bm.android.thermometer.amazon.databinding.CartItemAmazonRecomendBindingImpl;
import com.bm.android.thermometer.amazon.databinding.CartSubtotalFooterBindingImpl;
import com.bm.android.thermometer.amazon.databinding.CommodityDetailSkuItemBindingImpl;
import com.bm.android.thermometer.amazon.databinding.CouponListItemBindingImpl;
import com.bm.android.thermometer.amazon.databinding.CouponsItemBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ExpressDescriptionLayoutBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ExpressOrderInfoLayoutBindingImpl;
import com.bm.android.thermometer.amazon.databinding.FragmentAmazonHomeBindingImpl;
import com.bm.android.thermometer.amazon.databinding.FragmentAmazonOrderListBindingImpl;
import com.bm.android.thermometer.amazon.databinding.IntegrationItemBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonCommentBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonDealBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonDealSkeletonBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonDealsBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonListProductBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonProductBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonProductForGridBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemAmazonProductSkeletonBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemCountryBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemCouponBgBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemCouponRulesBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemMyAddressBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemMyOrderBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemNewUserCouponBindingImpl;
import com.bm.android.thermometer.amazon.databinding.ItemShopListBindingImpl;
import com.bm.android.thermometer.amazon.databinding.LayoutCountDownBindingImpl;
import com.bm.android.thermometer.amazon.databinding.LayoutCountDownNewBindingImpl;
import com.bm.android.thermometer.amazon.databinding.SheetCheckoutBindingImpl;
import com.bm.android.thermometer.amazon.databinding.SheetCommodityBindingImpl;
import com.bm.android.thermometer.amazon.databinding.SheetNewCommodityBindingImpl;
import com.bm.android.thermometer.amazon.databinding.SheetPaySelectBindingImpl;
import com.bm.android.thermometer.amazon.databinding.UiShopTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 44 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 1;

  private static final int LAYOUT_ACTIVITYAMAZONCOUNTRYLIST = 2;

  private static final int LAYOUT_ACTIVITYAMAZONREVIEW = 3;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 4;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 6;

  private static final int LAYOUT_ACTIVITYMYORDERS = 7;

  private static final int LAYOUT_ACTIVITYNEWUSERCOUPON = 8;

  private static final int LAYOUT_ACTIVITYORDERS = 9;

  private static final int LAYOUT_ACTIVITYSHOPCART = 10;

  private static final int LAYOUT_ACTIVITYSHOPLIST = 11;

  private static final int LAYOUT_CARTADDRESSHEADER = 12;

  private static final int LAYOUT_CARTITEMAMAZONRECOMEND = 13;

  private static final int LAYOUT_CARTSUBTOTALFOOTER = 14;

  private static final int LAYOUT_COMMODITYDETAILSKUITEM = 15;

  private static final int LAYOUT_COUPONLISTITEM = 16;

  private static final int LAYOUT_COUPONSITEM = 17;

  private static final int LAYOUT_EXPRESSDESCRIPTIONLAYOUT = 18;

  private static final int LAYOUT_EXPRESSORDERINFOLAYOUT = 19;

  /**
   * The numbers follow the alphabetical order of the layout names. Being private, they are read
   * only by the static block and the switch, so renumbering works only if both change together.
   */
  private static final int LAYOUT_FRAGMENTAMAZONHOME = 20;

  private static final int LAYOUT_FRAGMENTAMAZONORDERLIST = 21;

  private static final int LAYOUT_INTEGRATIONITEM = 22;

  private static final int LAYOUT_ITEMAMAZONCOMMENT = 23;

  private static final int LAYOUT_ITEMAMAZONDEAL = 24;

  private static final int LAYOUT_ITEMAMAZONDEALSKELETON = 25;

  private static final int LAYOUT_ITEMAMAZONDEALS = 26;

  private static final int LAYOUT_ITEMAMAZONLISTPRODUCT = 27;

  private static final int LAYOUT_ITEMAMAZONPRODUCT = 28;

  private static final int LAYOUT_ITEMAMAZONPRODUCTFORGRID = 29;

  private static final int LAYOUT_ITEMAMAZONPRODUCTSKELETON = 30;

  private static final int LAYOUT_ITEMCOUNTRY = 31;

  private static final int LAYOUT_ITEMCOUPONBG = 32;

  private static final int LAYOUT_ITEMCOUPONRULES = 33;

  private static final int LAYOUT_ITEMMYADDRESS = 34;

  private static final int LAYOUT_ITEMMYORDER = 35;

  private static final int LAYOUT_ITEMNEWUSERCOUPON = 36;

  private static final int LAYOUT_ITEMSHOPLIST = 37;

  private static final int LAYOUT_LAYOUTCOUNTDOWN = 38;

  private static final int LAYOUT_LAYOUTCOUNTDOWNNEW = 39;

  private static final int LAYOUT_SHEETCHECKOUT = 40;

  private static final int LAYOUT_SHEETCOMMODITY = 41;

  private static final int LAYOUT_SHEETNEWCOMMODITY = 42;

  private static final int LAYOUT_SHEETPAYSELECT = 43;

  /**
   * The highest number, 44, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys. A new layout would take 45 and would need a new put, a new switch
   * case and a new tag key.
   */
  private static final int LAYOUT_UISHOPTITLEITEM = 44;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. It is sized for the
   * 44 puts in the static block, so it starts with room for all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Putting the same resource twice would keep only the later value, and reusing a local number
    // would send two layouts to the same switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amazon_country_list, LAYOUT_ACTIVITYAMAZONCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amazon_review, LAYOUT_ACTIVITYAMAZONREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_detail, LAYOUT_ACTIVITYCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LAYOUT_ACTIVITYMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_coupon, LAYOUT_ACTIVITYNEWUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_cart, LAYOUT_ACTIVITYSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_list, LAYOUT_ACTIVITYSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_address_header, LAYOUT_CARTADDRESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_amazon_recomend, LAYOUT_CARTITEMAMAZONRECOMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_subtotal_footer, LAYOUT_CARTSUBTOTALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commodity_detail_sku_item, LAYOUT_COMMODITYDETAILSKUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_list_item, LAYOUT_COUPONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupons_item, LAYOUT_COUPONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_description_layout, LAYOUT_EXPRESSDESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_order_info_layout, LAYOUT_EXPRESSORDERINFOLAYOUT);
    // SparseIntArray keeps its keys sorted by resource id and finds them by binary search, so the
    // order of these puts does not affect lookups; it only mirrors the constants for easy
    // comparison.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amazon_home, LAYOUT_FRAGMENTAMAZONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amazon_order_list, LAYOUT_FRAGMENTAMAZONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integration_item, LAYOUT_INTEGRATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_comment, LAYOUT_ITEMAMAZONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_deal, LAYOUT_ITEMAMAZONDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_deal_skeleton, LAYOUT_ITEMAMAZONDEALSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_deals, LAYOUT_ITEMAMAZONDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_list_product, LAYOUT_ITEMAMAZONLISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_product, LAYOUT_ITEMAMAZONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_product_for_grid, LAYOUT_ITEMAMAZONPRODUCTFORGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amazon_product_skeleton, LAYOUT_ITEMAMAZONPRODUCTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_bg, LAYOUT_ITEMCOUPONBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_rules, LAYOUT_ITEMCOUPONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_address, LAYOUT_ITEMMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_coupon, LAYOUT_ITEMNEWUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_count_down, LAYOUT_LAYOUTCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_count_down_new, LAYOUT_LAYOUTCOUNTDOWNNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_checkout, LAYOUT_SHEETCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_commodity, LAYOUT_SHEETCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_new_commodity, LAYOUT_SHEETNEWCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_pay_select, LAYOUT_SHEETPAYSELECT);
    // Last of 44 entries, matching LAYOUT_UISHOPTITLEITEM = 44.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_shop_title_item, LAYOUT_UISHOPTITLEITEM);
  }

  /**
   * Builds the binding for a single root view, going from resource id to local number, then to the
   * tag check, then to the constructor. It returns null when layoutId is not one of this module's
   * layouts. It throws when the layout is known but the view's tag is missing or names another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id never put in the table, such as a layout from another module, yields the default 0.
    // Example: R.layout.activity_shop_cart gives 10.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, so the tag is read only for this module's layouts;
    // unknown ids go straight to the null at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag holds "layout/", the layout name and "_0", as in
      // "layout/activity_shop_cart_0". This lets the method confirm that the view came from the
      // layout it is about to bind.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be checked, so this fails with a RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string, build that layout's
      // BindingImpl on a match, and otherwise throw IllegalArgumentException quoting the received
      // tag. Each case either returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNEWADDRESS: {
          // equals is called on the string literal, so the tag may be any Object. A non-String
          // tag, or a different suffix such as "_1", fails the match and reaches the throw.
          if("layout/activity_add_new_address_0".equals(tag)) {
            // The binding is constructed only after the tag matches, so it is never built against
            // a view whose tag names a different layout.
            return new ActivityAddNewAddressBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the actual tag. This is the quickest
          // clue when a view from one layout reaches another layout's binding.
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMAZONCOUNTRYLIST: {
          if("layout/activity_amazon_country_list_0".equals(tag)) {
            return new ActivityAmazonCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amazon_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAMAZONREVIEW: {
          if("layout/activity_amazon_review_0".equals(tag)) {
            return new ActivityAmazonReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amazon_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
          if("layout/activity_commodity_detail_0".equals(tag)) {
            return new ActivityCommodityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDRESS: {
          if("layout/activity_my_address_0".equals(tag)) {
            return new ActivityMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERS: {
          if("layout/activity_my_orders_0".equals(tag)) {
            return new ActivityMyOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSERCOUPON: {
          if("layout/activity_new_user_coupon_0".equals(tag)) {
            return new ActivityNewUserCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERS: {
          if("layout/activity_orders_0".equals(tag)) {
            return new ActivityOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
        }
        // Worked case: R.layout.activity_shop_cart maps to 10 and lands here. With tag
        // "layout/activity_shop_cart_0" it returns a new ActivityShopCartBindingImpl. With tag
        // "layout/activity_orders_0" it throws instead of building the orders binding.
        case  LAYOUT_ACTIVITYSHOPCART: {
          if("layout/activity_shop_cart_0".equals(tag)) {
            return new ActivityShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPLIST: {
          if("layout/activity_shop_list_0".equals(tag)) {
            return new ActivityShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTADDRESSHEADER: {
          if("layout/cart_address_header_0".equals(tag)) {
            return new CartAddressHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_address_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEMAMAZONRECOMEND: {
          if("layout/cart_item_amazon_recomend_0".equals(tag)) {
            return new CartItemAmazonRecomendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item_amazon_recomend is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTSUBTOTALFOOTER: {
          if("layout/cart_subtotal_footer_0".equals(tag)) {
            return new CartSubtotalFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_subtotal_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMODITYDETAILSKUITEM: {
          if("layout/commodity_detail_sku_item_0".equals(tag)) {
            return new CommodityDetailSkuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commodity_detail_sku_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONLISTITEM: {
          if("layout/coupon_list_item_0".equals(tag)) {
            return new CouponListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
        }
        // coupon_list_item (16) and coupons_item (17) are separate layouts with similar names.
        // equals compares the whole string, so each case accepts only its own exact tag.
        case  LAYOUT_COUPONSITEM: {
          if("layout/coupons_item_0".equals(tag)) {
            return new CouponsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupons_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSDESCRIPTIONLAYOUT: {
          if("layout/express_description_layout_0".equals(tag)) {
            return new ExpressDescriptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_description_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPRESSORDERINFOLAYOUT: {
          if("layout/express_order_info_layout_0".equals(tag)) {
            return new ExpressOrderInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for express_order_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMAZONHOME: {
          if("layout/fragment_amazon_home_0".equals(tag)) {
            return new FragmentAmazonHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amazon_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMAZONORDERLIST: {
          if("layout/fragment_amazon_order_list_0".equals(tag)) {
            return new FragmentAmazonOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amazon_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INTEGRATIONITEM: {
          if("layout/integration_item_0".equals(tag)) {
            return new IntegrationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for integration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMAZONCOMMENT: {
          if("layout/item_amazon_comment_0".equals(tag)) {
            return new ItemAmazonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMAZONDEAL: {
          if("layout/item_amazon_deal_0".equals(tag)) {
            return new ItemAmazonDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_deal is invalid. Received: " + tag);
        }
        // Skeleton and non-skeleton variants are separate layouts with their own numbers, 24 and
        // 25 here and 28 and 30 below, and their own tags. A view from one never satisfies the
        // other's case.
        case  LAYOUT_ITEMAMAZONDEALSKELETON: {
          if("layout/item_amazon_deal_skeleton_0".equals(tag)) {
            return new ItemAmazonDealSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_deal_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMAZONDEALS: {
          if("layout/item_amazon_deals_0".equals(tag)) {
            return new ItemAmazonDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMAZONLISTPRODUCT: {
          if("layout/item_amazon_list_product_0".equals(tag)) {
            return new ItemAmazonListProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_list_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMAZONPRODUCT: {
          if("layout/item_amazon_product_0".equals(tag)) {
            return new ItemAmazonProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMAZONPRODUCTFORGRID: {
          if("layout/item_amazon_product_for_grid_0".equals(tag)) {
            return new ItemAmazonProductForGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_product_for_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMAZONPRODUCTSKELETON: {
          if("layout/item_amazon_product_skeleton_0".equals(tag)) {
            return new ItemAmazonProductSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amazon_product_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONBG: {
          if("layout/item_coupon_bg_0".equals(tag)) {
            return new ItemCouponBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONRULES: {
          if("layout/item_coupon_rules_0".equals(tag)) {
            return new ItemCouponRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYADDRESS: {
          if("layout/item_my_address_0".equals(tag)) {
            return new ItemMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWUSERCOUPON: {
          if("layout/item_new_user_coupon_0".equals(tag)) {
            return new ItemNewUserCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_user_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLIST: {
          if("layout/item_shop_list_0".equals(tag)) {
            return new ItemShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWN: {
          if("layout/layout_count_down_0".equals(tag)) {
            return new LayoutCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_count_down is invalid. Received: " + tag);
        }
        // layout_count_down and layout_count_down_new differ only by a suffix, so their tags
        // differ too, and "layout/layout_count_down_0" is rejected here.
        case  LAYOUT_LAYOUTCOUNTDOWNNEW: {
          if("layout/layout_count_down_new_0".equals(tag)) {
            return new LayoutCountDownNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_count_down_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCHECKOUT: {
          if("layout/sheet_checkout_0".equals(tag)) {
            return new SheetCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETCOMMODITY: {
          if("layout/sheet_commodity_0".equals(tag)) {
            return new SheetCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETNEWCOMMODITY: {
          if("layout/sheet_new_commodity_0".equals(tag)) {
            return new SheetNewCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_new_commodity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETPAYSELECT: {
          if("layout/sheet_pay_select_0".equals(tag)) {
            return new SheetPaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_pay_select is invalid. Received: " + tag);
        }
        // Last case, number 44. A table number with no case would drop out of the switch and
        // return null even though the tag check had passed.
        case  LAYOUT_UISHOPTITLEITEM: {
          if("layout/ui_shop_title_item_0".equals(tag)) {
            return new UiShopTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_shop_title_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP, because every case above returns
    // or throws.
    return null;
  }

  /**
   * Variant that receives several root views at once; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the first view must still carry a tag, or a RuntimeException is
    // thrown, as in the single-view method.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout here the method returns null once the tag
      // check passes; none of these layouts gets a binding from this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/activity_shop_cart_0" returns
   * R.layout.activity_shop_cart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gets 0 directly, the same value an unknown tag gets, so callers see a single "not
    // found" value.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map of 44 entries is
    // built the first time a tag is resolved, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 first.
    // 0 is never a valid Android resource id, so it cannot be confused with a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR binding-variable id into its name. Unlisted ids get null from
   * SparseArray.get, with no exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is loaded lazily, like InnerLayoutIdLookup, and fills its array on first use.
    // Example: 0 gives "_all" and BR.item gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns five other mappers in a fixed order, each created anew on every call. The list's
   * initial capacity of 5 matches the five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each class is written with its full package name because all five are named
    // DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: by Java class initialization rules, its array is built only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the BR ids, and the capacity matches the five entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is put as a literal and maps to "_all"; the other four ids come from BR. If a BR id
      // equalled an earlier key, the later put would replace that name.
      sKeys.put(0, "_all");
      sKeys.put(BR.dialog, "dialog");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialized
   * only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder. Values are the R.layout ids that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as its keys, so a tag resolved here and then looked up there
     * reaches the case that accepts that same tag. The capacity of 44 matches the 44 puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);    static {
      // Each key is "layout/" plus the layout name plus "_0". If a key changes here but not in the
      // matching case in getDataBinder, getLayoutId and the tag check disagree about the same
      // view.
      sKeys.put("layout/activity_add_new_address_0", com.bm.android.thermometer.amazon.R.layout.activity_add_new_address);
      sKeys.put("layout/activity_amazon_country_list_0", com.bm.android.thermometer.amazon.R.layout.activity_amazon_country_list);
      sKeys.put("layout/activity_amazon_review_0", com.bm.android.thermometer.amazon.R.layout.activity_amazon_review);
      sKeys.put("layout/activity_comments_0", com.bm.android.thermometer.amazon.R.layout.activity_comments);
      sKeys.put("layout/activity_commodity_detail_0", com.bm.android.thermometer.amazon.R.layout.activity_commodity_detail);
      sKeys.put("layout/activity_my_address_0", com.bm.android.thermometer.amazon.R.layout.activity_my_address);
      sKeys.put("layout/activity_my_orders_0", com.bm.android.thermometer.amazon.R.layout.activity_my_orders);
      sKeys.put("layout/activity_new_user_coupon_0", com.bm.android.thermometer.amazon.R.layout.activity_new_user_coupon);
      sKeys.put("layout/activity_orders_0", com.bm.android.thermometer.amazon.R.layout.activity_orders);
      sKeys.put("layout/activity_shop_cart_0", com.bm.android.thermometer.amazon.R.layout.activity_shop_cart);
      sKeys.put("layout/activity_shop_list_0", com.bm.android.thermometer.amazon.R.layout.activity_shop_list);
      sKeys.put("layout/cart_address_header_0", com.bm.android.thermometer.amazon.R.layout.cart_address_header);
      sKeys.put("layout/cart_item_amazon_recomend_0", com.bm.android.thermometer.amazon.R.layout.cart_item_amazon_recomend);
      sKeys.put("layout/cart_subtotal_footer_0", com.bm.android.thermometer.amazon.R.layout.cart_subtotal_footer);
      sKeys.put("layout/commodity_detail_sku_item_0", com.bm.android.thermometer.amazon.R.layout.commodity_detail_sku_item);
      sKeys.put("layout/coupon_list_item_0", com.bm.android.thermometer.amazon.R.layout.coupon_list_item);
      sKeys.put("layout/coupons_item_0", com.bm.android.thermometer.amazon.R.layout.coupons_item);
      sKeys.put("layout/express_description_layout_0", com.bm.android.thermometer.amazon.R.layout.express_description_layout);
      sKeys.put("layout/express_order_info_layout_0", com.bm.android.thermometer.amazon.R.layout.express_order_info_layout);
      sKeys.put("layout/fragment_amazon_home_0", com.bm.android.thermometer.amazon.R.layout.fragment_amazon_home);
      sKeys.put("layout/fragment_amazon_order_list_0", com.bm.android.thermometer.amazon.R.layout.fragment_amazon_order_list);
      // R.layout is written with its full package here, while the class body above uses plain R.
      // Because this class is in that same package, both refer to the same R.
      sKeys.put("layout/integration_item_0", com.bm.android.thermometer.amazon.R.layout.integration_item);
      sKeys.put("layout/item_amazon_comment_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_comment);
      sKeys.put("layout/item_amazon_deal_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_deal);
      sKeys.put("layout/item_amazon_deal_skeleton_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_deal_skeleton);
      sKeys.put("layout/item_amazon_deals_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_deals);
      sKeys.put("layout/item_amazon_list_product_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_list_product);
      sKeys.put("layout/item_amazon_product_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_product);
      sKeys.put("layout/item_amazon_product_for_grid_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_product_for_grid);
      sKeys.put("layout/item_amazon_product_skeleton_0", com.bm.android.thermometer.amazon.R.layout.item_amazon_product_skeleton);
      sKeys.put("layout/item_country_0", com.bm.android.thermometer.amazon.R.layout.item_country);
      sKeys.put("layout/item_coupon_bg_0", com.bm.android.thermometer.amazon.R.layout.item_coupon_bg);
      sKeys.put("layout/item_coupon_rules_0", com.bm.android.thermometer.amazon.R.layout.item_coupon_rules);
      sKeys.put("layout/item_my_address_0", com.bm.android.thermometer.amazon.R.layout.item_my_address);
      sKeys.put("layout/item_my_order_0", com.bm.android.thermometer.amazon.R.layout.item_my_order);
      sKeys.put("layout/item_new_user_coupon_0", com.bm.android.thermometer.amazon.R.layout.item_new_user_coupon);
      sKeys.put("layout/item_shop_list_0", com.bm.android.thermometer.amazon.R.layout.item_shop_list);
      sKeys.put("layout/layout_count_down_0", com.bm.android.thermometer.amazon.R.layout.layout_count_down);
      sKeys.put("layout/layout_count_down_new_0", com.bm.android.thermometer.amazon.R.layout.layout_count_down_new);
      sKeys.put("layout/sheet_checkout_0", com.bm.android.thermometer.amazon.R.layout.sheet_checkout);
      sKeys.put("layout/sheet_commodity_0", com.bm.android.thermometer.amazon.R.layout.sheet_commodity);
      sKeys.put("layout/sheet_new_commodity_0", com.bm.android.thermometer.amazon.R.layout.sheet_new_commodity);
      sKeys.put("layout/sheet_pay_select_0", com.bm.android.thermometer.amazon.R.layout.sheet_pay_select);
      // Last of 44 keys. A tag from a layout outside this module finds no entry, so getLayoutId
      // returns 0.
      sKeys.put("layout/ui_shop_title_item_0", com.bm.android.thermometer.amazon.R.layout.ui_shop_title_item);
    }
  }
}

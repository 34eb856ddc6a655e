/*
 * Registers the 22 routes of the "amazon" group, the shop screens: product lists, search, detail,
 * cart, checkout, payment choice, coupons, addresses, orders, reviews and a prime present page.
 * Nineteen of them are activities, two are fragments and one is a provider. Each entry is
 * independent, so adding, removing or reordering a line changes only that route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bm.android.thermometer.amazon.address.AddNewAddressActivity;
import com.bm.android.thermometer.amazon.address.MyAddressActivity;
import com.bm.android.thermometer.amazon.cart.CartNewActivity;
import com.bm.android.thermometer.amazon.countryList.CountryListActivity;
import com.bm.android.thermometer.amazon.coupon.NewUserCouponActivity;
import com.bm.android.thermometer.amazon.detail.CheckOutActivity;
import com.bm.android.thermometer.amazon.detail.CouponListActivity;
import com.bm.android.thermometer.amazon.detail.LolliDetailActivity;
import com.bm.android.thermometer.amazon.detail.PaySelectActivity;
import com.bm.android.thermometer.amazon.orders.MyOrdersActivity;
import com.bm.android.thermometer.amazon.orders.OrdersActivity;
import com.bm.android.thermometer.amazon.prime.PrimePresentActivity;
import com.bm.android.thermometer.amazon.shopList.ActiveGoodsListActivity;
import com.bm.android.thermometer.amazon.shopList.HorizonItemsFragment;
import com.bm.android.thermometer.amazon.shopList.ShopListActivity;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterActivity;
import com.bm.android.thermometer.amazon.shopcenter.ShopCenterCouponsActivity;
import com.bm.android.thermometer.amazon.provider.AmazonGlobalDetectProvider;
import com.bm.android.thermometer.amazon.search.ShopSearchActivity;
import com.bm.android.thermometer.amazon.comments.CommentsActivity;
import com.bm.android.thermometer.amazon.comments.ReviewActivity;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment;

import java.util.Map;

/**
 * Routes of the "amazon" group, in the shape arouter-compiler generates. */
public class ARouter$$Group$$amazon implements IRouteGroup {
  /**
   * Each call adds to whatever the caller's map already holds. A key that is already present is
   * replaced by this group's entry, and all 22 keys put here are distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is a FRAGMENT route, so it names a fragment class rather than an activity. Only this
    // entry and "/amazon/promotions" use that type in this group.
    atlas.put("/amazon/HorizonItemsFragment", RouteMeta.build(RouteType.FRAGMENT, HorizonItemsFragment.class, "/amazon/horizonitemsfragment", "amazon", null, -1, -2147483648));
    // The key "/amazon/activeGoodsList" keeps its capitals, but the RouteMeta path is
    // "/amazon/activegoodslist". Callers must use the key's exact spelling.
    atlas.put("/amazon/activeGoodsList", RouteMeta.build(RouteType.ACTIVITY, ActiveGoodsListActivity.class, "/amazon/activegoodslist", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/addNewAddress", RouteMeta.build(RouteType.ACTIVITY, AddNewAddressActivity.class, "/amazon/addnewaddress", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/countryList", RouteMeta.build(RouteType.ACTIVITY, CountryListActivity.class, "/amazon/countrylist", "amazon", null, -1, -2147483648));
    // Underscored paths such as "checkout_activity" are already lower case, so the key and the
    // stored path are identical.
    atlas.put("/amazon/checkout_activity", RouteMeta.build(RouteType.ACTIVITY, CheckOutActivity.class, "/amazon/checkout_activity", "amazon", null, -1, -2147483648));
    // The key has a double underscore, "coupon_list__activity", and both the key and the stored
    // path keep it, so a caller must write it the same way.
    atlas.put("/amazon/coupon_list__activity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/amazon/coupon_list__activity", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/myAddress", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/amazon/myaddress", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/myOrders", RouteMeta.build(RouteType.ACTIVITY, MyOrdersActivity.class, "/amazon/myorders", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/newUserCoupon", RouteMeta.build(RouteType.ACTIVITY, NewUserCouponActivity.class, "/amazon/newusercoupon", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/orders", RouteMeta.build(RouteType.ACTIVITY, OrdersActivity.class, "/amazon/orders", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/pay_select_activity", RouteMeta.build(RouteType.ACTIVITY, PaySelectActivity.class, "/amazon/pay_select_activity", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/shopList", RouteMeta.build(RouteType.ACTIVITY, ShopListActivity.class, "/amazon/shoplist", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/shop_center", RouteMeta.build(RouteType.ACTIVITY, ShopCenterActivity.class, "/amazon/shop_center", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/centerCoupons", RouteMeta.build(RouteType.ACTIVITY, ShopCenterCouponsActivity.class, "/amazon/centercoupons", "amazon", null, -1, -2147483648));
    // This is the only PROVIDER in the group. It registers a service class that is looked up by
    // path, not a screen.
    atlas.put("/amazon/provider/GlobalDetect", RouteMeta.build(RouteType.PROVIDER, AmazonGlobalDetectProvider.class, "/amazon/provider/globaldetect", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/search", RouteMeta.build(RouteType.ACTIVITY, ShopSearchActivity.class, "/amazon/search", "amazon", null, -1, -2147483648));
    // The path segment "commodity_detail" does not follow the class name: it opens
    // LolliDetailActivity.
    atlas.put("/amazon/commodity_detail", RouteMeta.build(RouteType.ACTIVITY, LolliDetailActivity.class, "/amazon/commodity_detail", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/shop_cart_new", RouteMeta.build(RouteType.ACTIVITY, CartNewActivity.class, "/amazon/shop_cart_new", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/shop_prime_present", RouteMeta.build(RouteType.ACTIVITY, PrimePresentActivity.class, "/amazon/shop_prime_present", "amazon", null, -1, -2147483648));
    // The path "/amazon/promotions" opens AmazonHomeFragment, a FRAGMENT route whose path does not
    // follow its class name.
    atlas.put("/amazon/promotions", RouteMeta.build(RouteType.FRAGMENT, AmazonHomeFragment.class, "/amazon/promotions", "amazon", null, -1, -2147483648));
    // The mixed-case keys "CommentsListPage" and "ReviewPage" are stored as "commentslistpage" and
    // "reviewpage" in the RouteMeta.
    atlas.put("/amazon/CommentsListPage", RouteMeta.build(RouteType.ACTIVITY, CommentsActivity.class, "/amazon/commentslistpage", "amazon", null, -1, -2147483648));
    atlas.put("/amazon/ReviewPage", RouteMeta.build(RouteType.ACTIVITY, ReviewActivity.class, "/amazon/reviewpage", "amazon", null, -1, -2147483648));
  }
}

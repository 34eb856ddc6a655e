/*
 * Holds final references to the views of the commodity detail layout, plus static factories that
 * inflate or bind that layout through the data binding library. Subclasses such as
 * ActivityCommodityDetailBindingImpl call the protected constructor with each view they find in
 * the inflated tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_commodity_detail. Every bind overload ends in the library's bind lookup for
 * the same layout. The shorter forms fill in DataBindingUtil's default component.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.GridImageView;
import com.bm.android.thermometer.amazon.widgets.LolliRatingBar;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.PoppinsMediumTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

/**
 * Abstract, so callers hold this type while the library builds the concrete subclass. It declares
 * no bindable variables, so the view fields below are its whole public state.
 */
public abstract class ActivityCommodityDetailBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so view references cannot be swapped
   * after binding.
   */
  @NonNull
  public final PoppinsMediumTextView ShopBuyNow;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBottoms;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clSeeLeft;

  @NonNull
  public final ConstraintLayout clSku;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final GridImageView gridImages;

  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupCommentEmpty;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ShapeableImageView ivCustomerProfile;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final LolliRatingBar ivFiveStar;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final PoppinsMediumTextView tvAddCart;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommodityDesc;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerReview;

  @NonNull
  public final TextView tvEmptyComment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaveExtra;

  @NonNull
  public final TextView tvSeeLeft;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final BelvatixWebView webView;

  /**
   * The superclass gets the component, root and count of observed local fields, then one view per
   * field in declaration order. Two same-typed arguments, such as any pair of TextViews, can be
   * swapped with no error, and the fields would then point at the wrong views.
   */
  protected ActivityCommodityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoppinsMediumTextView ShopBuyNow, Banner banner,
      ConstraintLayout clBottoms, ConstraintLayout clComment, ConstraintLayout clSeeLeft,
      ConstraintLayout clSku, View divider, View divider2, GridImageView gridImages,
      Group groupComment, Group groupCommentEmpty, ImageViewButton ivBack,
      ShapeableImageView ivCustomerProfile, ImageView ivEmptyComment, LolliRatingBar ivFiveStar,
      NestedScrollView scrollview, RelativeLayout titleBar, PoppinsMediumTextView tvAddCart,
      TextView tvCommentContent, TextView tvCommentTitle, TextView tvCommodityDesc,
      TextView tvCommodityName, TextView tvCustomerName, TextView tvCustomerReview,
      TextView tvEmptyComment, TextView tvPrice, TextView tvSaveExtra, TextView tvSeeLeft,
      TextView tvSeeMore, TextView tvViewAll, BelvatixWebView webView) {
    // _localFieldCount tells the superclass how many observable slots to track; the Impl passes 0
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ShopBuyNow = ShopBuyNow;
    this.banner = banner;
    this.clBottoms = clBottoms;
    this.clComment = clComment;
    this.clSeeLeft = clSeeLeft;
    this.clSku = clSku;
    this.divider = divider;
    this.divider2 = divider2;
    this.gridImages = gridImages;
    this.groupComment = groupComment;
    this.groupCommentEmpty = groupCommentEmpty;
    this.ivBack = ivBack;
    this.ivCustomerProfile = ivCustomerProfile;
    this.ivEmptyComment = ivEmptyComment;
    this.ivFiveStar = ivFiveStar;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvAddCart = tvAddCart;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommodityDesc = tvCommodityDesc;
    this.tvCommodityName = tvCommodityName;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerReview = tvCustomerReview;
    this.tvEmptyComment = tvEmptyComment;
    this.tvPrice = tvPrice;
    this.tvSaveExtra = tvSaveExtra;
    this.tvSeeLeft = tvSeeLeft;
    this.tvSeeMore = tvSeeMore;
    this.tvViewAll = tvViewAll;
    this.webView = webView;
  }

  /**
   * The layout is added to root only when attachToRoot is true; root may be null when not
   * attaching.
   */
  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library maps to it, typed
    // as this class.
    return ViewDataBinding.<ActivityCommodityDetailBinding>inflateInternal(inflater, R.layout.activity_commodity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false mirrors the parentless overload; the caller adds getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCommodityDetailBinding>inflateInternal(inflater, R.layout.activity_commodity_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCommodityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for R.layout.activity_commodity_detail; the cast
    // holds when that binding is a subclass of this type.
    return (ActivityCommodityDetailBinding)bind(component, view, R.layout.activity_commodity_detail);
  }
}

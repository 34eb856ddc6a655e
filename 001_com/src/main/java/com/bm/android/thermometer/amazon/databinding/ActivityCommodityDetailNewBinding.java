/*
 * Turns the commodity detail layout into an object whose final fields point at its child views, so
 * screen code can reach each widget without its own lookups. The inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind finds every required child by id
 * in a fixed order, then passes all of them, with the root, to the private constructor. If any
 * lookup comes back empty, bind stops at that id and throws with the id's resource name, so no
 * half-filled instance can exist. After construction nothing changes: the fields are final and
 * there is no other state.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.AddCartAnimationView;
import com.bm.android.thermometer.sys.widgets.CountTimeDownView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds one reference per child view plus the root. All fields are set once in the constructor,
 * and bind is the only caller, after it has checked every lookup for null. A caller holding an
 * instance can therefore use any field without a null check.
 */
public final class ActivityCommodityDetailNewBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is the same object bind received, cast to
   * ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capital letter comes from the layout id Shop_BuyNow, whose underscore is dropped while its
   * case is kept. Code elsewhere must refer to it by exactly this name.
   */
  @NonNull
  public final TextView ShopBuyNow;

  @NonNull
  public final TextView activity;

  @NonNull
  public final AddCartAnimationView animaAddCart;

  /**
   * A ConstraintLayout Barrier is a helper that positions constraints from the views it references
   * and draws nothing. It still has an id, so bind finds it like any other child.
   */
  @NonNull
  public final Barrier barrierPrice;

  @NonNull
  public final ConstraintLayout clBottoms;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clSecKill;

  @NonNull
  public final ConstraintLayout clShortDesc;

  @NonNull
  public final ConstraintLayout clSku;

  @NonNull
  public final ComposeView composePolicy;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Named from the layout id divider2_1; the underscore is dropped, giving a name that can be
   * confused with divider2.
   */
  @NonNull
  public final View divider21;

  @NonNull
  public final View dividerPolicy;

  @NonNull
  public final ImageView fabCart;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flTogetherContainer;

  @NonNull
  public final BmLottieAnimView flashIcon;

  @NonNull
  public final FrameLayout frSecKill;

  @NonNull
  public final ComposeView goodsImage;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once.
   * Setting visibility here changes every member together rather than one view.
   */
  @NonNull
  public final Group groupCommentEmpty;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivClaim;

  @NonNull
  public final ImageView ivEmptyComment;

  @NonNull
  public final ImageView ivPrimeIcon;

  @NonNull
  public final ImageView ivQuestionIcon;

  @NonNull
  public final LinearLayout layoutFreeDelivery;

  @NonNull
  public final LinearLayout layoutSizeGuide;

  @NonNull
  public final FlexboxLayout llCoupons;

  @NonNull
  public final ConstraintLayout llSeeMore;

  @NonNull
  public final FlexboxLayout llTags;

  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final ConstraintLayout rlCoupons;

  @NonNull
  public final RecyclerView rvProductVariants;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView secKillButton;

  @NonNull
  public final ImageView secKillIcon;

  @NonNull
  public final View seeMoreBg;

  @NonNull
  public final TextView soldOutButton;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final CountTimeDownView timer;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCommodityDesc;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCustomerReview;

  @NonNull
  public final TextView tvCustomerReviewShortcut;

  @NonNull
  public final TextView tvEmptyComment;

  @NonNull
  public final TextView tvFlashSale;

  @NonNull
  public final TextView tvOpenUrl;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecKillPercent;

  @NonNull
  public final TextView tvSecKillStartEnd;

  @NonNull
  public final TextView tvSizeDesc;

  @NonNull
  public final TextView tvSoldOutPercent;

  @NonNull
  public final TextView tvSysTag;

  @NonNull
  public final TextView tvTogetherTitle;

  @NonNull
  public final TextView tvVariantsDesc;

  @NonNull
  public final TextView tvVariantsTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Typed as FrameLayout, matching the type bind looks it up with, whatever its name suggests.
   */
  @NonNull
  public final FrameLayout webView;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, most of
   * them TextView. If the order here and the argument order in bind drift apart, the code still
   * compiles but fields point at the wrong views. Any reorder must be made in both places.
   */
  private ActivityCommodityDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ShopBuyNow, @NonNull TextView activity,
      @NonNull AddCartAnimationView animaAddCart, @NonNull Barrier barrierPrice,
      @NonNull ConstraintLayout clBottoms, @NonNull ConstraintLayout clComment,
      @NonNull ConstraintLayout clSecKill, @NonNull ConstraintLayout clShortDesc,
      @NonNull ConstraintLayout clSku, @NonNull ComposeView composePolicy, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider21, @NonNull View dividerPolicy,
      @NonNull ImageView fabCart, @NonNull FrameLayout flName, @NonNull FrameLayout flTogetherContainer,
      @NonNull BmLottieAnimView flashIcon, @NonNull FrameLayout frSecKill,
      @NonNull ComposeView goodsImage, @NonNull Group groupCommentEmpty,
      @NonNull LinearProgressIndicator indicator, @NonNull ImageView ivArrow,
      @NonNull ImageViewButton ivBack, @NonNull ImageView ivClaim,
      @NonNull ImageView ivEmptyComment, @NonNull ImageView ivPrimeIcon,
      @NonNull ImageView ivQuestionIcon, @NonNull LinearLayout layoutFreeDelivery,
      @NonNull LinearLayout layoutSizeGuide, @NonNull FlexboxLayout llCoupons,
      @NonNull ConstraintLayout llSeeMore, @NonNull FlexboxLayout llTags,
      @NonNull RecyclerView recyclerComments, @NonNull ConstraintLayout rlCoupons,
      @NonNull RecyclerView rvProductVariants, @NonNull NestedScrollView scrollview,
      @NonNull TextView secKillButton, @NonNull ImageView secKillIcon, @NonNull View seeMoreBg,
      @NonNull TextView soldOutButton, @NonNull TextView textCount, @NonNull CountTimeDownView timer,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvAddCart, @NonNull TextView tvClaim,
      @NonNull TextView tvCommodityDesc, @NonNull TextView tvCommodityName,
      @NonNull TextView tvCustomerReview, @NonNull TextView tvCustomerReviewShortcut,
      @NonNull TextView tvEmptyComment, @NonNull TextView tvFlashSale, @NonNull TextView tvOpenUrl,
      @NonNull TextView tvOriPrice, @NonNull TextView tvPrice, @NonNull TextView tvSecKillPercent,
      @NonNull TextView tvSecKillStartEnd, @NonNull TextView tvSizeDesc,
      @NonNull TextView tvSoldOutPercent, @NonNull TextView tvSysTag,
      @NonNull TextView tvTogetherTitle, @NonNull TextView tvVariantsDesc,
      @NonNull TextView tvVariantsTitle, @NonNull TextView tvViewAll, @NonNull FrameLayout webView) {
    // Stores the references only. The fields share the live views of the tree, so changes made
    // through a field show on screen.
    this.rootView = rootView;
    this.ShopBuyNow = ShopBuyNow;
    this.activity = activity;
    this.animaAddCart = animaAddCart;
    this.barrierPrice = barrierPrice;
    this.clBottoms = clBottoms;
    this.clComment = clComment;
    this.clSecKill = clSecKill;
    this.clShortDesc = clShortDesc;
    this.clSku = clSku;
    this.composePolicy = composePolicy;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider21 = divider21;
    this.dividerPolicy = dividerPolicy;
    this.fabCart = fabCart;
    this.flName = flName;
    this.flTogetherContainer = flTogetherContainer;
    this.flashIcon = flashIcon;
    this.frSecKill = frSecKill;
    this.goodsImage = goodsImage;
    this.groupCommentEmpty = groupCommentEmpty;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivClaim = ivClaim;
    this.ivEmptyComment = ivEmptyComment;
    this.ivPrimeIcon = ivPrimeIcon;
    this.ivQuestionIcon = ivQuestionIcon;
    this.layoutFreeDelivery = layoutFreeDelivery;
    this.layoutSizeGuide = layoutSizeGuide;
    this.llCoupons = llCoupons;
    this.llSeeMore = llSeeMore;
    this.llTags = llTags;
    this.recyclerComments = recyclerComments;
    this.rlCoupons = rlCoupons;
    this.rvProductVariants = rvProductVariants;
    this.scrollview = scrollview;
    this.secKillButton = secKillButton;
    this.secKillIcon = secKillIcon;
    this.seeMoreBg = seeMoreBg;
    this.soldOutButton = soldOutButton;
    this.textCount = textCount;
    this.timer = timer;
    this.titleBar = titleBar;
    this.tvAddCart = tvAddCart;
    this.tvClaim = tvClaim;
    this.tvCommodityDesc = tvCommodityDesc;
    this.tvCommodityName = tvCommodityName;
    this.tvCustomerReview = tvCustomerReview;
    this.tvCustomerReviewShortcut = tvCustomerReviewShortcut;
    this.tvEmptyComment = tvEmptyComment;
    this.tvFlashSale = tvFlashSale;
    this.tvOpenUrl = tvOpenUrl;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
    this.tvSecKillPercent = tvSecKillPercent;
    this.tvSecKillStartEnd = tvSecKillStartEnd;
    this.tvSizeDesc = tvSizeDesc;
    this.tvSoldOutPercent = tvSoldOutPercent;
    this.tvSysTag = tvSysTag;
    this.tvTogetherTitle = tvTogetherTitle;
    this.tvVariantsDesc = tvVariantsDesc;
    this.tvVariantsTitle = tvVariantsTitle;
    this.tvViewAll = tvViewAll;
    this.webView = webView;
  }

  /**
   * Returns the stored root without any lookup. It is the view a screen attaches or sets as its
   * content; the other fields are its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent the inflater has nothing to build layout
   * params from, so the root's own layout_ attributes are dropped until the caller adds the view
   * to a container.
   */
  @NonNull
  public static ActivityCommodityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because the branch below calls
   * parent.addView directly and would throw a NullPointerException on null.
   */
  @NonNull
  public static ActivityCommodityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The parent is still
    // passed so the inflater can create fitting layout params for the root. With false, the
    // returned view is the layout's own root; with true, inflate would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_commodity_detail_new, parent, false);
    // Attaching is done by hand after inflation, so the result is the same as attaching during
    // inflation while the code keeps the root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path: every instance, however it was created, goes through
    // the same id checks.
    return bind(root);
  }

  /**
   * Binds a tree that already exists, for example one inflated elsewhere. The argument must be
   * this layout's root and a ConstraintLayout. Otherwise the cast at the end throws
   * ClassCastException, unless an id lookup has already failed and thrown first.
   */
  @NonNull
  public static ActivityCommodityDetailNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id that failed when control jumps
    // out. The message at the end can then name that view.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks here, skips the return at
    // the bottom of the block, and falls through to the throw. Only a run in which every lookup
    // succeeds reaches the constructor.
    missingId: {
      id = R.id.Shop_BuyNow;
      // findChildViewById looks for the view with this id under rootView and returns null when
      // there is none. The result is assigned to the declared type. If a view with this id exists
      // but has another type, the assignment throws ClassCastException rather than the missing-id
      // error.
      TextView ShopBuyNow = ViewBindings.findChildViewById(rootView, id);
      // The checks run in the order written and stop at the first miss. If both tv_price and
      // tv_view_all were absent, the exception would name only tv_price, because it is checked
      // first.
      if (ShopBuyNow == null) {
        break missingId;
      }

      id = R.id.activity;
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.anima_add_cart;
      AddCartAnimationView animaAddCart = ViewBindings.findChildViewById(rootView, id);
      if (animaAddCart == null) {
        break missingId;
      }

      id = R.id.barrier_price;
      // Found by id like a normal view, since the Barrier helper takes part in the tree.
      Barrier barrierPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrice == null) {
        break missingId;
      }

      id = R.id.clBottoms;
      ConstraintLayout clBottoms = ViewBindings.findChildViewById(rootView, id);
      if (clBottoms == null) {
        break missingId;
      }

      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_sec_kill;
      ConstraintLayout clSecKill = ViewBindings.findChildViewById(rootView, id);
      if (clSecKill == null) {
        break missingId;
      }

      id = R.id.cl_short_desc;
      ConstraintLayout clShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (clShortDesc == null) {
        break missingId;
      }

      id = R.id.cl_sku;
      ConstraintLayout clSku = ViewBindings.findChildViewById(rootView, id);
      if (clSku == null) {
        break missingId;
      }

      id = R.id.compose_policy;
      // A ComposeView hosts Compose content inside this tree. Only the host view is bound here;
      // its content is set from elsewhere.
      ComposeView composePolicy = ViewBindings.findChildViewById(rootView, id);
      if (composePolicy == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The id divider2_1 maps to the local name divider21. Keep the id and the name paired if
      // either changes.
      id = R.id.divider2_1;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider_policy;
      View dividerPolicy = ViewBindings.findChildViewById(rootView, id);
      if (dividerPolicy == null) {
        break missingId;
      }

      id = R.id.fab_cart;
      ImageView fabCart = ViewBindings.findChildViewById(rootView, id);
      if (fabCart == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.fl_together_container;
      FrameLayout flTogetherContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTogetherContainer == null) {
        break missingId;
      }

      id = R.id.flash_icon;
      // Looked up as BmLottieAnimView. If the view at flash_icon is not that type, assigning it
      // fails with a cast error instead of a null result.
      BmLottieAnimView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.fr_sec_kill;
      FrameLayout frSecKill = ViewBindings.findChildViewById(rootView, id);
      if (frSecKill == null) {
        break missingId;
      }

      id = R.id.goods_image;
      // A second ComposeView, found and checked the same way as compose_policy.
      ComposeView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.group_comment_empty;
      // Bound like the rest so callers can switch the visibility of its referenced views through
      // one field.
      Group groupCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentEmpty == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Declared as ImageViewButton rather than plain ImageView. The layout's view at iv_back must
      // be that class or a subclass, or the assignment fails.
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_claim;
      ImageView ivClaim = ViewBindings.findChildViewById(rootView, id);
      if (ivClaim == null) {
        break missingId;
      }

      id = R.id.iv_empty_comment;
      ImageView ivEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyComment == null) {
        break missingId;
      }

      id = R.id.iv_prime_icon;
      ImageView ivPrimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeIcon == null) {
        break missingId;
      }

      id = R.id.iv_question_icon;
      ImageView ivQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIcon == null) {
        break missingId;
      }

      id = R.id.layout_free_delivery;
      LinearLayout layoutFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeDelivery == null) {
        break missingId;
      }

      id = R.id.layout_size_guide;
      LinearLayout layoutSizeGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutSizeGuide == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      FlexboxLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_see_more;
      ConstraintLayout llSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMore == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      FlexboxLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.recycler_comments;
      // RecyclerView lookups only check that the view exists. This code sets no adapter or layout
      // manager.
      RecyclerView recyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComments == null) {
        break missingId;
      }

      id = R.id.rl_coupons;
      ConstraintLayout rlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupons == null) {
        break missingId;
      }

      id = R.id.rv_product_variants;
      RecyclerView rvProductVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvProductVariants == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The scroll container is bound like any child. Its own descendants are found by the
      // searches that follow, not through it.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sec_kill_button;
      TextView secKillButton = ViewBindings.findChildViewById(rootView, id);
      if (secKillButton == null) {
        break missingId;
      }

      id = R.id.sec_kill_icon;
      ImageView secKillIcon = ViewBindings.findChildViewById(rootView, id);
      if (secKillIcon == null) {
        break missingId;
      }

      id = R.id.see_more_bg;
      View seeMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBg == null) {
        break missingId;
      }

      id = R.id.sold_out_button;
      TextView soldOutButton = ViewBindings.findChildViewById(rootView, id);
      if (soldOutButton == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.timer;
      // Declared as CountTimeDownView. The same type rule applies as for the other custom classes
      // in this method.
      CountTimeDownView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_commodity_desc;
      TextView tvCommodityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDesc == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_customer_review;
      TextView tvCustomerReview = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerReview == null) {
        break missingId;
      }

      id = R.id.tv_customer_review_shortcut;
      TextView tvCustomerReviewShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerReviewShortcut == null) {
        break missingId;
      }

      id = R.id.tv_empty_comment;
      TextView tvEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale;
      TextView tvFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSale == null) {
        break missingId;
      }

      id = R.id.tv_open_url;
      TextView tvOpenUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUrl == null) {
        break missingId;
      }

      id = R.id.tv_ori_price;
      TextView tvOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_percent;
      TextView tvSecKillPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillPercent == null) {
        break missingId;
      }

      id = R.id.tv_sec_kill_start_end;
      TextView tvSecKillStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSecKillStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_size_desc;
      TextView tvSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_percent;
      TextView tvSoldOutPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutPercent == null) {
        break missingId;
      }

      id = R.id.tv_sys_tag;
      TextView tvSysTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTag == null) {
        break missingId;
      }

      id = R.id.tv_together_title;
      TextView tvTogetherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTitle == null) {
        break missingId;
      }

      id = R.id.tv_variants_desc;
      TextView tvVariantsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantsDesc == null) {
        break missingId;
      }

      id = R.id.tv_variants_title;
      TextView tvVariantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantsTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The last lookup. Reaching the next statement means every id listed here was found with a
      // compatible type.
      FrameLayout webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. The argument order
      // must match the constructor's parameter order exactly, because same-typed views can be
      // swapped without a compile error.
      return new ActivityCommodityDetailNewBinding((ConstraintLayout) rootView, ShopBuyNow,
          activity, animaAddCart, barrierPrice, clBottoms, clComment, clSecKill, clShortDesc,
          clSku, composePolicy, divider, divider2, divider21, dividerPolicy, fabCart, flName,
          flTogetherContainer, flashIcon, frSecKill, goodsImage, groupCommentEmpty, indicator,
          ivArrow, ivBack, ivClaim, ivEmptyComment, ivPrimeIcon, ivQuestionIcon, layoutFreeDelivery,
          layoutSizeGuide, llCoupons, llSeeMore, llTags, recyclerComments, rlCoupons,
          rvProductVariants, scrollview, secKillButton, secKillIcon, seeMoreBg, soldOutButton,
          textCount, timer, titleBar, tvAddCart, tvClaim, tvCommodityDesc, tvCommodityName,
          tvCustomerReview, tvCustomerReviewShortcut, tvEmptyComment, tvFlashSale, tvOpenUrl,
          tvOriPrice, tvPrice, tvSecKillPercent, tvSecKillStartEnd, tvSizeDesc, tvSoldOutPercent,
          tvSysTag, tvTogetherTitle, tvVariantsDesc, tvVariantsTitle, tvViewAll, webView);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns that integer into the readable package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name. The caller receives no binding at all in place of one with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

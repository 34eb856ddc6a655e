/*
 * Shows one shop product. The product JSON from the intent's "content" extra goes to the view
 * model, and the activity fills its views from what the view model reports: banner images, comment
 * state and product detail. Two fields carry state between the parts: productId is set when
 * product detail arrives and is read by the "view all" click, and mBannerList is filled by the
 * banner observer and read by the banner click. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy, and it closes itself when a CheckoutPayResult event arrives or
 * after navigation to the order list completes.
 */
package com.bm.android.thermometer.amazon.detail

import com.bm.android.module.courses.BaseActivity
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.product.ProductComment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.click
import com.basic.util.roundDouble
import com.basic.util.setMoneyTextStyle
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityCommodityDetailBinding
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.basic.common.PageConfig
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.sys.widgets.ColorUtils
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class LolliDetailActivity : Hilt_LolliDetailActivity() {

    lateinit var binding: ActivityCommodityDetailBinding
    val viewModel: LolliDetailViewModel by viewModels()
    /**
     * Scroll offset in pixels past which the title bar gets an opaque white background. Below it
     * the bar has no background.
     */
    private val scrollHeight = CommonUtil.dpToPx(90f)
    /**
     * Scroll offset in pixels at which scrolling is held back while limitScroll is true.
     */
    private val limitScrollDistance = CommonUtil.dpToPx(800f)
    /**
     * Stays true until the user taps tvSeeLeft, and after that the scroll view can move past
     * limitScrollDistance.
     */
    private var limitScroll = true

    companion object {
        /**
         * Event name posted after navigation to the order list arrives, so that other subscribers
         * can react to a purchase from this page.
         */
        const val DETAIL_BUY = "detail_buy"
    }

    /**
     * The sheet currently or last shown by the buy button. Its isAdded flag stops a second sheet
     * from opening while one is showing.
     */
    @Volatile
    private var commoditySheet: CommodityNewSheet? = null

    @Inject
    lateinit var userStorage: UserStorage

    private val TAG = "LolliDetailActivity"


    /**
     * Copy of the latest non-empty banner list, kept so the banner click can pass every image to
     * the preview page.
     */
    private var mBannerList: MutableList<String> = ArrayList()

    /**
     * Stays 0 until product detail arrives, and the "view all" click does nothing while it is 0.
     */
    var productId: Int = 0;

    /**
     * Created on first use, then shown when a WebView page starts loading and dismissed when it
     * finishes.
     */
    val loadingView: BelvatixProgressDialog by lazy {
        BelvatixProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is needed for finishAfterRouteToOrderList to receive events, and onDestroy
        // undoes it.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_detail)
        // The view model is given the product JSON before the observers attach, and its LiveData
        // later delivers the derived banner, comment and detail values.
        viewModel.setCommodityDetail(intent.getStringExtra("content"))
        initView()
        observerData()
    }

    /**
     * Wires each view model LiveData to the views. The product detail observer also asks the view
     * model for the comments that feed the comment observers.
     */
    private fun observerData() {
        viewModel.run {
            error.observe(this@LolliDetailActivity) {
                Logger.d(it.message)
                Toast.makeText(this@LolliDetailActivity, it.message, Toast.LENGTH_SHORT).show()
            }

            // Null or empty lists are ignored, so the banner keeps its previous images and
            // mBannerList keeps its previous copy.
            bannerList.observe(this@LolliDetailActivity) {
                if (it.isNullOrEmpty()) {
                    return@observe
                }

                mBannerList = it.toMutableList()
                binding.banner.setDatas(it)
            }

            // Only a true value changes the views, and a false one leaves the comment area as it
            // is.
            noReview.observe(this@LolliDetailActivity) {
                if (it) {
                    with(binding) {
                        groupCommentEmpty.visibility = View.VISIBLE
                        groupComment.visibility = View.GONE
                        tvViewAll.visibility = View.GONE
                    }
                }
            }
            // Only the first comment is shown in full. The list size decides only whether the
            // "view all" link appears.
            commentList.observe(this@LolliDetailActivity) {
                if (it.isEmpty()) {
                    with(binding) {
                        groupCommentEmpty.visibility = View.VISIBLE
                        groupComment.visibility = View.GONE
                        tvViewAll.visibility = View.GONE
                        gridImages.visibility = View.GONE
                    }
                } else {
                    val comment = it[0]
                    if (comment.images != null) {
                        binding.gridImages.setPreviewImageList(comment.images)
                        binding.gridImages.setOriginImageList(comment.images)
                    }
                    with(binding) {
                        groupCommentEmpty.visibility = View.GONE
                        groupComment.visibility = View.VISIBLE
                        if (comment.isAnonymous) {
                            ivCustomerProfile.setImageDrawable(
                                SkinUtil.getDrawable(
                                    root.context,
                                    R.drawable.shop_review_anonymously
                                )
                            )
                            tvCustomerName.text = getString(R.string.default_user_name)
                        } else {
                            BelvatixImageUtils.load(
                                this@LolliDetailActivity,
                                comment.avatarUrl,
                                ivCustomerProfile,
                                R.drawable.shop_avatar_default_head
                            )
                            tvCustomerName.text = comment.name
                        }
                        if (!comment.title.isNullOrEmpty()) {
                            tvCommentTitle.visibility = View.VISIBLE
                            tvCommentTitle.text = comment.title
                        } else {
                            tvCommentTitle.visibility = View.GONE
                        }
                        tvCommentContent.text = comment.content
                        ivFiveStar.rating = comment.star.toFloat()
                        // lineCount is only valid after the TextView has been laid out, so the
                        // check runs in a posted block.
                        tvCommentContent.post {
                            // When the text runs past five lines, the images stay hidden until
                            // "see more" is tapped. Tapping it lifts the line limit and calls
                            // operateGridImages again with isClick true.
                            if (tvCommentContent.lineCount > 5) {
                                tvSeeMore.visibility = View.VISIBLE
                                operateGridImages(comment,this@LolliDetailActivity, false)
                                tvSeeMore.click {
                                    tvCommentContent.maxLines = Int.MAX_VALUE
                                    tvSeeMore.visibility = View.GONE
                                    operateGridImages(comment,this@LolliDetailActivity,true)
                                }
                            } else {
                                tvSeeMore.visibility = View.GONE
                                operateGridImages(comment,this@LolliDetailActivity,true)
                            }
                        }
                        // With two or more comments the link opens the full list. It passes the
                        // product id and the first comment serialized to JSON, for example a list
                        // of 3 comments shows the link and a list of 1 hides it.
                        if (it.size > 1) {
                            tvViewAll.visibility = View.VISIBLE
                            tvViewAll.click {
                                if (productId == 0) return@click
                                val json = GsonUtil.getGson().toJson(comment)
                                ARouter.getInstance().build("/amazon/CommentsListPage")
                                    .withInt("id", productId)
                                    .withString("content", json)
                                    .navigation()
                            }
                        } else {
                            tvViewAll.visibility = View.GONE
                        }
                    }
                }
            }

            // Runs each time product detail is delivered. It records the page view, with "Normal"
            // as the source when the intent has no "extra_source", and then requests comments
            // before filling the views.
            commodityDetail.observe(this@LolliDetailActivity) { product ->
                product.run {
                    AmazonUtil.viewPromotionProductDetail(
                        id,
                        userStorage.country,
                        intent.getStringExtra("extra_source") ?: "Normal",
                        AmazonUtil.getBindDeviceList(
                            this@LolliDetailActivity,
                            userStorage.userId
                        )
                    )
                    viewModel.getCommentsByProductId(product.id, userStorage.userId)

                    // Set here so the comment list link, which may be tapped later, has a non-zero
                    // id to send.
                    productId = product.id
                    if (product.isShowLabel) {
                        binding.tvSaveExtra.visibility = View.VISIBLE
                        binding.tvSaveExtra.text = String.format(
                            getString(R.string.shop_promotion_save),
                            product.saveExtra
                        )
                        // Coupon ids are joined with ";" for the coupon page, for example ids 12
                        // and 34 become "12;34".
                        binding.tvSaveExtra.click {
                            ARouter.getInstance().build("/amazon/newUserCoupon")
                                .withString(
                                    "amazonCouponIds",
                                    amazonCoupon.joinToString(";")
                                )
                                .withString("extra_source", "ProductDetailPage")
                                .navigation()
                        }
                    } else {
                        binding.tvSaveExtra.visibility = View.GONE
                    }
                    // The page shown in the WebView comes from the product's showUrl. The loading
                    // dialog is driven by the WebViewClient set in initView.
                    binding.webView.run {
                        loadUrl(showUrl)
                        SensorsDataAutoTrackHelper.loadUrl2(this, showUrl)
                    }
                    binding.tvCommodityName.text = title
                    // Prices are held in hundredths and divided by 100 for display. For example,
                    // price 1500 with startingPrice 2500 shows the delivery text with 25 formatted
                    // by roundDouble. A price at or above startingPrice shows the free delivery
                    // text instead.
                    binding.tvCommodityDesc.text = if (product.price < product.startingPrice) {
                        getString(R.string.content_shop_delivery) + " " + product.currency + " " + (product.startingPrice.toDouble() / 100).roundDouble()
                    } else {
                        getString(R.string.content_shop_free_delivery)
                    }
                    binding.tvPrice.text = (product.price.toDouble() / 100).roundDouble()
                    binding.tvPrice.setMoneyTextStyle(11, product.currency)

                    val width = CommonUtil.getDisplayScreenWidth(this@LolliDetailActivity)
                    val lp = binding.ShopBuyNow.layoutParams as ConstraintLayout.LayoutParams
                    // Both bottom buttons get 165/375 of the screen width. A 1080 px wide screen
                    // gives 1080 × 165 / 375 = 475.2, which truncates to 475 px.
                    val buyBtnWidth = (width * 165F / 375F).toInt()
                    lp.width = buyBtnWidth
                    binding.ShopBuyNow.layoutParams = lp
                    binding.ShopBuyNow.setOnClickListener {
                        if (commoditySheet?.isAdded == true) return@setOnClickListener
                        commoditySheet = CommodityNewSheet()
                        commoditySheet?.show(supportFragmentManager, "CommodityNewSheet")
                    }
                    val layoutParams =
                        binding.tvAddCart.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = buyBtnWidth
                    binding.tvAddCart.layoutParams = layoutParams
                    binding.tvAddCart.click {
                        // The add is allowed only while the view model's count for this product id
                        // is below 10. At 10 or more, the cart-full toast is shown and nothing is
                        // added.
                        val queryCount = viewModel.queryCount(product.id)
                        if (queryCount < 10) {
                            viewModel.addToCart(product, userStorage.userId)
                            Toast.makeText(this@LolliDetailActivity, R.string.shop_add_cart_toast, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(this@LolliDetailActivity, R.string.shop_cart_full, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }


    //评论有图片且isClick为true时展示图片，否则隐藏
    private fun operateGridImages(
        comment: ProductComment,
        context: LolliDetailActivity,
        isClick: Boolean
    ) {
        // Both conditions must hold to show the images. A comment with no images, or one whose
        // text is still collapsed, keeps the grid gone.
        if (!comment.images.isNullOrEmpty() && isClick) {
            context.binding.gridImages.visibility = View.VISIBLE
        } else {
            context.binding.gridImages.visibility = View.GONE
        }
    }


    /**
     * Opens the order list at tab 1 unless a tab is given. Only a completed navigation has an
     * effect here, and a lost or interrupted route leaves this page open.
     */
    internal fun navToOrderList(tabPos: Int = 1) {
        ARouter.getInstance().build("/amazon/myOrders")
            .withInt("position", tabPos).navigation(
                this,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {}

                    override fun onLost(postcard: Postcard?) {}

                    override fun onArrival(postcard: Postcard?) {
                        // The page is closed before the event is posted, and both happen only
                        // after the order page has been reached.
                        finish()
                        BelvatixEventBus.post(BelvatixEvent(DETAIL_BUY))
                    }

                    override fun onInterrupt(postcard: Postcard?) {}
                })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {


        binding.webView.setBackgroundColor(
            ResourcesCompat.getColor(
                binding.webView.resources,
                R.color.white_force,
                null
            )
        )
        // Ties the progress dialog to page loading: each page start shows it and each page finish
        // dismisses it.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                loadingView.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadingView.dismiss()
            }
        })
        // 标题栏背景 + 控制滚动
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            if (scrollY > scrollHeight) {
                // White appears once scrollY passes 90dp, and scrolling back to 90dp or less
                // clears the background again.
                binding.titleBar.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white_force,
                        null
                    )
                )
            } else {
                binding.titleBar.background = null
            }
            // At or past the limit, the view is pushed back to exactly limitScrollDistance and the
            // "see left" bar appears. For example, a fling to 900dp is snapped back to 800dp.
            if (limitScroll) {
                if (scrollY >= limitScrollDistance) {
                    binding.clSeeLeft.visibility = View.VISIBLE
                    binding.scrollview.scrollTo(scrollX, limitScrollDistance)
                } else {
                    binding.clSeeLeft.visibility = View.GONE
                }
            }
        })

        binding.ivBack.click {
            onBackPressed()
        }
        binding.tvSeeLeft.click {
            // After this tap the limit check is skipped for good on this page, so the bar stays
            // hidden and scrolling is free.
            limitScroll = false
            binding.clSeeLeft.visibility = View.GONE
        }


        with(binding.banner) {
            //根据比例设置banner的高度
            val displayScreenWidth = CommonUtil.getDisplayScreenWidth(context)
            // Banner height is screen width × 19 / 15. A 1080 px wide screen gives 72 × 19 = 1368
            // px.
            var bannerHeight = displayScreenWidth / 15f
            bannerHeight *= 19
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = bannerHeight.toInt()
            this.layoutParams = layoutParams
            addBannerLifecycleObserver(this@LolliDetailActivity)
            // The adapter starts with no data. Images arrive later through setDatas in the
            // bannerList observer, and each one is stretched to fill its view.
            setAdapter(object : BannerImageAdapter<String>(null) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    holder.imageView.adjustViewBounds = true
                    BelvatixImageUtils.load(this@LolliDetailActivity, data, holder.imageView)
                }
            })
            setIndicator(CircleIndicator(this@LolliDetailActivity))
            setIndicatorSelectedColor(Color.parseColor("#E56CAC"))
            setIndicatorNormalColor(
                ColorUtils.getColorWithAlpha(
                    0.3f,
                    Color.parseColor("#000000")
                )
            )
            // Does nothing until a banner list has arrived. It then opens the preview at the
            // tapped position, with a copy of all banner URLs and a serialized PageConfig.
            setOnBannerListener() { data, position ->
                if (mBannerList.isNotEmpty()) {
                    val dpToPx = CommonUtil.dpToPx(25f)
                    val color = this@LolliDetailActivity.getColor(R.color.white)
                    val config = PageConfig(color, dpToPx, 0)
                    val json = Gson().toJson(config)
                    ARouter.getInstance()
                        .build("/userstory/photo_preview")
                        .withInt(
                            "first_position",
                            position
                        )
                        .withStringArrayList(
                            "image_list",
                            ArrayList(mBannerList)
                        )
                        .withString(
                            "config",
                            json
                        )
                        .navigation()
                }
            }
        }
    }

    override fun onDestroy() {
        // The NPS check event for a shop visit is posted while the activity is still registered,
        // and only then is the activity unregistered.
        EventBus.getDefault().post(
            NpsCheckEvent(
                true,
                Nps.Type.SHOP.value,
                ShopNpsExtra.VISIT.ordinal
            )
        )
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Delivered on the main thread, and any CheckoutPayResult posted while this page is registered
     * closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAfterRouteToOrderList(result: CheckoutPayResult) {
        finish()
    }

    /**
     * Name this page reports through the base activity.
     */
    override fun getPageName(): String {
        return "Shop商品详情页"
    }
}

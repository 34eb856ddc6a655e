/*
 * Lets the user write a new review of one purchased order item, or edit an existing one, with a
 * rating, title, text and photos, and submits it through ReviewViewModel. onCreate reads the goods
 * item from the intent and decides from extra_source whether this is a new review or an edit; for
 * an edit it also loads the saved review. On submit, the shared productComment is filled from the
 * inputs. Any local photos are compressed and uploaded to AWSStorage, and the comment is sent only
 * after the last upload returns. The uploadResult observer either posts a GoodsStateChangeEvent
 * and closes the screen, or restores the submit button. Camera and image-delete events arrive over
 * EventBus, so registration in onCreate is paired with unregistration in onDestroy.
 */
package com.bm.android.thermometer.amazon.comments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.mall.OrderGoodsInfo
import cn.belvatix.be.model.mall.OrderInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.product.ProductComment
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.databinding.ActivityAmazonReviewBinding
import com.bm.android.thermometer.amazon.orders.GoodsStateChangeEvent
import com.bm.android.thermometer.amazon.widgets.ImageCameraEvent
import com.bm.android.module.userstory.widget.image.ImageDeleteEvent
import com.bm.android.thermometer.amazon.widgets.REQUEST_PHOTO
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.bm.android.thermometer.sys.widgets.Photo
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.WidgetsUploadingView
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.luck.picture.lib.basic.PictureSelector
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ReviewActivity : Hilt_ReviewActivity() {

    /**
     * Shop category constants; nothing in this class reads them.
     */
    companion object {
        const val CONTENT_SHOP_ELETRONICS = "content_shop_Eletronics"
        const val CONTENT_SHOP_NECESSITIES = "content_shop_Necessities"
        const val CONTENT_SHOP_SUPPLEMENT = "content_shop_Supplement"
        const val CONTENT_SHOP_TRACKER = "content_shop_Tracker"
        const val CONTENT_SHOP_THERMOMETER = "content_shop_Thermometer"
        const val CONTENT_SHOP_TESTS = "content_shop_Tests"
    }

    /**
     * Holds the submit, anonymous and image state and performs the network calls; observerData
     * turns its LiveData into UI changes.
     */
    private val viewModel by viewModels<ReviewViewModel>()
    lateinit var binding: ActivityAmazonReviewBinding

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * One comment object is reused across submit attempts; for an edit, the originComment observer
     * copies the saved review's id into it, so the update targets that review.
     */
    private val productComment by lazy { ProductComment() }
    private lateinit var goodsInfo: OrderGoodsInfo
    private var uploadingView: WidgetsUploadingView? = null
    private val loadingView by lazy { BelvatixProgressDialog(this) }
    /**
     * Set when the loaded review already had images and at least 20 characters of content; it
     * keeps couldAddPoints from running a second points check for an edited review.
     */
    private var pointsAdded = false
    /**
     * Device paths still to upload. After each upload succeeds, its slot is overwritten with the
     * returned key, so indexes must match the ones passed to uploadPhoto.
     */
    private var localImages = mutableListOf<String>()
    /**
     * Images that already start with "http"; they are sent without uploading.
     */
    private var netImages = mutableListOf<String>()
    /**
     * While true, the image grid intercepts touches, so the picture list cannot change while
     * uploads are indexing into it.
     */
    private var isUploading by Delegates.observable(false){
                                       _,_,new->
                                        binding.imageGridView.mTouchIntercept = new
    }
    /**
     * True when extra_source is missing or is WAITING_FOR_COMMENTS. It chooses whether the saved
     * review is loaded at start, whether submit calls upload or update, and which status is posted
     * after success.
     */
    private var isNew: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, resources.getColor(R.color.background7))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_amazon_review)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The goods item arrives as JSON in the "content" extra; when that extra is absent the
        // activity is finished.
        intent.getStringExtra("content")?.let {
            goodsInfo = GsonUtil.getGson().fromJson(it, OrderGoodsInfo::class.java)
        } ?: finish()
        intent.getStringExtra("extra_source").also {
            isNew = it == null || it == "WAITING_FOR_COMMENTS"
        }
        if (!isNew) {
            // For an edit, the loading dialog stays until originComment or error arrives; both
            // observers dismiss it.
            loadingView.show()
            viewModel.getOriginReview(goodsInfo.goodsInfoId,
                goodsInfo.orderNo,
                userStorage.userId)
        }
        binding.imageGridView.setEditable(true)
        binding.toolbar.setTitleBarBackground(resources.getColor(R.color.background7))
        // Must be registered before the image grid can post ImageCameraEvent or ImageDeleteEvent.
        EventBus.getDefault().register(this)
        initView()
        // Observers are attached after initView has set its defaults (5 stars, empty counter), so
        // a loaded review's values replace those defaults.
        observerData()
    }

    private fun observerData() {
        viewModel.apply {
            error.observe(this@ReviewActivity) {
                // Any error also closes the loading dialog, so a failed getOriginReview does not
                // leave it on screen.
                loadingView.dismiss()
                Toast.makeText(this@ReviewActivity, it.message, Toast.LENGTH_SHORT).show()
            }
            enableSubmit.observe(this@ReviewActivity) {
                binding.tvSubmit.isEnabled = it
                if (it) {
                    binding.tvSubmit.setTextColor(
                        getColor(R.color.white_force))
                } else {
                    binding.tvSubmit.setTextColor(
                        getColor(R.color.btn_disable_text))
                }
            }
            originComment.observe(this@ReviewActivity) { c ->
                pointsAdded = c.images.isNullOrEmpty().not() && c.content.length >= 20
                binding.rating.rating = c.star.toFloat()
                binding.etTitle.setText(c.title)
                binding.etContent.setText(c.content)
                viewModel.setAnonymousState(c.isAnonymous)
                binding.imageGridView.addImages(ArrayList(c.images))
                productComment.id = c.id
                loadingView.dismiss()
            }
            // On success, the posted status is the item's state before this submit:
            // WAITING_FOR_COMMENTS for a new review and CHANGE_COMMENT for an edit. The screen
            // closes with RESULT_OK 500 ms after the overlay's completion animation starts. On
            // failure, the overlay is removed and submit becomes available again.
            uploadResult.observe(this@ReviewActivity) {
                if (it) {
                    EventBus.getDefault().post(GoodsStateChangeEvent(true,
                        if (isNew) {
                            OrderInfo.Status.WAITING_FOR_COMMENTS.value
                        } else {
                            OrderInfo.Status.CHANGE_COMMENT.value
                        }))
                    uploadingView?.loadingAnimationComplete()
                    uploadingView?.postDelayed({
                        setResult(RESULT_OK)
                        finish()
                    }, 500)
                    ToastManager.showToastLong(this@ReviewActivity,
                        R.string.shop_submit_success)
                    CommonUtil.hideInputMethod(this@ReviewActivity)
                } else {
                    uploadingView?.let { uploadingView ->
                        findViewById<ViewGroup>(android.R.id.content).removeView(uploadingView)
                    }
                    uploadingView = null
                    binding.tvSubmit.isEnabled = true
                    ToastUtil.showDefaultToast(R.string.common_failed_retry)
                }
            }
            // Asks PointEarnManager to check points for an image comment using the view model's
            // commentId, unless the loaded review already met the points condition.
            couldAddPoints.observe(this@ReviewActivity) {
                if (it && !pointsAdded) {
                    PointEarnManager.getInstance()
                        .checkPoints(this@ReviewActivity,
                            PointTransactionInfo.Type.PRODUCT_COMMENT_ADD_IMAGES,
                            viewModel.commentId)
                }
            }
        }
    }

    private fun initView() {
        binding.labelTitle.text = getString(R.string.bar_default_title) + ":"
        binding.tvCount.text = "(0/500)"
        BelvatixImageUtils.load(this, goodsInfo.goodsImageUrl, binding.ivProduct)
        // categoryKey is comma-separated. The first part becomes the quality tag and the second
        // becomes the function tag; any further parts are ignored. For example,
        // "Quality,Function,Extra" shows the tags "Quality" and "Function".
        goodsInfo.categoryKey?.split(",")?.let {
            if (it.isNotEmpty()) {
                binding.tvQuality.visibility = View.VISIBLE
                binding.tvQuality.text = it[0]
                if (it.size > 1) {
                    binding.tvFunction.visibility = View.VISIBLE
                    binding.tvFunction.text = it[1]
                }
            }
        }
        val contentEt = binding.etContent
        // Tapping a tag appends "Tag: " as a prompt, on a new line unless the content is empty,
        // then moves the cursor to the end.
        binding.tvQuality.setOnClickListener {
            val qualityText = binding.tvQuality.text
            if (contentEt.text.isEmpty()) {
                contentEt.append("$qualityText: ")
            } else {
                contentEt.append("\n$qualityText: ")
            }
            contentEt.setSelection(contentEt.text.length)
        }

        binding.tvFunction.setOnClickListener {
            val functionText = binding.tvFunction.text
            if (contentEt.text.isEmpty()) {
                contentEt.append("$functionText: ")
            } else {
                contentEt.append("\n$functionText: ")
            }
            contentEt.setSelection(contentEt.text.length)
        }
        binding.tvProductName.text = goodsInfo.goodsTitle
        // When the content box has more lines than maxLines it scrolls itself, so the parent is
        // told not to intercept until ACTION_UP. Returning false still lets the EditText handle
        // the event.
        contentEt.setOnTouchListener { v, event ->
            if (canVScroll(contentEt)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }
        // Ratings below 1 are raised to 1, which triggers this listener again with 1. The label
        // uses whole stars, so 3.5 shows the star3 text, while 0 and 1 share the star1 text.
        binding.rating.setOnRatingBarChangeListener { ratingBar, v, _ ->
            if (v < 1f) {
                ratingBar.rating = 1f
            }
            binding.tvRatingDesc.text = when (v.toInt()) {
                0, 1 -> {
                    getString(R.string.shop_review_star1)
                }
                2 -> {
                    getString(R.string.shop_review_star2)
                }
                3 -> {
                    getString(R.string.shop_review_star3)
                }
                4 -> {
                    getString(R.string.shop_review_star4)
                }
                else -> {
                    getString(R.string.shop_review_star5)
                }
            }
        }
        // The default is five stars; the label is also set directly here to match that default.
        binding.rating.rating = 5f
        binding.tvRatingDesc.text = getString(R.string.shop_review_star5)
        contentEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter counts trimmed text, so leading and trailing spaces are excluded: "
                // ab " shows (2/500). The 500 is only displayed here and is not enforced.
                val count = s?.trim()?.length ?: 0
                binding.tvCount.text = "($count/500)"
                checkSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }
        })
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keep the title to at most two lines by dropping the last typed character
                if (binding.etTitle.layout != null && binding.etTitle.layout.lineCount > 2) {
                    binding.etTitle.text.delete(binding.etTitle.text.length - 1,
                        binding.etTitle.text.length)
                }
                checkSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }
        })
        binding.tvSubmit.setOnClickListener {
            submitReview()
        }
    }

    private fun submitReview() {
        // Offline submits stop here, before the overlay is shown or the button is disabled.
        if (!CommonUtil.isNetworkConnect(this)) {
            ToastManager.showToastShort(this, getString(R.string.remind_network_not_connected))
            return
        }
        // The overlay covers the whole content view. It is removed on a failed upload or a failed
        // submit; on success it stays until the activity finishes.
        uploadingView = WidgetsUploadingView(this)
        val contentView = findViewById<ViewGroup>(android.R.id.content)
        contentView.addView(uploadingView)
        uploadingView!!.startLoadingAnimation()
        binding.tvSubmit.isEnabled = false
        // The fields are refilled from the current inputs on every attempt. type is fixed at 2,
        // and anonymous falls back to false when the view model has no value yet.
        productComment.apply {
            productId = goodsInfo.goodsInfoId
            avatarUrl = userStorage.getAvatarAddress()
            name = userStorage.getNickname()
            star = binding.rating.rating.toInt()
            title = binding.etTitle.text.trim().toString()
            content = binding.etContent.text.trim().toString()
            userId = userStorage.getUserId()
            type = 2
            orderNo = goodsInfo.orderNo
            timestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
            isAnonymous = viewModel.anonymous.value ?: false
        }

        // Photos must go first because the comment carries their final URLs; without photos the
        // comment is sent directly.
        if (binding.imageGridView.preImages.isNotEmpty()) {
            isUploading = true
            uploadPhotos()
        } else {
            uploadComments()
        }
    }

    private fun uploadPhotos() {
        val preImages = binding.imageGridView.preImages
        localImages = preImages.filter { !it.startsWith("http") }.toMutableList()
        netImages = preImages.filter { it.startsWith("http") }.toMutableList()
        // The counter starts at the number of local images. Each successful upload decrements it,
        // and the upload that brings it to zero sends the comment.
        val uploadCount = AtomicInteger(localImages.size)
        if (localImages.isNotEmpty()) {
            localImages.forEachIndexed { index, s ->
                uploadPhoto(s, index, uploadCount)
            }
        } else {
            productComment.images = netImages
            uploadComments()
        }
    }

    private fun uploadPhoto(path: String, index: Int, uploadCount: AtomicInteger) {
        // Each image is compressed before upload. A compression failure, or an I/O error when
        // starting the upload, goes through the same failure handling as a failed upload.
        BelvatixImageUtils.compressSingle(this, path, object : BelvatixImageUtils.CompressListener {
            override fun doCompressSuccess(file: File) {
                try {
                    uploadToAWS(file.path, index, uploadCount)
                } catch (e: FileNotFoundException) {
                    doCompressError(e)
                } catch (e: IOException) {
                    doCompressError(e)
                }
            }

            override fun doCompressError(e: Throwable) {
                e.printStackTrace()
                onPhotoUploadFailed(R.string.rate_feedback_tips3)
            }
        })
    }

    /**
     * Tells her why the upload stopped, takes the overlay away and lets her submit again.
     */
    private fun onPhotoUploadFailed(message: Int) {
        ToastManager.showToastShort(this, message)
        binding.tvSubmit.isEnabled = true
        uploadingView?.let {
            findViewById<ViewGroup>(android.R.id.content).removeView(it)
            uploadingView = null
        }
        isUploading = false
    }

    private fun uploadToAWS(path: String, position: Int, uploadCount: AtomicInteger) {
        // The upload key is built from the comment-image type, the user id and the local path; the
        // callback receives whether the upload succeeded and the resulting url.
        AWSStorage.uploadFile(this,
            File(path),
            AWSStorage.generateUploadKey(UploadInfo.Type.PRODUCT_COMMENT_IMAGES,
                userStorage.getUserId(),
                path),
            { result, url ->
                if (result) {
                    localImages[position] = url as String
                    if (uploadCount.decrementAndGet() == 0) {
                        productComment.images =
                            netImages.map {
                                UriUtil.getFullUrl(UploadInfo.Type.PRODUCT_COMMENT_IMAGES, it)
                            } + localImages.map {
                                UriUtil.getFullUrl(UploadInfo.Type.PRODUCT_COMMENT_IMAGES, it)
                            }
                        uploadComments()
                        isUploading = false
                    }
                } else {
                    onPhotoUploadFailed(R.string.remind_network_not_connected)
                }
            })
    }

    private fun uploadComments() {
        if (isNew) {
            viewModel.uploadProductComment(productComment)
        } else {
            viewModel.updateProductComment(productComment)
        }
    }

    /**
     * Submit is enabled when the title or the content has non-blank text; the rating and the
     * images do not affect it.
     */
    fun checkSubmitState() {
        viewModel.setSubmitState(!binding.etTitle.text.isNullOrBlank() ||
                                         !binding.etContent.text.isNullOrBlank())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. A camera result relies on cameraPhoto, which was set
        // earlier by ImageCameraEvent; a null path is added as an empty string. A gallery result
        // adds the realPath of each PictureSelector item.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                GetPhotoHelper.TYPE_TAKE_PHOTO -> {
                    cameraPhoto?.let {
                        viewModel.setImageState(true)
                        binding.imageGridView.addImage(it.path ?: "")
                    }
                }
                REQUEST_PHOTO -> {
                    data?.let {
                        viewModel.setImageState(true)
                        binding.imageGridView.addImages(PictureSelector.obtainSelectorList(it)
                            .map { info -> info.realPath })
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Back asks for confirmation first. Only the positive button hides the keyboard and performs
     * the normal back action; cancel leaves the screen open.
     */
    override fun onBackPressed() {
        FeoMessageDialog(this).setTitle(R.string.prenatal_test_edit_quit)
            .setMessage(R.string.shop_review_exit)
            .setPositiveButton(R.string.idfa_continue_button) { _, _ ->
                CommonUtil.hideInputMethod(this)
                super.onBackPressed()
            }.setNegativeButton(R.string.common_button_cancel) { _, _ ->

            }.create().show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCameraAdd(event: ImageCameraEvent) {
        // Keeps the photo announced before the camera starts, so it is available when the
        // TYPE_TAKE_PHOTO result arrives.
        cameraPhoto = event.photo
    }

    private var cameraPhoto: Photo? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageDelete(event: ImageDeleteEvent) {
        // After the removal, the view model's image state follows whether any images remain in the
        // grid.
        binding.imageGridView.removeImage(event.position)
        if (binding.imageGridView.preImages.size == 0) {
            viewModel.setImageState(false)
        } else {
            viewModel.setImageState(true)
        }
    }

    override fun getPageName(): String {
        return "发布评论页"
    }

    private fun canVScroll(editText: EditText): Boolean {
        // The touch listener uses this to decide whether the content box should keep the scroll
        // gesture to itself.
        return editText.lineCount > editText.maxLines
    }
}

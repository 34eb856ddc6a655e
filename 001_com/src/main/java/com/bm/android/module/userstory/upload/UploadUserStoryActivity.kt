/*
 * Lets the user compose and post a user story: text with '#' tags colored as they are typed, up to
 * nine images, an optional poll, and anonymous and sensitive flags. onCreate wires the editor, the
 * tag-hint list, the photo chooser and the poll launcher, and the text and poll callbacks keep the
 * post button's state current through checkPostEnable. submit builds a UserStory, and when images
 * are attached it compresses and uploads each one, storing keys per grid index until a shared
 * counter reaches zero, then posts through the repository. The ForegroundColorSpans on the text
 * are both the highlight and what getContentTags later turns into tags, and EventBus delivers
 * camera and delete events between registration in onCreate and unregistration in onDestroy.
 */
package com.bm.android.module.userstory.upload

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Intent

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.UserStory
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.tribe.VoteInfo
import cn.belvatix.be.model.tribe.VoteOption

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.LanguageManager
import com.basic.event.UserStoryUploadEvent
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.basic.util.UriUtil
import com.basic.util.click
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityUploadStoryBinding
import com.bm.android.module.userstory.guide.CurveShareSheet
import com.bm.android.module.userstory.widget.AlertChoosePhoto
import com.bm.android.module.userstory.widget.DaysWheelPicker
import com.bm.android.module.userstory.widget.ImageFrom
import com.bm.android.module.userstory.widget.PollLauncher
import com.bm.android.thermometer.sys.widgets.WidgetsUploadingView as UploadingView
import com.bm.android.module.userstory.widget.image.ImageCameraEvent
import com.bm.android.module.userstory.widget.image.ImageDeleteEvent
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.GetPhotoHelper
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.Photo
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

import javax.inject.Inject

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class UploadUserStoryActivity : Hilt_UploadUserStoryActivity() {

    /**
     * Process-wide flag that uploadUserStory sets to true after a successful post; nothing in this
     * class reads it or sets it back to false.
     */
    companion object {
        @Volatile
        var hasPostNew = false
    }

    /**
     * Assigned by hand in onCreate rather than injected, so it must not be used before onCreate
     * has run.
     */
    lateinit var repository:UserStoryRepository
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager:MarkManager

    @Inject
    lateinit var daysWheelPicker: DaysWheelPicker





    lateinit var viewModel: UploadUserStoryViewModel
    lateinit var binding: ActivityUploadStoryBinding
    lateinit var btnPost: TextView
    lateinit var tagHintAdapter: TagHintAdapter
    private lateinit var keyboard: InputMethodManager
    /**
     * Set while code in this class edits the text itself, so that afterTextChanged skips its
     * post-button and span work; nothing shown here sets it yet.
     */
    private var customEdit = false
    /**
     * Guards the selection listener against itself: setSelection inside the listener fires the
     * listener again, and this flag stops that nested call from expanding the selection a second
     * time.
     */
    private var customSelect = false
    /**
     * True while the tag-hint list is open and already positioned; showTagHint then only refreshes
     * its contents, and dismissTagHint clears it.
     */
    private var tagHintShow = false
    private var contentSelectIndex = 0
    private var cameraPhoto: Photo? = null
    /**
     * Value of the "extra_source" intent extra, compared against ClientSaNames.UploadPostSource
     * values to choose the guides, analytics screen, image handling and where to go after posting;
     * it is 0 when the extra is missing.
     */
    private var source = 0
    /**
     * Matches a tag at the very start of the text, where there is no character before the '#': for
     * "#abc def" it matches "#abc".
     */
    private val pattern1 = """#[0-9a-zA-Z&+]+"""
    /**
     * Matches a tag that follows any character other than a letter, digit, '&' or '+'. The match
     * includes that leading character, so callers add 1 to the start: in "hi #abc", the match is "
     * #abc" and the span covers "#abc".
     */
    private val pattern2 = """[^0-9a-zA-Z&+]#[0-9a-zA-Z&+]+"""
    /**
     * Largest top margin, in pixels, for the tag-hint list; showTagHint scrolls the content
     * instead of pushing the list lower than this.
     */
    private val maxTagHintTop = CommonUtil.dpToPx(170f)
    /**
     * Full-screen loading overlay added to the content view while a post is in progress and
     * removed again on failure.
     */
    private var uploadingView: UploadingView? = null

    /**
     * One VoteInfo per activity, filled in by submit only when a poll is attached.
     */
    private val voteInfo by lazy {
        VoteInfo()
    }
    //投票间隔时间
    var validDay = 7


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTool.setStatusBarColor(window, resources.getColor(R.color.background7))

        // Must run before any submit, since uploadUserStory calls the repository directly.
        repository= DefaultUserStoryRepository(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_story)
        binding.lifecycleOwner = this
        viewModel = UploadUserStoryViewModel()
        binding.viewModel = viewModel
        binding.imageGridView.setEditable(true)

        // The source is read before the guides and analytics below, which all branch on it.
        source = intent.getIntExtra("extra_source", 0)
        // Only compared in sendBuriedPoint, to pick the screen name for BBT curve shares; an empty
        // string means neither known entry point.
        bbtSource = intent.getStringExtra("bbt_source") ?: ""
        //如果来源为曲线分享则展示弹窗
        if (source == ClientSaNames.UploadPostSource.BBTShare.value || source == ClientSaNames.UploadPostSource.HCGShare.value
            || source == ClientSaNames.UploadPostSource.LHShare.value) {
            showBannerGuide(source)
        }
        binding.toolbar.setTitleBarBackground(resources.getColor(R.color.background7))
        // The toolbar's right-hand text view serves as the post button, and it must be assigned
        // before checkPostEnable, which writes its alpha and enabled state.
        btnPost = binding.toolbar.getRightTextView()
        btnPost.setTextColor(resources.getColor(R.color.textMain))
        btnPost.setOnClickListener {
            //提交数据
            submit()
            UserStoryUtil.clickSubmit(ClientSaNames.UploadPostSource.fromValue(source).name)
        }
        // Starts disabled; initInput re-enables it when tags arrive from the intent, and the text
        // watcher keeps it current afterwards.
        checkPostEnable(false)
        initInput()
        initTagHint()

        // Image paths passed in by the caller; the grid shows them at once, and for HCG shares
        // submit posts this same list as the image URLs.
        val contents = intent.getStringArrayListExtra("content2")
        contents?.also {
            if (it.isNotEmpty())
            viewModel.setImageState(true)
            binding.imageGridView.addImages(it)
        }
        // The sensitive-content toggle is shown only while the grid holds at least one image, so
        // it is refreshed after every change to the images.
        refreshSensitiveButton()
        // Registration must come before any image event can arrive, since the camera branch below
        // posts ImageCameraEvent and onImageCameraAdd only receives it while registered.
        EventBus.getDefault().register(this)
        binding.llPhoto.click {
            CommonUtil.hideInputMethod(this)
            AlertChoosePhoto(this).setOnPhotoChooseListener(object : AlertChoosePhoto.OnPhotoChooseListener {
                override fun onPhotoChoose(from: ImageFrom?) {
                    when (from) {
                        ImageFrom.CAMERA -> {
                            //拍照
                            val photo = GetPhotoHelper.openCamera(this@UploadUserStoryActivity)
                            EventBus.getDefault().post( ImageCameraEvent(photo))
                        }
                        ImageFrom.GALLERY -> {
                            //相册
                            PictureSelectorHelper.openGallery(this@UploadUserStoryActivity, 9 - binding.imageGridView.preImages.size,
                                false,
                                object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        if (!result.isNullOrEmpty()) {
                                            viewModel.setImageState(true)
                                            binding.imageGridView.addImages(result.map { it.realPath })
                                            refreshSensitiveButton()
                                        }
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                        else -> {}
                    }
                }
            }).show(null)
        }
        // Opening the poll disables posting at once, because the new poll options start empty and
        // both the text and every option must be filled before posting.
        binding.llPoll.click {

            viewModel.setPollState(true)
            checkPostEnable(false)
            // The close handler is set again on every tap of the poll button. Closing clears and
            // re-seeds the options, and the button state then depends on the text alone.
            binding.closeIcon.click {

                viewModel.setPollState(false)
                binding.pollLauncher.clearData()
                binding.pollLauncher.initialData()

                binding.etContent.text?.let { checkPostEnable(it.isNotEmpty()) }
            }
            binding.pollLauncher.apply {
                // Each time the panel opens the default length is shown as 7 days, and validDay is
                // reset to match.
                setPollEndsString("7 ${context.getString(R.string.common_unit_day2)}")
                validDay = 7
                setPollLauncherClickListener(object :PollLauncher.PollLauncherClickListener{
                    override fun clickTimeItem(view: View,pollLauncher:PollLauncher) {
                        // The picker reports a zero-based day count: 0 shows "1" with the singular
                        // unit and sets validDay to 1, while 6 shows "7" with the plural unit and
                        // sets validDay to 7.
                        daysWheelPicker.show {
                            val days = it as Int
                            val id = if (days==0) R.string.common_unit_day1 else R.string.common_unit_day2

                            this@apply.setPollEndsString("${days+1} ${this@apply.context.getString(id)}")

                            validDay = days+1
                        }
                    }

                    override fun onContentsChanged(pollLauncher: PollLauncher) {
                        // Any blank poll option disables posting; with every option filled, the
                        // state falls back to whether the text is non-empty.
                        val hasEmpty = checkListHasEmptyString(pollLauncher.getPollContents())

                        if (hasEmpty){
                            checkPostEnable(false)
                        }else{
                            binding.etContent.text?.let { checkPostEnable(it.isNotEmpty()) }
                        }
                    }
                })

            }
        }
        setSensitiveGuide()
        sendBuriedPoint()

    }

    /**
     * The curve-share sheet is shown once, ever, per the stored mark; the writing hint follows
     * when the sheet is dismissed, or at once if the sheet was already seen.
     */
    private fun showBannerGuide(source: Int) {
        //只显示一次
        if (!markManager.getBoolean(MarkEnum.CURVE_SHARE_GUIDE)) {
            markManager.setBoolean(MarkEnum.CURVE_SHARE_GUIDE, true)
            val bottomSheet = CurveShareSheet()
            bottomSheet.setBannerResOrder(source)
            bottomSheet.show(supportFragmentManager, "CurveShareSheet")
            bottomSheet.setOnDismissListener {
                showWriteGuide()
            }
        } else {
            showWriteGuide()
        }

    }


    private fun setSensitiveGuide() {
        // One dialog is built up front and shown again on each tap of the sensitive-content info
        // icon; it can be closed only with its button.
        val dialog = FeoMessageDialog(this)
        binding.ivSensitiveIntroduce.setOnClickListener {
            dialog.showCancelIcon(false)
                .setCancelable(false)
                .setMessage(R.string.femometer_tribe_uncomfortable_image_instruction)
                .setPositiveButton(R.string.content_tribe_got_it) { d, _ -> d.dismiss() }
                .show()
        }
    }

    private fun refreshSensitiveButton() {
        if (binding.imageGridView.preImages.size == 0) {
            viewModel.setShowSensitiveBtn(false)
        } else {
            viewModel.setShowSensitiveBtn(true)
        }
    }

    /**
     * Shows the tooltip over the editor once per install, as stored by the mark. Its start margin
     * is 72dp for HCG shares, 16dp for LH shares and 40dp otherwise, and it hides itself after 3
     * seconds or on the first text change.
     */
    private fun showWriteGuide() {
        //只显示一次
        if (!markManager.getBoolean(MarkEnum.CURVE_SHARE_WRITE_GUIDE)) {
            markManager.setBoolean(MarkEnum.CURVE_SHARE_WRITE_GUIDE, true)
            val layoutParams = binding.tvCurveToast.layoutParams as RelativeLayout.LayoutParams
            if (source == ClientSaNames.UploadPostSource.HCGShare.value) {
                layoutParams.marginStart = CommonUtil.dpToPx(72f)
            } else if (source == ClientSaNames.UploadPostSource.LHShare.value) {
                layoutParams.marginStart = CommonUtil.dpToPx(16f)
            } else {
                layoutParams.marginStart = CommonUtil.dpToPx(40f)
            }
            binding.tvCurveToast.layoutParams = layoutParams
            binding.tvCurveToast.visibility = View.VISIBLE
            binding.root.postDelayed({
                binding.tvCurveToast.visibility = View.GONE
            }, 3000)
        }
    }

    private var bbtSource = ""

    /**
     * Records one screen view for analytics. BBT shares are told apart by bbtSource, and any
     * source not listed here records nothing.
     */
    private fun sendBuriedPoint() {
        // 神策埋点 -- 初始化数据
        if (source == ClientSaNames.UploadPostSource.MeInPost.value) {
            SensorsDataManager.getInstance()
                .trackViewScreen(findViewById(android.R.id.content),
                    "上传Post页",
                    "上传Post页")
        } else if (source == ClientSaNames.UploadPostSource.BBTShare.value) {
            if (bbtSource == "RecordBBT") {
                SensorsDataManager.getInstance()
                    .trackViewScreen(findViewById(android.R.id.content),
                        "LogList分享BBT曲线上传Post页",
                        "LogList分享BBT曲线上传Post页")
            } else if (bbtSource == "LogListBBTIcon") {
                SensorsDataManager.getInstance()
                    .trackViewScreen(findViewById(android.R.id.content),
                        "LogListBBTIcon分享BBT曲线上传Post页",
                        "LogListBBTIcon分享BBT曲线上传Post页")
            } else {
                SensorsDataManager.getInstance()
                    .trackViewScreen(findViewById(android.R.id.content),
                        "上传Post页",
                        "上传Post页")
            }
        } else if (source == ClientSaNames.UploadPostSource.LHShare.value) {
            SensorsDataManager.getInstance()
                .trackViewScreen(findViewById(android.R.id.content),
                    "上传Post页",
                    "上传Post页")
        }
    }
    /**
     * True when any entry is exactly the empty string; an entry holding only spaces does not count
     * as empty.
     */
    fun checkListHasEmptyString(list:List<String>): Boolean {
        return list.contains(element = "")
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Each tag passed in the "content" extra becomes "#tag " with the span over "#tag": for "abc",
     * after the append the length is 5, so the span runs from 5-3-2=0 to 5-1=4. Empty tags are
     * skipped, and posting is enabled as soon as one tag is added.
     */
    private fun initInput() {
        val builder = SpannableStringBuilder()
        intent.getStringArrayListExtra("content")?.forEach {
            if (!TextUtils.isEmpty(it)) {
                builder.append("#$it ")
                setForegroundSpan(builder, builder.length - it.length - 2, builder.length - 1)
                checkPostEnable(true)
            }
        }
        binding.etContent.setText(builder, TextView.BufferType.SPANNABLE)
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Edits the activity makes itself while this flag is set skip the button and
                // recoloring work.
                if (customEdit) {
                    return
                }
                if (binding.tvCurveToast.visibility == View.VISIBLE) {
                    binding.tvCurveToast.visibility = View.GONE
                }
                // With no poll, the button follows whether the text is empty. With a poll, a blank
                // option keeps it disabled whatever the text holds.
                if (!viewModel.hasPoll.value!!) {
                    checkPostEnable(!(s?.isEmpty() ?: false))
                } else{
                    if (checkListHasEmptyString(binding.pollLauncher.getPollContents())){
                        checkPostEnable(false)
                    }else{
                        checkPostEnable(!(s?.isEmpty() ?: false))
                    }
                }

                // Every span this class created is removed and the tags are re-scanned from
                // scratch on each change, so tags that an edit breaks lose their color and new
                // ones gain it.
                if (s == null) return
                val spannableStr = binding.etContent.text as Spannable
                spanList.forEach { spannableStr.removeSpan(it) }
                spanList.clear()
                // A '#' at index 0 followed by a letter or digit is a tag that pattern2 cannot
                // match, since pattern2 needs a character before the '#'.
                if (spannableStr.length > 1 && spannableStr[0] == '#' && UserStoryUtil.isDigitOrLetter(spannableStr[1])) {
                    val leadingTagMatcher = Pattern.compile(pattern1).matcher(spannableStr)
                    if (leadingTagMatcher.find()) setForegroundSpan(spannableStr, 0, leadingTagMatcher.end())
                }
                var tagMatcher = Pattern.compile(pattern2).matcher(spannableStr)
                // Every tag after a separator is colored, starting one past the separator
                // character that pattern2 also matches.
                while (tagMatcher.find()) {
                    setForegroundSpan(spannableStr, tagMatcher.start() + 1, tagMatcher.end())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Runs on every caret or selection move: a bare caret opens, filters or closes the tag
        // hint, and a range selection is widened so that a colored tag is never only partly
        // selected.
        binding.etContent.onSelectionChangedListener = { selStart, selEnd ->
            if (selStart == selEnd) {
                val spans = binding.etContent.text!!.getSpans(selStart, selStart, ForegroundColorSpan::class.java)
                // Without a tag span at the caret, the hint opens unfiltered right after a '#'
                // that starts the text or follows a character that is not a letter or digit; "a#"
                // does not qualify, while "a #" does.
                if (spans.isNullOrEmpty()) {
                    val spannableStr = binding.etContent.text as Spannable
                    if (spannableStr.length == 1 && spannableStr[0] == '#' && selStart == 1) {
                        showTagHint()
                    } else if (spannableStr.length > 1 && selStart > 0 && spannableStr[selStart - 1] == '#' &&
                        (selStart == 1 || selStart > 1 && !UserStoryUtil.isDigitOrLetter(spannableStr[selStart - 2]))) {
                        showTagHint()
                    } else {
                        dismissTagHint()
                    }
                } else {
                    // Inside an existing tag, the hint is filtered by the tag's text without its
                    // '#': a caret within "#ab" filters by "ab".
                    if (selStart > 0)
                        showTagHint(
                            binding.etContent.text!!.subSequence(binding.etContent.text!!.getSpanStart(spans[0]) + 1,
                                binding.etContent.text!!.getSpanEnd(spans[0])).toString())
                }
            }
            contentSelectIndex = selStart
            if (!customSelect && selStart != selEnd) {
                val spans = binding.etContent.text!!.getSpans(selStart, selStart, ForegroundColorSpan::class.java)
                var start = selStart
                var end = selEnd
                for (span in spans) {
                    val spanStart = binding.etContent.text!!.getSpanStart(span)
                    val spanEnd = binding.etContent.text!!.getSpanEnd(span)
                    if (start > spanStart) start = spanStart
                    if (end < spanEnd) end = spanEnd
                }
                val spans2 = binding.etContent.text!!.getSpans(selEnd, selEnd, ForegroundColorSpan::class.java)
                for (span in spans2) {
                    val spanStart = binding.etContent.text!!.getSpanStart(span)
                    val spanEnd = binding.etContent.text!!.getSpanEnd(span)
                    if (start > spanStart) start = spanStart
                    if (end < spanEnd) end = spanEnd
                }
                if (start != selStart || end != selEnd) {
                    customSelect = true
                    binding.etContent.setSelection(start, end)
                    customSelect = false
                }
            }
        }
        keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // A synthetic press and release on the editor 200 ms after setup gives it focus and brings
        // up the keyboard.
        binding.etContent.postDelayed({//模拟点击弹出键盘
            var motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 800f, 400f, 0)
            binding.etContent.dispatchTouchEvent(motionEvent)
            motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 800f, 400f, 0)
            binding.etContent.dispatchTouchEvent(motionEvent)
        }, 200)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is closed whenever the activity leaves the foreground.
        keyboard.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    /**
     * Tracks the spans this class created, so afterTextChanged can remove exactly those before
     * recoloring.
     */
    private val spanList = mutableListOf<ForegroundColorSpan>()
    /**
     * Spans are exclusive at both ends, so text typed right before or after a tag is not colored;
     * afterTextChanged then rescans and recolors it if the tag grew.
     */
    private fun setForegroundSpan(spannable: Spannable, start: Int, end: Int) {
        val colorSpan = ForegroundColorSpan(Color.parseColor("#148EFF"))
        spanList.add(colorSpan)
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun dismissTagHint() {
        binding.tagHintView.visibility = View.GONE
        tagHintShow = false
    }

    /**
     * An adapter with no matches for the input leaves the list INVISIBLE rather than GONE, so it
     * keeps its place. Only the first call after a dismiss sets the position.
     */
    private fun showTagHint(input: String = "") {
        if (tagHintAdapter.onInputChange(input)) binding.tagHintView.visibility = View.VISIBLE
        else binding.tagHintView.visibility = View.INVISIBLE

        if (tagHintShow) return
        val lp = binding.tagHintView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = (binding.etContent.layout.getLineForOffset(binding.etContent.selectionStart) + 1) * binding.etContent.lineHeight +
                binding.etContent.paddingTop - binding.scrollView.scrollY + 10
        if (lp.topMargin > maxTagHintTop) {
            binding.scrollView.scrollBy(0, lp.topMargin - maxTagHintTop)
            lp.topMargin = maxTagHintTop
        }
        tagHintShow = true
    }

    private fun initTagHint() {
        binding.tagHintView.layoutManager = LinearLayoutManager(this)
        tagHintAdapter = TagHintAdapter(userStorage.type)
        binding.tagHintView.adapter = tagHintAdapter
        // A picked suggestion is inserted after a bare '#' at the caret. Inside an existing tag,
        // the text after the '#' is replaced with the suggestion plus a space, and the caret is
        // moved past it; the hint closes either way.
        tagHintAdapter.itemListener = {
            if (tagStartIndex >= 0) {
                val spans = binding.etContent.text!!.getSpans(binding.etContent.selectionStart, binding.etContent.selectionStart, ForegroundColorSpan::class.java)
                if (spans.isNullOrEmpty()) {
                    var spannableStr = binding.etContent.text as Spannable
                    if (spannableStr[binding.etContent.selectionStart - 1] == '#')
                        binding.etContent.text!!.insert(binding.etContent.selectionStart, "$it ")
                } else {
                    val start = binding.etContent.text!!.getSpanStart(spans[0]) + 1
                    val end = binding.etContent.text!!.getSpanEnd(spans[0])
                    binding.etContent.text!!.delete(start, end)
                    binding.etContent.text!!.insert(start, "$it ")
                    binding.etContent.setSelection(start + it.length + 1)
                }
            }
            dismissTagHint()
        }
    }

    /**
     * Index of the nearest '#' at or before the character just left of the caret. For "hi #ab"
     * with the caret at 6, the scan goes back from 5 and returns 3; with no '#' found, or the
     * caret at 0, it returns 0.
     */
    private val tagStartIndex: Int
        get() {
            var index = binding.etContent.selectionStart - 1
            if (index == -1) return 0
            do {
                if (binding.etContent.text!![index] == '#') {
                    return index
                }
            } while (--index >= 0)
            return 0
        }

    /**
     * Results are handled only for RESULT_OK. A camera result adds the path saved in cameraPhoto,
     * and a picker result adds every selected file's real path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GetPhotoHelper.TYPE_TAKE_PHOTO -> {
                    cameraPhoto?.apply {
                        viewModel.setImageState(true)
                        binding.imageGridView.addImage(path ?: "")
                    }
                }
                REQUEST_PHOTO -> {
                    viewModel.setImageState(true)
                    val list = PictureSelector.obtainSelectorList(data)
                    binding.imageGridView.addImages(list.map { it.realPath })
                }
            }
            refreshSensitiveButton()
        }
    }

    override fun onBackPressed() {
        // Leaving with text or an open poll asks for confirmation first. For HCG shares,
        // confirming also posts an NPS check event of the record type before closing.
        if (binding.etContent.text?.isNotEmpty() == true || viewModel.hasPoll.value!!) {
            FeoMessageDialog(this)
                .setTitle(R.string.prenatal_test_edit_quit)
                .setMessage(R.string.prenatal_test_edit_quit_tips)
                .setPositiveButton(R.string.common_button_confirm) { dialog, which ->
                    CommonUtil.hideInputMethod(this)
                    if (source == ClientSaNames.UploadPostSource.HCGShare.value) {
                        EventBus.getDefault().post(NpsCheckEvent(true, Nps.Type.RECORD.value))
                    }
                    super.onBackPressed()
                }
                .setNegativeButton(R.string.common_button_cancel) { dialog, which -> }
                .create().show()
        } else {
            CommonUtil.hideInputMethod(this)
            super.onBackPressed()
        }
    }

    /**
     * Disabled means both greyed to 30% alpha and not clickable.
     */
    fun checkPostEnable(enable: Boolean) = if (enable) {
        btnPost.alpha = 1F
        btnPost.isEnabled = true
    } else {
        btnPost.alpha = 0.3F
        btnPost.isEnabled = false
    }


    /**
     * Ignores rapid repeat taps and refuses to start without a network connection. Otherwise it
     * closes the keyboard, shows the loading overlay and disables the button before building the
     * story, so a second post cannot start meanwhile.
     */
    private fun submit() {
        if (CommonUtil.isFastDoubleClick()) return
        if (!CommonUtil.isNetworkConnect(this)) {
            ToastManager.showToastShort(this, getString(R.string.remind_network_not_connected))
            return
        }
        keyboard.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
        uploadingView = UploadingView(this)
        findViewById<ViewGroup>(android.R.id.content).addView(uploadingView)
        uploadingView!!.startLoadingAnimation()
        btnPost.setEnabled(false)
        val userStory = UserStory()
        userStory.content = binding.etContent.text.toString()
        userStory.userId = userStorage.userId
        userStory.userType = userStorage.type.toInt()
        userStory.language = LanguageManager.getInstance().getLanguage(this)
        userStory.appFlag = AppFlag.FEMOMETER.value
        // The tags come from the colored spans still present in the text, not from the tags passed
        // in at start.
        userStory.tags = getContentTags()
        userStory.userName = userStorage.nickname
        userStory.avatarAddress = userStorage.avatarAddress
        userStory.anonymous = viewModel.anonymous.value ?: false
        // Sensitive is sent as the ordinal of MarkSensitiveBySelf when the user toggled it on, and
        // 0 otherwise.
        if (viewModel.sensitive.value == true) {
            userStory.sensitive = UserStory.Sensitive.MarkSensitiveBySelf.ordinal
        } else {
            userStory.sensitive = 0
        }
        //标记来源，区分是post还是分享的曲线
        userStory.source = source

        // A poll makes the story a vote. Options are attached only if none is blank; otherwise
        // voteOptions keeps whatever it held before.
        if (viewModel.hasPoll.value!!){
            userStory.type = UserStory.Type.VOTE.value
            voteInfo.validDay = validDay
            voteInfo.userId =userStorage.userId
            voteInfo.content = binding.etContent.text.toString()
            val list = binding.pollLauncher.getPollContents()
            if (!checkListHasEmptyString(list)){
                   voteInfo.voteOptions = list.map { VoteOption().apply {
                       content = it
                   } }
            }
            userStory.voteInfo = voteInfo
        }
        //曲线分享直接发送图片
        if (source == ClientSaNames.UploadPostSource.HCGShare.value) {
            userStory.imageUrls = intent.getStringArrayListExtra("content2")
            uploadUserStory(userStory)
        } else {
            //上传数据
            if (binding.imageGridView.preImages.isNotEmpty()) {
                // Locks the image grid against touches until the upload round ends in success or
                // failure.
                isUploading = true
                uploadPhotos(userStory)
            } else uploadUserStory(userStory)
        }
    }

    /**
     * Each colored span becomes one informal tag, named by its text without the leading '#'.
     * distinctBy keeps only the first tag of each name, so "#a x #a" yields a single tag "a".
     */
    private fun getContentTags(): List<UserStoryTag> {
        val tagList = mutableListOf<UserStoryTag>()
        binding.etContent.text!!.getSpans(0, binding.etContent.text!!.length, ForegroundColorSpan::class.java).forEach {
            val start = binding.etContent.text!!.getSpanStart(it)
            val end = binding.etContent.text!!.getSpanEnd(it)
            tagList.add(UserStoryTag().apply {
                name = binding.etContent.text!!.subSequence(start + 1, end).toString()
                type = UserStoryTag.Type.INFORMAL.value
            })
        }
        //去重
        return tagList.distinctBy { it.name }
    }

    /**
     * The grid blocks touches exactly while this is true, so images cannot be added or removed
     * during an upload.
     */
    private var isUploading by Delegates.observable(false) { property, oldValue, newValue ->
        binding.imageGridView.mTouchIntercept = newValue
    }

    /**
     * Uploaded keys by grid index for the current round. The grid keeps its local paths.
     */
    private val uploadedImageKeys = mutableMapOf<Int, String>()

    /**
     * Uploads run in parallel and finish in any order; the counter starts at the image count, so
     * the callback that brings it to 0 is the last success. With three images, the third success
     * turns the keys for indexes 0, 1 and 2 into full URLs in that order and posts the story.
     */
    private fun uploadToAWS(userStory: UserStory, path: String, position: Int, uploadCount: AtomicInteger) {
        AWSStorage.uploadFile(
            this, File(path), AWSStorage.generateUploadKey(UploadInfo.Type.USER_STORY_IMAGES, userStorage.userId, path),
            { isSuccess, data ->
                if (isSuccess) {
                    // Each result is stored under its own index, so completion order does not matter.
                    // The last success (count 0) turns all stored keys into full URLs, in grid order,
                    // and posts.
                    uploadedImageKeys[position] = data as String
                    val count = uploadCount.decrementAndGet()
                    if (count == 0) {
                        userStory.imageUrls = binding.imageGridView.preImages.indices.map { UriUtil.getFullUrl(UploadInfo.Type.USER_STORY_IMAGES, uploadedImageKeys.getValue(it)) }
                        uploadUserStory(userStory)
                        isUploading = false
                    }
                } else {
                    onImageUploadFailed()
                }
            })
    }

    /**
     * Clearing the old keys first means a retry after a failure starts a fresh round with a new
     * counter.
     */
    private fun uploadPhotos(userStory: UserStory) {
        val uploadCount = AtomicInteger(binding.imageGridView.preImages.size)
        uploadedImageKeys.clear()
        binding.imageGridView.preImages.forEachIndexed { index, url ->
            uploadPhoto(userStory, url, index, uploadCount)
        }
    }

    /**
     * On success: the overlay completes, the points check runs, success is shown and announced on
     * EventBus, and the screen finishes after 500 ms. Curve, HCG, LH and screenshot shares first
     * post an NPS check event and go to the main page. On failure, the button is re-enabled and
     * the overlay removed.
     */
    private fun uploadUserStory(userStory: UserStory) {
        repository.uploadUserStory(userStory)
            .subscribe({
                uploadingView?.loadingAnimationComplete()
                PointEarnManager.getInstance().checkPoints(this, PointTransactionInfo.Type.POST_A_USER_STORY)
                ToastManager.showToastLong(this, R.string.content_tribe_post_successfully)
                EventBus.getDefault().post(UserStoryUploadEvent())
                hasPostNew = true
                CommonUtil.hideInputMethod(this)
                uploadingView?.postDelayed({
                    // Posts shared from curves or screenshots return to the main page
                    if (source == ClientSaNames.UploadPostSource.BBTShare.value || source == ClientSaNames.UploadPostSource.HCGShare.value
                        || source == ClientSaNames.UploadPostSource.LHShare.value || source == ClientSaNames.UploadPostSource.Screenshot.value) {
                        EventBus.getDefault().post(NpsCheckEvent(true, Nps.Type.TRIBE.value))
                        ARouter.getInstance().build("/app/main")
                            .withBoolean("is_from_bonus_center_to_userstory", true)
                            .navigation()
                    }
                    finish()
                }, 500L)
            }, {
                it.printStackTrace()
                btnPost.isEnabled = true
                Logger.e("${it.message}")
                uploadingView?.apply {
                    this@UploadUserStoryActivity.findViewById<ViewGroup>(android.R.id.content).removeView(this)
                }
                ToastUtil.showDefaultToast(R.string.common_failed_retry)
            })
    }

    /**
     * Each image is compressed before the upload starts. A compression error or a file exception
     * from starting the upload counts as a failure of the whole round.
     */
    private fun uploadPhoto(userStory: UserStory, path: String, index: Int, uploadCount: AtomicInteger) {
        //压缩上传
        BelvatixImageUtils.compressSingle(this, path, object : BelvatixImageUtils.CompressListener {
            override fun doCompressSuccess(file: File) {
                try {
                    uploadToAWS(userStory, path, index, uploadCount)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    onImageUploadFailed()
                } catch (e: IOException) {
                    e.printStackTrace()
                    onImageUploadFailed()
                }
            }

            override fun doCompressError(e: Throwable) {
                e.printStackTrace()
                onImageUploadFailed()
            }
        })
    }

    /**
     * Can run once for each failed image. The first call removes the overlay and nulls the
     * reference, so later calls only show the toast and re-enable the button; the grid is unlocked
     * again either way.
     */
    private fun onImageUploadFailed() {
        ToastManager.showToastShort(this, getString(R.string.remind_network_not_connected))
        btnPost.isEnabled = true
        uploadingView?.apply {
            this@UploadUserStoryActivity.findViewById<ViewGroup>(android.R.id.content).removeView(this)
            uploadingView = null
        }
        isUploading = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageCameraAdd(event: ImageCameraEvent) {
        // Stores the photo the camera will write to, so that onActivityResult can add its path
        // once the camera returns.
        cameraPhoto = event.photo
        refreshSensitiveButton()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageDelete(event: ImageDeleteEvent) {
        // Once the last image is removed, the image state is turned off and the sensitive toggle
        // is hidden.
        binding.imageGridView.removeImage(event.position)
        if (binding.imageGridView.preImages.size == 0) {
            viewModel.setImageState(false)
        } else {
            viewModel.setImageState(true)
        }
        refreshSensitiveButton()
    }

    override fun getActivityLabel(): String = ""

    override fun getPageName(): String = ""

}

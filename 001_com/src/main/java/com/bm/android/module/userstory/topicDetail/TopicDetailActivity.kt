/*
 * Shows the detail screen for one topic, which arrives as JSON in the "content" extra. initData
 * parses the topic first and then wires observers, listeners, the header and the pager, because
 * every later step reads userStoryTag. The header shows the topic's name, introduction, post and
 * follower counts and follow state. The view model reports the stored follow status and a progress
 * flag, while the follow button changes the local state straight away and recounts followers.
 * Scrolling the app bar fades the header out and a white title bar in.
 */
package com.bm.android.module.userstory.topicDetail

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ui.ActivityTool
import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import com.basic.util.click
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.ActivityTopicDetailBinding
import com.bm.android.module.userstory.home.yourtopics.YourTopicViewModel
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.drake.channel.receiveTag
import com.google.android.material.tabs.TabLayoutMediator
import com.belvatix.android.tool.ToolView
import cn.belvatix.be.model.UserStoryTag
import cn.belvatix.be.model.sa.ClientSaNames
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class TopicDetailActivity : Hilt_TopicDetailActivity<ActivityTopicDetailBinding>() {

    @Inject
    lateinit var userStorage: UserStorage

    private val viewModel: YourTopicViewModel by viewModels()
    lateinit var mAdapter: TopicDetailPagerAdapter
    lateinit var userStoryTag: UserStoryTag
    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque, compared against the
     * app bar offset in setTitleBarChange.
     */
    private var titleChangedHeight = CommonUtil.dpToPx(130f)
    /**
     * The dialog is built on first access, which happens inside the isShowPb observer.
     */
    private val uploadingView by lazy { BelvatixProgressDialog(this) }

    override fun bindView(): ActivityTopicDetailBinding =
        ActivityTopicDetailBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ActivityTool.setStatusBarColor(window, false, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val content = intent.getStringExtra("content")
        // A missing or unparseable extra closes the screen, and the return is required:
        // userStoryTag is lateinit, so any later step would throw on the unset property.
        if (content == null) {
            finish()
            return
        } else {
            try {
                userStoryTag = GsonUtil.getGson().fromJson(content, UserStoryTag::class.java)
            } catch (e: Exception) {
                finish()
                return
            }
        }
        trackViewScreen("Topic_${userStoryTag.name}_页")

        initObserve()
        initListener()
        initBriefIntroduction()
        initViewPager()
    }

    private fun initObserve() {
        // When a "refresh_tribe_post" tag event is received, the pager jumps back to the first
        // tab.
        receiveTag("refresh_tribe_post") {
            binding.viewPager.currentItem = 0
        }
        viewModel.isShowPb.observe(this) {
            if (it) uploadingView.show() else uploadingView.dismiss()
        }
        // The status from the view model overwrites the local flag and redraws the follow button.
        // This is how the request sent in initBriefIntroduction updates the screen.
        viewModel.isTagFollowStatus.observe(this) {
            userStoryTag.isUserFollowStatus = it
            refreshFollowStatus()
        }
    }

    private fun initListener() {
        binding.ivBack.click {
            super.onBackPressed()
        }
        binding.searchView.setOnClickEmptyViewListener {
            SensorsDataManager.getInstance().sendEvent("ClickTribeSearchBar") {
                it.put(
                    "source",
                    userStoryTag.name
                )
            }
        }
        binding.searchView.setOnEditorDoneListener {
            CommonUtil.hideInputMethod(this)
            // Only non-blank queries open search, while the keyboard is hidden either way.
            if (it.isNotEmpty() && it.isNotBlank()) {
                ARouter.getInstance().build("/tribe/tribeSearch")
                    .withString("content", it)
                    .withString("from", userStoryTag.name)
                    .navigation()
            }
        }

        binding.btnUpload.click {
            ARouter.getInstance()
                .build("/tribe/upload")
                .withStringArrayList("content", arrayListOf(userStoryTag.name))
                .withInt("extra_source", ClientSaNames.UploadPostSource.PostIcon.getValue())
                .navigation()
        }
    }

    private fun initBriefIntroduction() {
        // The result of this request arrives later through the isTagFollowStatus observer in
        // initObserve.
        viewModel.getTagFollowStatus(userStorage.getUserId(), userStoryTag.id)
        setTopBg()
        setTitleBarChange()
        binding.tvTagName.text = "#${userStoryTag.name}"
        binding.tvPageTitle.text = userStoryTag.name
        binding.tvIntroduction.text = userStoryTag.tribeTagContent
        ToolView.setVisibility(!userStoryTag.tribeTagContent.isNullOrEmpty(), binding.tvIntroduction)
        // When the empty introduction has been hidden, the follow row gets a 30dp top margin. This
        // depends on the parent being a LinearLayout.
        if (binding.tvIntroduction.visibility == View.GONE) {
            (binding.clFollow.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = CommonUtil.dpToPx(30f)
            }
        }

        binding.searchView.setShopBackground()
        binding.searchView.setHintText(getString(com.base.strings.femometer.R.string.tribe_topic_search_tips))
        refreshPostAndLikeNum()
        // The request sends the opposite of the current flag, then the flag is flipped locally,
        // the icon is updated, and followTotal is adjusted. For example, following a topic with 5
        // followers shows 6 at once, and unfollowing it again shows 5.
        binding.llFollow.click {
            viewModel.followTopic(
                userStorage.getUserId(),
                userStoryTag.id,
                !userStoryTag.isUserFollowStatus
            )
            userStoryTag.isUserFollowStatus = !userStoryTag.isUserFollowStatus
            refreshFollowStatus()
            if (userStoryTag.isUserFollowStatus) {
                userStoryTag.followTotal += 1
            } else {
                userStoryTag.followTotal -= 1
            }
            refreshPostAndLikeNum()
        }
    }

    private fun refreshPostAndLikeNum() {
        // Counts of 0 or 1 use the singular string, and 2 or more use the plural one. So postTotal
        // 1 reads "post" and 2 reads "posts".
        val postTxt = if (userStoryTag.postTotal > 1) {
            getString(com.base.strings.femometer.R.string.tribe_me_posts)
        } else {
            getString(com.base.strings.femometer.R.string.tribe_me_post)
        }
        val followTxt = if (userStoryTag.followTotal > 1) {
            getString(com.base.strings.femometer.R.string.tribe_me_followers)
        } else {
            getString(com.base.strings.femometer.R.string.tribe_me_follower)
        }
        binding.tvPostsAndFollowers.text =
            "${UserStoryUtil.getCountNum(userStoryTag.postTotal)} $postTxt · ${UserStoryUtil.getCountNum(userStoryTag.followTotal)} $followTxt"
    }

    private fun setTopBg() {
        // Both a color and a background URL are needed. Without them, the app bar keeps whatever
        // background it already has.
        if (userStoryTag.color.isNullOrEmpty() || userStoryTag.backgroundUrl.isNullOrEmpty()) {
            return
        }
        UserStoryUtil.combineTopicCover(
            this,
            userStoryTag.backgroundUrl,
            userStoryTag.color,
            CommonUtil.dpToPx(260f - 50),
            CommonUtil.getDisplayScreenWidth(this)
        ) {
            binding.appBar.background = BitmapDrawable(resources, it)
        }
    }

    private fun refreshFollowStatus() {
        if (userStoryTag.isUserFollowStatus) {
            binding.ivFollow.setImageDrawable(SkinUtil.getTintDrawable(this, R.drawable.tribe_icon_following))
            binding.tvFollow.text = getString(com.base.strings.femometer.R.string.tribe_me_following)
        } else {
            binding.ivFollow.setImageDrawable(SkinUtil.getTintDrawable(this, R.drawable.tribe_icon_follow_new))
            binding.tvFollow.text = getString(com.base.strings.femometer.R.string.tribe_me_follow)
        }
    }

    private fun initViewPager() {
        mAdapter = TopicDetailPagerAdapter(userStoryTag, this)
        binding.viewPager.adapter = mAdapter

        // Position 0 is labelled as latest posts, and every other position is labelled as top
        // posts.
        TabLayoutMediator(binding.tablayout, binding.viewPager, true, true) { tab, i ->
            if (i == 0) {
                tab.setText(com.base.strings.femometer.R.string.tribe_topic_latest_post)
            } else {
                tab.setText(com.base.strings.femometer.R.string.tribe_topic_top_post)
            }
        }.attach()
    }

    private fun setTitleBarChange() {
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            val alpha: Float
            // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
            // collapses, so abs gives the distance scrolled. At or past titleChangedHeight, the
            // title bar is opaque white, and the title and divider are shown.
            if (abs(verticalOffset) >= titleChangedHeight) {
                alpha = 1.0f
                binding.ivBack.setImageResource(com.bm.android.thermometer.sys.widgets.R.drawable.ic_left_back)
                ToolView.setVisibility(true, binding.tvPageTitle, binding.titleBarLine)
                binding.appBar.setBackgroundResource(com.base.libs.R.color.white)
            } else {
                binding.ivBack.setImageResource(R.drawable.new_left_back)
                binding.tvPageTitle.visibility = View.GONE
                binding.titleBarLine.visibility = View.GONE
                // Re-applying the cover below the threshold replaces the plain white background
                // set above it. This call repeats on every offset change in this range.
                setTopBg()
                // The fraction grows linearly with scroll. For example, with a threshold of 390px
                // and an offset of -195, alpha is 0.5, the base info shows at half opacity, and
                // the title bar is white at half alpha.
                alpha = abs(verticalOffset * 1F / titleChangedHeight)
            }
            binding.llBaseInfo.alpha = 1 - alpha
            binding.titleBar.setBackgroundColor(
                changeAlpha(
                    getColor(com.base.libs.R.color.white),
                    alpha
                )
            )
        }
    }

    /**
     * Keeps the color's RGB and scales only its alpha, truncating the result. For example, opaque
     * white (alpha 255) with fraction 0.5 gives alpha 127.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val newAlpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(newAlpha, red, green, blue)
    }
}

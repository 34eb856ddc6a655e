/*
 * Hosts the content tab: up to four child pages (course, user story, gallery, promotions) are
 * fetched by ARouter route, placed in a ViewPager, and switched through a row of animated titles
 * with red-point badges. onCreateView fills fragmentMap with pager positions in that fixed order
 * and skips disabled pages, so a pager position and a logical page number (0 to 3) can differ;
 * getPage and switchToPage convert between them. lastPosition holds the logical page last
 * selected, and removeRedPoint and hide read it to clear that page's badge. Badge state is read
 * from and written to RedPointMe, and per-page view start times go to SensorsDataManager. The
 * EventBus subscription lets a user story refresh trigger a one-off scroll hint animation.
 */
package com.bm.android.thermometer.module.content

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.event.UserStoryRefreshDone
import com.bm.android.thermometer.bmtools.helper.UpgradeHelper
import com.bm.android.thermometer.databinding.FragmentContentBinding
import com.bm.android.thermometer.module.me.RedPointMe
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ContentFragment : Hilt_ContentFragment() {
    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var redPoint: AnalyzeRedPoint

    /**
     * Built by hand in onCreateView with this fragment and userStorage, so each new view gets a
     * new instance.
     */
    lateinit var viewModel: ContentViewModel
    /**
     * Keys are pager positions 0..fragmentCount-1, filled in course, user story, gallery,
     * promotions order, so fragmentCount is both the next free key and the page count.
     */
    private val fragmentMap = SparseArray<Fragment>()
    private var fragmentCount = 0

    /**
     * The four page fields let getPage and switchToPage match a pager entry by reference, because
     * Fragment equality is identity.
     */
    var courseFragment: Fragment? = null
    var userStoryFragment: Fragment? = null
    var galleryFragment: Fragment? = null
    var amazonFragment: Fragment? = null

    var shopSource: String? = null
    lateinit var binding: FragmentContentBinding
    /**
     * Typed as View because the gallery title is an image view (it gets setImageResource), while
     * the other titles are TextViews.
     */
    lateinit var highlightTitle: View
    /**
     * Logical page number, not pager position; starts at 0 to match the course title set as
     * highlightTitle.
     */
    private var lastPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentBinding.inflate(inflater, container, false)
        // The course timer starts here on every view creation, while show() only starts timers
        // that are still 0.
        SensorsDataManager.getInstance().courseViewStartTime = System.currentTimeMillis()
        SensorsDataManager.getInstance().moduleType = "Course"
        viewModel = ContentViewModel(this, userStorage)
        binding.viewModel = viewModel
        viewModel.initData()
        highlightTitle = binding.tvCourseTitle
        arguments?.let {
            shopSource = it.getString("shop_source", null)
        }

        // The nullable cast keeps a missing route from crashing; the course page gets a slot only
        // if a fragment came back.
        courseFragment =
            ARouter.getInstance().build("/course/center").navigation() as Fragment?
        if (courseFragment != null) {
            binding.courseRedPoint.visibility =
                if (RedPointMe.getInstance()
                        .getRedPointNotClicked(RedPointMe.RedPointKey.COURSE.name)
                ) View.VISIBLE else View.GONE
            fragmentMap.put(fragmentCount, courseFragment)
            fragmentCount++
        }

        // A null LiveData value counts as hidden, like false.
        if (viewModel.showUserStory.value == true) {
            userStoryFragment =
                ARouter.getInstance().build("/userstory/home").navigation() as Fragment?
            binding.userStoryRedPoint.visibility =
                if (RedPointMe.getInstance()
                        .getRedPointNotClicked(RedPointMe.RedPointKey.USER_STORY.name)
                ) View.VISIBLE else View.GONE
            // Unlike the other pages, this slot is taken even when the route gave null, and
            // getItem then shows a blank Fragment there.
            fragmentMap.put(fragmentCount, userStoryFragment)
            fragmentCount++
        }

        if (viewModel.showGallery.value == true) {
            galleryFragment = ARouter.getInstance().build("/gallery/home").navigation() as Fragment?
            galleryFragment?.let {
                binding.galleryRedPoint.visibility =
                    if (RedPointMe.getInstance()
                            .getRedPointNotClicked(RedPointMe.RedPointKey.GALLERY.name)
                    ) View.VISIBLE else View.GONE
                fragmentMap.put(fragmentCount, galleryFragment)
                fragmentCount++
            }
        }

        if (viewModel.showAmazon.value == true) {
            amazonFragment =
                ARouter.getInstance().build("/amazon/promotions").navigation() as Fragment?
            amazonFragment?.let {
                binding.promotionRedPoint.visibility =
                    if (RedPointMe.getInstance()
                            .getRedPointNotClicked(RedPointMe.RedPointKey.AMAZON.name)
                    ) View.VISIBLE else View.GONE
                fragmentMap.put(fragmentCount, it)
                fragmentCount++
            }
        }

        // Five is more than the four possible pages, so every child page stays alive once created.
        binding.viewpager.offscreenPageLimit = 5

        // With this behavior the adapter sets userVisibleHint on each page as it becomes current,
        // the same hint hide() turns off for the user story page.
        binding.viewpager.adapter = object :
                FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment {
                // SparseArray returns null for a key that was never set or was set to null.
                val fragment = fragmentMap[position]
                return fragment ?: Fragment()
            }

            override fun getCount(): Int {
                return fragmentCount
            }
        }

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The position is converted first because positions shift when pages are hidden.
            // Example: user story hidden, so gallery sits at position 1, and getPage(1) gives 2.
            override fun onPageSelected(position: Int) {
                viewModel.onPageSwitch(getPage(position))
                switchPageTitle(getPage(position))
            }
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity, not the fragment's view lifecycle, controls when bound LiveData is
        // observed.
        binding.lifecycleOwner = activity//设置可观察data的lifecycle owner
        setStatusBarBgHeight(binding.statusBarBg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onRefreshDone to receive UserStoryRefreshDone; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The flags are checked in this order, so the first match wins. The user story flag is
        // also accepted as the string "true".
        arguments?.let {
            if (it.getBoolean("is_from_bonus_center_to_userstory") ||
                it.getString("is_from_bonus_center_to_userstory") == "true") {
                viewModel.switchPage(1)
            } else if (it.getBoolean("is_from_bonus_center_to_content")) {
                viewModel.switchPage(0)
            } else if (it.getBoolean("is_go_to_shop")) {
                viewModel.switchPage(3)
            } else if (it.getBoolean("is_go_to_course")) {
                viewModel.switchPage(0)
            }
            // Clearing makes the jump happen only on the first resume. It removes every key,
            // including shop_source and the is_from_main_activity flag that show() reads.
            it.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the guide animation can touch views. It starts only when both
     * UpgradeHelper checks pass.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDone(event: UserStoryRefreshDone) {
        if (UpgradeHelper.showUpgradeGuide()) {
            if (UpgradeHelper.showUpgradeContentGuide()) {
                startGuideAnim()
            }
        }
    }


    /**
     * Called when the tab is shown. If the arguments still carry is_from_main_activity, it jumps
     * to the first page with an unclicked badge and removes the flag so this happens once.
     */
    override fun show() {
        refreshRedPoint()
        // Receives the logical page and only starts a timer that is still 0, so a running view
        // duration is not restarted.
        resetDurationTime(getPage(binding.viewpager.currentItem))
        arguments?.let {
            if (it.getBoolean("is_from_main_activity")) {
                jumpRedPointPage()
                it.remove("is_from_main_activity")
            }
        }

        // Reports the logical page, not the pager position.
        viewModel.reportViewPage(getPage(binding.viewpager.currentItem))
    }

    /**
     * Compares the entry at a pager position with each known page by reference. Anything that
     * matches none of the first three falls through to 3, the promotions page.
     */
    private fun getPage(position: Int): Int {
        val fragment = fragmentMap.get(position)
        if (fragment == courseFragment) {
            return 0
        } else if (fragment == userStoryFragment) {
            return 1
        } else if (fragment == galleryFragment) {
            return 2
        } else {
            return 3
        }
    }

    /**
     * Leaving the tab marks the last selected page's badge as clicked. The user story page is told
     * it is hidden only when it was the last page.
     */
    override fun hide() {
        removeRedPoint()
        if (lastPosition == 1) {
            userStoryFragment?.userVisibleHint = false
        }
    }

    /**
     * Takes a logical page. A start time that is not 0 is left alone, so a running duration is not
     * restarted. Page 3 only sets moduleType and has no start time.
     */
    private fun resetDurationTime(position: Int) {
        when (position) {
            0 -> {
                if (SensorsDataManager.getInstance().courseViewStartTime == 0L) {
                    SensorsDataManager.getInstance().courseViewStartTime =
                        System.currentTimeMillis()
                    SensorsDataManager.getInstance().moduleType = "Course"
                }
            }

            1 -> {
                if (SensorsDataManager.getInstance().tribeViewStartTime == 0L) {
                    SensorsDataManager.getInstance().tribeViewStartTime =
                        System.currentTimeMillis()
                    SensorsDataManager.getInstance().moduleType = "Tribe"
                }
            }

            2 -> {
                if (SensorsDataManager.getInstance().galleryViewStartTime == 0L) {
                    SensorsDataManager.getInstance().galleryViewStartTime =
                        System.currentTimeMillis()
                    SensorsDataManager.getInstance().moduleType = "Gallery"
                }
            }

            else -> SensorsDataManager.getInstance().moduleType = "Amazon"
        }
    }

    /**
     * Checks badges in course, user story, gallery, promotions order. Only the course check
     * ignores the view model's show flags.
     */
    private fun jumpRedPointPage() {
        if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.COURSE.name)) {
            viewModel.switchPage(0)
        } else if (viewModel.showUserStory.value == true && RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.USER_STORY.name)
        ) {
            viewModel.switchPage(1)
        } else if (viewModel.showGallery.value == true && RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.GALLERY.name)
        ) {
            viewModel.switchPage(2)
        } else if (viewModel.showAmazon.value == true && RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.AMAZON.name)
        ) {
            viewModel.switchPage(3)
        }
    }

    /**
     * Reverses getPage: it picks the page's fragment, then finds its pager key. Example: user
     * story hidden, page 2 gives galleryFragment, which equals fragmentMap[1], so position 1. Any
     * page outside 0..2 is treated as 3.
     */
    fun switchToPage(page: Int) {
        val currentFragment = when (page) {
            0 -> courseFragment
            1 -> userStoryFragment
            2 -> galleryFragment
            3 -> amazonFragment
            else -> amazonFragment
        }
        val position = when (currentFragment) {
            fragmentMap[0] -> 0
            fragmentMap[1] -> 1
            fragmentMap[2] -> 2
            else -> 3
        }
        // false skips the scroll animation, so the pager jumps straight to the page.
        binding.viewpager.setCurrentItem(position, false)
    }

    /**
     * Grows the new title's text size from 16 to 24 and shrinks the previous title's from 24 to
     * 16, all in one 200 ms set. The image-based gallery title is scaled instead, with
     * tvGalleryTitleHide's text size animated in step.
     */
    fun switchPageTitle(page: Int) {
        val animTextView1 = when (page) {
            0 -> binding.tvCourseTitle
            1 -> binding.tvUserStoryTitle
            2 -> binding.tvGalleryTitle
            else -> binding.tvPromotionTitle
        }
        // The old highlight is captured before highlightTitle is replaced, so both views can be
        // animated.
        val animTextView2 = highlightTitle
        highlightTitle = animTextView1
        val objectAnimatorList = mutableListOf<Animator>()
        if (animTextView1 == binding.tvGalleryTitle) {
            // Pivot at the bottom-left corner, so scaling keeps the left edge and bottom fixed.
            binding.tvGalleryTitle.pivotX = 0f
            binding.tvGalleryTitle.pivotY = binding.tvGalleryTitle.height.toFloat()
            objectAnimatorList.add(
                ObjectAnimator.ofFloat(
                    binding.tvGalleryTitleHide, "textSize", 16f, 24f
                )
            )
            objectAnimatorList.add(ObjectAnimator.ofFloat(animTextView1, "scaleX", 1f, 1.3f))
            objectAnimatorList.add(ObjectAnimator.ofFloat(animTextView1, "scaleY", 1f, 1.3f))
        } else {
            objectAnimatorList.add(
                ObjectAnimator.ofFloat(
                    animTextView1 as TextView, "textSize", 16f, 24f
                )
            )
        }
        if (animTextView2 == binding.tvGalleryTitle) {
            binding.tvGalleryTitle.pivotX = 0f
            binding.tvGalleryTitle.pivotY = binding.tvGalleryTitle.height.toFloat()
            objectAnimatorList.add(
                ObjectAnimator.ofFloat(
                    binding.tvGalleryTitleHide, "textSize", 24f, 16f
                )
            )
            objectAnimatorList.add(ObjectAnimator.ofFloat(animTextView2, "scaleX", 1f, 0.6f))
            objectAnimatorList.add(ObjectAnimator.ofFloat(animTextView2, "scaleY", 1f, 0.6f))
        } else {
            objectAnimatorList.add(
                ObjectAnimator.ofFloat(
                    (animTextView2 as TextView), "textSize", 24f, 16f
                )
            )
        }
        // playTogether runs all collected animators at once, and the set's duration applies to
        // each of them.
        val objectAnimator = AnimatorSet()
        objectAnimator.playTogether(objectAnimatorList)
        objectAnimator.duration = 200
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (animTextView1 == binding.tvGalleryTitle) {
                    // The gallery title swaps to its selected image and its scale returns to 1, so
                    // the new image shows at normal size after the 1.3 scale.
                    binding.tvGalleryTitle.setImageResource(R.drawable.content_txt_gallery_selected)
                    binding.tvGalleryTitle.scaleX = 1f
                    binding.tvGalleryTitle.scaleY = 1f
                } else {
                    (animTextView1 as TextView).typeface =
                        Typeface.DEFAULT_BOLD
                }
                if (animTextView2 == binding.tvGalleryTitle) {
                    binding.tvGalleryTitle.setImageResource(R.drawable.content_txt_gallery)
                    binding.tvGalleryTitle.scaleX = 1f
                    binding.tvGalleryTitle.scaleY = 1f
                } else {
                    (animTextView2 as TextView).typeface =
                        Typeface.DEFAULT
                }
                // Scrolls the title bar to its start for the first title and to tagEndView's right
                // edge for the last, so the selected end title is in view.
                if (animTextView1 == binding.tvCourseTitle) {
                    binding.titleBar.smoothScrollTo(0, 0)
                }
                if (animTextView1 == binding.tvPromotionTitle) {
                    binding.titleBar.smoothScrollTo(binding.tagEndView.right, 0)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        objectAnimator.start()
        // This runs before lastPosition is updated, so it clears the badge of the page being left.
        // Example: going from course to gallery, lastPosition is still 0, so the COURSE badge is
        // clicked.
        removeRedPoint()
        lastPosition = page
    }

    /**
     * At most one branch runs, for lastPosition's page, and only when its badge is still
     * unclicked. The event is posted so other listeners can update, and then local badges are
     * redrawn.
     */
    private fun removeRedPoint() {
        if ((lastPosition == 0) && RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.COURSE.name)) {
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.COURSE)
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_CONTENT_RED_POINT_AFTER_CLICK))
            refreshRedPoint()
        } else if ((lastPosition == 1) && RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.USER_STORY.name)
        ) {
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.USER_STORY)
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_CONTENT_RED_POINT_AFTER_CLICK))
            refreshRedPoint()
        } else if ((lastPosition == 2) && RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.GALLERY.name)
        ) {
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.GALLERY)
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_CONTENT_RED_POINT_AFTER_CLICK))
            refreshRedPoint()
        } else if ((lastPosition == 3) && RedPointMe.getInstance()
                .getRedPointNotClicked(RedPointMe.RedPointKey.AMAZON.name)
        ) {
            RedPointMe.getInstance().click(RedPointMe.RedPointKey.AMAZON)
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_CONTENT_RED_POINT_AFTER_CLICK))
            refreshRedPoint()
        }
    }

    /**
     * The course badge is always updated. The other badges are updated only while their page is
     * enabled, so a hidden page's badge keeps its visibility.
     */
    fun refreshRedPoint() {

        binding.courseRedPoint.visibility =
            if (RedPointMe.getInstance()
                    .getRedPointNotClicked(RedPointMe.RedPointKey.COURSE.name)
            ) View.VISIBLE else View.GONE
        if (viewModel.showUserStory.value == true) {
            binding.userStoryRedPoint.visibility =
                if (RedPointMe.getInstance()
                        .getRedPointNotClicked(RedPointMe.RedPointKey.USER_STORY.name)
                ) View.VISIBLE else View.GONE
        }

        if (viewModel.showGallery.value == true) {
            binding.galleryRedPoint.visibility =
                if (RedPointMe.getInstance()
                        .getRedPointNotClicked(RedPointMe.RedPointKey.GALLERY.name)
                ) View.VISIBLE else View.GONE
        }

        if (viewModel.showAmazon.value == true) {
            binding.promotionRedPoint.visibility =
                if (RedPointMe.getInstance()
                        .getRedPointNotClicked(RedPointMe.RedPointKey.AMAZON.name)
                ) View.VISIBLE else View.GONE
        }
    }

    private fun startGuideAnim() {
        // While the hint runs, the root is clickable; the listener only records the click with the
        // analytics helper, and it is removed when the animation ends.
        binding.root.setOnClickListener { v ->
            run {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        val objectAnimator = AnimatorSet()
        // The first animator scrolls the pager from its current scrollX to 200, then the second
        // scrolls it back to 0. The duration set below applies to each step, so the hint lasts
        // 2000 ms.
        objectAnimator.playSequentially(
            ObjectAnimator.ofInt(
                binding.viewpager, "scrollX", 200),
            ObjectAnimator.ofInt(binding.viewpager, "scrollX", 0)
        )
        objectAnimator.duration = 1000
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.root.setOnClickListener(null)
                // Marks the content guide as dismissed once the hint has played to the end.
                UpgradeHelper.dismissUpgradeContentGuide()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        objectAnimator.start()
    }
}

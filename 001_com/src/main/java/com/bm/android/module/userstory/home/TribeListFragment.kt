/*
 * Shows a paged, pull-to-refresh list of user stories for one topic or tag, with ad rows placed
 * ahead of the stories. A refresh resets the page counter and reloads page zero plus ads.
 * Load-more asks for the next page keyed by the id of the last story received, and hasMore,
 * isLoading, pageNo and nextInsertId are the shared state that keeps it from overlapping or
 * running past the end. Totals and timestamps stored through MarkManager decide whether a
 * new-posts banner may appear, at most once per day for each kind of banner. EventBus subscribers
 * patch single rows after likes, comments, votes, clicks or deletes made elsewhere, shifting the
 * row position by one while ads are present.
 */
package com.bm.android.module.userstory.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.UserStoryUploadEvent
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.data.UserStoryRepository
import com.bm.android.module.userstory.databinding.FragmentTribeListBinding
import com.bm.android.module.userstory.event.TribeClickedEvent
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.event.UserStoryLikeChangedEvent
import com.bm.android.module.userstory.event.UserStoryNeedLoadEvent
import com.bm.android.module.userstory.event.UserStoryVoteChangedEvent
import com.bm.android.module.userstory.guide.CheckNpsEvent
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.event.UserStoryRefreshDone
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TribeListFragment(
    val topicId: Int,
    val topicName: String,
    val isNew: Boolean,
    val tagName: String
) : Hilt_TribeListFragment() {
    /**
     * Fragments recreated by the system come through this no-argument constructor, so such an
     * instance has topicId 0, isNew false and empty names.
     */
    constructor() : this(0, "", false, "")

    companion object {
        /**
         * A tag's feed, built like TagPageListActivity's: stories are picked by tag name, so tagId
         * and tab are not sent.
         */
        fun newInstance(tagId: Int, tagName: String, tab: Int, isNew: Boolean) =
            TribeListFragment(0, "", isNew, tagName)
    }

    /**
     * These four are assigned in onCreateView; autoRefresh checks binding before use, because it
     * can be called while the view does not exist.
     */
    lateinit var repository: UserStoryRepository
    lateinit var viewModel: TribeListViewModel
    lateinit var binding: FragmentTribeListBinding
    lateinit var adapter: UserStoryAdapter

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var userServer: UserServer

    private val pageSize = 10
    /**
     * Zero-based page index, reset by every refresh and advanced before each load-more request.
     */
    private var pageNo = 0
    /**
     * True after any non-empty page, even one shorter than pageSize. So after a page of 7, one
     * more request is sent, and only its empty result stops load-more.
     */
    var hasMore = false
    var isLoading = false
    /**
     * Id of the last story in the most recent page, sent as the cursor for the next page; a
     * refresh sends 0 instead.
     */
    var nextInsertId = 0
    /**
     * Cleared in onDestroyView so that pending callbacks no longer reach the destroyed view's
     * binding; clear, unlike dispose, leaves the container usable when the view is created again.
     */
    private val pendingRequests = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTribeListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        viewModel = TribeListViewModel(this)
        binding.viewModel = viewModel

        repository = DefaultUserStoryRepository(requireContext())

        UserStoryUtil.openAllTribeNotification(requireContext(), markManager, userStorage, userServer)

        // initList must run before autoRefresh below, since it installs the refresh listener that
        // the automatic refresh triggers.
        initList()

        // The error view reloads only the stories, while a swipe refresh also reloads the ads.
        binding.errorView.setOnRefreshListener {
            loadTopicData()
        }

        // onCreateView can run again for the same instance after onDestroyView, while registration
        // lasts until onDestroy, and EventBus throws if an object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.swipeRefreshLayout.autoRefresh()
        return binding.root
    }

    override fun onDestroyView() {
        pendingRequests.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initList() {
        adapter = UserStoryAdapter(
            requireContext(),
            userStorage,
            repository,
            topicName
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            loadTopicData()
            loadAd()
        }
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            loadMoreData()
        }
    }

    private fun loadAd() {
        // A null or empty result removes the ads, so the event handlers below stop offsetting row
        // positions by one.
        repository.getTribeAd(userStorage.userId, topicId)
            .subscribe({
                if (it.isNullOrEmpty()) {
                    adapter.clearAds()
                } else {
                    adapter.addAds(it)
                    binding.recyclerView.notifyDataSetChanged()
                }
            }, {
                it.printStackTrace()
                Logger.e("${it.message}")
            }).let { pendingRequests.add(it) }
    }

    private fun loadTopicData() {
        pageNo = 0
        repository.getUserStories(
            pageSize,
            pageNo,
            userStorage.type.toInt(),
            userStorage.userId,
            if (topicId < 0) 0 else topicId,
            isNew,
            tagName,
            0
        )
            .subscribe({ userStories ->
                hasMore = userStories.isNotEmpty()
                if (hasMore) {
                    nextInsertId = userStories[userStories.size - 1].id
                }

                adapter.setData(userStories)
                binding.recyclerView.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(0)

                binding.swipeRefreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.VISIBLE

                // totalStory of the first story serves as the feed's running post total. In the
                // new-posts feed it is stored as the baseline that newPostsToTap compares against.
                if (userStories.isNotEmpty()) {
                    newContentToast(userStories[0].totalStory)
                    // 记录本次拉取到的最新发帖量
                    if (isNew) {
                        markManager.setTimestamp(MarkEnum.TRIBE_NEW_POST_LAST_COUNT, userStories[0].totalStory)
                    }
                }
                // Passes whether the page was empty, so the view model can tell an empty feed from
                // a filled one.
                viewModel.loadSuccess(userStories.isEmpty())
                // Posted on both success and failure, so listeners learn that the refresh ended
                // either way.
                EventBus.getDefault().post(UserStoryRefreshDone())
            }, {
                it.printStackTrace()
                Logger.e("${it.message}")

                binding.swipeRefreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.INVISIBLE
                viewModel.loadFailed()
                EventBus.getDefault().post(UserStoryRefreshDone())

            }).let { pendingRequests.add(it) }
    }

    private fun loadMoreData() {
        // The guard blocks a second request while one is in flight and stops at the end of the
        // feed; the else branch still ends the load-more spinner.
        if (!isLoading && hasMore) {
            repository.getUserStories(
                pageSize,
                ++pageNo,
                userStorage.type.toInt(),
                userStorage.userId,
                if (topicId < 0) 0 else topicId,
                isNew,
                tagName,
                nextInsertId
            )
                .doOnSubscribe {
                    // isLoading spans subscription to termination; doFinally clears it on success,
                    // error or disposal.
                    isLoading = true
                }
                .doFinally {
                    isLoading = false
                }
                .subscribe({ userStories ->
                    hasMore = userStories.isNotEmpty()
                    if (hasMore) {
                        nextInsertId = userStories[userStories.size - 1].id
                    }
                    adapter.addData(userStories)
                    binding.recyclerView.notifyDataSetChanged()

                    binding.swipeRefreshLayout.finishLoadmore()

                    // Only the new-posts feed checks for the tap-to-see banner, and only after a
                    // non-empty extra page.
                    if (userStories.isNotEmpty() && isNew) {
                        newPostsToTap(userStories[0].totalStory)
                    }
                }, {
                    it.printStackTrace()
                    Logger.e("${it.message}")

                    binding.swipeRefreshLayout.finishLoadmore()
                }).let { pendingRequests.add(it) }
        } else {
            binding.swipeRefreshLayout.finishLoadmore()
        }
    }

    fun autoRefresh() {
        // Guards against calls made before onCreateView, when reading the lateinit binding would
        // throw.
        if (this::binding.isInitialized) {
            binding.swipeRefreshLayout.autoRefresh()
        }
    }

    private fun newPostsToTap(totalStory: Long) {
        /**
         * 1. 每天检查是否需要显示新发帖量提示
         * 2. 每次拉取完数据以后，再检查最新发帖量，如果比上次多 15 条以上，则显示
         * 3. 提示的红框是可以点击的，点击以后重新检查最新数据
         */
        var lastCount = markManager.getTimestamp(MarkEnum.TRIBE_NEW_POST_LAST_COUNT)
        // Requires growth of at least 15 over the stored baseline. With a baseline of 100, a total
        // of 114 returns here and 115 goes on.
        if (totalStory - lastCount < 15) {
            return
        }

        val lastTime = markManager.getTimestamp(MarkEnum.TRIBE_NEW_POST_LAST_TIMESTAMP)
        val last = TimeUtil.getTimestamp(lastTime)
        val current = TimeUtil.getTimestamp(System.currentTimeMillis())

        // 如果当天之前没有拉过最新数据，则提示
        if (!TimeUtil.isTheSameDay(last, current)) {
            binding.tvNewContentToast.text =
                getString(R.string.femometer_tribe_tab_to_see_new_posts)
            binding.tvNewContentToast.visibility = View.VISIBLE
            // Tapping the banner reloads page zero, which also writes a new baseline in the
            // new-posts feed, and hides the banner.
            binding.tvNewContentToast.setOnClickListener {
                loadTopicData()
                binding.tvNewContentToast.visibility = View.GONE
            }

            // The animation targets the fragment's whole view, fading it in over 800 ms while it
            // slides down 40 px into place.
            val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            animatorAlpha.duration = 800

            val animatorTransY =
                ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    -40f,
                    0f
                )
            animatorTransY.duration = 800

            val set = AnimatorSet()
            set.play(animatorAlpha).with(animatorTransY)
            set.start()

            // 更新上一次检查最新发帖量的情况
            markManager.setTimestamp(MarkEnum.TRIBE_NEW_POST_LAST_TIMESTAMP, System.currentTimeMillis())
            markManager.setTimestamp(MarkEnum.TRIBE_NEW_POST_LAST_COUNT, totalStory)

            // Hides the banner after 5 seconds, whether or not it was tapped.
            binding.root.postDelayed(
                {
                    binding.tvNewContentToast.visibility = View.GONE
                },
                5000
            )
        }
    }

    private fun newContentToast(total: Long) {
        // A total of 0 leaves the stored values unchanged and shows nothing.
        if (total == 0L) return

        val lastCount = markManager.getTimestamp(MarkEnum.TRIBE_POST_LAST_COUNT)

        // 首次检查，只记录时间和帖子数量
        if (markManager.getTimestamp(MarkEnum.TRIBE_POST_LAST_TIMESTAMP) == 0L || lastCount == 0L) {
            markManager.setTimestamp(MarkEnum.TRIBE_POST_LAST_TIMESTAMP, System.currentTimeMillis())
            markManager.setTimestamp(MarkEnum.TRIBE_POST_LAST_COUNT, total)
            return
        }

        val lastTime = markManager.getTimestamp(MarkEnum.TRIBE_POST_LAST_TIMESTAMP)
        val last = TimeUtil.getTimestamp(lastTime)
        val current = TimeUtil.getTimestamp(System.currentTimeMillis())

        // Within the same day only the count is updated, so growth during a day joins the
        // baseline. E.g. 40 rising to 45 on one day stores 45, and 47 the next day shows 2 new
        // posts.
        if (!TimeUtil.isTheSameDay(last, current)) {
            // 更新上一次检查最新发帖量的情况
            markManager.setTimestamp(MarkEnum.TRIBE_POST_LAST_TIMESTAMP, System.currentTimeMillis())

            // 每次拉完数据，判断一下是否大于上次拉取的帖子数量，大于才显示
            if (total > lastCount) {
                markManager.setTimestamp(MarkEnum.TRIBE_POST_LAST_COUNT, total)

                val add = total - lastCount
                // A gain of exactly one uses the singular string; any larger gain is formatted
                // into the plural one, e.g. lastCount 40 and total 43 shows 3.
                if (add == 1L) {
                    binding.tvNewContentToast.text =
                        getString(R.string.femometer_tribe_new_posts_for_you_1)
                } else {
                    binding.tvNewContentToast.text = String.format(
                        getString(R.string.femometer_tribe_new_posts_for_you),
                        add.toInt()
                    )
                }
                binding.tvNewContentToast.visibility = View.VISIBLE
                val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
                animatorAlpha.duration = 800
                val animatorTransY =
                    ObjectAnimator.ofFloat(
                        view,
                        "translationY",
                        -40f,
                        0f
                    )
                animatorTransY.duration = 800
                val set = AnimatorSet()
                set.play(animatorAlpha).with(animatorTransY)
                set.start()

                // This banner hides after 3 seconds.
                binding.root.postDelayed(
                    {
                        binding.tvNewContentToast.visibility = View.GONE
                    },
                    3000
                )
            } else {
                markManager.setTimestamp(MarkEnum.TRIBE_POST_LAST_COUNT, total)
            }
        } else {
            markManager.setTimestamp(MarkEnum.TRIBE_POST_LAST_COUNT, total)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedLoad(event: UserStoryNeedLoadEvent) {
        // Goes through the same guard as a user-triggered load-more, so it does nothing while
        // loading or after the last page.
        loadMoreData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCountChanged(event: TribeClickedEvent) {
        // Stories not in this list are ignored.
        val us = adapter.data.firstOrNull {
            it.id == event.tribeId
        } ?: return

        // 已知 userStory 的 ID
        // 根据 ID 找到 position
        // 因为有广告占位的原因，要根据是否有广告，判断 position
        var position = adapter.data.indexOfFirst {
            it.id == event.tribeId
        }
        // An ad row sits ahead of the stories in the wrapper adapter, so story index 2 is row 3
        // while ads exist.
        if (adapter.ads.isNullOrEmpty()) {
            // 没有广告，不管
        } else {
            position++
        }

        // 修改 userStory 的浏览数量，通知 UI 修改
        us.click = event.num
        binding.recyclerView.wrapperAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryUpload(event: UserStoryUploadEvent) {
        // Only opens the notification route with the two flags; the list is not touched.
        ARouter.getInstance()
            .build("/tribe/notification")
            .withBoolean("boolean", true)
            .withBoolean("need_emoji_guide", false)
            .navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikesCountChanged(event: UserStoryLikeChangedEvent) {
        val us = adapter.data.firstOrNull {
            it.id == event.userStory.id
        } ?: return

        // 已知 userStory 的 ID
        // 根据 ID 找到 position
        // 因为有广告占位的原因，要根据是否有广告，判断 position
        var position = adapter.data.indexOfFirst {
            it.id == event.userStory.id
        }
        if (adapter.ads.isNullOrEmpty()) {
            // 没有广告，不管
        } else {
            position++
        }

        // 修改 userStory 的点赞数量，通知 UI 修改
        us.emojiInfos = event.userStory.emojiInfos
        us.likedStatus = event.userStory.likedStatus
        us.selectEmoji = event.type
        binding.recyclerView.wrapperAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentsCountChanged(event: UserStoryCommentsModify) {
        val us = adapter.data.firstOrNull {
            it.id == event.userStoryId
        } ?: return

        // 已知 userStory 的 ID
        // 根据 ID 找到 position
        // 因为有广告占位的原因，要根据是否有广告，判断 position
        var position = adapter.data.indexOfFirst {
            it.id == event.userStoryId
        }
        if (adapter.ads.isNullOrEmpty()) {
            // 没有广告，不管
        } else {
            position++
        }

        // 修改 userStory 的评论数量，通知 UI 修改
        us.comments += event.count
        binding.recyclerView.wrapperAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryComplaint(event: UserStoryDeleteEvent) {
        // 1 when any ads are loaded, otherwise 0, used as the row offset.
        val hasAd = if (adapter.ads.isNullOrEmpty()) 0 else 1

        // 已知 userStory 的 ID
        var index = adapter.data.indexOfFirst {
            it.id == event.userStory.id
        }

        // 找到了对应的 userStory
        if (index >= 0) {
            adapter.data.removeAt(index)
            binding.recyclerView.wrapperAdapter.notifyItemRemoved(index + hasAd)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoteChanged(event: UserStoryVoteChangedEvent) {
        val us = adapter.data.firstOrNull {
            it.id == event.userStory.id
        } ?: return

        val index = adapter.data.indexOf(us)
        var position = index
        // 如果有广告，position 就需要加一
        if (adapter.ads.isNullOrEmpty()) {
        } else {
            position++
        }
        // Replaces the whole object with the event's copy rather than patching single fields.
        adapter.data[index] = event.userStory
        binding.recyclerView.wrapperAdapter.notifyItemChanged(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNpsChecked(event: CheckNpsEvent) {
        // Runs checkNps 200 ms later through the root view's message queue.
        binding.root.postDelayed(
            {
                UserStoryUtil.checkNps(requireContext(),  userStorage.userId)
            },
            200
        )
    }
}

/*
 * Shows a feed of user-story posts filtered by the topics the user follows, with a row of topic
 * chips that narrows the feed. The view model's tag list rebuilds the chips, clears the selection
 * and loads the first page for every followed tag. Chip taps, pull-to-refresh, load-more and
 * need-load events all query the selected tag names, or every followed name when nothing is
 * selected. Event-bus messages patch or remove single posts in place, and positions shift by one
 * whenever the adapter holds ads. The binding exists only between onCreateView and onDestroyView,
 * so the public entry points check it first.
 */
package com.bm.android.module.userstory.home.yourtopics

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStory
import com.basic.util.CommonUtil
import com.basic.util.click
import com.bm.android.module.userstory.event.TribeClickedEvent
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.event.UserStoryLikeChangedEvent
import com.bm.android.module.userstory.event.UserStoryNeedLoadEvent
import com.bm.android.module.userstory.event.UserStoryStarEvent
import com.bm.android.module.userstory.event.UserStoryVoteChangedEvent
import com.bm.android.module.userstory.guide.CheckNpsEvent
import com.bm.android.module.userstory.home.UserStoryAdapter
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.databinding.FragmentYourTopicsBinding
import com.bm.android.module.userstory.widget.ManageTopicTipView
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.glideOptimize
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.receiveTagLive
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YourTopicFragment : Hilt_YourTopicFragment() {

    /**
     * Post list adapter; the event handlers below edit its data list directly and then notify the
     * recycler's wrapperAdapter.
     */
    private lateinit var adapter: UserStoryAdapter
    private lateinit var topicAdapter: YourTopicAdapter

    private val viewModel: YourTopicViewModel by viewModels()

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    private var _binding: FragmentYourTopicsBinding? = null

    /**
     * Throws once onDestroyView has cleared _binding, which is why autoRefresh and
     * checkShowManageTopicTip check _binding before using it.
     */
    private val binding get() = _binding!!

    /**
     * Names from the last non-empty tag list; they are the fallback filter and are kept even if a
     * later tag list comes back empty.
     */
    private val allFollowTagNameList = mutableListOf<String>()

    /**
     * Names toggled on through the chips; cleared on every tag reload because the chips are
     * rebuilt unselected.
     */
    private val currentSelectedTagNameList = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        adapter = UserStoryAdapter(requireContext(), userStorage, viewModel.repository, "topicName")
        topicAdapter = YourTopicAdapter()
        _binding = FragmentYourTopicsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserve()
        // initView must run first: autoRefresh fires the refresh listener that initTribeList
        // installs.
        autoRefresh()
        viewModel.loadTribeTag(userStorage.userId)
    }

    fun autoRefresh() {
        if (_binding != null) {
            binding.swipeRefreshLayout.autoRefresh()
        }
    }

    private fun initTribeList() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.tagRecycler.adapter = topicAdapter

        binding.swipeRefreshLayout.setEnableAutoLoadmore(true)
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadTribeList()
        }
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            loadTribeList(true)
        }
        binding.recyclerView.glideOptimize(requireContext())
    }

    private fun loadTribeList(isLoadMore: Boolean = false) {
        // Example: followed [A, B, C] with nothing selected queries A, B, C; after tapping B only
        // B is queried.
        val tagName = if (currentSelectedTagNameList.isEmpty()) {
            allFollowTagNameList
        } else currentSelectedTagNameList

        if (!isLoadMore) {
            viewModel.loadTribeList(userStorage.userId, tagName)
        } else {
            viewModel.loadMoreData(userStorage.userId, tagName)
        }
    }

    /**
     * Reads the counter before incrementing it, so the tip appears only on the second call (count
     * 0, then 1). While the empty view is visible the call returns early and the counter is left
     * unchanged.
     */
    fun checkShowManageTopicTip() {
        if (_binding == null || binding.topicEmptyView.visibility == View.VISIBLE) return
        val count = markManager.getLongValue(MarkEnum.ENTER_YOUR_TOPIC_COUNT)
        markManager.setLongValue(MarkEnum.ENTER_YOUR_TOPIC_COUNT, count + 1)
        if (count == 1L) {
            val view = ManageTopicTipView(requireContext())
            val popWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popWindow.isOutsideTouchable = true
            // The negative offsets place the popup 118dp left of clManage and 20dp higher than a
            // plain drop-down.
            popWindow.showAsDropDown(binding.clManage, CommonUtil.dpToPx(-118f), CommonUtil.dpToPx(-20f), 0)
        }
    }

    private fun initView() {
        initTribeList()
        // Adds the 8dp gap to the right of every chip, the last one included.
        binding.tagRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 标签之间留出间距
                outRect.right = CommonUtil.dpToPx(8f)
            }
        })
    }

    private fun initListener() {
        binding.clManage.click {
            it.context.startActivity(Intent(it.context, ManageTopicActivity::class.java))
        }

        // Toggles the tapped chip's wrapper and its name in the selection, redraws only that chip,
        // then reloads the first page with the new filter.
        topicAdapter.itemClickListener = {
            SensorsDataManager.getInstance().sendEvent("ClickYourTopicsTopic", null)
            if (!it.isSelected) {
                currentSelectedTagNameList.add(it.data.name)
                it.isSelected = true
            } else {
                currentSelectedTagNameList.remove(it.data.name)
                it.isSelected = false
            }
            val position = topicAdapter.data.indexOf(it)
            topicAdapter.notifyItemChanged(position)

            val tagName = if (currentSelectedTagNameList.isEmpty()) {
                allFollowTagNameList
            } else currentSelectedTagNameList
            viewModel.loadTribeList(userStorage.userId, tagName )
        }
    }

    private fun initObserve() {
        // Both tags reload the followed topics; the upload message passes true as the extra
        // argument to loadTribeTag.
        receiveTag("refresh_tribe_topic") {
            viewModel.loadTribeTag(userStorage.userId)
        }
        receiveTagLive("upload_tribe_post") {
            viewModel.loadTribeTag(userStorage.userId, true)
        }

        viewModel.tribeTagList.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            // Chips are rebuilt unselected, so the selection is cleared to match them.
            topicAdapter.setList(list.map { TribeTagWrapper(it, false) })
            currentSelectedTagNameList.clear()
            val tagNameList = list.map { it.name }
            // With no followed tags no post list is requested, and the topic empty view is shown
            // instead.
            if (tagNameList.isNotEmpty()) {
                allFollowTagNameList.clear()
                allFollowTagNameList.addAll(tagNameList)
                viewModel.loadTribeList(userStorage.userId, tagNameList)
            }
            ToolView.setVisibility(tagNameList.isEmpty(), binding.topicEmptyView)
        }

        viewModel.tribeList.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                adapter.setData(list)

                binding.recyclerView.scrollToPosition(0)
                binding.recyclerView.notifyDataSetChanged()
                binding.swipeRefreshLayout.finishRefresh()
                binding.postEmptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.postEmptyView.visibility = View.VISIBLE
                binding.postEmptyView.setUi(hasTopic = true)
                binding.swipeRefreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.INVISIBLE
            }
        }

        viewModel.moreTribeList.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                binding.swipeRefreshLayout.finishLoadmore()
                return@observe
            }
            adapter.addData(data)
            binding.recyclerView.notifyDataSetChanged()
            binding.swipeRefreshLayout.finishLoadmore()
        }

        // Registered on viewLifecycleOwner, so these handlers stop receiving when the view is
        // destroyed.
        viewLifecycleOwner.receiveEvent<UserStoryNeedLoadEvent> {
            onNeedLoad()
        }
        viewLifecycleOwner.receiveEvent<TribeClickedEvent> {
            onClickCountChanged(it)
        }
        viewLifecycleOwner.receiveEvent<UserStoryLikeChangedEvent> {
            onLikesCountChanged(it)
        }
        viewLifecycleOwner.receiveEvent<UserStoryStarEvent> {
            onStarChanged(it)
        }
        viewLifecycleOwner.receiveEvent<UserStoryCommentsModify> {
            onCommentsCountChanged(it)
        }
        viewLifecycleOwner.receiveEvent<UserStoryDeleteEvent> {
            onUserStoryComplaint(it)
        }
        viewLifecycleOwner.receiveEvent<UserStoryVoteChangedEvent> {
            onVoteChanged(it)
        }
        viewLifecycleOwner.receiveEvent<CheckNpsEvent> {
            lifecycleScope.launch {
                UserStoryUtil.checkNps(requireContext(), userStorage.userId)
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Fetches the next page with the same selection-or-all fallback that load-more uses.
     */
    fun onNeedLoad() {
        val tagName = if (currentSelectedTagNameList.isEmpty()) {
            allFollowTagNameList
        } else currentSelectedTagNameList
        viewModel.loadMoreData(userStorage.userId, tagName)
    }

    fun onClickCountChanged(event: TribeClickedEvent) {
        // Finds the story by id, takes its index in adapter.data, then adds one when ads are
        // present. Example: data index 3 with ads notifies position 4, and without ads position 3.
        // The handler returns quietly if the id is not in the list.
        val story = adapter.data.firstOrNull { it is UserStory && it.id == event.tribeId } as UserStory? ?: return
        // 找到原始的列表数据
        val originIndex = adapter.data.indexOfFirst { it is UserStory && it.id == event.tribeId }
        // 找到实际的数据
        val index = if (adapter.ads.isNullOrEmpty()) {
            originIndex
        } else originIndex + 1

        // Overwrites the click count with the event's value; it is not added to the old count.
        story.click = event.num
        // 通过 wrapperAdapter 刷新，位置包含广告的偏移
        binding.recyclerView.wrapperAdapter.notifyItemChanged(index)
    }

    fun onLikesCountChanged(event: UserStoryLikeChangedEvent) {
        val story = adapter.data.firstOrNull { it is UserStory && it.id == event.userStory.id } as UserStory? ?: return
        // 找到原始的列表数据
        val originIndex = adapter.data.indexOfFirst { it is UserStory && it.id == event.userStory.id }
        // 找到实际的数据
        val index = if (adapter.ads.isNullOrEmpty()) {
            originIndex
        } else originIndex + 1

        // Copies the emoji info and liked status from the event's story and takes the selected
        // emoji from the event type.
        story.emojiInfos = event.userStory.emojiInfos
        story.likedStatus = event.userStory.likedStatus
        story.selectEmoji = event.type
        binding.recyclerView.wrapperAdapter.notifyItemChanged(index)
    }

    fun onStarChanged(event: UserStoryStarEvent) {
        val story = adapter.data.firstOrNull { it is UserStory && it.id == event.tribeId } as UserStory? ?: return
        val originIndex = adapter.data.indexOfFirst { it is UserStory && it.id == event.tribeId }
        val index = if (adapter.ads.isNullOrEmpty()) {
            originIndex
        } else originIndex + 1
        story.starStatus = event.isStar
        // Only the detail-screen case redraws the row; in both cases the star status is updated
        // and the analytics source label is chosen.
        val source = if (event.isDetail) {
            binding.recyclerView.wrapperAdapter.notifyItemChanged(index)
            "PostDetail"
        } else "PostList"
        SensorsDataManager.getInstance().sendEvent("CollectPost") {
            it.put("source", source)
        }
    }

    fun onCommentsCountChanged(event: UserStoryCommentsModify) {
        val story = adapter.data.firstOrNull { item -> item is UserStory && item.id == event.userStoryId } as UserStory? ?: return
        val originIndex = adapter.data.indexOfFirst { item -> item is UserStory && item.id == event.userStoryId }
        val index = if (adapter.ads.isNullOrEmpty()) {
            originIndex
        } else originIndex + 1
        // Adds event.count to the stored count, so the event carries a change in the count rather
        // than a total.
        story.comments += event.count
        binding.recyclerView.wrapperAdapter.notifyItemChanged(index)
    }

    fun onUserStoryComplaint(event: UserStoryDeleteEvent) {
        // Here originIndex holds the ad offset (0 or 1), not a data index, and it is added to the
        // data position when notifying.
        val originIndex = if (adapter.ads.isNullOrEmpty()) {
            0
        } else 1
        val index = adapter.data.indexOfFirst { it is UserStory && it.id == event.userStory.id }
        // Nothing happens when the story is absent; otherwise it is removed from data before the
        // removal notice so both stay the same size.
        if (index >= 0) {
            adapter.data.removeAt(index)
            binding.recyclerView.wrapperAdapter.notifyItemRemoved(index + originIndex)
        }
    }

    fun onVoteChanged(event: UserStoryVoteChangedEvent) {
        val any = adapter.data.firstOrNull { it is UserStory && it.id == event.userStory.id } ?: return
        val originIndex = adapter.data.indexOf(any)
        val index = if (adapter.ads.isNullOrEmpty()) {
            originIndex
        } else originIndex + 1
        // Swaps in the event's whole story object instead of patching fields, so every field takes
        // the event's values.
        adapter.data[originIndex] = event.userStory
        binding.recyclerView.wrapperAdapter.notifyItemChanged(index)
    }

}

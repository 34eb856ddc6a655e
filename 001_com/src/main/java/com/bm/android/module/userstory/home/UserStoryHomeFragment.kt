/*
 * Shows the user-story home inside a fragment. onCreateView inflates the home layout, builds the
 * view model with this fragment as its host, wires a horizontal tag bar and a vertical story list
 * to it, and starts loading. Pull-to-refresh reloads the current tag, and load-more asks for the
 * next items, both through the view model. While the view exists, EventBus events update or remove
 * single stories in the list without reloading it.
 */
package com.bm.android.module.userstory.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.ActivityUserStoryHomeBinding
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.widget.UserStorySettingGuideView
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user-story home as a page (the Content tab's story page, FakeActivity): the tag bar and the story list
 * of UserStoryHomeActivity, on the same layout and view model.
 */
@Route(path = "/userstory/home")
@AndroidEntryPoint
class UserStoryHomeFragment : Hilt_UserStoryHomeFragment(), UserStoryHomeHost {

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    lateinit var viewModel: UserStoryHomeViewModel
    override lateinit var tagAdapter: UserStoryTagAdapter
    override lateinit var adapter: UserStoryAdapter
    override lateinit var binding: ActivityUserStoryHomeBinding

    private val KEY_SETTING_GUIDE = "key_user_story_setting_guide"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityUserStoryHomeBinding.inflate(inflater, container, false)
        // Built directly, so each onCreateView makes a new one; userStorage is already set because
        // inject ran in onAttach.
        viewModel = UserStoryHomeViewModel(this, userStorage)
        binding.viewModel = viewModel
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops with the view.
        binding.lifecycleOwner = viewLifecycleOwner

        tagAdapter = UserStoryTagAdapter(viewModel)
        binding.tagLayout.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.tagLayout.adapter = tagAdapter

        adapter = UserStoryAdapter(requireContext(), userStorage, DefaultUserStoryRepository(requireContext()), "")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh reloads with the tag and hot setting the view model already holds, so the
            // current selection is kept.
            viewModel.loadTagData(viewModel.tagId, viewModel.hot)
        }
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            viewModel.loadMoreData()
        }

        viewModel.loadAll()
        showSettingGuide()
        // Registered only after the adapter and binding are set, since the handlers use both; it
        // is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        return binding.root
    }

    // Shows the settings guide overlay only once, after a short delay, as the activity does.
    private fun showSettingGuide() {
        if (SharePrefsBindUserUtil.getInstance().getBoolean(KEY_SETTING_GUIDE, false)) {
            return
        }
        binding.root.postDelayed({
            // If the fragment has left its activity by the end of the delay, nothing is shown and
            // the flag stays false, so the guide is tried again next time.
            val activity = activity ?: return@postDelayed
            (activity.window.decorView as ViewGroup).addView(UserStorySettingGuideView(activity))
            SharePrefsBindUserUtil.getInstance().setBoolean(KEY_SETTING_GUIDE, true)
        }, 500)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentsCountChanged(event: UserStoryCommentsModify) {
        // Only the first story with the matching id changes. event.count is added to its comments,
        // so a negative count lowers it, and no match does nothing.
        adapter.data.find { it.id == event.userStoryId }?.apply {
            comments += event.count
            binding.recyclerView.wrapperAdapter.notifyItemChanged(adapter.data.indexOf(this))
            viewModel.notifyRecommand(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryComplaint(event: UserStoryDeleteEvent) {
        val position = adapter.data.indexOfFirst { it.id == event.userStory.id }
        // indexOfFirst gives -1 when the story is not in the list, so the removal is skipped.
        if (position >= 0) {
            adapter.data.removeAt(position)
            binding.recyclerView.wrapperAdapter.notifyItemRemoved(position)
        }
    }
}

/*
 * Shows a paged list of one user's tribe posts with swipe refresh and keeps it in step with
 * changes made elsewhere. The fragment builds its repository and view model itself, drives loading
 * from the refresh and load-more listeners, and observes the view model's LiveData to fill or
 * extend the UserStoryAdapter. EventBus events for likes, comments, deletion and votes patch the
 * matching item in adapter.data in place and notify only that row.
 */
package com.bm.android.module.userstory.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.FragmentTribeCenterPostsBinding
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.event.UserStoryDeleteEvent
import com.bm.android.module.userstory.event.UserStoryLikeChangedEvent
import com.bm.android.module.userstory.event.UserStoryVoteChangedEvent
import com.bm.android.module.userstory.home.UserStoryAdapter
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bm.android.module.userstory.widget.EmptyCenterView
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView

@AndroidEntryPoint
class TribeUserCenterPostsFragment : Hilt_TribeUserCenterPostsFragment() {
    private var viewUserId = 0
    companion object{
        fun newInstance(bundle: Bundle? = null) : TribeUserCenterPostsFragment
            = TribeUserCenterPostsFragment().apply {
                arguments = bundle
            }
    }

    @Inject
    lateinit var repository : DefaultUserStoryRepository

    @Inject
    lateinit var userStorage: UserStorage
    
    lateinit var binding: FragmentTribeCenterPostsBinding

    lateinit var adapter: UserStoryAdapter
    lateinit var viewModel: TribeUserCenterPostsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = FragmentTribeCenterPostsBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = this
        // Replaces the Hilt-injected repository with one built from the context; this instance is
        // the one handed to both the view model and the adapter.
        repository = DefaultUserStoryRepository(requireContext())
        viewModel = TribeUserCenterPostsViewModel(repository)
        binding.viewModel = viewModel
        // onCreateView runs again each time the view is rebuilt while the fragment lives on, and
        // EventBus throws on a second register of the same subscriber, hence the check;
        // unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or id leaves viewUserId at 0.
        viewUserId = arguments?.getInt("id",0) ?:0
        initList()
        // autoRefresh fires the refresh listener set in initList, which makes the first loadData
        // call, so initList has to run first.
        binding.swipeRefreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        viewModel.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private val pageSize = 10
    private fun initList(){
        adapter = UserStoryAdapter(requireContext(),userStorage,repository, "")
        adapter.setModule(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData(userStorage.getUserId(),viewUserId,pageSize)
        }
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            viewModel.loadMoreData(userStorage.getUserId(),viewUserId,pageSize)
        }
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again when it is rebuilt.
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        viewModel.loadSuccess.observe(viewLifecycleOwner) {
            if (it) {
                (binding.recyclerView as LoadMoreRecyclerView).notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(0)
                binding.swipeRefreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.swipeRefreshLayout.finishRefresh()
                // On failure the list is made INVISIBLE rather than GONE, so it keeps its layout
                // space.
                binding.recyclerView.visibility = View.INVISIBLE
            }
        }
        // The emitted value is ignored; each time, the empty view is set to own-profile or
        // other-user mode by comparing viewUserId with the signed-in user id.
        viewModel.empty.observe(viewLifecycleOwner) {
            (binding.llEmpty as EmptyCenterView).setDifferentMode(viewUserId == userStorage.getUserId(),true)
        }
        viewModel.moreData.observe(viewLifecycleOwner){
            adapter.addData(it)
            (binding.recyclerView as LoadMoreRecyclerView).notifyDataSetChanged()
        }
        viewModel.loadMoreFinish.observe(viewLifecycleOwner){
            // finishLoadmore is called for any emitted value, so a failed or exhausted load-more
            // also stops the indicator.
            binding.swipeRefreshLayout.finishLoadmore()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikesCountChanged(event: UserStoryLikeChangedEvent) {
        // Stories not in the list are ignored; otherwise the likes data is copied onto the
        // existing object and only its row is refreshed.
        val userStory = adapter.data.find { it.id == event.userStory.id } ?: return
        val index = adapter.data.indexOfFirst { it.id == event.userStory.id }
        userStory.emojiInfos = event.userStory.emojiInfos
        userStory.likedStatus = event.userStory.likedStatus
        userStory.setSelectEmoji(event.type)
        (binding.recyclerView as LoadMoreRecyclerView).wrapperAdapter.notifyItemChanged(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentsCountChanged(event: UserStoryCommentsModify) {
        val userStory = adapter.data.find { it.id == event.userStoryId } ?: return
        val index = adapter.data.indexOfFirst { it.id == event.userStoryId }
        // event.count is added to the current count, so a count of -1 lowers it by one.
        userStory.comments = userStory.comments + event.count
        (binding.recyclerView as LoadMoreRecyclerView).wrapperAdapter.notifyItemChanged(index)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserStoryComplaint(event: UserStoryDeleteEvent){
        val index = adapter.data.indexOfFirst { it.id == event.userStory.id }
        // An id not in the list gives -1 and leaves the list unchanged.
        if (index>=0) {
            adapter.data.removeAt(index)
            (binding.recyclerView as LoadMoreRecyclerView).wrapperAdapter.notifyItemRemoved(index)
            viewModel.checkEmpty(adapter.data.isEmpty())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoteChanged(event: UserStoryVoteChangedEvent) {
        val userStory = adapter.data.find { it.id == event.userStory.id } ?: return
        val index = adapter.data.indexOf(userStory)
        // Unlike the likes handler, this replaces the whole stored object with the event's copy
        // instead of patching it field by field.
        adapter.data[index] = event.userStory
        (binding.recyclerView as LoadMoreRecyclerView).wrapperAdapter.notifyItemChanged(index)
    }

}

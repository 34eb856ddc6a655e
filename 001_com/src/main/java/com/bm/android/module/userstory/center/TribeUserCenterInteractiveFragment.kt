/*
 * Shows a paged list of interactive messages for the user whose id comes from the fragment
 * arguments. Pull-to-refresh calls loadData and load-more calls loadMoreData, ten items per page,
 * both on a view model built from the injected repository and the signed-in user's id. That view
 * model's LiveData then fills the adapter and ends the refresh or load-more animation. The view
 * model is created in onCreateView, so initList, which observes it, has to run after that. The
 * event-bus registration made there lasts until onDestroy, and a comment-deleted event restarts a
 * full refresh.
 */
package com.bm.android.module.userstory.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.User

import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.databinding.FragmentTribeCenterActivityBinding
import com.bm.android.module.userstory.event.UserStoryCommentDelete
import com.bm.android.thermometer.basic.user.UserStorage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.bm.android.module.userstory.widget.EmptyCenterView

@AndroidEntryPoint
class TribeUserCenterInteractiveFragment : Hilt_TribeUserCenterInteractiveFragment() {

    lateinit var binding: FragmentTribeCenterActivityBinding
    lateinit var adapter: TribeUserCenterInteractiveAdapter
    lateinit var viewModel: TribeUserCenterInteractiveViewModel

    private var isPrime = false

    private var viewUserId = 0

    @Inject
    lateinit var repository: DefaultUserStoryRepository

    @Inject
    lateinit var userStorage: UserStorage

    private val pageSize = 10

    companion object {

        fun newInstance(bundle: Bundle? = null): TribeUserCenterInteractiveFragment =
            TribeUserCenterInteractiveFragment().apply {
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTribeCenterActivityBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // A new view model is built every time the view is created, and onDestroyView releases it,
        // so it never outlives one view.
        viewModel = TribeUserCenterInteractiveViewModel(repository, userStorage.userId)
        binding.viewModel = viewModel

        // EventBus throws if one subscriber registers twice, and onCreateView can run again on the
        // same instance because unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to user id 0 and a non-prime list.
        viewUserId = arguments?.getInt("id", 0) ?: 0
        isPrime = arguments?.getBoolean("boolean") ?: false

        initList()
        binding.swipeRefreshLayout.autoRefresh()
    }

    override fun onDestroyView() {
        viewModel.release()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initList() {
        adapter = TribeUserCenterInteractiveAdapter(viewModel)
        adapter.apply {
            // Official is true on another user's page, or on one's own page when the stored role
            // is the manager role. Because of the short-circuit, informationUserModel is
            // dereferenced only when viewUserId equals the signed-in id, and it must not be null
            // then.
            isOfficial = viewUserId != userStorage.userId
                    || userStorage.informationUserModel!!.role == User.Role.TRIBE_FEMOMETER_MANAGER.value
            isPrime = this@TribeUserCenterInteractiveFragment.isPrime
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TribeUserCenterInteractiveFragment.adapter
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData(userStorage.userId, viewUserId, pageSize)
        }
        binding.swipeRefreshLayout.setOnLoadmoreListener {
            viewModel.loadMoreData(userStorage.userId, viewUserId, pageSize)
        }

        viewModel.data.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        // The emitted value is not read. Each emission sets the empty view's mode by whether this
        // page belongs to the signed-in user.
        viewModel.empty.observe(viewLifecycleOwner) {
            (binding.llEmpty as EmptyCenterView).setDifferentMode(
                viewUserId == userStorage.userId,
                false
            )
        }
        // setData does not notify, so notifyDataSetChanged here is what redraws rows handed over
        // by the data observer. A failed load hides the list with INVISIBLE, which keeps its
        // layout space.
        viewModel.loadSuccess.observe(viewLifecycleOwner) {
            if (it) {
                adapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(0)
                binding.swipeRefreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.swipeRefreshLayout.finishRefresh()
                binding.recyclerView.visibility = View.INVISIBLE
            }
        }
        viewModel.moreData.observe(viewLifecycleOwner) {
            adapter.addData(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.loadMoreFinish.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.finishLoadmore()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentDeleted(event: UserStoryCommentDelete) {
        // ThreadMode.MAIN delivers on the main thread, so the refresh layout can be touched
        // directly.
        binding.swipeRefreshLayout.autoRefresh()
    }
}

/*
 * Hosts the interactive message list. It inflates the list binding, builds an
 * InteractiveMessageViewModel around that binding, wires the RecyclerView, pull-to-refresh,
 * load-more and no-network retry to the view model's load calls, and starts the first load. Each
 * resume redraws the list and marks messages read, and an EventBus ClearInteractiveEvent marks the
 * loaded messages read in memory.
 */
package com.bm.android.thermometer.module.me.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.FragmentInteractiveMessageListBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class InteractiveMessageFragment : Hilt_InteractiveMessageFragment() {

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var binding: FragmentInteractiveMessageListBinding
    lateinit var viewModel: InteractiveMessageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInteractiveMessageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Requires binding from onCreateView. viewModel is assigned only here, so onResume and the
     * event handler depend on this running first, as the fragment lifecycle orders it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.apply {
            lifecycleOwner = activity

            // The view model is built around this binding so that it can call finishRefresh,
            // finishLoadmore and setEnableLoadmore on the same swipe layout these listeners are
            // attached to.
            this@InteractiveMessageFragment.viewModel =
                InteractiveMessageViewModel(requireContext(), this, userStorage)
            this.viewModel = this@InteractiveMessageFragment.viewModel

            recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = this@InteractiveMessageFragment.viewModel.adapter
            }

            swipeRefreshLayout.apply {
                setOnRefreshListener {
                    this@InteractiveMessageFragment.viewModel.loadData()
                }
                setOnLoadmoreListener {
                    this@InteractiveMessageFragment.viewModel.loadMoreData()
                }
            }

            noNetwork.setOnRefreshClickListener {
                this@InteractiveMessageFragment.viewModel.loadData()
            }

            this@InteractiveMessageFragment.viewModel.loadData()
        }

        // EventBus throws if a subscriber that is already registered registers again, so this
        // check covers a repeated onActivityCreated on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.adapter.notifyDataSetChanged()
        viewModel.markRead()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * clearUnread only changes statuses in memory, so rows show it on the next
     * notifyDataSetChanged, such as the one in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearInteractiveMessage(event: ClearInteractiveEvent) {
        viewModel.clearUnread()
    }
}

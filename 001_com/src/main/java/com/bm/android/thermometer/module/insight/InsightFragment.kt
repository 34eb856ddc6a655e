/*
 * Shows the insight screen as a two-column grid of cards supplied by InsightAdapter, which is
 * given the context, the user storage and the fragment itself. The view is inflated through data
 * binding, and the adapter instance is also kept in a field so red-point refreshes can reach it
 * later. The fragment registers its listener with BelvatixEventBus when the view is created and
 * unregisters it in onDestroy. The red points are refreshed when the host activity resumes after
 * the view exists, and when a REFRESH_ANALYSIS_RED_POINT event arrives.
 */
package com.bm.android.thermometer.module.insight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.ui.ActivityTool
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.FragmentInsightBinding
import com.bm.android.thermometer.event.FemometerEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class InsightFragment : Hilt_InsightFragment() {

    private lateinit var binding: FragmentInsightBinding
    private lateinit var adapter: InsightAdapter

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insight, container, false)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@InsightFragment.context, 2)
            // Inside the outer apply, adapter refers to the RecyclerView's property, and the
            // nested apply copies the same instance into the fragment's own field.
            adapter = InsightAdapter(
                this@InsightFragment.context,
                userStorage,
                this@InsightFragment
            ).apply {
                this@InsightFragment.adapter = this
            }
        }.adapter?.notifyDataSetChanged()

        setStatusBarBgHeight(binding.statusBarBg)

        BelvatixEventBus.register(onEvent)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent)
    }

    override fun onActivityResume() {
        // The adapter field is lateinit and assigned only in onCreateView, so without this check a
        // resume before view creation would throw.
        if (isViewCreated) {
            refreshRedPoint()
        }
    }

    override fun show() {
        // Returns when the fragment is detached or its view does not exist yet; otherwise it sets
        // the status bar color with a false flag.
        context ?: return
        if (!isViewCreated) {
            return
        }
        ActivityTool.setStatusBarColor(requireActivity().window, false)
    }

    override fun hide() {}

    private fun refreshRedPoint() {
        this.adapter.refresh()
    }

    /**
     * The listener is held in a field so that register and unregister receive the same instance.
     */
    private val onEvent = object : OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            if (event.event == FemometerEvent.REFRESH_ANALYSIS_RED_POINT) {
                refreshRedPoint()
            }
        }
    }
}

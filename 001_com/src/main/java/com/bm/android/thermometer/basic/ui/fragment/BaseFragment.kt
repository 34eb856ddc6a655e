/*
 * Base class for fragments that use view binding. onCreateView inflates through bindView.
 * onViewCreated then stores the saved state, reads the arguments, runs the
 * MiratecFragmentLifecycle setup and reports the created view to FragmentTrackHelper. The pause,
 * resume, hidden and user-visible-hint callbacks each call the superclass first and then pass the
 * event to FragmentTrackHelper.
 */
package com.bm.android.thermometer.basic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.bm.android.thermometer.basic.ui.IBaseView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment<T : ViewBinding> : Fragment(), IBaseView {
    protected lateinit var binding: T
    private var savedInstanceState: Bundle? = null
    private val createLifecycle by lazy { MiratecFragmentLifecycle() }

    protected abstract fun bindView(): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so reading it before onCreateView assigns it throws.
        binding = bindView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        initArgument(arguments)
        createLifecycle.onFragmentCreated(this, savedInstanceState)
        // Tracking is reported after the whole setup sequence has run.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun getScreenName(): String {
        // Uses the fully qualified class name, while the dialog base uses the simple name.
        return javaClass.name
    }

    override fun isActive(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    override fun isViewVisible(): Boolean {
        // Counts as visible only once RESUMED, a stricter check than the dialog base's STARTED.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    open fun initArgument(arguments: Bundle?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}

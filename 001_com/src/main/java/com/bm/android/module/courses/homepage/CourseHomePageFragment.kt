/*
 * Hosts the course home list. It builds its view model by hand from a DefaultCourseRepository and
 * the Hilt-injected UserStorage, then inflates a data-bound layout in onCreateView. In
 * onActivityCreated it attaches the adapter and starts the first load. It also listens on the
 * event bus for refresh requests aimed at the home location and reruns the load; it registers in
 * onActivityCreated and unregisters in onDestroy.
 */
package com.bm.android.module.courses.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.event.RefreshEvent
import com.basic.event.RefreshLocation
import com.basic.util.CommonUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.databinding.FragmentCourseHomePageBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseHomePageFragment : Hilt_CourseHomePageFragment() {

    private lateinit var viewDataBinding: FragmentCourseHomePageBinding

    private lateinit var listAdapter: CourseHomePageAdapter

    @Inject
    lateinit var userStorage: UserStorage

    private lateinit var viewModel: CourseHomePageViewModel

    /**
     * Ignores an event when CommonUtil.isFastDoubleClick(5000) reports a repeat, when the payload
     * is null, or when its location is not HOME. Otherwise it reloads through viewModel.start().
     */
    private val onEvent = object : OnEvent<RefreshEvent>() {
        override fun onReceived(event: BelvatixEvent<RefreshEvent>) {
            if (CommonUtil.isFastDoubleClick(5000)) {
                return
            }
            Logger.d("course on receive event")
            if (event.event != null) {
                if (event.event!!.location == RefreshLocation.HOME) {
                    viewModel.start()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Constructed directly rather than through a ViewModelProvider, so every onCreateView
        // makes a fresh instance that is not kept across configuration changes.
        viewModel = CourseHomePageViewModel(
            context = requireContext(),
            fragment = this,
            coursesRepository = DefaultCourseRepository(requireContext()),
            userStorage = userStorage
        )
        viewDataBinding =
            FragmentCourseHomePageBinding.bind(
                inflater.inflate(
                    R.layout.fragment_course_home_page,
                    container, false
                )
            ).apply {
                this.viewmodel = viewModel
            }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        BelvatixEventBus.register(onEvent)
        // Lets LiveData expressions in the layout, such as the items list, observe the view's
        // lifecycle and update on change.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Relies on the viewmodel that onCreateView set on the binding; the !! throws if the
        // binding has none.
        listAdapter = CourseHomePageAdapter(viewDataBinding.viewmodel!!)
        viewDataBinding.recyclerView.adapter = listAdapter
        // Called after the adapter is attached, so the first published list has a RecyclerView to
        // fill.
        viewModel.start()
    }

    override fun onDestroy() {
        BelvatixEventBus.unregister(onEvent)
        super.onDestroy()
    }

}

/*
 * Builds and runs the course center screen. onCreate makes one CourseRepository and shares it
 * between DoctorAdapter and CourseCenterViewModel. It then inflates the data-binding layout,
 * attaches the recommend and doctor lists, and asks the view model to start loading. A network
 * listener registered at creation lets the view model retry once connectivity returns, and
 * onDestroy removes that listener. The activity also implements CourseCenterHost, exposing itself
 * as context and its support fragment manager.
 */
package com.bm.android.module.courses.center

import com.bm.android.module.courses.BaseActivity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.controller.NetworkManager
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.databinding.ActivityCourseCenterBinding
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourseCenterActivity : Hilt_CourseCenterActivity(), CourseCenterHost {

    override fun getPageName(): String = "课程中心"

    /**
     * Lets code written against CourseCenterHost use the activity itself where a fragment would
     * supply a context.
     */
    override fun requireContext(): Context = this

    override fun getParentFragmentManager() = supportFragmentManager

    @Inject
    lateinit var userStorage: UserStorage

    override lateinit var binding: ActivityCourseCenterBinding

    override lateinit var recommendAdapter: RecommendAdapter
    override lateinit var doctorAdapter: DoctorAdapter
    lateinit var editorTalkAdapter: EditorTalkAdapter

    private val networkManager = NetworkManager()
    lateinit var viewModel: CourseCenterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects userStorage during this call, so the isPrime read below must come after it.
        super.onCreate(savedInstanceState)

        // One repository is shared by the doctor list and the view model
        val model2Pager: CourseRepository =
            DefaultCourseRepository(this)
        // Prime status is passed in as a value read once, at creation.
        recommendAdapter = RecommendAdapter(this, userStorage.isPrime())
        doctorAdapter = DoctorAdapter(model2Pager)
        editorTalkAdapter = EditorTalkAdapter()

        //设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_center)
        // Without a lifecycle owner, the layout's observable bindings would not refresh as the
        // view model's data changes.
        binding.lifecycleOwner = this
        viewModel = CourseCenterViewModel(this, model2Pager, userStorage)
        binding.viewmodel = viewModel
        //推荐课程
        binding.rvRecommend.adapter = recommendAdapter
        binding.rvRecommend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        //更多专家
        binding.rvProfessional.adapter = doctorAdapter
        binding.rvProfessional.layoutManager = LinearLayoutManager(this)

        // The layout has no editor-talk list any more; the view model adds the articles instead.
        viewModel.initSkeleton()
        viewModel.requestData()

        networkManager.registerNetworkStatusListener(this, object : NetworkManager.OnNetworkListener {
            override fun doNetwork() {
                // The callback touches views, so it switches to the main thread first.
                runOnUiThread {
                    // The view model retries only while the no-network view is showing, so
                    // regaining connection after a successful load does nothing.
                    if (binding.noNetwork.visibility == View.VISIBLE) {
                        viewModel.doNetwork()
                    }
                }
            }

            // Losing the network leaves the screen as it is.
            override fun doNoNetwork() {

            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so no callbacks reach a destroyed activity.
        networkManager.unregisterNetworkStatusListener(this)
    }
}

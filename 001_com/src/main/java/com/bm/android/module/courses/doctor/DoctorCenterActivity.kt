/*
 * Screen listing a doctor's courses. onCreate builds the view model, the adapter and a skeleton
 * placeholder, then registers a network listener whose connected callback starts the view model's
 * load. onResume calls doNetwork(false) on every resume except the first, which directly follows
 * onCreate. The loading dialog is driven through the show and dismiss overrides, and the listener
 * is removed in onDestroy.
 */
package com.bm.android.module.courses.doctor

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.controller.NetworkManager
import com.basic.ui.ActivityTool
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.databinding.ActivityDoctorCenterBinding
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DoctorCenterActivity : Hilt_DoctorCenterActivity() {
    private val networkManager = NetworkManager()
    private var isFirstIn = true

    lateinit var pd: BelvatixLoadingDialog

    @Inject
    lateinit var userStorage: UserStorage
    lateinit var viewModel: DoctorCenterViewModel
    lateinit var binding: ActivityDoctorCenterBinding
    lateinit var skeleton: RecyclerViewSkeletonScreen
    override fun getPageName(): String {
        return "医生主页"
    }
    lateinit var courseAdapter: CourseAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTool.setStatusBarColor(window, false, true)
        super.onCreate(savedInstanceState)
        // Back press can close the dialog, but a touch outside it cannot.
        pd = BelvatixLoadingDialog(this).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_center)
        binding.lifecycleOwner = this
        // The view model is built by hand rather than injected. Only userStorage comes from Hilt,
        // and Hilt fills it during super.onCreate, so it is set by this line.
        viewModel = DoctorCenterViewModel(this, DefaultCourseRepository(this), userStorage)
        binding.viewModel = viewModel
        binding.flAvatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        courseAdapter = CourseAdapter()
        binding.rvCourse.adapter = courseAdapter
        binding.rvCourse.layoutManager = LinearLayoutManager(this)

        // Shows shimmer-colored placeholder rows from item_doctor_course_skeleton in place of the
        // course adapter.
        skeleton = Skeleton.bind(binding.rvCourse).adapter(courseAdapter).color(R.color.colorSkeletonShimmer).load(R.layout.item_doctor_course_skeleton).show()

        networkManager.registerNetworkStatusListener(this, object : NetworkManager.OnNetworkListener {
            override fun doNetwork() {
                // The callback may arrive off the main thread, so the load is posted to the UI
                // thread.
                runOnUiThread {
                    viewModel.doNetwork()
                }
            }
            override fun doNoNetwork() {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstIn) {
            viewModel.doNetwork(false)
        }
        isFirstIn = false
    }

    override fun showProgressDialog() {
        // This guard keeps a second call from showing the dialog again while it is already open.
        if (pd.isShowing) return
        pd.show()
    }

    override fun dismissProgressDialog() {
        if (pd.isShowing) {
            pd.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkManager.unregisterNetworkStatusListener(this)
    }

}

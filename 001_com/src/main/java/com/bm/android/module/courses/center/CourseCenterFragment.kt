/*
 * Hosts the course center screen, which shows recommended courses and a list of doctors.
 * `onCreateView` builds a repository, a `CourseCenterViewModel` and two adapters, then asks the
 * view model to show a skeleton and load data. When the network comes back, it reloads only if the
 * no-network view is showing. Members of the menstruation user type see a one-time bottom popup,
 * which is removed again by a `ContentPopEvent(false)` from this screen or from
 * `notifyContentPop`. An `NpsCheckEvent` for slide courses starts an NPS check, and a true
 * `showNps` value opens the NPS screen with the stored `courseType`.
 */
package com.bm.android.module.courses.center

import android.os.Bundle
import android.view.Gravity.BOTTOM
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.UserType

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.controller.NetworkManager
import com.basic.event.ContentPopEvent
import com.bm.android.signup.singup3.helper.MainThreadHandler
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.click
import com.bm.android.module.courses.R
import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.module.courses.data.DefaultCourseRepository
import com.bm.android.module.courses.databinding.ActivityCourseCenterBinding
import com.bm.android.module.courses.widget.MarginStartItemDecoration
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.storage.mark.MarkManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CourseCenterFragment : Hilt_CourseCenterFragment(), CourseCenterHost {
    /**
     * This is assigned in `onCreateView`, but events can arrive before then, so
     * `onContentPopEvent` checks that it is initialized.
     */
    override lateinit var binding: ActivityCourseCenterBinding

    lateinit var viewModel: CourseCenterViewModel

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    override lateinit var recommendAdapter: RecommendAdapter
    override lateinit var doctorAdapter: DoctorAdapter

    private var bottomView: View? = null

    /**
     * This stays -1 until an `NpsCheckEvent` passes the filter in `onNpsCheckEvent`. It is sent as
     * "extra_course" when the NPS screen opens.
     */
    private var courseType = -1

    /**
     * This is registered in `onCreateView` and unregistered in `onDestroy`.
     */
    private val networkManager = NetworkManager()
    private val handler = MainThreadHandler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model and `DoctorAdapter` share this one repository.
        val repository: CourseRepository = DefaultCourseRepository(requireContext())
        binding = ActivityCourseCenterBinding.inflate(inflater, container, false)
        // Data-binding updates follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model receives this fragment as its `CourseCenterHost`. The host's adapter
        // properties are only assigned below this call.
        viewModel = CourseCenterViewModel(
            this,
            repository,
            userStorage
        )
        binding.viewmodel = viewModel
        // Unregistering happens only in `onDestroy`, so this guard stops a second registration
        // when the view is recreated for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The prime status is read once, when the view is created.
        recommendAdapter = RecommendAdapter(requireContext(), userStorage.isPrime())
        doctorAdapter = DoctorAdapter(repository)
        binding.rvRecommend.adapter = recommendAdapter
        binding.rvRecommend.addItemDecoration(MarginStartItemDecoration())
        binding.rvProfessional.adapter = doctorAdapter
        binding.rvProfessional.addItemDecoration(MarginStartItemDecoration())
        viewModel.initSkeleton()
        viewModel.requestData()
        // Message 1: network came back; reload if the no-network view is showing
        handler.setHandleMessageHook {
            if (it?.what == 1 && binding.noNetwork.visibility == View.VISIBLE) {
                viewModel.doNetwork()
            }
        }
        networkManager.registerNetworkStatusListener(
            requireContext(),
            object : NetworkManager.OnNetworkListener {
                override fun doNetwork() {
                    // This only sends a signal. The visibility check and the reload happen in the
                    // hook set above.
                    handler.sendEmptyMessage(1)
                }

                override fun doNoNetwork() {
                }
            })
        binding.flSearch.setOnClickListener {
            ARouter.getInstance().build("/course/search").navigation()
        }

        // Pull-to-refresh puts the skeleton back before requesting the data again.
        binding.refreshView.setOnRefreshListener {
            viewModel.showSkeleton()
            viewModel.requestData()
        }
        configBottomPopup()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to `viewLifecycleOwner` and starts here, after `onCreateView` has
        // assigned `viewModel`.
        observerData()
    }

    private fun observerData() {
        viewModel.showNps.observe(viewLifecycleOwner) {
            // `courseType` is the value from the most recent accepted `NpsCheckEvent`, or -1 if
            // none was accepted.
            if (it) {
                ARouter.getInstance().build("/app/moduleNps")
                    .withInt("from", Nps.Type.COURSE.value)
                    .withInt("extra_course", courseType)
                    .navigation()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //切换 fragment 时 关闭弹窗通知
        if (!isVisibleToUser) {
            // This fragment is subscribed to the same event, so hiding it also removes its own
            // popup in `onContentPopEvent`.
            EventBus.getDefault().post(ContentPopEvent(false))
        }
    }

    private fun configBottomPopup() {
        // The flag is set as soon as the popup is shown, not when it is closed. So the popup never
        // reappears, even if the user never taps close.
        if (userStorage.informationType == UserType.MENSTRUATION.value &&
            !SharePrefsBindUserUtil.getInstance().getBoolean("has_show_content_pop", false)
        ) {
            // This cast requires the layout's root to be a `FrameLayout`; any other root type
            // throws a `ClassCastException`.
            val root = binding.root as FrameLayout
            val bottomView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.bottom_popupwindow, root, false)
            root.addView(bottomView)
            // The view is inflated with `root` as parent but not attached, so its params are
            // `FrameLayout.LayoutParams`. The gravity pins it to the bottom edge.
            val layoutParams = bottomView.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = BOTTOM
            bottomView.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.bottom_pop_anim_in
                )
            )
            val closeBtn = bottomView.findViewById<ImageView>(R.id.iv_close)
            closeBtn.click {
                root.removeView(bottomView)
            }
            SharePrefsBindUserUtil.getInstance().setBoolean("has_show_content_pop", true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        networkManager.unregisterNetworkStatusListener(requireContext())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContentPopEvent(event: ContentPopEvent) {
        if (event.isShow == false && userStorage.informationType == UserType.MENSTRUATION.value) {
            if (this::binding.isInitialized) {
                val root = binding.root as FrameLayout
                // The popup is added last, so it is expected to be the topmost child. With no
                // children, `getChildAt(-1)` returns null and the `is` check fails, so nothing is
                // removed.
                val topView = root.getChildAt(root.childCount - 1)
                if (topView is ConstraintLayout) {
                    root.removeView(topView)
                    SharePrefsBindUserUtil.getInstance().setBoolean("has_show_content_pop", true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNpsCheckEvent(event: NpsCheckEvent) {
        // `courseType` is stored before the check, so the NPS launch in `observerData` carries
        // this extra value.
        if (event.needCheck && event.type == Nps.Type.COURSE.value && event.extra == Course.ContentType.Slide.value) {
            courseType = event.extra
            // The result comes back through `viewModel.showNps`.
            viewModel.checkNpsHit(requireContext(), userStorage.userId, Nps.Type.COURSE.value, markManager)
        }
    }

}

/*
 * Shows the body-status records shared with a partner and lets the user switch each one on or off.
 * onCreate wires the observers, then asks the view model to load. Each list emission rebuilds the
 * adapter, whose switch callbacks post the new status through the view model. The view model's
 * answer on shareNameLiveData then moves the entry inside the adapter. On destroy, an event with
 * the current shared records is sent when their count differs from the first loaded list.
 */
package com.bm.android.thermometer.module.me.partner

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belvatix.be.model.UserSharedBodyStatus
import cn.belvatix.be.model.UserType
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityShareDataBinding
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShareDataActivity : Hilt_ShareDataActivity() {
    private val binding: ActivityShareDataBinding by lazy {
        ActivityShareDataBinding.inflate(layoutInflater)
    }

    private val viewModel: ShareDataViewModel by viewModels()

    // Snapshot of the first loaded record list, used to detect changes on exit
    private var oldRecordList: List<String>? = null

    /**
     * Assigned only inside the shareDataNameLiveData observer; onDestroy checks isInitialized
     * because the screen can close before any list arrives.
     */
    private lateinit var adapter: ShareDataAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.rvPartnerShareData.layoutManager = LinearLayoutManager(this)
        initLivedata()
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
        viewModel.getSharePartnerData()
    }

    private fun initLivedata() {
        viewModel.errorLiveData.observe(this) {
            ToastManager.showToastShort(this, it.message)
        }
        viewModel.shareDataNameLiveData.observe(this) {
            // Only the first emission is kept, and it is copied because the adapter adds to and
            // removes from this same list object in switchOn and switchOff.
            if (oldRecordList == null) {
                oldRecordList = ArrayList(it)
            }
            // A fresh adapter is built on every emission; the second list depends on whether the
            // stored user type is pregnancy detection.
            adapter = ShareDataAdapter(
                this,
                it,
                ShareDataManager.getBodyStatusList(userStorage.type == UserType.PREGNANCY_DETECTION.value).toMutableList()
            )
            adapter.setSwitchOffCallback { name ->
                viewModel.postSharePartnerData(
                    ShareDataManager.getStatusType(name),
                    UserSharedBodyStatus.Status.DELETED
                )
            }
            adapter.setSwitchOnCallback { name ->
                viewModel.postSharePartnerData(
                    ShareDataManager.getStatusType(name),
                    UserSharedBodyStatus.Status.SHARED
                )
            }
            binding.rvPartnerShareData.adapter = adapter
        }
        viewModel.shareNameLiveData.observe(this) {
            // The pair carries the confirmed status first and the record name second; any status
            // other than SHARED removes the record.
            val (status, name) = it
            if (status == UserSharedBodyStatus.Status.SHARED) {
                adapter.switchOn(name)
            } else {
                adapter.switchOff(name)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only sizes are compared, so a first list of 3 that ends at 3 sends nothing, while ending
        // at 2 or 4 sends the event.
        if (!::adapter.isInitialized || (oldRecordList != null && adapter.recordList.size == oldRecordList!!.size)) {
            return
        }
        SensorsDataManager.getInstance().sendEvent("ShareDataToPA") {
            it.put("recordTypes", adapter.recordList)
        }
    }
}

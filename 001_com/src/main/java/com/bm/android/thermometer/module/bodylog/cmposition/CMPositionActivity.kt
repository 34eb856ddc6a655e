/*
 * Shows an edit screen for one day's cervical record. Three option groups for position, feel and
 * opening are filled from SymptomInfoHelper maps and preselected from the stored CervicalPosition.
 * They are watched so that the title bar's Done action is enabled only while the selection differs
 * from that record. onCreate builds the binding before creating CMPositionViewModel, whose start
 * call reads the binding's title bar. Saving and cancelling are handled in the view model.
 */
package com.bm.android.thermometer.module.bodylog.cmposition

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalPosition
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityCmpositionEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CMPositionActivity : Hilt_CMPositionActivity() {
    ///////Data//////////
    private lateinit var viewModel: CMPositionViewModel
    /**
     * Public because CMPositionViewModel reads the groups' selections and the title bar straight
     * from it.
     */
    lateinit var binding: ActivityCmpositionEditBinding

    @Inject
    lateinit var userStorage: UserStorage

    //////////////////////////////Override/////////////////////////////////////
    override fun getPageName(): String {
        return "宫颈状态记录页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityCmpositionEditBinding>(this, R.layout.activity_cmposition_edit)
        viewModel = CMPositionViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        initCervicalPosition()
        initCervicalFeel()
        initCervicalOpen()
        // Runs after the three init calls, so each group already has its options when the stored
        // values are preselected.
        initData()
        // Comes last because it hands the title bar view model from the already built binding to
        // the base view model.
        viewModel.start()
    }

    //////////////////////////////Methods///////////////////////////////////////

    private fun initData() {
        // The day to edit comes from the launching intent; when the extra is absent, the current
        // time is used.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        // The as cast throws at runtime if the lookup returns anything other than a
        // CervicalPosition.
        val cp: CervicalPosition = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.CERVICAL_POSITION) as CervicalPosition
        viewModel.timeInMills = timeInMills
        viewModel.cervicalPosition = cp
        binding.groupPosition.setSelectedTypeForInit(cp.position)
        binding.groupFeel.setSelectedTypeForInit(cp.feel)
        binding.groupOpen.setSelectedTypeForInit(cp.openStatus)
    }

    private fun initCervicalPosition() {
        binding.groupPosition.setData(SymptomInfoHelper.cmPositionMap.values.toList())
        // Every option change rechecks whether Done should be available; the feel and open groups
        // are wired the same way.
        binding.groupPosition.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initCervicalFeel() {
        binding.groupFeel.setData(SymptomInfoHelper.cmFeelMap.values.toList())
        binding.groupFeel.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initCervicalOpen() {
        binding.groupOpen.setData(SymptomInfoHelper.cmOpenMap.values.toList())
        binding.groupOpen.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }


    /**
     * Compares each group's selected type, read as 0 when nothing is selected, with the stored
     * record, and disables Done only when all three match. Example: a record of position 2, feel
     * 0, open 1 with selections 2, none, 1 gives three matches, so Done stays off; changing any
     * one of them enables it.
     */
    fun refreshButton() {
        if (binding.groupPosition.selectedItem?.type ?: 0 == viewModel.cervicalPosition.position) {
            if (binding.groupFeel.selectedItem?.type ?: 0 == viewModel.cervicalPosition.feel) {
                if (binding.groupOpen.selectedItem?.type ?: 0 == viewModel.cervicalPosition.openStatus) {
                    viewModel.titlebarViewModel.disableDone()
                    return
                }
            }
        }
        viewModel.titlebarViewModel.enableDone()
    }
}

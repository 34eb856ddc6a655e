/*
 * Records one day's period details (colour, volume, cramps, blood clot and hygiene products) and
 * enables the title bar's done action only while the selection differs from the stored record.
 * onCreate binds the layout to a PeriodDetailViewModel, reads the intent extras, fills each option
 * group and routes every group change to refreshButton. It then calls initPeriod, which must run
 * after the groups are filled because it preselects the stored values, and finally calls
 * viewModel.start(). On a day outside the period that was not opened from the calendar, initPeriod
 * disables every group and never hands a record or time to the view model.
 */
package com.bm.android.thermometer.module.bodylog.menstruation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityPeriodDetailEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class PeriodDetailActivity : Hilt_PeriodDetailActivity() {

    /**
     * Set in onCreate before any init method runs, since all of them and refreshButton read the
     * option groups through it.
     */
    lateinit var binding: ActivityPeriodDetailEditBinding

    private lateinit var viewModel: PeriodDetailViewModel

    @Inject
    lateinit var userStorage: UserStorage
    
    var pageSource: String? = null

    var isFromCalendar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_period_detail_edit)
        viewModel = PeriodDetailViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)

        // Null when the caller passes no source extra.
        pageSource = intent.getStringExtra("edit_bodystatus_source")
        // The extra named "boolean" marks an entry from the calendar and defaults to false when
        // absent.
        isFromCalendar = intent.getBooleanExtra("boolean", false)
        initMenstruationColor()
        initMenstruationVolume()
        initMenstruationCramps()
        initMenstruationBloodClop()
        initMenstruationProducts()
        initPeriod()
        viewModel.start()
    }

    override fun onBackPressed() {
        // Only calendar entries post the check event, tagged with the RECORD type value, before
        // the activity finishes through super.
        if (isFromCalendar) {
            EventBus.getDefault().post(NpsCheckEvent(true, Nps.Type.RECORD.value))
        }
        super.onBackPressed()
    }

    private fun initPeriod() {
        // Without the extra the record is looked up for the current moment.
        val timeInMills =
            intent.getLongExtra("timeInMills", System.currentTimeMillis())
        val isMenstruationDay = PeriodInfoManager.getInstance()
            .isMenstruationDay(this@PeriodDetailActivity, Date(timeInMills))

        // A non-period day opened from anywhere but the calendar becomes read-only: five groups
        // disabled and no record loaded. From the calendar, a record is loaded even on a
        // non-period day.
        if (!isMenstruationDay && !isFromCalendar) {
            binding.groupColor.setEnabled(false)
            binding.groupVolume.setEnabled(false)
            binding.groupCramps.setEnabled(false)
            binding.groupBloodClot.setEnabled(false)
            binding.groupHygieneProducts.setEnabled(false)
            return
        }

        // The cast throws if the returned record is null or not a MenstruationInfo.
        val menstrualRecord =
            RecordHelper.getInstance()
                .getRecord(userStorage.getSelfMemberId(), timeInMills, BodyStatus.StatusType.PERIOD)
                    as MenstruationInfo

        // The view model keeps the time and record; refreshButton compares each selection against
        // that record.
        viewModel.timeInMills = timeInMills
        viewModel.menstruationInfo = menstrualRecord


        // Preselects each stored type without going through the change callbacks the user's taps
        // trigger.
        binding.groupColor.setSelectedTypeForInit(menstrualRecord.color);
        binding.groupVolume.setSelectedTypeForInit(menstrualRecord.volume);
        binding.groupCramps.setSelectedTypeForInit(menstrualRecord.cramps);
        binding.groupBloodClot.setSelectedTypeForInit(menstrualRecord.bloodClot)
        // An empty or null product list falls back to the single hygieneProduct value; otherwise
        // every stored product in the list is selected.
        if (menstrualRecord.hygieneProductList.isNullOrEmpty()) {
            binding.groupHygieneProducts.setMultipleSelectedTypeForNew(menstrualRecord.hygieneProduct)
        } else {
            binding.groupHygieneProducts.setMultipleSelectedType(menstrualRecord.hygieneProductList)
        }

    }

    private fun initMenstruationColor() {
        // Choices appear in the iteration order of the map's values.
        binding.groupColor.setData(SymptomInfoHelper.periodColorMap.values.toList())
        // Each change re-runs refreshButton, so the done state tracks every tap.
        binding.groupColor.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initMenstruationVolume() {
        // Follows the same pattern as the colour group, using the volume choices.
        binding.groupVolume.setData(SymptomInfoHelper.periodVolumeMap.values.toList())
        binding.groupVolume.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initMenstruationCramps() {
        // Same pattern, using the cramps choices.
        binding.groupCramps.setData(SymptomInfoHelper.periodCrampsMap.values.toList())
        binding.groupCramps.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initMenstruationBloodClop() {
        // Same pattern, using the blood clot choices.
        binding.groupBloodClot.setData(SymptomInfoHelper.periodBloodClotMap.values.toList())
        binding.groupBloodClot.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initMenstruationProducts() {
        // The only group restored through the multiple-selection setters, so refreshButton
        // compares it as a list rather than as one type.
        binding.groupHygieneProducts
            .setData(SymptomInfoHelper.periodHygieneProductMap.values.toList())
        binding.groupHygieneProducts
            .setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
                override fun onValueChanged(symptomInfo: SymptomInfo) {
                    refreshButton()
                }
            })
    }

    // "Done" is enabled only while the selection differs from the stored record.
    fun refreshButton() {
        // Elvis binds tighter than !=, so a group with nothing selected counts as type 0. Products
        // compare as list text against the stored list sorted first; a null stored list compares
        // as an empty list.
        if (binding.groupColor.getSelectedItem()?.type ?: 0 != viewModel.menstruationInfo.color
            || binding.groupVolume.getSelectedItem()?.type ?: 0 != viewModel.menstruationInfo.volume
            || binding.groupCramps.getSelectedItem()?.type ?: 0 != viewModel.menstruationInfo.cramps
            || binding.groupBloodClot.getSelectedItem()?.type
            ?: 0 != viewModel.menstruationInfo.bloodClot
            || binding.groupHygieneProducts.multipleSelectedItemTypes.toString()
            != viewModel.menstruationInfo.hygieneProductList.orEmpty().sorted().toString()
        ) {
            // For example, changing colour from the stored type to another enables done, and
            // changing it back with nothing else altered disables it again.
            viewModel.titlebarViewModel.enableDone()
        } else {
            viewModel.titlebarViewModel.disableDone()
        }
    }

    override fun getPageName(): String {
        // A fixed page name that stays the same whatever intent extras the screen receives.
        return "经期详情记录页"
    }

}

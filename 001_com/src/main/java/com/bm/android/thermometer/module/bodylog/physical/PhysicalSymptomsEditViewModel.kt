/*
 * Backs a screen for editing a record's physical symptoms. init builds the cancel and done
 * callbacks, sets the length label and watches the memo. start hands those callbacks to the base
 * class and seeds the memo, so init must run first and physicalSymptoms must be set before start.
 * On done, the memo and the selections from the groups merge into one code list, which earns
 * points for new codes, replaces the stored list and is uploaded.
 */
package com.bm.android.thermometer.module.bodylog.physical

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import javax.inject.Inject

class PhysicalSymptomsEditViewModel @Inject constructor() : BaseBodyLogViewModel()
{
    val memoMode = MutableLiveData<String?>()

    /**
     * Read by start, by the memo observer and by done, so it must be assigned before start runs.
     */
    lateinit var physicalSymptoms: PhysicalSymptoms

    /**
     * Passed unchanged to the upload as the record's time.
     */
    var timeInMills: Long = 0L

    val limitLength = MutableLiveData<String>()

    fun init(activity: PhysicalSymptomsEditActivity, userStorage: UserStorage)
    {
        statusType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS

        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        doneFun = {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name);

            val selectedList: MutableList<Int> = ArrayList<Int>()

            //memoMode
            physicalSymptoms.custom = memoMode.value?.replace("\"", "En0Yin1Hao2", false)
            if (!TextUtils.isEmpty(physicalSymptoms.custom))
            {
                // Any non-empty memo counts as a selected custom symptom.
                selectedList.add(PhysicalSymptoms.NewSymptomType.CUSTOM.value)
            }


            selectedList.addAll(activity.binding.groupCommon.multipleSelectedItemTypes)
            selectedList.addAll(activity.binding.groupHead.multipleSelectedItemTypes)
            selectedList.addAll(activity.binding.groupBody.multipleSelectedItemTypes)
            selectedList.addAll(activity.binding.groupStomach.multipleSelectedItemTypes)
            selectedList.addAll(activity.binding.groupCustom.multipleSelectedItemTypes)

            activity.binding.groupMostLogged.multipleSelectedItemTypes.forEach()
            {
                val selectedItem = it.toInt()

                if (!selectedList.contains(selectedItem))
                {
                    selectedList.add(selectedItem)
                }
            }

            selectedList.forEach()
            {
                val selected = it.toInt()

                // This compares against the previous list, which is why the assignment comes after
                // the loop. Previous [1, 2] and selected [2, 4, 5] give two checkPoints calls.
                if (!physicalSymptoms.theNewSymptoms.contains(selected))
                {
                    PointEarnManager.getInstance().checkPoints(
                        activity,
                        PointTransactionInfo.Type.Record_Symptoms
                    )
                }
            }

            physicalSymptoms.theNewSymptoms = selectedList

            FeoStatisticManager.getInstance().recordPhysicalSymptoms(selectedList)

            BodyStatusUtil.uploadBodyStatusNoToast(
                activity,
                userStorage.userId,
                physicalSymptoms,
                userStorage.selfMemberId,
                timeInMills,
                statusType,
                true
            )

            BodyStatusTracker.modifySet.add(23)

            activity.finish()
        }

        val string = activity.getString(R.string.input_length)
        // The label starts at a count of 0 against the max length resource.
        val s = String.format(string, 0, activity.resources.getInteger(R.integer.max_medication_length))

        limitLength.value = s

        memoMode.observe(
            activity,
            {

                // start seeds the memo with the saved custom text, so that first value does not
                // trigger a refresh.
                if (it != physicalSymptoms.custom)
                {
                    activity.refreshButton()
                }

            }
        )
    }

    fun start(activity : PhysicalSymptomsEditActivity)
    {
        // Receives the callbacks built in init.
        super.initBaseParameter(activity.binding.titlebar.viewModel , cancelFun , doneFun)

        memoMode.value = physicalSymptoms.custom
    }
}

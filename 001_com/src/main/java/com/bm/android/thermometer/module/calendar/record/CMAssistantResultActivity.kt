/*
 * Shows the texture detected for a cervical mucus photo and lets the user confirm or adjust it
 * before saving. onCreate reads the record time, the local image path and the uploaded image URL
 * from the intent. refresh then fills the texture, volume and irregular-type option groups and
 * preselects them from the stored record for that day, with the detected texture taking
 * precedence. save writes the selections and a new uploaded-image entry into that record, uploads
 * it and broadcasts it. refresh must run first, because it loads the record that save modifies.
 */
package com.bm.android.thermometer.module.calendar.record

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalMucus
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.BitmapUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityDetectCmResultBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CMAssistantResultActivity : Hilt_CMAssistantResultActivity() {

    @Inject lateinit var userStorage: UserStorage

    lateinit var binding: ActivityDetectCmResultBinding

    /**
     * The record's day in milliseconds; it defaults to the current time when the extra is missing.
     */
    private var timeInMills: Long = 0
    private var localPath: String? = null
    private var cervicalMucus: CervicalMucus? = null
    /**
     * URL of the uploaded photo, empty when the extra is missing; save stores it on the new image
     * entry.
     */
    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        localPath = intent.getStringExtra(LOCAL_PATH)
        url = intent.getStringExtra(URL) ?: ""

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detect_cm_result)
        // Both confirm views run the same save.
        binding.flConfirm.setOnClickListener {
            save()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivConfirm.setOnClickListener {
            save()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.ivRepeal.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        refresh(intent.getIntExtra(CM_TEXTURE, 0))
    }

    fun save() {
        // Posted first so that CMAssistantActivity, which listens for this event, finishes along
        // with this screen.
        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.SAVE_CM_DETECT_RESULT))

        // The image is stamped with the record's day and the current time of day
        val uploadedImage = CervicalMucus.UploadedImage()
        // Example: a record time of 09:00 on some day with the current time at 14:25:10 gives
        // 14:25:10 on the record's day; the milliseconds stay those of timeInMills.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMills
        val now = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = now[Calendar.HOUR_OF_DAY]
        calendar[Calendar.MINUTE] = now[Calendar.MINUTE]
        calendar[Calendar.SECOND] = now[Calendar.SECOND]
        uploadedImage.timestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
        uploadedImage.url = url

        // A missing or empty list is replaced with a one-item list. Otherwise the entry is added
        // and the list is re-sorted newest first.
        if (cervicalMucus?.uploadedImages.isNullOrEmpty()) {
            cervicalMucus?.uploadedImages = listOf(uploadedImage)
        } else {
            cervicalMucus?.uploadedImages?.add(uploadedImage)
            if ((cervicalMucus?.uploadedImages?.size ?: 0) > 1) {
                cervicalMucus?.uploadedImages?.sortByDescending { it.timestamp }
            }
        }
        // Any group with nothing selected stores 0.
        cervicalMucus?.texture = binding.groupTexture.selectedItem?.type ?: 0
        cervicalMucus?.volume = binding.groupFlow.selectedItem?.type ?: 0
        cervicalMucus?.irregularType = binding.groupAbnormal.multipleSelectedItems

        // If no record was found, every ?. assignment above is skipped, and the null record is
        // what gets uploaded and posted.
        BodyStatusUtil.uploadBodyStatusNoToast(this, userStorage.userId, cervicalMucus, userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.MUCUS, true)
        EventBus.getDefault().post(cervicalMucus)
        finish()
    }

    /**
     * texture is the detected value from the intent, or 0 when there is none.
     */
    fun refresh(texture: Int) {
        binding.ivConfirm.setImageDrawable(SkinUtil.getTintDrawable(this, R.drawable.btn_photocomfirm_set))
        binding.groupTexture.setData(SymptomInfoHelper.cervicalTextureMap.values.toList())
        binding.groupFlow.setData(SymptomInfoHelper.cervicalVolumeMap.values.toList())
        binding.groupAbnormal.setData(SymptomInfoHelper.cervicalIrregularTypeMap.values.toList())
        // Loads the stored record for this member and day, or null if there is none. Its texture
        // is overwritten by the detected one, so only the volume and irregular types come from
        // what was saved before.
        cervicalMucus = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.MUCUS) as CervicalMucus?
        cervicalMucus?.texture = texture
        binding.groupTexture.setSelectedTypeForInit(cervicalMucus?.texture ?: 0)
        binding.groupFlow.setSelectedTypeForInit(cervicalMucus?.volume ?: 0)
        binding.groupAbnormal.setMultipleSelectedType(cervicalMucus?.irregularType ?: 0)

        // A zero texture shows the unknown text and leaves the confirm button's enabled state as
        // the layout sets it.
        if(texture == 0) {
            binding.tvDetectResult.setText(R.string.cm_unkonwn)
        } else {
            // A blank record holding only the texture is used, so the result text depends on the
            // detected texture alone.
            val tmpCervicalMucus = CervicalMucus()
            tmpCervicalMucus.texture = texture
            binding.tvDetectResult.setText(RecordHelper.getInstance().getResult(tmpCervicalMucus))
            binding.ivConfirm.isEnabled = true
        }
        val bitmap = BitmapUtil.getLocalBitmap(localPath)
        binding.ivResult.setImageBitmap(bitmap)
    }

    override fun getPageName(): String {
        return "白带助手智能识别结果页面"
    }

    companion object {
        const val CM_TEXTURE = "cm_texture"
        const val LOCAL_PATH = "local_path"
        const val URL = "url"
    }
}

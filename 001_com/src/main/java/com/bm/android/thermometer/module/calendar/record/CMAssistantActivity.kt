/*
 * Hosts a screen driven by CMAssistantModel, which receives the activity, its binding and the user
 * storage and is told of resume and pause. The activity supplies a non-cancelable loading dialog,
 * and updatePercent sets that dialog's message as an upload percentage. The back key can be
 * blocked through enableBackPressed. The activity closes itself when a SAVE_CM_DETECT_RESULT event
 * arrives on BelvatixEventBus, which CMAssistantResultActivity posts when the user saves.
 */
package com.bm.android.thermometer.module.calendar.record

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityCmAssistantBinding
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CMAssistantActivity : Hilt_CMAssistantActivity() {
    @Inject
    lateinit var userStorage: UserStorage

    lateinit var binding: ActivityCmAssistantBinding
    lateinit var model: CMAssistantModel

    lateinit var pd: BelvatixProgressDialog

    /**
     * While this is false, onBackPressed ignores the back key.
     */
    var enableBackPressed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onEvent is initialized at construction, so it is already set here even though it is
        // declared lower down; onDestroy unregisters it.
        BelvatixEventBus.register(onEvent)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cm_assistant)
        // userStorage is injected during super.onCreate, so it is ready when the model is built.
        model = CMAssistantModel(this, binding, userStorage)
        binding.viewModel = model
        binding.titleBar.setTitleColor(resources.getColor(R.color.white_force))

        pd = BelvatixLoadingDialog(this)
        pd.setCancelable(false)
    }

    override fun getPageName(): String {
        return "白带智能识别"
    }

    override fun onResume() {
        super.onResume()
        model.onResume()
    }

    override fun onPause() {
        super.onPause()
        model.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent)
    }

    override fun showProgressDialog() {
        pd.show()
    }

    override fun dismissProgressDialog() {
        pd.dismiss()
    }

    override fun onBackPressed() {
        if(enableBackPressed) super.onBackPressed()
    }

    fun updatePercent(value: String) {
        // For example, a value of "42" gives "42%  " followed by the upload string.
        pd.setMessage(value + "%  " + resources.getString(R.string.feo_ovulation_paper_upload))
    }

    private val onEvent = object: OnEvent<Any>() {
        override fun onReceived(event: BelvatixEvent<Any>) {
            if(event.event == FemometerEvent.SAVE_CM_DETECT_RESULT) {
                finish()
            }
        }
    }
}

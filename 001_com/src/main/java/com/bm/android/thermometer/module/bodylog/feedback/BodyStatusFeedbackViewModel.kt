/*
 * Holds the feedback screen's actions. start() records the launch source. upload() sends the typed
 * text, the user id and that source through BelvatixBusiness, and shows a progress dialog until
 * the callback arrives.
 */
package com.bm.android.thermometer.module.bodylog.feedback

import android.view.View
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.web.Feedback
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.business.BelvatixBusiness
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper

class BodyStatusFeedbackViewModel(val activity: BodyStatusFeedbackActivity, private val userStorage: UserStorage) :
    ViewModel() {
    /**
     * Stays UNKNOWN until start() runs.
     */
    private var source = Feedback.Source.UNKNOWN
    fun start() {
        // A missing extra gives 0, which is passed to fromValue like any other value.
        val intExtra = activity.intent.getIntExtra("source", 0)
        source = Feedback.Source.fromValue(intExtra)
    }

    fun cancel(view: View) {
        activity.finish()
    }

    fun upload(view: View) {
        DialogHelper.showProgressDialog(activity, false)
        // The text is read from the binding at call time. The callback dismisses the dialog, shows
        // a success or failure toast and finishes the activity in both cases.
        BelvatixBusiness.feedback(activity, userStorage.userId, activity.binding.etFeedback.text.toString(), source) { result, o ->
            DialogHelper.dismissProgressDialog()
            if(result){
                ToastManager.showToastShort(activity, R.string.rate_feedback_tips2)
            }else{
                ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
            }
            activity.finish()
        }
    }
}

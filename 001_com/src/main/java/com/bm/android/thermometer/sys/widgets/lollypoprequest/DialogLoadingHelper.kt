/*
 * Shows and hides a loading dialog for an activity, driven by request statistics from a view
 * model. The helper observes the view model's live data forever and registers with the activity's
 * lifecycle. On destroy it dismisses the dialog and removes both observers. A positive count shows
 * a dialog or updates whether it can be cancelled. A zero count dismisses it. If the user
 * dismisses a dialog that is still meant to be shown, all requests are disposed.
 */
package com.bm.android.thermometer.sys.widgets.lollypoprequest

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import java.util.concurrent.atomic.AtomicReference

class DialogLoadingHelper private constructor(val requestViewModel:BelvatixRequestViewModel, val owner: ComponentActivity): DefaultLifecycleObserver,
    Observer<BelvatixRequestOperator.RequestStatisticInfo> {
    companion object{
        fun observeRequest(requestViewModel:BelvatixRequestViewModel, owner:ComponentActivity) = DialogLoadingHelper(requestViewModel,owner)
    }
    /**
     * Holds the dialog that is currently shown, or null when none is shown.
     */
    private val dialogRef = AtomicReference<BelvatixLoadingDialog?>(null)
    /**
     * Whether a dialog is meant to be visible; the dismiss listener reads this to tell a user
     * cancellation from a dismissal made by the code.
     */
    private var isAlreadyShow:Boolean = false

    init {
        // INITIALIZED is above only DESTROYED, so nothing is registered only when the activity is
        // already destroyed.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)){
            owner.lifecycle.addObserver(this)
            requestViewModel.requestLiveData.observeForever(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismissDialog()
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        requestViewModel.requestLiveData.removeObserver(this)
    }

    private fun dismissDialog(){
        // The flag is cleared before dismiss so that the dismiss listener does not treat this as a
        // user cancellation and dispose the requests.
        isAlreadyShow=false
        dialogRef.get()?.let {
            if(it.isShowing){
                it.dismiss()
            }
            dialogRef.set(null)
        }
    }

    override fun onChanged(statisticInfo: BelvatixRequestOperator.RequestStatisticInfo) {
        statisticInfo.run{
            val isShowing = this.requestCount>0
            // If the counts go 1, then 2, then 0, the second update only changes whether the
            // dialog can be cancelled, and the third dismisses it.
            if(isShowing==isAlreadyShow){
                if(isShowing) dialogRef.get()?.apply {
                    setCancelable(this@run.cancelable)
                }
                return
            }else if(isShowing){
                val dialog = BelvatixLoadingDialog(owner).apply {
                    dialogRef.set(this)
                    setOnDismissListener {
                        // Dismiss events from a dialog that has been replaced are ignored.
                        if(dialogRef.get() != this)return@setOnDismissListener
                        // A dismissal while the flag is still set came from outside dismissDialog,
                        // such as the user cancelling, so the running requests are dropped as
                        // well.
                        if(isAlreadyShow) {
                            dismissDialog()
                            requestViewModel.disposeAllRequesting()
                        }
                    }
                    show()
                    setCancelable(this@run.cancelable)
                    isAlreadyShow=isShowing
                }
            }else{
                dismissDialog()
            }
        }
    }
}

/**
 * Shows the loading dialog of this activity while [requestViewModel] has requests running.
 */
fun ComponentActivity.registerDialogProgress(requestViewModel: BelvatixRequestViewModel) =
    DialogLoadingHelper.observeRequest(requestViewModel, this)

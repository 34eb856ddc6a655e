package com.bm.android.thermometer.sys.widgets.lollypoprequest

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.request.BelvatixProgressRequest
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import java.util.concurrent.atomic.AtomicReference

/**
 * The coroutine counterpart of [DialogLoadingHelper]: keeps one loading dialog open while the
 * ViewModel's [progressRequest] has requests running.
 */
class CoroutineDialogLoadingHelper private constructor(val viewModel: ViewModel, val owner: ComponentActivity) :
    DefaultLifecycleObserver, Observer<BelvatixProgressRequest.ProgressInfo> {
    companion object {
        fun observeRequest(viewModel: ViewModel, owner: ComponentActivity) = CoroutineDialogLoadingHelper(viewModel, owner)
    }

    private val dialogRef = AtomicReference<BelvatixLoadingDialog?>(null)
    private var isAlreadyShow: Boolean = false

    init {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            owner.lifecycle.addObserver(this)
            viewModel.progressRequest.progressData.observeForever(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dismissDialog()
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        viewModel.progressRequest.progressData.removeObserver(this)
    }

    private fun dismissDialog() {
        isAlreadyShow = false
        dialogRef.get()?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            dialogRef.set(null)
        }
    }

    override fun onChanged(value: BelvatixProgressRequest.ProgressInfo) {
        val isShowing = value.requestCount > 0
        if (isShowing == isAlreadyShow) {
            if (isShowing) dialogRef.get()?.setCancelable(value.cancelable)
            return
        } else if (isShowing) {
            BelvatixLoadingDialog(owner).apply {
                dialogRef.set(this)
                setOnDismissListener {
                    if (dialogRef.get() != this) return@setOnDismissListener
                    // A close while the dialog should still show (a user cancel) cancels the
                    // running requests.
                    if (isAlreadyShow) {
                        dismissDialog()
                        viewModel.progressRequest.cancelProgressingRequest()
                    }
                }
                show()
                setCancelable(value.cancelable)
                isAlreadyShow = isShowing
            }
        } else {
            dismissDialog()
        }
    }
}

/**
 * Shows the loading dialog of this activity while [viewModel]'s coroutine requests are running.
 */
fun ComponentActivity.registerDialogProgress(viewModel: ViewModel) =
    CoroutineDialogLoadingHelper.observeRequest(viewModel, this)

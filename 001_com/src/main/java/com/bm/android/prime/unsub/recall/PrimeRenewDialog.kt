/*
 * Shows a modal confirm/cancel dialog that back presses and outside taps cannot close, sized to
 * the screen width minus 80 dp and as tall as its content. The renew button runs onConfirm without
 * dismissing, so that callback decides whether the dialog closes. The cancel button dismisses
 * first and then runs onCancel. Both taps are reported to Sensors Data click tracking.
 */
package com.bm.android.prime.unsub.recall

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView

import com.basic.util.CommonUtil
import com.bm.android.prime.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PrimeRenewDialog(
  activity: Activity,
  private val onConfirm: () -> Unit,
  val onCancel: () -> Unit = {},
) : Dialog(activity, R.style.FullDialogTheme) {

  init {
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    setContentView(R.layout.dialog_prime_renew)
    window?.let { dialogWindow ->
      val paddingX = (80 * Resources.getSystem().displayMetrics.density).toInt()
      val dialogWidth = CommonUtil.getDisplayScreenWidth(dialogWindow.context) - paddingX
      val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT // 高度根据内容而定
      dialogWindow.setLayout(dialogWidth, dialogHeight)

      dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
    }
    findViewById<TextView>(R.id.tv_renew).setOnClickListener {
      onConfirm.invoke()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
      dismiss()
      onCancel.invoke()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  // Repeated show calls while the dialog is already visible do nothing.
  override fun show() {
    if (!isShowing) {
      super.show()
    }
  }
}

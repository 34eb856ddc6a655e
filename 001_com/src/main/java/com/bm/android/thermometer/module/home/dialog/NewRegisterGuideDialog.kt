/*
 * Builds a dialog with no title from a layout resource and a single positive button. Pressing the
 * button opens the "/course/advance" route through ARouter, passing course id 267 as the string
 * extra "id". bindView attaches this object's ButterKnife bindings to the inflated view.
 */
package com.bm.android.thermometer.module.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import butterknife.ButterKnife

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface

class NewRegisterGuideDialog(context: Context, val userStorage: UserStorage) : FeoDialogConverter(context) {

  companion object {
    const val NEW_REGISTER_GUIDE_COURSE_ID = 267
  }

  override fun createView(inflater: LayoutInflater): View {
    return inflater.inflate(R.layout.ui_dialog_new_register_guide, null)
  }

  override fun buildDialog(builder: FeoDialog.Builder): FeoDialog.Builder {
    return builder
      .setNoTitle()
      .setPositiveButton(R.string.habbittest_button_start,
        FeoDialogInterface.OnClickListener { dialog: FeoDialogInterface?, which: Int ->
          ARouter.getInstance().build("/course/advance").withString("id", NEW_REGISTER_GUIDE_COURSE_ID.toString()).navigation()
        })
  }

  override fun bindView(bindView: View) {
    // Binds this dialog's annotated fields to the inflated layout rather than to an activity.
    ButterKnife.bind(this, bindView)
  }

}

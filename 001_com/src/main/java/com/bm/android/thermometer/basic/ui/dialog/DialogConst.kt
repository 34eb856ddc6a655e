/*
 * Response codes that dialog result callbacks receive; 0 means closed otherwise.
 */
package com.bm.android.thermometer.basic.ui.dialog

object DialogConst {
    const val RESPONSE_CODE_OK = 1000 // 点击确定
    const val RESPONSE_CODE_NO = 1001 // 点击取消
    const val RESPONSE_CODE_DISMISS = 0 // 被关闭了(或者其他原因)
}

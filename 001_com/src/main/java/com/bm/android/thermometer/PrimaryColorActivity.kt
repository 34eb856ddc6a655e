/*
 * Gives subclasses a status bar tinted with the current skin colour. The colour is set before
 * super.onCreate, so it is in place before the base activity builds its content.
 */
package com.bm.android.thermometer

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

abstract class PrimaryColorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor()
        super.onCreate(savedInstanceState)
    }
    private fun setStatusBarColor() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = SkinUtil.getTintColor(this)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            val decor = window.decorView
            // xor toggles the flag: if the light-status-bar flag was already set this clears it,
            // otherwise it sets it.
            decor.systemUiVisibility = decor.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

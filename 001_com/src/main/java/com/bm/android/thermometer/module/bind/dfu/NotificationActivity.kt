/*
 * Only when it is its task's root, opens the /app/main route with the new-task flag and this
 * intent's extras; it always finishes at once.
 */
package com.bm.android.thermometer.module.bind.dfu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.basic.arouter.getARouterActivityClass

class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            getARouterActivityClass("/app/main") {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(intent.extras)
            }
        }
        finish()
    }

}

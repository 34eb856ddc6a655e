/*
 * Shows the tribe update guide dialog only while the TRIBE_NEW_GUIDE mark is false. It sets the
 * mark before showing the dialog, so a later call returns early. A tap on the poster navigates to
 * the story detail route, and each display sends an exposure event.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager

object TribeGuideHelper {

    fun checkTribeGuideDialogShow(context: Context, markManager: MarkManager) {

        if (markManager.getBoolean(MarkEnum.TRIBE_NEW_GUIDE)) {
            return
        }

        // The mark is saved before show(), so the guide counts as seen even if the dialog is
        // dismissed at once.
        markManager.setBoolean(MarkEnum.TRIBE_NEW_GUIDE, true)

        val dialog = TribeUpdateGuideView(context)
        dialog.setOnPosterClickListener(View.OnClickListener {

            ARouter.getInstance().build("/userstory/detail")
                // story opened from the guide poster
                .withString("storyId", "46419")
                .navigation()

        })
        dialog.show()

        SensorsDataManager.getInstance().track("TribeFemometerTeamPopUpExpo", null)
    }
}

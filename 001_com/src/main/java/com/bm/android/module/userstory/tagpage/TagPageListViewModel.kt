/*
 * Holds the tag and context for the tag page and opens the upload screen.
 */
package com.bm.android.module.userstory.tagpage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.sa.ClientSaNames
import com.bm.android.module.userstory.UserStoryUtil
import com.bm.android.module.userstory.upload.UploadUserStoryActivity

class TagPageListViewModel(val context: Context, val tagName: String) : ViewModel() {

    /**
     * The tag is reported with a leading # and passed to the upload screen as a one-item list
     * under content.
     */
    fun uploadYourStory(view: View) {
        UserStoryUtil.clickPostIcon("#$tagName")
        context.startActivity(Intent(context, UploadUserStoryActivity::class.java).apply {
            putExtra("extra_source", ClientSaNames.UploadPostSource.PostIcon.value)
            putExtra("content", arrayListOf(tagName))
        })
    }
}

/*
 * Bottom-sheet menu for one comment: Reply always comes first, then Delete if isMine is true,
 * otherwise Complain. Each item's action forwards the comment, and for reply and delete its body,
 * to the CommentEditInterface passed in.
 */
package com.bm.android.module.userstory.comment

import androidx.appcompat.app.AppCompatActivity
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.comments.CommentsInfoBody
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.sys.widgets.dialog.BottomDialogItem
import com.bm.android.thermometer.sys.widgets.dialog.BottomSelectDialog

class CommentClickDialog(activity: AppCompatActivity, private val isMine: Boolean, private val body: CommentsInfoBody, private val comment: CommentsInfo, private val viewModel: CommentEditInterface) : BottomSelectDialog(activity) {
    init {
        initView()
    }

    private fun initView() {
        data.add(BottomDialogItem(activity.getString(R.string.user_story_reply)) {
            viewModel.replyComment(body, comment)
        })
        if (isMine) {
            data.add(BottomDialogItem(activity.getString(R.string.delete)) {
                viewModel.deleteComment(body, comment)
            })
        } else {
            data.add(BottomDialogItem(activity.getString(R.string.user_story_complain)) {
                viewModel.complainComment(comment)
            })
        }
    }
}

/*
 * Shows a "more" button that opens or closes a popup holding a DeleteOrComplaintView.
 * setButtonType sets that view's label to delete for the author and to complaint for everyone
 * else.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R

class CommentMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    var btnDelete= DeleteOrComplaintView(context)

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_comment_edit_more, this)

    }


    /**
     * Looked up after initView has inflated the layout in the first init block, so this
     * declaration must stay below that block.
     */
    private val llmore= findViewById<LinearLayout>(R.id.ll_more)
    var popupWindow: PopupWindow = PopupWindow(btnDelete,WRAP_CONTENT, WRAP_CONTENT).apply {
        isOutsideTouchable = true
    }


    init {
        llmore.setOnClickListener {

            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            } else {
                // Anchored below this whole view rather than the tapped ll_more, shifted 33 dp to
                // the left.
                popupWindow.showAsDropDown(this,CommonUtil.dpToPx(-33f),CommonUtil.dpToPx(0f), 0)
            }
        }
    }

    fun setButtonType(isAuthor:Boolean){
        if (isAuthor){
            btnDelete.tvDeleteOrReport.setText(R.string.btn_delete)
        }else{
            btnDelete.tvDeleteOrReport.setText(R.string.content_tribe_complain)
        }
    }

}

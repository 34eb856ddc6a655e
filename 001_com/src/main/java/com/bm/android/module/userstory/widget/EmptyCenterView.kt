/*
 * Displays an empty-state panel with an image, a message and a create-post button, all inflated
 * from a layout into this LinearLayout. The constructor binds the three child views and wires the
 * button to open the upload screen. setDifferentMode then picks the image, the text and the button
 * visibility from two flags.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.belvatix.be.model.sa.ClientSaNames

import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.upload.UploadUserStoryActivity

class EmptyCenterView : LinearLayout {
  lateinit var tvEmpty: TextView
  lateinit var tvCreatePost: TextView
  lateinit var ivEmpty: ImageView

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null,
      defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    inflate(context, R.layout.ui_user_story_empty_content, this)
    tvEmpty = findViewById(R.id.tv_empty)
    tvCreatePost = findViewById(R.id.tv_create_post)
    ivEmpty = findViewById(R.id.iv_empty)
    tvCreatePost.setOnClickListener {
      val intent = Intent(context, UploadUserStoryActivity::class.java)
      // Tags the upload screen with the source it was opened from.
      intent.putExtra("extra_source", ClientSaNames.UploadPostSource.MeInPost.value)
      context.startActivity(intent)
    }

  }

  /**
   * The button is only ever hidden here and never made visible again, so it stays shown only if
   * every call had both isSelf and isPost true.
   */
  fun setDifferentMode(isSelf: Boolean, isPost: Boolean) {
    if (isPost) {
      ivEmpty.setImageResource(R.drawable.empty_pic_no_post)
    } else {
      ivEmpty.setImageResource(R.drawable.empty_pic_no_empty)
      tvCreatePost.visibility = View.GONE
    }
    if (isSelf) { // 无论发什么帖子 都显示
      tvEmpty.text = context.getString(R.string.content_tribe_my_tribe_empty)
    } else {
      if (isPost) {
        tvEmpty.text = context.getString(R.string.tribe_me_post_blank)
      } else {
        tvEmpty.text = context.getString(R.string.tribe_me_activity_blank)
      }
      tvCreatePost.visibility = View.GONE
    }
  }
}

package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.bm.android.module.userstory.R

/**
 * Placeholder shown in place of the comment list while a post has no comments.
 */
class EmptyCommentView : LinearLayout {

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null,
      defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    inflate(context, R.layout.ui_user_story_empty_comments, this)
  }
}

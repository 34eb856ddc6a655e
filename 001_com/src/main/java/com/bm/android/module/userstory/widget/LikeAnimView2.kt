/*
 * Shows a like button whose image reflects the chosen emoji, with a popup picker for choosing one.
 * A tap in the AnimateEmojiView picker stores the emoji, closes the popup and calls the listener
 * set through onEmojiSelect. like() then draws the stored emoji, and unlike() resets to the
 * default heart state.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.PopupWindow

import cn.belvatix.be.model.SelectEmoji

import com.airbnb.lottie.LottieAnimationView
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.R

import skin.support.widget.SkinCompatSupportable

class LikeAnimView2 @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    LottieAnimationView(context, attrs, defStyleAttr),
    SkinCompatSupportable {

  var like = false
  var listener: (() -> Unit)? = null
  var popupWindow: PopupWindow? = null
  var tag = false
  var emojiView: AnimateEmojiView = AnimateEmojiView(context)
  var selectedEmoji: Int = SelectEmoji.HEART.value

  init {
    // selectedEmoji is updated before the listener runs, so getEmojiSelect called inside the
    // callback already returns the new choice.
    emojiView.listener = { type ->
      selectedEmoji = type
      popupWindow?.dismiss()
      listener?.invoke()
    }
  }

  fun like() {
    setEmoji(selectedEmoji)
    like = true
  }

  fun unlike() {
    like = false
    selectedEmoji = SelectEmoji.HEART.value
    setImageResource(R.drawable.tribe_btn_like_default)
  }

  fun setEmoji(type: Int) {
    selectedEmoji = type
    if (type == SelectEmoji.GOOD.value) {
      setImageResource(R.drawable.expression_pic_like)
    } else if (type == SelectEmoji.HEART.value) {
      setImageResource(R.drawable.expression_pic_love)
    } else if (type == SelectEmoji.HUG.value) {
      setImageResource(R.drawable.expression_pic_hug)
    } else if (type == SelectEmoji.SMILE.value) {
      setImageResource(R.drawable.expression_pic_smile)
    } else if (type == SelectEmoji.ROSE.value) {
      setImageResource(R.drawable.expression_pic_rose)
    } else {
      setImageResource(R.drawable.expression_pic_like)
    }
  }

  fun getEmojiSelect(): Int {
    return selectedEmoji
  }

  fun onEmojiSelect(listener: () -> Unit) {
    this.listener = listener
  }

  fun showEmojiView() {
    // Returns without showing anything when CommonUtil.isFastDoubleClick reports a fast repeat
    // tap.
    if (CommonUtil.isFastDoubleClick()) {
      return
    }
    popupWindow = PopupWindow(emojiView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    popupWindow?.isOutsideTouchable = true
    // The negative offsets move the popup 20dp left and 105dp up from its default spot under this
    // view's bottom-left corner.
    popupWindow?.showAsDropDown(this, -CommonUtil.dpToPx(20f), -CommonUtil.dpToPx(105f), 0)
  }

  override fun applySkin() {

  }
}

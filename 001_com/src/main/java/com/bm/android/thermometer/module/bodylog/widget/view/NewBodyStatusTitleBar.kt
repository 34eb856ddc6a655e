/*
 * A title bar with a title, a cancel button and a done button; the title can come from the
 * NewBodyStatusTitleBar title attribute or from setTitle. The done button starts disabled at half
 * alpha, and callers switch it with enableDone and disableDone. Callers install cancelFun and
 * doneFun. A done click runs doneFun, and only when it returns true does it send the
 * "BodyStateLog" tag and mark BodyStatusLogActivity as having recorded data.
 */
package com.bm.android.thermometer.module.bodylog.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiNewBodystatusTitlebarBinding
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity
import com.drake.channel.sendTag
import skin.support.widget.SkinCompatFrameLayout

class NewBodyStatusTitleBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

  var cancelFun: (() -> Unit)? = null

  /**
   * Should return true when the save is accepted; a null callback or a false result skips the tag
   * and the flag.
   */
  var doneFun: (() -> Boolean)? = null

  private val binding = UiNewBodystatusTitlebarBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )


  init {
    val ary = context.obtainStyledAttributes(
      attrs,
      R.styleable.NewBodyStatusTitleBar, defStyleAttr, 0
    )
    ary.getString(R.styleable.NewBodyStatusTitleBar_title)?.let {
      setTitle(it)
    }
    // The TypedArray must be recycled once the title has been read from it.
    ary.recycle()
    // Done stays unusable until a caller calls enableDone, which restores full alpha as well as
    // the enabled state.
    disableDone()
    binding.btnCancel.setOnClickListener {
      cancelFun?.invoke()
    }

    binding.btnDone.setOnClickListener {
      if (doneFun?.invoke() == true) {
        sendTag("BodyStateLog")
        BodyStatusLogActivity.setHasRecordData(true)
      }
    }
  }


  fun setTitle(title: String) {
    binding.tvTitle.text = title
  }

  fun enableDone() {
    binding.btnDone.isEnabled = true
    binding.btnDone.alpha = 1f
  }

  fun disableDone() {
    binding.btnDone.isEnabled = false
    binding.btnDone.alpha = 0.5f
  }

  fun getDoneEnableStatus() = binding.btnDone.isEnabled
}

/*
 * Shows up to three reaction icons, one per ImageView slot. setImage maps each SelectEmoji value
 * to its drawable and hides any slot given a negative type.
 */
package com.bm.android.module.userstory.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import cn.belvatix.be.model.SelectEmoji

import com.bm.android.module.userstory.R

class EmojiClickListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val emoji1: ImageView
    private val emoji2: ImageView
    private val emoji3: ImageView

    init {
        View.inflate(context, R.layout.ui_emoji_list, this)
        emoji1 = findViewById(R.id.iv_emoji_1)
        emoji2 = findViewById(R.id.iv_emoji_2)
        emoji3 = findViewById(R.id.iv_emoji_3)
    }

    /**
     * Each argument drives one slot in order, so passing -1 for type2 and type3 shows only the
     * first icon.
     */
    fun setImage(type1: Int, type2: Int, type3: Int) {
        setEmoji(emoji1, type1)
        setEmoji(emoji2, type2)
        setEmoji(emoji3, type3)
    }

    private fun setEmoji(view: ImageView, type: Int) {
        if (type < 0) {
            view.visibility = GONE
            return
        }

        // Set visible before the match, so a slot hidden by an earlier negative call shows again.
        view.visibility = VISIBLE

        // A non-negative type that matches none of the five SelectEmoji values leaves the slot
        // visible with whatever image it showed before.
        if (type == SelectEmoji.GOOD.value) {
            view.setImageResource(R.drawable.expression_pic_smile_like)
        } else if (type == SelectEmoji.HEART.value) {
            view.setImageResource(R.drawable.expression_pic_smile_love)
        } else if (type == SelectEmoji.HUG.value) {
            view.setImageResource(R.drawable.expression_pic_smile_hug)
        } else if (type == SelectEmoji.SMILE.value) {
            view.setImageResource(R.drawable.expression_pic_smile_little)
        }else if (type == SelectEmoji.ROSE.value) {
            view.setImageResource(R.drawable.expression_pic_smile_rose)
        }
    }
}

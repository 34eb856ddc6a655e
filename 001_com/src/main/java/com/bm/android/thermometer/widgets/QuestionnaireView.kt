/*
 * A horizontal row of star ImageViews that acts as a rating picker: construction builds the stars
 * once, and tapping a star selects it and every star before it. The tapped star's 1-based rating
 * then goes to the listener given to setOnStarSelectListener. setStar changes the selection from
 * code without calling that listener.
 */
package com.bm.android.thermometer.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class QuestionnaireView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewList: MutableList<View> = ArrayList()
    /**
     * starCount and starSize are read only by addStarView, which runs once from init, so changing
     * them later does not rebuild the row.
     */
    var starCount = 5 //最高数目
    var starSize = CommonUtil.dpToPx(24f)
    var defaultSelectStar = 0

    private var onStarSelect: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addStarView()
        // This runs after the stars are built, and setClick has already read defaultSelectStar as
        // 0, so the row starts with no star selected.
        defaultSelectStar = 1
    }

    /**
     * Selects the first number stars: 3 selects indices 0 to 2, 0 or less clears all, and anything
     * above the count selects all.
     */
    fun setStar(number: Int) {
        viewList.forEachIndexed { index, view ->
            view.isSelected = index < number
        }
    }

    fun setOnStarSelectListener(listener: (Int) -> Unit) {
        this.onStarSelect = listener
    }

    private fun addStarView() {
        removeAllViews()
        viewList.clear()
        (0 until starCount).forEach {
            val view = ImageView(context)
            view.setImageResource(R.drawable.selector_btn_question_star)
            addView(view)
            viewList.add(view)
        }
        viewList.forEach {
            (it.layoutParams as LayoutParams).also {
                it.weight = 1.0f
                it.height = starSize
            }
        }
        setClick()
    }

    private fun setClick() {
        viewList.forEachIndexed { index, view ->
            if (index < defaultSelectStar) {
                view.isSelected = true
            }
            view.setOnClickListener {
                viewList.forEachIndexed { parent, child ->
                    child.isSelected = parent <= index
                }
                // Tapping the third star (index 2) selects indices 0 to 2 and reports 3.
                onStarSelect?.invoke(index + 1)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

}

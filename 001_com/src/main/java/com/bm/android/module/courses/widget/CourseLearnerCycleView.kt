/*
 * A Lottie view that, when constructed, picks one of five bundled animations at random and loads
 * its matching image folder and JSON file.
 */
package com.bm.android.module.courses.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * 随机播放以下动画之一
 *
 * [data1 - data5]
 */
@SuppressLint("ViewConstructor")
class CourseLearnerCycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {

    init {
        // data1 - data5
        val random = (0..4).random()
        imageAssetsFolder = when (random) {
            0 -> "data1"
            1 -> "data2"
            2 -> "data3"
            3 -> "data4"
            else -> "data5"
        }
        // The same index drives both when blocks, so assets always pair up; for example, 2 gives
        // data3 and data3.json.
        setAnimation(
            when (random) {
                0 -> "data1.json"
                1 -> "data2.json"
                2 -> "data3.json"
                3 -> "data4.json"
                else -> "data5.json"
            }
        )
        // The empty listener replaces Lottie's default handler, which throws, so a bad asset
        // leaves the view blank.
        this.setFailureListener {
            // 忽略加载失败
        }
    }

}

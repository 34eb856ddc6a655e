/*
 * Plays a like or unlike Lottie animation and then settles on a matching static icon. like() and
 * unlike() set the flag, point image assets at one folder and start playback, and the end listener
 * reads the flag to pick the final drawable. Image assets are loaded through a delegate that tints
 * one specific frame image to the current skin.
 */
package com.bm.android.module.userstory.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.bm.android.module.userstory.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

import skin.support.widget.SkinCompatSupportable

class LikeAnimView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    LottieAnimationView(context, attrs, defStyleAttr),
    SkinCompatSupportable {

  var like = false
  /**
   * Passed with R.color.main to SkinUtil.setTintLottieAnimation in like().
   */
  val RGB = arrayOf("0.898038976333", "0.423528992896", "0.674509983437")

  init {
    addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator?) {

      }

      override fun onAnimationEnd(animation: Animator?) {
        if (like) {
          setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.icon_like_big_pre))
        } else {
          setImageResource(R.drawable.icon_like_big_normal2)
        }
      }

      override fun onAnimationCancel(animation: Animator?) {

      }

      override fun onAnimationStart(animation: Animator?) {

      }
    })
    setImageAssetDelegate(ImageAssetDelegate { lottieImageAsset ->
      val bitmap: Bitmap? = try {
        // The asset path is dirName followed by fileName; any read or decode error yields a null
        // bitmap.
        context.assets.open(lottieImageAsset.dirName + lottieImageAsset.fileName).use { inputStream ->
          BitmapFactory.decodeStream(inputStream)
        }
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }

      // Only the asset named img_0.png is tinted; the others are returned as decoded.
      if (lottieImageAsset.fileName == "img_0.png") {
        SkinUtil.getTintBitmap(context, bitmap)
      } else {
        bitmap
      }
    })

    setFailureListener {
      // load failures are ignored
    }
  }

  fun like() {
    like = true
    // Set before loading so the animation's image references resolve under this folder.
    imageAssetsFolder = "images/userstory"
    SkinUtil.setTintLottieAnimation(context, this, "user_story_like.json", R.color.main, RGB)
    playAnimation()
  }

  fun unlike() {
    like = false
    imageAssetsFolder = "images/userstory"
    setAnimation("user_story_unlike.json")
    playAnimation()
  }

  override fun applySkin() {

  }
}

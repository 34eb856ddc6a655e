/*
 * Plays a guide Lottie animation. Night mode decides whether the dark or the light JSON file and
 * image folder are used. The animation is tinted with the main color, and each image asset is
 * decoded and tinted through a delegate. When playback ends, the activity opens
 * BindDeviceSearchActivity with the "boolean" extra passed on and finishes. Separately, it tries
 * to initialize a course manager by reflection and only logs a failure.
 */
package com.bm.android.thermometer.module.bind.desc

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.basic.DarkThemeManager
import com.bm.android.thermometer.module.bind.BaseBindActivity
import com.bm.android.thermometer.module.bind.BindDeviceSearchActivity
import com.bm.android.thermometer.module.bind.R
import com.bm.android.thermometer.databinding.ActivityBindLilacDescBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

open class BindLilacDescActivity : BaseBindActivity() {

    lateinit var binding: ActivityBindLilacDescBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_lilac_desc)

        val context = this.context
        val fileName =
            if (DarkThemeManager.isNightMode(context)) "bind_lilac_dark.json" else "bind_lilac.json"
        binding.guideBind.setAnimation(fileName)
        binding.guideBind.imageAssetsFolder =
            if (DarkThemeManager.isNightMode(context)) "images/bind_lilac_dark/" else "images/bind_lilac/"

        // Takes the same file name set above, together with the main color and the three
        // RGB_PERCENT values.
        SkinUtil.setTintLottieAnimation(this, binding.guideBind, fileName, R.color.main, RGB_PERCENT)
        binding.guideBind.setImageAssetDelegate {
            var bitmap: Bitmap? = null
            try {
                // Joins the folder and the asset's own name, so folder images/bind_lilac/ with
                // asset a.png gives images/bind_lilac/a.png; use closes the stream after decoding.
                bitmap = assets.open("${binding.guideBind.imageAssetsFolder}${it.fileName}").use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
                bitmap = SkinUtil.getTintBitmap(this, bitmap)
            } catch (e: Exception) {
                // A decode or tint error only logs, so bitmap may stay null and the fallback below
                // applies.
                e.printStackTrace()
            }
            // fall back to an empty bitmap when the asset can't be loaded
            bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        binding.guideBind.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                val i = Intent(this@BindLilacDescActivity, BindDeviceSearchActivity::class.java)
                // Forwards the caller's "boolean" extra, which is false when absent.
                i.putExtra("boolean", intent.getBooleanExtra("boolean", false))
                startActivity(i)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // animation load failures are ignored
        binding.guideBind.setFailureListener {

        }
        // Playback starts only after the listeners are attached, so the end callback is already in
        // place.
        binding.guideBind.playAnimation()

        // the lilac SDK module is optional, so it is initialized via reflection
        try {
            // Throws ClassNotFoundException when the class is not in the build, and the catch
            // below only logs it.
            val kClass = Class.forName("com.bm.android.module.lilac.sdk.LilacCourseManager")
            // Gets the Kotlin object's singleton through its static INSTANCE field; the receiver
            // is null because that field is static.
            val instance = kClass.getDeclaredField("INSTANCE").get(null)
            val m = kClass.getDeclaredMethod("init", Context::class.java)
            // Passes the application context, not this activity.
            m.invoke(instance, applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Three decimal strings, one per RGB channel, used only for the Lottie tint call.
         */
        private val RGB_PERCENT = arrayOf("0.898039215686", "0.423529411765", "0.674509803922")
    }
}

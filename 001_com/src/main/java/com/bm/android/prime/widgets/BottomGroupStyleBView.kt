/*
 * Hilt-injected bottom bar that inflates its layout, routes subscribe-button taps to a callback
 * set by the caller, and exposes the button text as a property. The flash button's background is
 * fixed at construction.
 */
package com.bm.android.prime.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.libs.R
import com.bm.android.prime.databinding.LayoutPrimeBottomStyleBBinding
import com.bm.android.thermometer.basic.user.UserStorage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BottomGroupStyleBView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_BottomGroupStyleBView(context, attrs, defStyleAttr) {

    val binding = LayoutPrimeBottomStyleBBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setOnSubscribeClick is called, and taps before that do nothing.
     */
    private var onSubscribeClick: (() -> Unit)? = null

    fun setOnSubscribeClick(onSubscribeClick: () -> Unit) {
        this.onSubscribeClick = onSubscribeClick
    }

    var buttonText: String
        get() {
            return binding.tvSubscribe.text.toString()
        }
        set(value) {
            binding.tvSubscribe.text = value
        }


    /**
     * Filled by Hilt field injection, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userStorage: UserStorage


    init {
        binding.tvSubscribe.setOnClickListener {
            onSubscribeClick?.invoke()
        }
        // Uses a drawable from the shared base-libs resources, not from this module's R.
        binding.btnFlash.setBackgroundImage(R.drawable.sgc_red_purple_25)
    }


}

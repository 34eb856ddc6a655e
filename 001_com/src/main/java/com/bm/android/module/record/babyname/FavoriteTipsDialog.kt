/*
 * Shows a confirmation dialog that cannot be dismissed by back press or outside touch. Confirm
 * passes true to a caller-supplied callback and then dismisses, while cancel only dismisses,
 * without calling back. showForResult shows the fragment and stores the callback. onCreate picks a
 * frameless dialog style, onCreateView wires the buttons and returns the lazily inflated binding,
 * and onStart sizes the window, which exists by then.
 */
package com.bm.android.module.record.babyname

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bm.android.module.record.databinding.DialogFavoriteTipsBinding
import com.bm.android.thermometer.basic.user.UserStorage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FavoriteTipsDialog : Hilt_FavoriteTipsDialog() {

    private val binding: DialogFavoriteTipsBinding by lazy {
        DialogFavoriteTipsBinding.inflate(layoutInflater)
    }

    private var callback: ((confirm: Boolean) -> Unit)? = null

    @Inject
    lateinit var userStorage: UserStorage

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once super.onStart has run, so sizing happens here, on
        // every start.
        dialog?.window?.also {
            setDialogWindowAttributes(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the two buttons can close the dialog.
        isCancelable = false
        initListener()
        return binding.root
    }

    private fun initListener() = binding.run {
        tvUnlikeConfirm.setOnClickListener {
            dismissForResult(true)
        }
        tvUnlikeCancel.setOnClickListener {
            // The cancel path never invokes the callback, so the caller receives no false result.
            dismiss()
        }

    }

    // Transparent background; width is the screen width minus 84dp.
    private fun setDialogWindowAttributes(window: Window) {
        // 0xFFFFFF has zero alpha bits, which is what makes this color fully transparent.
        window.setBackgroundDrawable(ColorDrawable(0xFFFFFF))
        val attributes = window.attributes
        val width = window.context.getDisplayScreenWidth()
        // For example, a 1080 px screen at density 3.0 gives 1080 - 252 = 828 px.
        attributes.width = width - (84 * Resources.getSystem().displayMetrics.density).toInt()
        window.attributes = attributes
    }

    fun dismissForResult(confirm: Boolean) {
        callback?.invoke(confirm)
        dismiss()
    }

    fun showForResult(manager: FragmentManager, callback: (confirm: Boolean) -> Unit) {
        show(manager, javaClass.simpleName)
        // The callback is a plain field and is not saved with the fragment, so a dialog recreated
        // by the system only dismisses when confirmed.
        this.callback = callback
    }

    /**
     * Returns 0 for a null context; otherwise it reads the default display's pixel width through
     * the application context's WindowManager.
     */
    fun Context?.getDisplayScreenWidth(): Int {
        var screenWidth = 0
        if (this == null) {
            return screenWidth
        }
        val dm = DisplayMetrics()
        val wm = this.applicationContext
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
        return screenWidth
    }
}

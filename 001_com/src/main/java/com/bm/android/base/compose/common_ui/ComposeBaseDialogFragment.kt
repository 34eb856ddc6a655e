/*
 * Hosts Compose content in a DialogFragment whose body, window setup and result handling are
 * supplied through chained with* calls before show. onCreate applies the style and builds
 * innerCallback, and onCreateView draws loadPageContent inside the dialog theme with that
 * callback. onStart then configures the window, through either the custom layout lambda or the
 * default background and width. show and dismiss check the FragmentManager's saved state, skipping
 * the show or falling back to a state-loss dismissal.
 */
package com.bm.android.base.compose.common_ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.base.libs.R
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.thermometer.basic.ui.dialog.BaseDialogFragment
import com.belvatix.android.tool.ToolApp

@Suppress("UNCHECKED_CAST")
open class ComposeBaseDialogFragment<T> : BaseDialogFragment() {
    protected val TAG = this::class.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle()
        // The forwarder reads callback only when it fires, so a withCallback made after onCreate
        // still gets results; onCreateView relies on this lateinit being set first.
        innerCallback = {
            callback?.invoke(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FemometerComposeDialogTheme {
                    loadPageContent(arguments, innerCallback)
                }
            }
        }
    }

    protected open fun setDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    private var dialogContent: (@Composable ComposeBaseDialogFragment<T>.(Bundle?, callback: (T) -> Unit) -> Unit)? =
        null

    @Composable
    open fun loadPageContent(arguments: Bundle?, callback: (T) -> Unit) {
        // Subclasses may override this, and if no withContent lambda was set then nothing is
        // drawn.
        dialogContent?.invoke(this, arguments, callback)
    }

    internal lateinit var innerCallback: (T) -> Unit

    override fun onStart() {
        super.onStart()
        // Without a dialog or window, the touch-outside flag and layout setup are skipped.
        val dialogWindow: Window = dialog?.window ?: return

        dialog?.setCanceledOnTouchOutside(cancelTouchOutside)
        // The lambda returns Unit, never null, so the default background and width are applied
        // only when no custom layout lambda was set, and a custom one replaces them completely.
        dialogWindowCallback?.invoke(this, dialogWindow) ?: run {
            setDialogLayoutParams(dialogWindow)
        }
    }

    protected open fun setDialogLayoutParams(dialogWindow: Window) {
        setDialogDefaultBg(dialogWindow)
        setDialogLayout(dialogWindow)
    }

    fun setDialogDefaultBg(dialogWindow: Window) {
        // The int literal has a zero alpha byte, so the background draws fully transparent while
        // the 0.6 dim still darkens what lies behind.
        dialogWindow.setBackgroundDrawable(ColorDrawable(0xffffff))
        dialogWindow.attributes.dimAmount = 0.6f
        dialogWindow.attributes.windowAnimations = R.style.BaseDialogAnim
    }

    fun setDialogLayout(dialogWindow: Window) {
        val params = dialogWindow.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = params
    }

    private var dialogWindowCallback: ((ComposeBaseDialogFragment<T>, window: Window) -> Unit)? =
        null

    private var cancelTouchOutside: Boolean = false

    fun withArgs(callback: Bundle.() -> Unit): ComposeBaseDialogFragment<T> {
        // Creates and attaches a bundle only on the first call, so later calls add to the same
        // arguments.
        val args = arguments ?: Bundle().also { setArguments(it) }
        args.run(callback)
        return this
    }

    private var callback: ((T) -> Unit)? = null

    fun withCallback(callback: ((T) -> Unit)?): ComposeBaseDialogFragment<T> {
        this.callback = callback
        return this
    }


    fun setCancelTouchOutside(cancel: Boolean): ComposeBaseDialogFragment<T> {
        this.cancelTouchOutside = cancel
        return this
    }

    fun withDialogLayoutParams(callback: (ComposeBaseDialogFragment<T>, window: Window) -> Unit): ComposeBaseDialogFragment<T> {
        this.dialogWindowCallback = callback
        return this
    }

    fun withContent(content: @Composable ComposeBaseDialogFragment<T>.(Bundle?, callback: (T) -> Unit) -> Unit): ComposeBaseDialogFragment<T> {
        this.dialogContent = content
        return this
    }

    open fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An earlier add of this same instance is removed before it is added again, showing is
            // skipped once state is saved, and any exception is printed rather than rethrown.
            manager.beginTransaction().remove(this).commit()
            if (!manager.isStateSaved)
                super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        // A normal dismiss runs only with an attached, foreground activity and an unsaved manager
        // state; otherwise the state-loss variant avoids the exception that a saved state raises.
        if (activity != null && ToolApp.isAppOnForeground(activity) && !parentFragmentManager.isStateSaved) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
    }
}

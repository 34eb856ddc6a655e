/*
 * Base class for dialog fragments that use view binding and can report a result. Callers chain
 * setRequestCode, setCallback and withArgs, or call showForResult. dismissForResult stores a
 * response code and an Intent, and dismiss passes them to the callback. Setup runs in a fixed
 * order: onCreate sets the style, onCreateView inflates through bindView, onViewCreated reads the
 * arguments and starts MiratecFragmentLifecycle, and onStart adjusts the window. onDestroyView
 * clears the stored response so the next showing starts from RESPONSE_CODE_DISMISS.
 */
package com.bm.android.thermometer.basic.ui.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.base.libs.R
import com.bm.android.thermometer.basic.ui.IBaseView
import com.bm.android.thermometer.basic.ui.fragment.MiratecFragmentLifecycle
import com.belvatix.android.tool.ToolApp

abstract class BaseMVVMDialogFragment<T : ViewBinding> : BaseDialogFragment(),
    IBaseView {
    protected val TAG = this::class.simpleName
    protected lateinit var binding: T
    private val createLifecycle by lazy { MiratecFragmentLifecycle() }
    private var callback: ((requestCode: Int, responseCode: Int, intent: Intent?) -> Unit)? = null
    private var requestCode: Int = 0
    /**
     * This stays RESPONSE_CODE_DISMISS unless dismissForResult sets it, so a plain dismiss reports
     * 0.
     */
    private var responseCode: Int = DialogConst.RESPONSE_CODE_DISMISS
    private var responseIntent: Intent? = null

    protected abstract fun bindView(): T

    open fun show(manager: FragmentManager) {
        show(manager, getTagClassName())
    }

    fun setCallback(callback: ((requestCode: Int, responseCode: Int, intent: Intent?) -> Unit)): BaseMVVMDialogFragment<T> {
        this@BaseMVVMDialogFragment.callback = callback
        return this@BaseMVVMDialogFragment
    }

    fun setRequestCode(requestCode: Int): BaseMVVMDialogFragment<T> {
        this@BaseMVVMDialogFragment.requestCode = requestCode
        return this@BaseMVVMDialogFragment
    }

    fun showForResult(
        manager: FragmentManager,
        requestCode: Int = 0,
        callback: ((requestCode: Int, responseCode: Int, data: Intent?) -> Unit)?
    ) {
        // The callback and request code are set after show is queued. They are only read when
        // dismiss runs.
        show(manager)
        this.callback = callback
        this.requestCode = requestCode
    }

    override fun dismiss() {
        // A normal dismiss happens only when the app is in the foreground and the parent manager
        // has not saved its state. Otherwise dismissAllowingStateLoss is used, because committing
        // after state is saved would throw.
        if (ToolApp.isAppOnForeground(activity) && !parentFragmentManager.isStateSaved) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
        // The callback runs on every dismiss, including ones not started by dismissForResult. It
        // gets whatever code and Intent are stored at that moment.
        callback?.invoke(requestCode, responseCode, responseIntent)
    }

    fun dismissForResult(responseCode: Int) {
        dismissForResult(responseCode, null)
    }

    fun dismissForResult(responseCode: Int, intent: Intent?) {
        this.responseCode = responseCode
        this.responseIntent = intent
        dismiss()
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this instance first lets show be called again on a fragment that is already
            // added. If the state is saved, the dialog is not shown, and any exception is printed
            // instead of thrown.
            manager.beginTransaction().remove(this@BaseMVVMDialogFragment).commit()
            if (!manager.isStateSaved) {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            setDialogWindowAttributes(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle()
    }

    protected open fun setDialogStyle() {
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = bindView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgument(arguments)
        createLifecycle.onFragmentCreated(this, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset here so a reused instance does not report the last result again.
        responseCode = DialogConst.RESPONSE_CODE_DISMISS
        responseIntent = null
    }

    override fun getScreenName(): String {
        return javaClass.simpleName
    }

    override fun isActive(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }

    override fun isViewVisible(): Boolean {
        // Visible from STARTED onward, while BaseFragment waits for RESUMED.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    open fun initArgument(arguments: Bundle?) {
    }

    protected open fun setDialogLayoutParams(params: WindowManager.LayoutParams) {

    }

    /**
     * 设置dialog界面的属性,一般默认实现即可,修改在[setDialogLayoutParams]中配置
     */
    protected open fun setDialogWindowAttributes(window: Window?) {
        window?.let {
            //设置背景色为透明
            it.setBackgroundDrawable(ColorDrawable(0x00ffffff))
            it.attributes.windowAnimations = R.style.BaseDialogAnim
            // The attributes object is passed to setDialogLayoutParams so subclasses can edit it.
            // It is then assigned back so the window applies the changes.
            val layoutParams = it.attributes
            setDialogLayoutParams(layoutParams)
            it.attributes = layoutParams
        }
    }

    /**
     * 获取Tag
     */
    private fun getTagClassName(): String {
        return javaClass.simpleName
    }

    /**
     * 创建[Bundle]
     */
    fun withArgs(callback: Bundle.() -> Unit): BaseMVVMDialogFragment<T> {
        // Existing arguments are reused, so repeated withArgs calls add to one Bundle instead of
        // replacing it.
        var bundle: Bundle? = arguments
        if (null == bundle) {
            bundle = Bundle()
            arguments = bundle
        }
        callback(bundle)
        return this@BaseMVVMDialogFragment
    }
}

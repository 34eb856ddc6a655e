/*
 * Generic base activity that owns a view binding and runs a fixed setup order. onCreate calls
 * doOnContentView, builds the binding through the subclass's bindView and sets it as the content.
 * It then passes the launch intent to initArgument and lets the lifecycle helper call the
 * remaining hooks. onDestroy forwards to the same helper.
 */
package com.bm.android.thermometer.basic.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.ui.IBaseView

import kotlin.reflect.KClass
import kotlin.reflect.full.staticFunctions
import kotlin.reflect.full.superclasses

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(),
    IBaseView {

    /**
     * Assigned in onCreate before any setup hook runs. Reading it earlier throws, because it is
     * lateinit.
     */
    lateinit var binding: VB
        protected set

    private val createLifecycle: MiratecActivityLifeCycle by lazy { MiratecActivityLifeCycle() }

    val TAG: String = javaClass.simpleName
    fun viewAddStatusBarMargin(view: View, extraMargin: Int = 0) {
        // The status bar height plus extraMargin is added to the current top margin, so calling
        // this twice on one view doubles the offset. Views whose layout params are not margin
        // params are left unchanged.
        CommonUtil.getActivityStatusBarHeight(this) { statusBarHeight ->
            val layoutParams = view.layoutParams
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin += extraMargin + statusBarHeight
                view.layoutParams = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before binding is assigned, so overrides must not read binding.
        doOnContentView()
        binding = bindView()
        setContentView(binding.root)
        // Runs before the lifecycle hooks, so values taken from the intent are already set when
        // initData runs.
        initArgument(intent)
        createLifecycle.onCreate(this, savedInstanceState)
    }

    // Finds the ViewBinding type argument up the class hierarchy and inflates it reflectively
    private fun findRightActivity(superClass: KClass<*>) {
        // If the first supertype has no type arguments, the search moves up to the first
        // superclass.
        if(superClass.supertypes[0].arguments.isEmpty()){
            findRightActivity(superClass.superclasses[0])
            return
        }
        val type = superClass.supertypes[0].arguments[0].type!!
        // Picks the generated static inflate that takes only a LayoutInflater. first throws if no
        // such function exists.
        val method = (type.classifier as KClass<*>).staticFunctions.first {
            return@first it.name == "inflate" && it.parameters.size == 1
        }
        binding = method.call(layoutInflater) as VB
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        createLifecycle.onDestroy(this)
    }


    override fun isActive() = !isFinishing && !isDestroyed

    override fun isViewVisible(): Boolean {
        // True in both STARTED and RESUMED.
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun getScreenName(): String = javaClass.name

    protected abstract fun bindView(): VB

    fun getActivity() = this

    open fun initArgument(intent: Intent?) {}
}

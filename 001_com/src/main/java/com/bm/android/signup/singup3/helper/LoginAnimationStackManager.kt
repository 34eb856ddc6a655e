/*
 * Drives the screen changes of the login, register and forgotten-password flow inside
 * LoginActivitySingup3, and records each change so that a back press can undo exactly one step.
 * Every transition calls module*AnimationIn or module*AnimationOut helpers. Each helper starts a
 * view's own in or out animation, then either pushes a new list onto one of two stacks or appends
 * to the list already on top. The in stack holds what a step brought on screen and the out stack
 * holds what it removed. doAnimationBack pops one list from each, runs doNormalOut on the first
 * and doNormalIn on the second, and finishes the activity when nothing is left. So the two stacks
 * must grow together, one push on each per step, and an append lands on whichever list is on top
 * at that moment.
 */
package com.bm.android.signup.singup3.helper

import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.basic.util.CommonUtil
import com.bm.android.signup.singup3.component.AccountExistOrNotExistView
import com.bm.android.signup.singup3.component.forget.EmailVerifySendView
import com.bm.android.signup.singup3.component.forget.FindPasswordInputEmailView
import com.bm.android.signup.singup3.component.forget.FindPasswordInputPhoneView
import com.bm.android.signup.singup3.component.forget.SetPasswordInputPhoneView
import com.bm.android.signup.singup3.component.login.LoginInputEmailView
import com.bm.android.signup.singup3.component.login.LoginInputPhoneView
import com.bm.android.signup.singup3.component.register.RegisterInputEmailView
import com.bm.android.signup.singup3.component.register.RegisterInputPhoneView
import com.bm.android.signup.singup3.login.LoginActivitySingup3
import java.util.Stack

/**
 * 用于管理进入/退出动画的栈，实现单步回退
 * 在回退的时候，从进入栈和出去栈中分别pop一次
 * in的Item执行doNormalOut
 * out的item执行doNormalIn
 * @param loginActivitySingup3 需要重置标题的Activity
 */
internal class LoginAnimationStackManager(val loginActivitySingup3: LoginActivitySingup3) {

    companion object {
        /**
         * Log tag for the push, append and size messages written by the stack helpers below.
         */
        const val TAG = "LoginAnimationStack"
    }

    /**
     * Each entry is the list of providers that one step brought on screen. The `in` projection
     * makes reads come back untyped, which is why every reader casts items back to
     * LoginAnimationProvider.
     */
    private val animationInStack = Stack<ArrayList<in LoginAnimationProvider>>()
    /**
     * Mirror of animationInStack for the providers a step moved off screen. doAnimationBack pops
     * both stacks together, so entry N here pairs with entry N there.
     */
    private val animationOutStack = Stack<ArrayList<in LoginAnimationProvider>>()

    /**
     * Starts a new back step on the in side. The same transition must also make one
     * pushAnimationOut call, or the two stack sizes drift apart and checkStack throws on the next
     * back press.
     */
    private fun pushAnimationIn(animationProvides: ArrayList<in LoginAnimationProvider>) {
        this.animationInStack.push(animationProvides)
        Log.d(TAG, "新建 Item 添加到 In:" + providersToString(animationProvides))
        Log.d(TAG, "in size = " + animationInStack.size)
    }

    /**
     * Appends to the current top list instead of creating a step, so the views join whichever step
     * was pushed last. With an empty in stack the views are not recorded anywhere and only the
     * size is logged.
     */
    private fun addSomethingInAnimationInTop(animationProvides: ArrayList<in LoginAnimationProvider>) {
        if (!animationInStack.isEmpty()) {
            // peek returns the stored list itself, so adding to it changes the entry already on
            // the stack in place.
            val pop = this.animationInStack.peek()
            animationProvides.forEach { pop.add(it as LoginAnimationProvider) }
            Log.d(TAG, "添加到栈顶 In :" + providersToString(pop))
        }
        Log.d(TAG, "in size = " + animationInStack.size)
    }

    private fun pushAnimationOut(animationProvides: ArrayList<in LoginAnimationProvider>) {
        this.animationOutStack.push(animationProvides)
        Log.d(TAG, "新建 Item 添加到 Out:" + providersToString(animationProvides))
        Log.d(TAG, "out size = " + animationOutStack.size)
    }

    /**
     * Out-side counterpart of addSomethingInAnimationInTop with the same empty-stack rule: if no
     * out entry exists yet, these views are not restored by any back press.
     */
    private fun addSomethingInAnimationOutTop(animationProvides: ArrayList<in LoginAnimationProvider>) {
        if (!animationOutStack.isEmpty()) {
            val pop = this.animationOutStack.peek()
            animationProvides.forEach { pop.add(it as LoginAnimationProvider) }
            Log.d(TAG, "添加到栈顶 Out :" + providersToString(pop))
        }
        Log.d(TAG, "out size = " + animationOutStack.size)
    }

    /**
     * Used only for logging. It produces each simple class name followed by " , ", so a single
     * LoginInputEmailView gives "LoginInputEmailView , " with a trailing separator.
     */
    private fun providersToString(animationProvides: MutableCollection<in LoginAnimationProvider>):String{
        val builder = StringBuilder()
        animationProvides.forEach { builder.append("${(it as LoginAnimationProvider).javaClass.simpleName}" +" , ") }
        return builder.toString()
    }

    /**
     * Makes one step: the phone view becomes the new in entry and the email view the new out
     * entry, so a back press hides phone and restores email. From empty stacks this leaves sizes 1
     * and 1. The email out entry is pushed only if loginInputEmailView already exists.
     */
    fun doAnimationEmailEnterPhoneLogin() {
        moduleLoginPhoneAnimationIn()
        moduleLoginEmailAnimationOut()
    }

    /**
     * Reverse of the swap above. moduleLoginPhoneAnimationOut uses !!, so loginInputPhoneView must
     * already have been created.
     */
    fun doAnimationPhoneEnterEmailLogin() {
        moduleLoginEmailAnimationIn()
        moduleLoginPhoneAnimationOut()
    }

    /**
     * Same in/out pairing as the login swap, applied to the register views.
     */
    fun doAnimationEmailEnterPhoneRegister() {
        moduleRegisterPhoneAnimationIn()
        moduleRegisterEmailAnimationOut()
    }

    /**
     * Register phone to email. The phone out helper uses !!, so registerInputPhoneView must
     * already exist.
     */
    fun doAnimationPhoneEnterEmailRegister() {
        moduleRegisterEmailAnimationIn()
        moduleRegisterPhoneAnimationOut()
    }

    /**
     * 账号存在/不存在时的动画
     */
    internal fun doRegisterUserExistOrLoginUserNotExist() {
        //1、先隐藏输入法
        CommonUtil.hideInputMethod(this.loginActivitySingup3)
        //2、出现账号存在/不存在的动画
        moduleAccountExistNotExistAnimationIn()

        // ORs the current type and mode values together. Each branch below builds its expected key
        // the same way, so each branch stands for one type/mode pair. The out entry for this step
        // is pushed only inside a matching branch. The final scattered out call then appends
        // titleBar, changeWayView and btnNext to it, so one back press hides the prompt and
        // restores the input view together with those three.
        val key =
                this.loginActivitySingup3.singup3Type.value or this.loginActivitySingup3.singup3Mode.value
        val emailLoginKey =
                LoginRegisterWay.InputType.EMAIL.value or LoginRegisterWay.InputMode.LOGIN.value
        // accountNotExistView was created just above if it was missing, so it is non-null here. It
        // is filled with the account from the view that is leaving, and that view's out push
        // becomes this step's out entry.
        if (key == emailLoginKey) {
            loginActivitySingup3.accountNotExistView?.setCountryCodeAndAccount(
                    account = loginActivitySingup3.loginInputEmailView?.email
            )
            moduleLoginEmailAnimationOut()
        } else if (key == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.LOGIN.value) {
            // If the login phone view is null, 0 is passed for both the country code and the
            // number.
            loginActivitySingup3.accountNotExistView?.setCountryCodeAndAccount(
                    this.loginActivitySingup3.loginInputPhoneView?.countryCode ?: 0,
                    this.loginActivitySingup3.loginInputPhoneView?.phoneNumber ?: 0
            )
            moduleLoginPhoneAnimationOut()
        } else if (key == LoginRegisterWay.InputType.EMAIL.value or LoginRegisterWay.InputMode.REGISTER.value) {
            // Email register passes only the account, by name, and sends no country code.
            loginActivitySingup3.accountNotExistView?.setCountryCodeAndAccount(
                    account = loginActivitySingup3.registerInputEmailView
                    ?.email
            )
            moduleRegisterEmailAnimationOut()
        } else if (key == LoginRegisterWay.InputType.EMAIL.value or LoginRegisterWay.InputMode.SET_PASSWORD.value) {
            // SET_PASSWORD mode reads the forgot-email view. Its out helper uses !!, so this
            // branch needs findPasswordInputEmailView to exist already.
            loginActivitySingup3.accountNotExistView?.setCountryCodeAndAccount(
                    account = loginActivitySingup3.findPasswordInputEmailView
                    ?.email
            )
            moduleForgetPasswordInputEmailAnimationOut()
        } else if (key == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.REGISTER.value) {
            // Register phone reads through the view's getters and falls back to 0 when the view is
            // null. Its out helper still uses !!.
            loginActivitySingup3.accountNotExistView?.setCountryCodeAndAccount(
                    this.loginActivitySingup3.registerInputPhoneView?.getCountCode() ?: 0,
                    this.loginActivitySingup3.registerInputPhoneView?.getPhoneNumber() ?: 0
            )
            moduleRegisterPhoneAnimationOut()
        } else if (key == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.SET_PASSWORD.value) {
            // The forgot-phone view feeds the prompt. Its out helper uses !!, so this branch needs
            // findPasswordPhoneView to have been created already.
            loginActivitySingup3.accountNotExistView?.setCountryCodeAndAccount(
                    this.loginActivitySingup3.findPasswordPhoneView?.getCountCode() ?: 0,
                    this.loginActivitySingup3.findPasswordPhoneView?.getPhoneNumber() ?: 0
            )
            moduleForgetPasswordInputPhoneAnimationOut()
        }
        //3、标题、底部文字、右上角的动画切换，也就是部分View的退出动画
        moduleLoginScatteredAnimationOut()
    }

    /**
     * 由账号存在/不存在的提示切换回对应的输入界面
     */
    internal fun doAnimationAccountNotExistEnterToRegisterOrAccountExistToLogin() {
        //1、先隐藏提示样式的动画
        moduleAccountNotExistAnimationOut()
        // Pairs with the out push of accountNotExistView just above. The matching branch pushes
        // the in entry, and all branches except phone set-password then append title and button
        // views to it.
        val key =
                this.loginActivitySingup3.singup3Type.value or this.loginActivitySingup3.singup3Mode.value
        if (key == LoginRegisterWay.InputType.EMAIL.value or LoginRegisterWay.InputMode.LOGIN.value) {
            //2-1、出现登录输入邮箱的动画
            moduleLoginEmailAnimationIn()
            //2-2、出现标题等部分界面动画
            moduleLoginScatteredAnimationIn()
            Log.d("singup3-tag", "")
        } else if (key == LoginRegisterWay.InputType.EMAIL.value or LoginRegisterWay.InputMode.REGISTER.value) {
            moduleRegisterEmailAnimationIn()
            //2-2、出现标题等部分界面动画
            moduleLoginScatteredAnimationIn()
        } else if (key == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.LOGIN.value) {
            moduleLoginPhoneAnimationIn()
            //2-2、出现标题等部分界面动画
            moduleLoginScatteredAnimationIn()
        } else if (key == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.REGISTER.value) {
            // Phone register restores the title and button but leaves changeWayView out of the in
            // entry.
            moduleRegisterPhoneAnimationIn()
            //2-2、出现标题等部分界面动画
            moduleLoginScatteredExpectWayViewAnimationIn()
        } else if (key == LoginRegisterWay.InputType.PHONE.value or LoginRegisterWay.InputMode.SET_PASSWORD.value) {
            // Phone set-password goes straight to the verify view, using the code and phone held
            // by accountNotExistView, and appends no scattered views. Email set-password matches
            // no branch here, so no in entry is pushed for it.
            moduleVerifyPhoneAnimationIn(
                    loginActivitySingup3.accountNotExistView!!.getCode(),
                    loginActivitySingup3.accountNotExistView!!.phone
            )
        }
    }

    /**
     * 动画切换逻辑
     */
    internal fun doAnimationForgetPasswordPhoneToInputPhone() {
        // The login phone out starts a new out entry and the change-way out is appended to it. The
        // forgot-phone view then starts the in entry. A back press hides the forgot form and
        // brings back both the login phone view and changeWayView.
        moduleLoginPhoneAnimationOut()
        moduleLoginChangeWayAnimationOut()
        moduleForgetPasswordInputPhoneAnimationIn()
    }

    /**
     * Same shape as the phone version. defaultEmail is written into the forgot-email view after
     * its 60 ms delay, and null leaves the field unchanged.
     */
    internal fun doAnimationForgetPasswordEmailToInputPhone(defaultEmail :String?= null) {
        moduleLoginEmailAnimationOut()
        moduleLoginChangeWayAnimationOut()
        moduleForgetPasswordInputEmailAnimationIn(defaultEmail)
    }

    /**
     * 由注册手机框——》执行设置密码的逻辑
     */
    internal fun doAnimationRegisterPhoneToSetPassword() {
        // This append runs before the out push below, so btnNext joins the previous step's out
        // entry, not this step's.
        addSomethingInAnimationOutTop(arrayListOf(loginActivitySingup3.btnNext))

        // Starts this step's out entry. The change-way out two lines down is appended to it.
        moduleRegisterPhoneAnimationOut()
        // Runs before moduleVerifyPhoneAnimationIn pushes the new in entry, so btnNext is appended
        // to the previous step's in entry.
        moduleLoginButtonAnimationIn()
        moduleLoginChangeWayAnimationOut()
        // Reads the number through registerInputPhoneView!!, so that view must exist. The values
        // reach the verify view before its delayed animation starts.
        moduleVerifyPhoneAnimationIn(
                loginActivitySingup3.registerInputPhoneView!!.getCountCode(),
                loginActivitySingup3.registerInputPhoneView!!.getPhoneNumber()
        )
    }

    /**
     * 由忘记密码——》手机
     * ——》设置密码
     */
    internal fun doAnimationForgetInputPhoneToSetPassword() {
        // 1、先输入手机
        moduleForgetPasswordInputPhoneAnimationOut()
        // Only two pushes happen here: an out entry for the forgot-phone view and an in entry for
        // the verify view. The title, button and change-way views are not touched.
        moduleVerifyPhoneAnimationIn(
                loginActivitySingup3.findPasswordPhoneView!!.getCountCode(),
                loginActivitySingup3.findPasswordPhoneView!!.getPhoneNumber()
        )
    }

    /**
     * 由忘记密码——》邮箱
     * ——》设置密码
     */
    internal fun doAnimationForgetInputEmailToSetPassword() {
        // 1、输入邮箱的退出动画
        moduleForgetPasswordInputEmailAnimationOut()

        // 2、标题、底部按钮消失
        moduleLoginTitleAnimationOut()
        // The title and button outs are appended to the forgot-email out entry pushed just above,
        // so a back press restores all three.
        moduleLoginButtonAnimationOut()

        // 3、提示已发出邮箱
        moduleVerifyEmailAnimationIn(loginActivitySingup3.findPasswordInputEmailView!!.email)
    }

    /**
     * 由账号存在的提示切换到找回密码的输入框
     */
    internal fun doAnimationAccountExistToInputPhone() {
        // Out entry for the prompt. The form chosen below starts the in entry, and the button and
        // title appended after it join that same entry.
        moduleAccountNotExistAnimationOut()

        // 出现找回密码的输入框
        if (loginActivitySingup3.singup3Type == LoginRegisterWay.InputType.EMAIL) {
            // Only EMAIL picks the email form; any other type shows the phone form.
            moduleForgetPasswordInputEmailAnimationIn()
        } else {
            moduleForgetPasswordInputPhoneAnimationIn()
        }

        moduleLoginButtonAnimationIn()
        moduleLoginTitleAnimationIn()
    }

    /**
     * Does not push. It appends the three views to the current in top, so it belongs after the
     * step's own in push. refreshTitleAndChangWay is called after the three animations are
     * started.
     */
    internal fun moduleLoginScatteredAnimationIn() {
        loginActivitySingup3.titleBar.doAnimationIn()
        loginActivitySingup3.changeWayView.doAnimationIn()
        loginActivitySingup3.btnNext.doAnimationIn()
        loginActivitySingup3.refreshTitleAndChangWay()

        addSomethingInAnimationInTop(
                arrayListOf(
                        loginActivitySingup3.titleBar, loginActivitySingup3.changeWayView,
                        loginActivitySingup3.btnNext
                )
        )
    }

    /**
     * 左上角、底部文字、右上角的退出动画
     */
    internal fun moduleLoginScatteredAnimationOut() {
        // Out counterpart: it appends to the current out top. With an empty out stack the three
        // views animate out but are not recorded.
        loginActivitySingup3.titleBar.doAnimationOut()
        loginActivitySingup3.changeWayView.doAnimationOut()
        loginActivitySingup3.btnNext.doAnimationOut()
        loginActivitySingup3.refreshTitleAndChangWay()

        addSomethingInAnimationOutTop(
                arrayListOf(
                        loginActivitySingup3.titleBar, loginActivitySingup3.changeWayView,
                        loginActivitySingup3.btnNext
                )
        )
    }

    /**
     * 左上角、右上角的进入动画
     */
    internal fun moduleLoginScatteredExpectWayViewAnimationIn() {
        // Like moduleLoginScatteredAnimationIn, but without changeWayView.
        loginActivitySingup3.titleBar.doAnimationIn()
        loginActivitySingup3.btnNext.doAnimationIn()
        loginActivitySingup3.refreshTitleAndChangWay()

        addSomethingInAnimationInTop(arrayListOf(loginActivitySingup3.titleBar, loginActivitySingup3.btnNext))
    }

    /**
     * 仅仅只有标题的动画
     */
    internal fun moduleLoginTitleAnimationIn() {
        // Appends titleBar to the current in top; it creates no new step.
        loginActivitySingup3.titleBar.doAnimationIn()
        addSomethingInAnimationInTop(arrayListOf(loginActivitySingup3.titleBar))
    }

    /**
     * 仅仅只有标题的动画
     */
    internal fun moduleLoginTitleAnimationOut() {
        // Appends titleBar to the current out top; it creates no new step.
        loginActivitySingup3.titleBar.doAnimationOut()
        addSomethingInAnimationOutTop(arrayListOf(loginActivitySingup3.titleBar))
    }

    /**
     * 仅仅只有按钮的动画
     */
    internal fun moduleLoginButtonAnimationIn() {
        // Appends btnNext to whichever in entry is on top when it is called.
        loginActivitySingup3.btnNext.doAnimationIn()
        addSomethingInAnimationInTop(arrayListOf(loginActivitySingup3.btnNext))
    }

    /**
     * 仅仅只有按钮的动画
     */
    internal fun moduleLoginButtonAnimationOut() {
        // Appends btnNext to whichever out entry is on top when it is called.
        loginActivitySingup3.btnNext.doAnimationOut()
        addSomethingInAnimationOutTop(arrayListOf(loginActivitySingup3.btnNext))
    }

    /**
     * 仅仅只有更改方式的动画
     */
    internal fun moduleLoginChangeWayAnimationIn() {
        // Appends changeWayView to the current in top.
        loginActivitySingup3.changeWayView.doAnimationIn()
        addSomethingInAnimationInTop(arrayListOf(loginActivitySingup3.changeWayView))
    }

    /**
     * 仅仅只有更改方式的动画
     */
    internal fun moduleLoginChangeWayAnimationOut() {
        // Appends changeWayView to the current out top.
        loginActivitySingup3.changeWayView.doAnimationOut()
        addSomethingInAnimationOutTop(arrayListOf(loginActivitySingup3.changeWayView))
    }

    /**
     * 输入邮箱的部分的动画
     * @param defaultEmail 用于当前登录界面有邮箱存在时候的情况
     */
    internal fun moduleLoginEmailAnimationIn(defaultEmail: String? = null) {

        //1、将View加入到界面中，先隐藏，避免过于突兀的进入，防止再加入到RootView中去
        if (loginActivitySingup3.loginInputEmailView == null) {
            // Created once, stored on the activity and then reused. Later calls only hide it again
            // before animating.
            loginActivitySingup3.loginInputEmailView = LoginInputEmailView(loginActivitySingup3)
            val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            loginActivitySingup3.loginInputEmailView!!.hideInputView()
            // Attached to flContent at WRAP_CONTENT size.
            loginActivitySingup3.flContent.addView(loginActivitySingup3.loginInputEmailView, layoutParams)
        } else{
            loginActivitySingup3.loginInputEmailView!!.hideInputView()
        }


        // 2、显示View执行动画
        loginActivitySingup3.loginInputEmailView!!.postDelayed(
            {
                // Runs 60 ms later on the view's queue, while the in push below happens at once,
                // so a back press within that delay still pops this entry. The email is written
                // after the in animation starts, and null keeps whatever the field holds.
                loginActivitySingup3.loginInputEmailView!!.doAnimationIn()
                if (defaultEmail != null){
                    loginActivitySingup3.loginInputEmailView!!.email = defaultEmail
                }
            }
            , 60

        )

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.loginInputEmailView!!))
    }

    /**
     * 输入邮箱的部分的动画
     */
    internal fun moduleLoginEmailAnimationOut() {
        // Guarded by a null check: if the view was never created, nothing is animated or pushed
        // for this step's out side.
        if (loginActivitySingup3.loginInputEmailView != null) {
            loginActivitySingup3.loginInputEmailView!!.doAnimationOut()

            //移除一个栈中拿出来，放到另外一个栈里面去
            pushAnimationOut(arrayListOf(loginActivitySingup3.loginInputEmailView!!))
        }
    }

    /**
     * 输入邮箱的部分的动画
     */
    internal fun moduleRegisterEmailAnimationOut() {
        // Same null guard as the login email out helper.
        if (loginActivitySingup3.registerInputEmailView != null) {
            loginActivitySingup3.registerInputEmailView!!.doAnimationOut()

            //移除一个栈中拿出来，放到另外一个栈里面去
            pushAnimationOut(arrayListOf(loginActivitySingup3.registerInputEmailView!!))
        }
    }

    /**
     * 输入邮箱的部分的动画
     * @param defaultEmail 用于当前登录界面有邮箱存在时候的情况
     */
    internal fun moduleRegisterEmailAnimationIn(defaultEmail: String? = null) {
        //1、将View加入到界面中，先隐藏，避免过于突兀的进入
        if (loginActivitySingup3.registerInputEmailView == null) {
            // Same lazy create, hide and attach pattern as the login email view, WRAP_CONTENT
            // inside flContent.
            loginActivitySingup3.registerInputEmailView = RegisterInputEmailView(loginActivitySingup3)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            loginActivitySingup3.registerInputEmailView!!.hideInputView()
            loginActivitySingup3.flContent.addView(loginActivitySingup3.registerInputEmailView, layoutParams)
        } else {
            loginActivitySingup3.registerInputEmailView!!.hideInputView()
        }
        // 2、显示View执行动画
        loginActivitySingup3.registerInputEmailView!!.postDelayed(
            {
                // Delayed by 60 ms like the other inputs. A null defaultEmail leaves the field as
                // it is.
                loginActivitySingup3.registerInputEmailView!!.doAnimationIn()
                if (defaultEmail != null){
                    loginActivitySingup3.registerInputEmailView!!.email = defaultEmail
                }
            }
            , 60
        )

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.registerInputEmailView!!))
    }

    /**
     *输入手机的部分的动画
     */
    internal fun moduleLoginPhoneAnimationIn(
        defaultCountryCode: Int = -1,
        defaultPhone: Long = -1
    ) {
        //1、将View加入到界面中，先隐藏，避免过于突兀的进入
        if (loginActivitySingup3.loginInputPhoneView == null) {
            // Attached to flContent at WRAP_CONTENT like the email views.
            loginActivitySingup3.loginInputPhoneView = LoginInputPhoneView(loginActivitySingup3)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            loginActivitySingup3.loginInputPhoneView!!.hideInputView()
            loginActivitySingup3.flContent.addView(loginActivitySingup3.loginInputPhoneView, layoutParams)
        } else{
            loginActivitySingup3.loginInputPhoneView!!.hideInputView()
        }

        loginActivitySingup3.loginInputPhoneView!!.postDelayed(
            {
                // 2、显示View执行动画
                loginActivitySingup3.loginInputPhoneView!!.doAnimationIn()

                // 3、可能需要设置国家码的默认值
                if (defaultCountryCode != -1) {
                    // -1 means "no default" for both parameters, so only explicit values overwrite
                    // the fields, and only after the delay.
                    loginActivitySingup3.loginInputPhoneView!!.countryCode = defaultCountryCode
                }

                // 4、可能需要设置手机号的默认值
                if (defaultPhone != -1L) {
                    loginActivitySingup3.loginInputPhoneView!!.phone = defaultPhone
                }
            }, 60)

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.loginInputPhoneView!!))
    }

    /**
     * 输入手机的出去的动画
     */
    internal fun moduleLoginPhoneAnimationOut() {
        // No null guard: loginInputPhoneView must have been created by moduleLoginPhoneAnimationIn
        // first, or !! throws.
        this.loginActivitySingup3.loginInputPhoneView!!.doAnimationOut()

        //移除一个栈中拿出来，放到另外一个栈里面去
        pushAnimationOut(arrayListOf(loginActivitySingup3.loginInputPhoneView!!))
    }

    /**
     *输入手机的部分的动画
     */
    internal fun moduleRegisterPhoneAnimationIn(
        defaultCountryCode: Int = -1,
        defaultPhone: Long = -1
    ) {
        //1、将View加入到界面中，先隐藏，避免过于突兀的进入
        if (loginActivitySingup3.registerInputPhoneView == null) {
            // Same lazy create-and-reuse pattern as the login phone view.
            loginActivitySingup3.registerInputPhoneView = RegisterInputPhoneView(loginActivitySingup3)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            loginActivitySingup3.registerInputPhoneView!!.hideInputView()
            loginActivitySingup3.flContent.addView(loginActivitySingup3.registerInputPhoneView, layoutParams)
        } else {
            loginActivitySingup3.registerInputPhoneView!!.hideInputView()
        }

        this.loginActivitySingup3.registerInputPhoneView!!.postDelayed(
            {
                // 2、显示View执行动画
                loginActivitySingup3.registerInputPhoneView!!.doAnimationIn()

                // 3、可能需要设置国家码的默认值
                if (defaultCountryCode != -1) {
                    // Same -1 "no default" rule as the login phone view.
                    loginActivitySingup3.registerInputPhoneView!!.countryCode = defaultCountryCode
                }

                // 4、可能需要设置手机号的默认值
                if (defaultPhone != -1L) {
                    loginActivitySingup3.registerInputPhoneView!!.phone = defaultPhone
                }
            }, 60
        )

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.registerInputPhoneView!!))
    }

    /**
     * 输入手机的出去的动画
     */
    internal fun moduleRegisterPhoneAnimationOut() {
        // Needs registerInputPhoneView to exist, otherwise !! throws.
        this.loginActivitySingup3.registerInputPhoneView!!.doAnimationOut()

        //移除一个栈中拿出来，放到另外一个栈里面去
        pushAnimationOut(arrayListOf(loginActivitySingup3.registerInputPhoneView!!))
    }

    /**
     * 账户存在/不存在动画的出现
     */
    internal fun moduleAccountExistNotExistAnimationIn() {
        // The prompt is attached to rlParentTop at MATCH_PARENT, not to flContent.
        if (loginActivitySingup3.accountNotExistView == null) {
            loginActivitySingup3.accountNotExistView = AccountExistOrNotExistView(loginActivitySingup3)
            loginActivitySingup3.accountNotExistView!!.hideInputView()
            this.loginActivitySingup3.rlParentTop.addView(
                loginActivitySingup3.accountNotExistView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            loginActivitySingup3.accountNotExistView!!.hideInputView()
        }

        // Only the animation is delayed. The caller sets the account data after this returns,
        // which is before the delayed block runs.
        loginActivitySingup3.accountNotExistView!!.postDelayed(
            { loginActivitySingup3.accountNotExistView!!.doAnimationIn() }, 60
        )

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(this.loginActivitySingup3.accountNotExistView!!))

    }

    /**
     * 账户存在/不存在动画的退出
     */
    internal fun moduleAccountNotExistAnimationOut() {
        // Requires accountNotExistView from moduleAccountExistNotExistAnimationIn; !! throws
        // otherwise.
        this.loginActivitySingup3.accountNotExistView!!.doAnimationOut()
        pushAnimationOut(arrayListOf(loginActivitySingup3.accountNotExistView!!))
    }

    /**
     * 确认验证码重置密码，输入验证码密码的部分的动画（手机）
     */
    internal fun moduleVerifyPhoneAnimationIn(countryCode: Int, phoneNumber: Long) {
        //1、将View加入到界面中，先隐藏，避免过于突兀的进入
        if (loginActivitySingup3.setPasswordInputPhoneView == null) {
            // Attached to flContent at MATCH_PARENT.
            loginActivitySingup3.setPasswordInputPhoneView = SetPasswordInputPhoneView(loginActivitySingup3)
            loginActivitySingup3.setPasswordInputPhoneView!!.hideInputView()
            this.loginActivitySingup3.flContent.addView(
                    loginActivitySingup3.setPasswordInputPhoneView,
                    ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
            )
        } else {
            loginActivitySingup3.setPasswordInputPhoneView!!.hideInputView()
        }
        // The country code and number are written at once, before the delayed animation, unlike
        // the delayed defaults of the input views.
        this.loginActivitySingup3.setPasswordInputPhoneView!!.setCountryCodeAndPhoneNumber(
                countryCode, phoneNumber
        )


        // 2、显示View执行动画
        loginActivitySingup3.setPasswordInputPhoneView!!.postDelayed(
                { loginActivitySingup3.setPasswordInputPhoneView!!.doAnimationIn() }, 60
        )

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.setPasswordInputPhoneView!!))
    }


    /**
     * 邮件已发送提示的部分的动画
     */
    internal fun moduleVerifyEmailAnimationIn(email: String) {
        //1、将View加入到界面中，先隐藏，避免过于突兀的进入
        if (loginActivitySingup3.eailVerifySendView == null) {
            // Attached to rlParentTop like the account prompt.
            loginActivitySingup3.eailVerifySendView = EmailVerifySendView(loginActivitySingup3)
            loginActivitySingup3.eailVerifySendView!!.hideInputView()
            this.loginActivitySingup3.rlParentTop.addView(
                loginActivitySingup3.eailVerifySendView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else{
            loginActivitySingup3.eailVerifySendView!!.hideInputView()
        }


        // The email is set on every call, so a reused view shows the latest address.
        loginActivitySingup3.eailVerifySendView!!.setEmail(email)

        // 2、显示View执行动画
        loginActivitySingup3.eailVerifySendView!!.postDelayed(
            { loginActivitySingup3.eailVerifySendView!!.doAnimationIn() }, 60
        )

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.eailVerifySendView!!))
    }


    /**
     * Forgot-phone form: created lazily into flContent at MATCH_PARENT and pushed as a new in
     * entry.
     */
    internal fun moduleForgetPasswordInputPhoneAnimationIn() {
        //1、将View加入到界面中，先隐藏，避免过于突兀的进入
        if (loginActivitySingup3.findPasswordPhoneView == null) {
            loginActivitySingup3.findPasswordPhoneView = FindPasswordInputPhoneView(loginActivitySingup3)
            loginActivitySingup3.findPasswordPhoneView!!.hideInputView()
            this.loginActivitySingup3.flContent.addView(
                loginActivitySingup3.findPasswordPhoneView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            loginActivitySingup3.findPasswordPhoneView!!.hideInputView()
        }

        loginActivitySingup3.findPasswordPhoneView!!.postDelayed({
            loginActivitySingup3.findPasswordPhoneView!!.doAnimationIn()
        }, 60)

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.findPasswordPhoneView!!))
    }

    /**
     * 输入手机的出去的动画
     */
    internal fun moduleForgetPasswordInputPhoneAnimationOut() {
        // Needs findPasswordPhoneView to exist, otherwise !! throws.
        this.loginActivitySingup3.findPasswordPhoneView!!.doAnimationOut()
        //移除一个栈中拿出来，放到另外一个栈里面去
        pushAnimationOut(arrayListOf(loginActivitySingup3.findPasswordPhoneView!!))
    }

    /**
     * Forgot-email form. defaultEmail is written after the 60 ms delay, and null leaves the field
     * unchanged.
     */
    internal fun moduleForgetPasswordInputEmailAnimationIn(defaultEmail: String? = null) {
        //1、将View加入到界面中，先隐藏，避免过于突兀的进入
        if (loginActivitySingup3.findPasswordInputEmailView == null) {
            loginActivitySingup3.findPasswordInputEmailView = FindPasswordInputEmailView(loginActivitySingup3)
            loginActivitySingup3.findPasswordInputEmailView!!.hideInputView()
            this.loginActivitySingup3.flContent.addView(
                loginActivitySingup3.findPasswordInputEmailView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            loginActivitySingup3.findPasswordInputEmailView!!.hideInputView()
        }

        loginActivitySingup3.findPasswordInputEmailView!!.postDelayed({
            // 2、显示View执行动画
            loginActivitySingup3.findPasswordInputEmailView!!.doAnimationIn()

            // 3、可能需要设置邮箱的默认值
            if (defaultEmail != null) {
                loginActivitySingup3.findPasswordInputEmailView!!.email = defaultEmail
            }
        }, 60)

        // 3、添加到进入的动画的栈中
        pushAnimationIn(arrayListOf(loginActivitySingup3.findPasswordInputEmailView!!))
    }

    /**
     * 输入邮箱的部分的动画
     */
    internal fun moduleForgetPasswordInputEmailAnimationOut() {
        // Needs findPasswordInputEmailView to exist, otherwise !! throws.
        this.loginActivitySingup3.findPasswordInputEmailView!!.doAnimationOut()
        //移除一个栈中拿出来，放到另外一个栈里面去
        pushAnimationOut(arrayListOf(loginActivitySingup3.findPasswordInputEmailView!!))
    }

    /**
     * 回退一步：进入栈顶的Item执行doNormalOut，退出栈顶的Item执行doNormalIn；栈空时关闭界面
     */
    internal fun doAnimationBack() {
         // Runs before the emptiness test, so unequal sizes throw even when the in stack is empty.
         checkStack()
        if (!animationInStack.isEmpty()) {
            // After checkStack both pops come from the same step. Example: after
            // doAnimationForgetPasswordPhoneToInputPhone the in top is the forgot-phone view and
            // the out top holds the login phone view and changeWayView. The forgot form gets
            // doNormalOut and those two get doNormalIn.
            val pop = animationInStack.pop()
            val pop1 = animationOutStack.pop()
            pop.forEach {
                (it as LoginAnimationProvider).doNormalOut() }
            pop1.forEach { (it as LoginAnimationProvider).doNormalIn() }
        } else {
            // No recorded step is left, so back closes the activity.
            loginActivitySingup3.finish()
        }
    }

    private fun checkStack() {
       // Enforces the pairing rule: a size mismatch throws RuntimeException instead of popping
       // lists that belong to different steps.
       if (animationInStack.size != animationOutStack.size){
           throw RuntimeException("animationInStack 与 animationOutStack 大小不一致")
       }
    }
}

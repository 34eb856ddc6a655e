/*
 * Runs the sign-in screen. One Compose surface switches among email and phone login, email
 * registration, password recovery, email verification and account-exception views according to a
 * single Mode state. In onCreate, stored user data and the saved country preference seed the
 * email, phone and country code fields, and a country picked later overwrites the code. The main
 * button reads the current mode to validate input, pick its label and call SignInViewModel, whose
 * LiveData results move the screen on to a further mode. Forward moves push the previous mode on
 * modeStack and back pops it with the reverse animation direction, finishing the activity once the
 * stack is empty.
 */
package com.bm.android.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.signin.composeview.AccountExceptionView
import com.bm.android.signin.composeview.EmailVerifyView
import com.bm.android.signin.composeview.FindPasswordView
import com.bm.android.signin.composeview.LoginAndRegisterView
import com.bm.android.signin.composeview.PhoneSetPasswordView
import com.bm.android.signin.composeview.SigninAnimatedView
import com.bm.android.signin.composeview.SigninModeView
import com.bm.android.signin.composeview.verifyEmailFormat
import com.bm.android.signin.composeview.verifyPhoneFormat
import com.bm.android.signup.ui.CountryListActivity
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.IThirdServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.bmtools.country.CountryManager
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject

/**
 * Holds every form field as Compose state on the activity itself, so the composables below and the
 * view-model observers read and write the same values.
 */
@AndroidEntryPoint
class SigninComposeActivity : Hilt_SigninComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loaded before setDefaultCode, which searches CountryManager.getAllCountry for the saved
        // country.
        CountryManager.loadDB(this)
        initLoginTypeUI()

        // Registered inside onCreate because the Activity Result API only accepts registrations
        // before the activity reaches STARTED; requestCountryCode launches it later.
        countryCodeLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == CountryListActivity.RESULT_COUNTRY_SELECTED) {
                    // Only a chosen country is taken from the picker; a missing extra falls back
                    // to 86.
                    countryCode.value =
                        result.data?.getIntExtra("country_code", 86)
                            ?: 86
                }
            }
        // Runs after initLoginTypeUI, so the country code comes from the saved preference or
        // locale whichever login mode was picked.
        setDefaultCode()
        registerObserver(savedInstanceState)
    }

    private fun initLoginTypeUI() {
        val email = userStorage.email
        val phoneNo = userStorage.phoneNo
        // Email login is chosen when an email is stored, or when no phone number is stored (zero
        // or less) and the app language is Chinese; e.g. email null, phoneNo 0 and a non-Chinese
        // language give PHONE_LOGIN with an empty phone field.
        if (!email.isNullOrEmpty() || (phoneNo <= 0 && LanguageManager.instance.isChinese())) {
            mode.value = Mode.EMAIL_LOGIN
            email?.let {
                this.email.value = it
            }
        } else {
            mode.value = Mode.PHONE_LOGIN
            if (phoneNo > 0) {
                this.phoneNo.value = phoneNo.toString()
            }
        }
        // The agreement box starts ticked except on the Google Play channel, where SigninButton
        // does not check it at all.
        checked.value = !CommonUtil.isGooglePlayChannel(this)
    }

    private fun registerObserver(savedInstanceState: Bundle?) {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
        // Back undoes one forward step: the popped mode is shown with ltr true so the transition
        // runs the other way, and with nothing pushed the activity closes.
        onBackPressedDispatcher.addCallback {
            if (!modeStack.isNullOrEmpty()) {
                val mode: Mode = modeStack.pop()
                setMode(mode, true)
            } else {
                finish()
            }
        }
        viewModel.verifyEmailSent.observe(this) {
            // The guard keeps a repeated true, such as the latest value redelivered when the
            // observer becomes active again, from pushing another entry while EMAIL_VERIFY is
            // already shown.
            if (it && mode.value != Mode.EMAIL_VERIFY) {
                modeStack.push(mode.value)
                setMode(Mode.EMAIL_VERIFY)
            }
        }
        viewModel.verifyPhoneExist.observe(this) {
            if (it && mode.value != Mode.RESET_PASSWORD) {
                modeStack.push(mode.value)
                setMode(Mode.RESET_PASSWORD)
                // Entering RESET_PASSWORD also requests an SMS code; if phoneNo is not a whole
                // number, toLong throws and the mode still changes without a code being sent.
                try {
                    viewModel.sendSmsCode(countryCode.value, phoneNo.value.toLong())
                } catch (ignored: Exception) {
                }
            }
        }
        viewModel.notFoundUser.observe(this) {
            if (it) {
                modeStack.push(mode.value)
                // The three email modes lead to the email not-found view; every other mode,
                // PHONE_FIND_PASSWORD included, leads to the phone variant.
                if (mode.value == Mode.EMAIL_LOGIN || mode.value == Mode.EMAIL_REGISTER || mode.value == Mode.EMAIL_FIND_PASSWORD) {
                    setMode(Mode.EMAIL_ACCOUNT_NOT_FOUND)
                } else {
                    setMode(Mode.PHONE_ACCOUNT_NOT_FOUND)
                }
            }
        }
        viewModel.existedUser.observe(this) {
            if (it) {
                modeStack.push(mode.value)
                // Only EMAIL_REGISTER maps to the email variant; any other mode at that moment
                // shows PHONE_ACCOUNT_EXIST.
                if (mode.value == Mode.EMAIL_REGISTER) {
                    setMode(Mode.EMAIL_ACCOUNT_EXIST)
                } else {
                    setMode(Mode.PHONE_ACCOUNT_EXIST)
                }
            }
        }
    }

    /**
     * The direction is set before the mode because animationLTR is a plain field that the views
     * only read in the recomposition the mode change triggers. Only the two login modes and
     * EMAIL_REGISTER report a screen view.
     */
    fun setMode(targetMode: Mode, ltr: Boolean = false) {
        this.animationLTR = ltr
        this.mode.value = targetMode
        when (targetMode) {
            Mode.EMAIL_LOGIN ->
                trackViewScreen("邮箱登录页")
            Mode.PHONE_LOGIN ->
                trackViewScreen("手机登录页")
            Mode.EMAIL_REGISTER ->
                trackViewScreen("邮箱注册页")
            else -> {
            }
        }
    }

    /** A forward step: the current mode is kept for back. */
    private fun forward(targetMode: Mode) {
        modeStack.push(mode.value)
        setMode(targetMode)
    }

    /**
     * Opens the country list; a chosen country comes back through the launcher registered in
     * onCreate.
     */
    private fun requestCountryCode() = countryCodeLaunch.launch(Intent(this, CountryListActivity::class.java))

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun GetForeground() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Tapping any empty part of the surface hides the soft keyboard, and indication null
        // leaves no ripple on that tap.
        Surface(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    keyboardController?.hide()
                },
            color = colorResource(com.base.libs.R.color.background)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(
                    Modifier.windowInsetsTopHeight(WindowInsets.statusBars)
                )
                // Takes all height left between the status-bar and navigation-bar spacers, so the
                // main button anchored to its bottom sits right above the navigation bar.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    val (modeSwitch, button) = createRefs()
                    SigninLayout(Modifier.fillMaxWidth().constrainAs(button) { bottom.linkTo(parent.bottom) })
                    // Each mode view shows itself for its own modes: the forms overlay at the top,
                    // the method switch sits above the main button at the bottom.
                    val top = Modifier.fillMaxWidth()
                    // The find-password links are forward steps, so back returns to this form.
                    LoginAndRegisterView(top, mode.value, animationLTR, email, countryCode, phoneNo, password, checked,
                        { forward(Mode.EMAIL_FIND_PASSWORD) }, { forward(Mode.PHONE_FIND_PASSWORD) }, ::requestCountryCode)
                    FindPasswordView(top, mode.value, animationLTR, email, countryCode, phoneNo, ::requestCountryCode)
                    PhoneSetPasswordView(top, mode.value, animationLTR, phoneNo, password, smsCode) {
                        viewModel.sendSmsCode(countryCode.value, phoneNo.value.toLong())
                    }
                    // Unlike the other views it gets a Boolean instead of the mode, and its
                    // callback calls verifyEmail for the same address.
                    EmailVerifyView(top, mode.value == Mode.EMAIL_VERIFY, animationLTR, email.value) { viewModel.verifyEmail(email.value) }
                    // The first callback leads from an existing-account view to the matching login
                    // and from either not-found view to email registration; the second opens the
                    // matching find-password form.
                    AccountExceptionView(top, mode.value, animationLTR, email, phoneNo, {
                        forward(when (mode.value) {
                            Mode.EMAIL_ACCOUNT_EXIST -> Mode.EMAIL_LOGIN
                            Mode.PHONE_ACCOUNT_EXIST -> Mode.PHONE_LOGIN
                            else -> Mode.EMAIL_REGISTER
                        })
                    }) { forward(if (mode.value == Mode.PHONE_ACCOUNT_EXIST) Mode.PHONE_FIND_PASSWORD else Mode.EMAIL_FIND_PASSWORD) }
                    // Switching login method goes through setMode, not forward, so the switch is
                    // not pushed and back skips over it.
                    SigninModeView(top.constrainAs(modeSwitch) { bottom.linkTo(button.top) }, mode.value, animationLTR, ::signinWithThird) {
                        setMode(if (mode.value == Mode.PHONE_LOGIN) Mode.EMAIL_LOGIN else Mode.PHONE_LOGIN)
                    }
                }
                Spacer(
                    Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)
                )
            }
        }
    }

    @Composable
    fun SigninLayout(modifier: Modifier) {
        // derivedStateOf lets this composable react only when visibility flips, not on every mode
        // change.
        val isVisible by remember {
            derivedStateOf { isMainButtonVisible(mode.value) }
        }
        SigninAnimatedView(
            visible = isVisible,
            delay = 0,
            modifier = modifier
                .padding(horizontal = 22.dp),
            animationLTR = animationLTR
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val imeSpace = WindowInsets.ime
                val config = LocalConfiguration.current

                SigninButton(
                    modifier = Modifier.align(Alignment.End)
                )

                val statusStacktop = WindowInsets.statusBars
                var localHeight by remember {
                    mutableStateOf(0)
                }
                // Keeps the button above the soft keyboard
                Spacer(
                    modifier = Modifier
                        .layout { measurable, constraints ->
                            val height = (imeSpace.getBottom(this) - statusStacktop.getTop(this) - localHeight)
                                .coerceAtLeast(0)
                            // Both bounds are pinned to the computed height, keyboard inset minus
                            // status-bar inset minus localHeight floored at 0; e.g. 900 px of
                            // keyboard, 60 px of status bar and localHeight 300 give exactly 540
                            // px, and with the keyboard closed the spacer is 0 tall.
                            val placeable = measurable.measure(
                                constraints.copy(minHeight = height, maxHeight = height)
                            )
                            layout(placeable.width, placeable.height) {
                                placeable.place(0, 0)
                            }
                        }
                        .onGloballyPositioned {
                            // Converts the screen height from dp to pixels as dp × dpi / 160, e.g.
                            // 800 dp at 440 dpi is 2200 px; localHeight is then the pixels from
                            // the spacer's top to that edge, and since the layout block above
                            // reads it, a change re-measures the spacer.
                            val screenHeight = config.screenHeightDp * config.densityDpi / 160
                            localHeight = screenHeight - it.positionInWindow().y.toInt()
                        }
                )
            }
        }
    }

    @Composable
    private fun SigninButton(modifier: Modifier) {
        // remember evaluates the channel check once for as long as this button stays in the
        // composition.
        val isGooglePlay = remember {
            CommonUtil.isGooglePlayChannel(this)
        }
        // Every field is read inside derivedStateOf, so typing in any form recomputes the result.
        val inputValid by remember {
            derivedStateOf {
                verifyInput(
                    mode.value,
                    email.value,
                    password.value,
                    countryCode.value,
                    phoneNo.value,
                    smsCode.value
                )
            }
        }
        val enabled by remember {
            derivedStateOf {
                // On the Google Play channel the agreement box does not gate the button; elsewhere
                // it must be ticked.
                inputValid && (isGooglePlay || checked.value)
            }
        }

        val config = LocalConfiguration.current
        val imeSpace = WindowInsets.ime
        val imeHeight = imeSpace.getBottom(LocalDensity.current) > 0
        var lastState by remember {
            mutableStateOf(false)
        }

        // lastState follows whether any keyboard inset is present; it drives both the width
        // animation and which content fades in.
        if (lastState != imeHeight) {
            lastState = imeHeight
        }
        // The button narrows to 50 dp while the keyboard is open and otherwise spans the screen
        // minus 44 dp, the 22 dp padding on each side; e.g. a 360 dp wide screen gives 316 dp.
        // Shrinking waits 100 ms before it starts.
        val buttonWidth by
            animateDpAsState(
                targetValue = (if (lastState) 50 else config.screenWidthDp - 44).dp,
                animationSpec = tween(delayMillis = if (lastState) 100 else 0)
            )

        Box(
            modifier = modifier
                .width(buttonWidth)
                .height(50.dp)
                .background(
                    color = if (enabled) {
                        // When PrimePartnerManager reports a partner, the enabled colour comes
                        // from colorPartnerPrimary instead of ThemeColor; a disabled button always
                        // uses the disabled colour.
                        if (PrimePartnerManager.getInstance().isPartner)
                            colorResource(id = com.bm.android.signup.R.color.colorPartnerPrimary)
                        else
                            ThemeColor
                    } else
                        MyColorTheme.buttonDisable,
                    shape = RoundedCornerShape(25.dp)
                )
                .clickable(
                    enabled = enabled
                ) {
                    onButtonClick()
                },
            contentAlignment = Alignment.Center,
        ) {
            // The label shows at full width and the arrow in the narrow keyboard form; the label's
            // fade-out and the arrow's fade-in are each delayed by 100 ms.
            AnimatedVisibility(
                visible = !lastState,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = tween(delayMillis = 100))
            ) {
                Text(
                    text = stringResource(id = getNextButtonRes()),
                    color = colorResource(id = if (enabled) com.base.libs.R.color.white_force else com.base.libs.R.color.white),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            AnimatedVisibility(
                visible = lastState,
                enter = fadeIn(animationSpec = tween(delayMillis = 100)),
                exit = fadeOut()
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowForward,
                    contentDescription = null,
                    tint = colorResource(id = com.base.libs.R.color.white_force)
                )
            }
        }
    }

    /**
     * Scoped to this activity by viewModels(); its LiveData results drive the mode changes set up
     * in registerObserver.
     */
    private val viewModel: SignInViewModel by viewModels()

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var thirdServer: IThirdServer

    /**
     * Assigned in onCreate; requestCountryCode depends on that assignment having run.
     */
    private lateinit var countryCodeLaunch: ActivityResultLauncher<Intent>

    /**
     * The visible mode; as Compose state, any change recomposes every mode view.
     */
    var mode = mutableStateOf(Mode.EMAIL_LOGIN)

    /**
     * Used as a stack through push and pop at the head, holding the modes to return to on back.
     */
    val modeStack = LinkedList<Mode>()

    /**
     * Not Compose state: true means the reverse (back) transition, and it is read only when a mode
     * change recomposes.
     */
    var animationLTR: Boolean = false

    /**
     * Starts at 0 and is replaced in onCreate by setDefaultCode, and later by the country picker.
     */
    var countryCode = mutableStateOf(0)

    var phoneNo = mutableStateOf("")

    var email = mutableStateOf("")

    var password = mutableStateOf("")

    var smsCode = mutableStateOf("")

    /**
     * Agreement checkbox state; initLoginTypeUI overwrites this default.
     */
    var checked = mutableStateOf(true)

    /**
     * Lists exactly the modes that verifyInput checks; the account-exception, verify and bind
     * modes hide the main button and rely on their own views.
     */
    private fun isMainButtonVisible(mode: Mode) =
        when (mode) {
            Mode.EMAIL_LOGIN, Mode.PHONE_LOGIN, Mode.EMAIL_REGISTER,
            Mode.EMAIL_FIND_PASSWORD, Mode.PHONE_FIND_PASSWORD,
            Mode.RESET_PASSWORD -> {
                true
            }
            else -> false
        }

    /**
     * Decides whether the main button's input is complete for a mode, e.g. PHONE_FIND_PASSWORD
     * needs only a phone valid for the country code, while RESET_PASSWORD needs a valid password
     * and a non-empty SMS code; modes without the main button return true.
     */
    private fun verifyInput(
        mode: Mode,
        email: String,
        password: String,
        countryCode: Int,
        phoneNo: String,
        smsCode: String
    ) = when (mode) {
        Mode.EMAIL_LOGIN, Mode.EMAIL_REGISTER ->
            verifyEmailFormat(email)
                    && CommonUtil.isPassword(password)
        Mode.PHONE_LOGIN ->
            verifyPhoneFormat(countryCode, phoneNo)
                    && CommonUtil.isPassword(password)
        Mode.EMAIL_FIND_PASSWORD ->
            verifyEmailFormat(email)
        Mode.PHONE_FIND_PASSWORD ->
            verifyPhoneFormat(countryCode, phoneNo)
        Mode.RESET_PASSWORD ->
            CommonUtil.isPassword(password)
                    && smsCode.isNotEmpty()
        else -> true
    }

    /**
     * Both login modes get the log-in label, registration gets done, and every recovery step gets
     * next.
     */
    private fun getNextButtonRes() =
        when (mode.value) {
            Mode.EMAIL_LOGIN -> com.base.strings.femometer.R.string.common_log_in
            Mode.PHONE_LOGIN -> com.base.strings.femometer.R.string.common_log_in
            Mode.EMAIL_REGISTER -> com.base.strings.femometer.R.string.primepage_button_done
            Mode.EMAIL_FIND_PASSWORD -> com.base.strings.femometer.R.string.common_next
            Mode.PHONE_FIND_PASSWORD -> com.base.strings.femometer.R.string.common_next
            else -> com.base.strings.femometer.R.string.common_next
        }

    /**
     * The saved country defaults to the locale's country in upper case and is written back, so the
     * first run fixes it; an empty value, no matching country or no area number falls back to 86.
     * Spaces are stripped before parsing, e.g. "1 242" becomes 1242.
     */
    private fun setDefaultCode() {
        val sp = SharePrefsWithCacheUtil.getInstance()
        val defaultCountry = Locale.getDefault().country
        val country = sp.getString("CountryCodeCountry", defaultCountry.uppercase())
        if (TextUtils.isEmpty(country)) {
            countryCode.value = 86
            return
        }
        SharePrefsWithCacheUtil.getInstance().setString("CountryCodeCountry", country)
        countryCode.value =
            CountryManager.getAllCountry(!LanguageManager.instance.isChinese())
                .firstOrNull { it.code == country }
                ?.areaPhoneNumber?.replace(" ", "")?.toInt() ?: 86
    }

    /**
     * Dispatches on the mode at click time, so the same button logs in, registers, starts recovery
     * or sets the new password.
     */
    private fun onButtonClick() {
        when (mode.value) {
            Mode.EMAIL_LOGIN,
            Mode.PHONE_LOGIN ->
                signinNormal()
            Mode.EMAIL_REGISTER ->
                viewModel.registerWithEmail(this, email.value, password.value)
            Mode.EMAIL_FIND_PASSWORD ->
                viewModel.verifyEmail(email.value)
            Mode.PHONE_FIND_PASSWORD ->
                viewModel.checkPhoneExist(countryCode.value, phoneNo.value)
            // The phone is parsed to Long and the SMS code to Int; if either fails to parse, the
            // exception is printed and nothing is sent.
            Mode.RESET_PASSWORD -> try {
                viewModel.verifyPhone(
                    this,
                    countryCode.value,
                    phoneNo.value.toLong(),
                    password.value,
                    smsCode.value.toInt()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> {
            }
        }
    }

    /**
     * Only the two login modes lead to a call; any other mode does nothing.
     */
    private fun signinNormal() {
        when (mode.value) {
            Mode.EMAIL_LOGIN ->
                viewModel.loginWithEmail(this, email.value, password.value)
            Mode.PHONE_LOGIN ->
                viewModel.loginWithPhone(
                    this,
                    countryCode.value,
                    phoneNo.value.toLong(),
                    password.value
                )
            else -> {
            }
        }
    }

    /**
     * When the third-party service is unavailable, a toast is shown and no login starts.
     */
    fun signinWithThird() {
        if (!thirdServer.isAvailable()) {
            toast(com.base.strings.femometer.R.string.not_installed_weixin)
            return
        }
        // The token is forwarded along with a flag that is true on non-Google Play builds. No
        // token (login failed or cancelled) means nothing is forwarded.
        thirdServer.login(this) { token ->
            if (token == null) return@login
            viewModel.loginWithThird(this, token, !CommonUtil.isGooglePlayChannel(this));
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result from the agreement screen closes this screen.
        if (requestCode == PrivacyManager.REQUEST_ACCEPT_AGREEMENT && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Each value selects which view shows and what the main button does; modeStack stores these
     * values for back navigation.
     */
    enum class Mode {
        EMAIL_LOGIN,
        EMAIL_REGISTER,
        PHONE_LOGIN,
        EMAIL_ACCOUNT_EXIST,
        PHONE_ACCOUNT_EXIST,
        EMAIL_ACCOUNT_NOT_FOUND,
        PHONE_ACCOUNT_NOT_FOUND,
        RESET_PASSWORD,
        EMAIL_VERIFY,
        EMAIL_FIND_PASSWORD,
        PHONE_FIND_PASSWORD,
        EMAIL_BIND,
    }
}

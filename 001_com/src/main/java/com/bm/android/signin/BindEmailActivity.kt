/*
 * Hosts a Compose screen where the user enters an email and a password and picks whether to
 * receive promotional emails, then asks LinkAccountViewModel to link the account. The input state
 * lives in NewBindEmailPassword, and the submit button is enabled only when both input views
 * report valid input. A click calls viewModel.linkAccount. Results come back through LiveData
 * observers that onCreate registers: existedUser shows a toast, and a true linkSuccess records a
 * tracking event, returns RESULT_OK and closes the activity.
 */
package com.bm.android.signin

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.signin.composeview.EmailInputView
import com.bm.android.signin.composeview.ImeShrinkButtonLayout
import com.bm.android.signin.composeview.PasswordInputView
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.base.libs.R as LibsR
import com.base.strings.femometer.R
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class BindEmailActivity : Hilt_BindEmailActivity() {

    /**
     * The viewModels() delegate scopes the view model to this activity. The Compose button and the
     * observers in registerObserver therefore share one instance, which survives configuration
     * changes.
     */
    private val viewModel: LinkAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are bound with this activity as lifecycle owner, so results of linkAccount are
        // only delivered while the activity's lifecycle is active.
        registerObserver()
    }

    /**
     * Renders only the foreground inside ImmersePage so it can be shown in day and night previews.
     */
    @PreviewDayNight
    @Composable
    private fun Pre_BindEmail() {
        ImmersePage(true) {
            GetForeground()
        }
    }

    @Composable
    override fun GetForeground() {
        val controller = LocalSoftwareKeyboardController.current
        var modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.milkWhiteBg)

        // Tapping outside the inputs hides the soft keyboard
        val hideKeyboard: () -> Unit = remember(controller) { { controller?.hide() } }
        // The handler sits on the full-screen background modifier, so taps that no child consumes
        // close the keyboard.
        modifier = modifier.nonInteractClick(onClick = hideKeyboard)

        ConstraintLayout(
            modifier = modifier,
        ) {
            // Passing a null defaultEmail makes the email field start empty.
            NewBindEmailPassword(
                modifier = Modifier.fillMaxSize(),
                defaultEmail = null,
            )
        }
    }

    @Composable
    fun NewBindEmailPassword(modifier: Modifier, defaultEmail: String?) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(id = R.string.common_bind_email),
                modifier = Modifier.padding(start = 28.dp),
                color = MyColorTheme.textMain,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(25.dp))

            // remember keeps these values across recompositions but not across configuration
            // changes, since rememberSaveable is not used.
            var emailText: String by remember { mutableStateOf(defaultEmail ?: "") }
            var passwordText: String by remember { mutableStateOf(defaultEmail ?: "") }
            // Both flags start false, so the submit button stays disabled until the input views
            // report valid values through onValidChanged.
            var emailValid by remember { mutableStateOf(false) }
            var passwordValid by remember { mutableStateOf(false) }
            // Promotional emails are opted in by default, and the current choice is sent to
            // linkAccount.
            var receiveEmailPromote by remember { mutableStateOf(true) }
            EmailInputView(
                email = emailText,
                onValidChanged = { isValid -> emailValid = isValid },
                onValueChange = { newValue -> emailText = newValue },
            )
            HeightSpace(height = 10.dp)
            PasswordInputView(
                password = passwordText,
                showErrorTipWhenFocus = true,
                onValidChanged = { isValid -> passwordValid = isValid },
                onValueChange = { newValue -> passwordText = newValue },
            )
            HeightSpace(height = 10.dp)
            ReceiveEmailPromote(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                receiveEmailPromote = receiveEmailPromote,
                onChanged = { receiveEmailPromote = it },
            )
            // The weighted spacer takes up the leftover column height, which pushes the button
            // layout to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1.0f))

            val pairWithEmailLabel = stringResource(R.string.quick_entrance_pair_with_email_title)
            // enabled is recomputed on each recomposition from the two validity flags, for example
            // false while only the email is valid.
            ImeShrinkButtonLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                enabled = emailValid && passwordValid,
                expandStr = pairWithEmailLabel,
                onButtonClick = { viewModel.linkAccount(emailText, passwordText, receiveEmailPromote) },
            )
        }
    }

    /**
     * The stateless checkbox row gets its value from the caller and reports toggles through
     * onChanged, so the caller owns the state.
     */
    @Composable
    fun ReceiveEmailPromote(
        modifier: Modifier,
        receiveEmailPromote: Boolean,
        onChanged: (Boolean) -> Unit,
    ) {

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier
                    .size(15.dp)
                    .clickable {
                        // Sends the inverse of the value it was given. If the caller does not
                        // update its state, the icon does not change.
                        onChanged(!receiveEmailPromote)
                    },
                painter = painterResource(
                    id = if (receiveEmailPromote) LibsR.drawable.checkbox_seleted_ico else LibsR.drawable.checkbox_unseleted_ico,
                ),
                contentDescription = "check",
            )
            WidthSpace(width = 8.dp)
            Text(
                text = stringResource(id = R.string.bindemail_agreement_desc),
                color = MyColorTheme.textMain,
                fontSize = 12.sp
            )
        }
    }

    private fun registerObserver() {
        registerDialogProgress(this.viewModel)
        registerProgressErrorHandler(this, this.viewModel)
        // Every emission shows the "account exists" toast whatever value it carries, and the
        // screen stays open.
        this.viewModel.existedUser.observe(this) {
            toast(R.string.common_account_exist)
        }
        // A false value is ignored, so the user stays on the screen and can retry.
        this.viewModel.linkSuccess.observe(this) { success ->
            if (success) {
                // A missing "from" extra is recorded as an empty source string.
                linkEmail(intent.getStringExtra("from") ?: "")
                // The result is set before finish so that the launching screen receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Sends a "LinkEmail" event with a single "source" property to SensorsDataManager.
     */
    private fun linkEmail(source: String){
        try {
            val properties = JSONObject()
            properties.put("source", source)
            SensorsDataManager.getInstance().track("LinkEmail", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}

package com.bm.android.thermometer.analysis.sleep

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject

@AndroidEntryPoint
class SleepScheduleActivity : BaseActivity() {

    /**
     * Hilt fills these fields during super.onCreate, so they must not be read before that call.
     */
    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var userStorage: UserStorage

    private val viewModel by viewModels<SleepScheduleViewModel>()

    /**
     * Pads to at least two digits, so 7 formats as "07" and 12 as "12".
     */
    private val decimalFormat = DecimalFormat("00")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent may ask to open the time selection right away.
        intent?.let {
            // A missing extra reads as false; a false value never clears a flag the view model
            // already holds.
            val autoStart = it.getBooleanExtra("boolean", false)
            if (autoStart) {
                viewModel.autoShowTimeSelect.value = true
            }
        }

        // Both hooks observe the same view model, so progress dialogs and errors follow its state
        // for this activity instance.
        registerDialogProgress(viewModel)

        registerProgressErrorHandler(viewModel)
    }

    @Composable
    override fun GetFixTitleBar() {
        Column(
            modifier = Modifier.fillMaxWidth().background(myColorTheme.milkSurfaceBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleBar(goBack = {
                finish()
            }) {
                Text(
                    text = "设置睡眠计划",
                    style = MaterialTheme.typography.h4,
                    color = myColorTheme.textColorOnMilk
                )
            }
            Divider(
                modifier = Modifier.fillMaxWidth().height(0.5.dp).background(myColorTheme.dividerColor)
            )
        }
    }

    @Composable
    override fun GetBackground() {
        Column(
            modifier = Modifier.fillMaxSize().background(myColorTheme.milkWhiteBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sized to the status bar inset and painted in the title bar colour, so the area
            // behind the status bar matches the title bar.
            Spacer(
                modifier = Modifier.fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(myColorTheme.milkSurfaceBg)
            )
        }
    }

}

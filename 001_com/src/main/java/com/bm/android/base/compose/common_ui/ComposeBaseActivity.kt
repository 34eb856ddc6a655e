/*
 * Gives activities a Compose page that draws edge to edge behind the system bars, with bar icons
 * matched to the light or dark system theme. onCreate runs initArgs before setContentView.
 * setContentView builds an ImmersePage from four overridable slots: page content, foreground,
 * background and a title bar whose back action finishes the activity. Subclasses fill the slots,
 * and may replace setContentView entirely.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

internal val composeBaseActivityEmptyContent: @Composable () -> Unit = {}

open class ComposeBaseActivity : AppCompatActivity() {
    open val TAG: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.hide()
        super.onCreate(savedInstanceState)
        // Runs before setContentView so a subclass can read its arguments into fields that the
        // composable slots then use.
        initArgs()
        setContentView()
    }

    protected open fun setContentView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()
        setContent {
            // Passing true when the system is not in dark mode asks for dark status and navigation
            // bar icons on a light bar.
            ChangeSystemBarsTheme(!isSystemInDarkTheme())
            ImmersePage(content = {
                LoadPageContent()
            }, foreground = {
                GetForeground()
            }, background = {
                GetBackground()
            }, topBar = {
                GetFixTitleBar()
            })
        }
    }

    @Composable
    private fun ChangeSystemBarsTheme(lightTheme: Boolean) {
        val view = LocalView.current
        WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = lightTheme
        //导航栏
        WindowInsetsControllerCompat(window, view).isAppearanceLightNavigationBars = lightTheme
    }

    /**
     *       前景内容，显示在标题栏看下
     */
    @Composable
    open fun GetForeground() {
    }

    /**
     *    背景内容，显示在标题栏上
     */
    @Composable
    open fun GetBackground() {
    }

    @Composable
    open fun GetFixTitleBar() {
        // remember keyed on the activity keeps the same finish lambda across recompositions
        // instead of creating a new one each time.
        TitleBar(onBack = remember(this) { { finish() } }) {
        }
    }

    /**
     *    具体的内容
     */
    @Composable
    open fun LoadPageContent() {

    }

    fun getActivity(): FragmentActivity = this


    /**
     *  参数初始化，setContentView 之前执行
     *
     */
    open fun initArgs() {

    }

}

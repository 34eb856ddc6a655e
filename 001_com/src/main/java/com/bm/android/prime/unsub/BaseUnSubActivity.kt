/*
 * Base screen for the not-subscribed state of the Prime flow, with Compose slots that override
 * hooks of the Hilt-generated parent. onCreate first checks whether the user should be on another
 * Prime screen; if so it redirects and finishes. Otherwise it may copy a cached source channel
 * into the intent, records an entry event in the background, registers observers and then calls
 * the subclass's initData. Subscription results from the shared PrimeViewModel send the user to
 * the success or waiting screen. A loading failure shows a retry overlay, and retry reruns
 * initData.
 */
package com.bm.android.prime.unsub

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.arouter.go
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.prime.common.PrimePageCommonTitle
import com.bm.android.prime.common.PrimePageEventHelper
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.setPrimeSourceChannel
import com.bm.android.prime.status.PrimeSubSucActivity
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects markManager and userStorage during the super call in onCreate, so they must not be
 * read before it.
 */
@AndroidEntryPoint
abstract class BaseUnSubActivity : Hilt_BaseUnSubActivity() {

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Scoped to this activity and created lazily on first access.
     */
    val viewModel: PrimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On redirect the activity is already finishing, so returning here skips the cache
        // handling, the entry event, the observers and initData.
        if (checkPrimeStatus()) return
        // The cache is used only when the intent has an Unknown entry source. Its first and second
        // values become the intent's source channel, and only then is the cache cleared. If the
        // intent already has a source, the cache stays for a later screen.
        KPrimeManager.mGlobalCache?.let {
            if (getPrimeEnterSource(intent) == ClientSaNames.EnterPrimeCenterSource.Unknown) {
                intent?.let { itIntent ->
                    setPrimeSourceChannel(itIntent, it.first, it.second)
                }
                KPrimeManager.mGlobalCache = null
            }
        }

        // Launched as a coroutine so onCreate carries on without waiting for the event to be sent.
        LoginScope.launchWithCatch {
            PrimePageEventHelper.sendTimesOfEnteringPrimeCenter(markManager)
        }

        // Observers are in place before initData starts loading, so progress, errors and subscribe
        // results from that load are handled.
        observeData()
        initData()
    }

    /**
     * Starts the page load in the subclass; onRefresh calls it again on each retry.
     */
    abstract fun initData()

    @Composable
    override fun GetFixTitleBar() {
        PrimePageCommonTitle(
            onCloseClick = {
                onBackPressed()
            }
        )
    }

    @Composable
    override fun GetForeground() {
        // The overlay appears only when pageLoadError is exactly true; a null (not yet set) or
        // false value shows nothing over the content.
        if (viewModel.pageLoadError.observeAsState().value == true) NetworkErrorContent()
    }

    @Composable
    override fun GetBackground() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MyColorTheme.whiteBg)
        )
    }

    @Composable
    override fun LoadPageContent() {
        Box(modifier = Modifier.fillMaxSize()) {
            PageContent()
        }
    }

    /**
     * Empty by default; subclasses supply the actual page body.
     */
    @Composable
    open fun PageContent() {
    }

    /**
     * Full-screen no-network view drawn on the white background so it covers the page content
     * beneath it.
     */
    @Composable
    private fun NetworkErrorContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(MyColorTheme.whiteBg),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.empty_pic_no_internet),
                contentDescription = ""
            )
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.prime_status_unknow_no_network),
                modifier = Modifier.padding(start = 50.dp, top = 7.5.dp, end = 50.dp, bottom = 0.dp),
                color = colorResource(id = com.base.libs.R.color.textSub),
                fontSize = 14.sp
            )
            // A 150 by 36 dp outlined pill whose tap calls onRefresh.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 0.dp)
                    .width(150.dp)
                    .height(36.dp)
                    .border(
                        0.5.dp,
                        colorResource(id = com.base.libs.R.color.border),
                        RoundedCornerShape(24.dp)
                    )
                    .clickable(onClick = {
                        onRefresh()
                    }), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.prime_refresh),
                    color = Color(SkinUtil.getColor(this@BaseUnSubActivity, com.base.libs.R.color.main)),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * Sets refreshAction first, then reruns the same initData that the first load used.
     */
    open fun onRefresh() {
        viewModel.refreshAction.value = true
        initData()
    }

    /**
     * The waiting flag is checked before isPrime, so a pending subscription goes to the wait
     * screen even if the user is already Prime. Returns true only when it has redirected and
     * finished.
     */
    open fun checkPrimeStatus(): Boolean {
        return if (markManager.getBoolean(MarkEnum.PRIME_WAITING)) {
            go("/prime/PrimeSubWaitActivity")
            finish()
            true
        } else if (userStorage.isPrime()) {
            go("/prime/PrimeSubActivity")
            finish()
            true
        } else false
    }

    /**
     * Subclasses that override this should call super to keep the progress dialog, the error
     * handler and result routing.
     */
    open fun observeData() {
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)
        viewModel.subscribeSuccess.observe(this) {
            subscribeComplete(it)
        }
    }

    /**
     * Any result other than SUCCESS or WAITING leaves the screen open. SUCCESS switches the theme
     * before opening the success activity directly; WAITING uses the route path instead.
     */
    open fun subscribeComplete(result: Int) {
        if (result == PrimeViewModel.SUCCESS) {
            viewModel.primeRepository.switchTheme()
            startActivity(Intent(this@BaseUnSubActivity, PrimeSubSucActivity::class.java))
            finish()
        } else if (result == PrimeViewModel.WAITING) {
            go("/prime/PrimeSubWaitActivity")
            finish()
        }
    }

    /**
     * Runs before super.onDestroy on every destroy. On the early-redirect path this is the first
     * access to viewModel.
     */
    override fun onDestroy() {
        viewModel.primeRepository.finishSession()
        super.onDestroy()
    }

}

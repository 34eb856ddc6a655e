/*
 * Shows a signup screen for a user who came in with an invitation code record, in one of two modes
 * set by the record's redeem type. In purchase mode it loads plans through viewModel, shows the
 * first plan's price text and opens the pay UI on button press. In the other mode it loads a gift
 * through InvitationGiftViewModel, shows its experience code, copies it and opens a redeem page.
 * kol is parsed once and read by onCreate, initData, PageContent and onActiveClick, so all of them
 * agree on the mode. Closing, going back or a false gift result routes to the main screen and
 * finishes, and observeData completes the flow on a purchase-success event.
 */
package com.bm.android.prime.unsub.signup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.doAtStartState
import cn.belvatix.be.model.kol.Kol
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R as StringsR
import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.theme.ComposeFont
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.util.buildBmstyleAnnotated
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.drake.channel.receiveTagLive
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

@AndroidEntryPoint
class PrimeInviteCodeSignupActivity : Hilt_PrimeInviteCodeSignupActivity() {
    /**
     * Parsed lazily from the stored INVITE_CODE mark extra on first read, then cached for the
     * activity's life, so every mode check below sees the same object.
     */
    val kol by lazy {
        val extraString = markManager.getExtraString(MarkEnum.INVITE_CODE)
        val fromJson = GsonUtil.getGson().fromJson(extraString, Kol::class.java)
        fromJson
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only purchase mode reports entering the prime center, passing the record's source as
        // text and the KOL channel.
        if (kol.redeemType == Kol.RedeemType.PURCHASE.value) {
            PrimeSensorReportHelper.reportEnterPrimeCenter(
                activityId = null,
                source = kol.source.toString(),
                channel = ClientSaNames.EnterPrimeCenterChannel.KOL
            )
        }
    }

    /**
     * Left empty so the page draws no fixed title bar; the close icon below takes its place.
     */
    @Composable
    override fun GetFixTitleBar() {
    }

    @Composable
    override fun PageContent() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(com.base.libs.R.drawable.btn_close_grey),
                "",
                modifier = Modifier
                    .padding(10.dp)
                    .clickable {
                        // Close goes to the main route before finishing, the same as
                        // onBackPressed, so leaving does not just reveal whatever screen was
                        // beneath.
                        ARouter.getInstance().build("/app/main").navigation()
                        finish()
                    }
                    .padding(horizontal = 6.dp),
            )

            HeightSpace(height = 16.dp)

            // A null top text renders as an empty string rather than failing.
            val topText = kol.topText?:""
            Text(
                buildBmstyleAnnotated(this@PrimeInviteCodeSignupActivity, textArg = topText),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = colorResource(id = com.bm.android.thermometer.sys.widgets.R.color.black),
                fontSize = 19.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = ComposeFont.Poppins,
                textAlign = TextAlign.Center,
            )

            HeightSpace(height = 7.5.dp)

            // Purchase mode shows an animation; any other redeem type shows the bordered
            // invitation-code card.
            if (kol.redeemType == Kol.RedeemType.PURCHASE.value) {
                LottieFromAssert(
                    assetName = "hardware_user_sign_default.json",
                    modifier = Modifier
                        .width(280.dp)
                        .height(215.dp)
                        .align(Alignment.CenterHorizontally),
                )
            }else{
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(175.dp)
                        .padding(horizontal = 16.dp)
                        .border(
                            2.dp,
                            ThemeColor,
                            RoundedCornerShape(15.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = StringsR.string.invitation_code),
                        color = MyColorTheme.textMain.copy(alpha = 0.6f),
                        fontSize = 16.sp,
                    )
                    HeightSpace(height = 11.dp)
                    // Read as observed state, so the code appears once getKolGoods fills gift;
                    // until then the line is empty.
                    Text(
                        text = inviteGiftModel.gift.observeAsState().value?.experienceCode ?: "",
                        color = ThemeColor,
                        fontSize = 18.sp,
                    )
                    HeightSpace(height = 13.dp)
                    Text(
                        text = stringResource(id = StringsR.string.invitation_copy),
                        modifier = Modifier.clickable {
                            copyToClip()
                        },
                        color = ThemeColor,
                        fontSize = 14.sp,
                    )
                }
            }

            HeightSpace(height = 10.dp)
            Text(
                stringResource(StringsR.string.register_prime_todaytext),
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .align(Alignment.CenterHorizontally),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )

            // The weight takes up the leftover height, pushing the price text and button to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            // Empty outside purchase mode or before planList has a first plan. With a free-trial
            // chance and a first plan of 7 trial days, it is the trial string formatted with 7, a
            // space, the total fee with unit and a period. Without a chance, it is just the
            // no-trial fee text.
            val subscribeDes =
                if (kol.redeemType != Kol.RedeemType.PURCHASE.value) "" else
                    viewModel.planList.observeAsState().value?.getOrNull(0)?.let {
                        val context = LocalContext.current
                        if (viewModel.primeRepository.hasFreeTrialChance()) {
                            context.getString(StringsR.string.abtest_prime_layout28, it.freeTrialDays) +
                                    " " + PrimeTestHelper.getTotalFeeWithUnit(context, it) + "."
                        } else {
                            PrimeTestHelper.getNoFreeTrialFeeWithUnit(context, it)
                        }

                    } ?: ""


            Text(
                subscribeDes,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            HeightSpace(height = 12.dp)
            // A null, empty or whitespace-only button text falls back to the default subscribe
            // label.
            val buttonText =
                if (kol.buttonText.isNullOrBlank()) stringResource(StringsR.string.primepage_button_subscribenow)
                else kol.buttonText
            MainButton(
                modifier = Modifier
                    .width(250.dp)
                    .align(Alignment.CenterHorizontally),
                text = buttonText,
            ) {
                onActiveClick()
            }
            HeightSpace(height = 25.dp)
        }
        
    }

    /**
     * Supplies the gift code shown in the card and copied by copyToClip, and the result watched in
     * observeData.
     */
    private val inviteGiftModel: InvitationGiftViewModel by viewModels()
    
    /**
     * Loads only the data the current mode draws: plans for purchase, the gift otherwise.
     */
    override fun initData() {
        if (kol.redeemType == Kol.RedeemType.PURCHASE.value) {
            viewModel.loadPlans(kol.activitySource, intent)
        }else{
            inviteGiftModel.getKolGoods()
        }
    }

    /**
     * Back takes the same route as the close icon instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/app/main").navigation()
        finish()
    }

    private fun onActiveClick() {
        if (kol.redeemType == Kol.RedeemType.PURCHASE.value) {
            // Does nothing until plans have loaded; the first plan is the one whose price is shown
            // on screen.
            viewModel.planList.value?.getOrNull(0)
                ?.let {
                    showPayUI(it, viewModel.activityId, viewModel, getActivity(), source = kol.source.toString(), channel = "KOL")
                }
        }else{
            // Acts only once a code exists. The code is copied before the redeem page opens so the
            // user can paste it there.
            inviteGiftModel.gift.value?.experienceCode?.let {
                copyToClip()
                val uri = Uri.parse("https://play.google.com/redeem?code=")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                (getActivity() as LifecycleOwner).doAtStartState {
                    IPrimeStatusProvider.checkPurchaseTokenWhenActivityResume()
                }
            }
        }
    }


    /**
     * Copies the current gift code, or an empty string if none has loaded, then confirms with a
     * long toast.
     */
    private fun copyToClip() {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "label",
            inviteGiftModel.gift.value?.experienceCode ?: "")
        clipboard.setPrimaryClip(clip)
        ToastManager.showToastLong(
            this@PrimeInviteCodeSignupActivity,
            StringsR.string.feedback_toast_copied
        )
    }
    
    override fun observeData() {
        super.observeData()
        // Stop listening after the first purchase success event
        AtomicReference<Job>().run {
            set(receiveTagLive("PrimeSuccess") {
                get()?.cancel()
                subscribeComplete(PrimeViewModel.SUCCESS)
            })
        }

        // A false result sends the user to the main screen and finishes through onBackPressed; a
        // true result changes nothing here.
        inviteGiftModel.result.observe(this) {
            if (!it) onBackPressed()
        }
    }
}

/*
 * Shows the partner introduction screen with the user's round avatar and a button whose label
 * depends on the stored user type. Tapping the button sends users who are neither prime nor
 * partners to the subscription screen, and everyone else to the partner info screen. The analytics
 * label and page name are chosen by prime status.
 */
package com.bm.android.thermometer.module.me.partner

import com.bm.android.thermometer.basic.ui.activity.BaseActivity
import com.bm.android.thermometer.databinding.ActivityPartnerIntroBinding
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.controller.PrimePartnerManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.partner.MasterViewPartnerInfoActivity
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.widgets.FlashButton
import com.liulishuo.okdownload.OkDownloadProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * partner module
 */
@AndroidEntryPoint
class PartnerIntroActivity : Hilt_PartnerIntroActivity() {
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * The activity label and page name use the same prime-based choice, so the two always report
     * the same string.
     */
    override fun getActivityLabel(): String =
        if (userStorage.isPrime) "伴侣介绍页" else "上锁伴侣介绍页"

    override fun getPageName(): String =
        if (userStorage.isPrime) "伴侣介绍页" else "上锁伴侣介绍页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_intro)

        val userImage = findViewById<ImageView>(R.id.iv_my_header)
        // The default head drawable is passed along with the stored avatar address as a fallback
        // image.
        BelvatixImageUtils.loadAsRoundImage(this, userStorage.avatarAddress, userImage, R.drawable.me_pic_default_head)

        val flashBtn = findViewById<FlashButton>(R.id.btn_prime)

        // Conception and menstruation users get their own labels, and pregnancy detection gets
        // partner_button. Any other type value falls through to analysis_partner_button.
        if (userStorage.type == UserType.CONCEPTION.value) {
            flashBtn.setText(getString(R.string.analysis_ttc_partnerbutton))
        } else if (userStorage.type == UserType.MENSTRUATION.value) {
            flashBtn.setText(getString(R.string.analysis_ttt_partnerbutton))
        } else {
            if (userStorage.type == UserType.PREGNANCY_DETECTION.value) {
                flashBtn.setText(R.string.partner_button)
            } else {
                flashBtn.setText(R.string.analysis_partner_button)
            }
        }
        // The click listener is attached to the inner tv_flash view, not to the FlashButton
        // itself.
        flashBtn.findViewById<View>(R.id.tv_flash).setOnClickListener {
            // Prime status and partner status are read on each click, not at creation, so a change
            // made while the screen is open takes effect on the next tap.
            if (!userStorage.isPrime && !PrimePartnerManager.getInstance().isPartner) {
                KPrimeManager.goToSubscribeActivity(ClientSaNames.EnterPrimeCenterSource.MePagePartner, ClientSaNames.EnterPrimeCenterChannel.Unknown)
            } else {
                startActivity(Intent(OkDownloadProvider.context, MasterViewPartnerInfoActivity::class.java))
            }
        }
    }
}

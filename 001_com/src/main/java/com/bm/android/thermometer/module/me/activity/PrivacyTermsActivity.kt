/*
 * Offers three links, to service terms, the disclaimer and the privacy policy, and each opens
 * FeoWebViewActivity on a URL read from a string resource. Handlers are attached to views through
 * ButterKnife @OnClick annotations, and the BaseActivity setup hooks are left empty.
 */
package com.bm.android.thermometer.module.me.activity

import android.content.Intent
import butterknife.OnClick
import com.bm.android.thermometer.BaseActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.FeoWebViewActivity

class PrivacyTermsActivity : BaseActivity() {

    override fun getPageLayoutID() = R.layout.activity_privacy_terms

    override fun process() {

    }

    override fun initData() {

    }

    override fun initView() {

    }

    @OnClick(2131362554)
    fun gotoService() {
        // Each handler builds its own intent with the same "WEBVIEW_URL" extra key and only the
        // string resource differs, so a new link follows this pattern with its own view id and
        // URL.
        val service = Intent(this, FeoWebViewActivity::class.java)
        service.putExtra(
            "WEBVIEW_URL",
            getString(R.string.service_item_url)
        )
        startActivity(service)
    }

    @OnClick(R.id.rll_item_disclaimer)
    fun gotoDisclaimer() {
        val disclaimer = Intent(this, FeoWebViewActivity::class.java)
        disclaimer.putExtra(
            "WEBVIEW_URL",
            getString(R.string.gdpr_url)
        )
        startActivity(disclaimer)
    }

    @OnClick(R.id.rll_item_privacy)
    fun gotoPrivacy() {
        val privacy = Intent(this, FeoWebViewActivity::class.java)
        privacy.putExtra(
            "WEBVIEW_URL",
            getString(R.string.privacy_url)
        )
        startActivity(privacy)
    }

    override fun onResume() {
        super.onResume()
    }
}

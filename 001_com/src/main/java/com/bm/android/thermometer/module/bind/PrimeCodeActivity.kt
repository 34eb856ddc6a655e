/*
 * Shows a claim code passed in the launching intent and lets the user copy it or open it on a
 * Google Play redeem page. The binding is created in onCreate, and code is filled in onResume, so
 * both buttons depend on onResume having run first.
 */
package com.bm.android.thermometer.module.bind

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bind.databinding.ActivityClaimPrimeCodeBinding
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint
class PrimeCodeActivity : Hilt_PrimeCodeActivity() {
    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var userServer: UserServer

    private lateinit var binding: ActivityClaimPrimeCodeBinding

    /**
     * Null when the intent has no claim_code extra; copy and redeem then use that null.
     */
    var code: String? = null

    override fun getPageName(): String = "会员兑换页"

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates through the generic ViewDataBinding type and casts to the generated class; the
        // cast throws if the layout yields another binding.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_claim_prime_code) as ActivityClaimPrimeCodeBinding

    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume rather than once in onCreate.
        code = intent.getStringExtra("claim_code")
        binding.tvCode.setText(code)
    }

    fun copyCode(view: View) {
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the copied text is code.
        cmb.setPrimaryClip(ClipData.newPlainText("lable", code))
        Toast.makeText(this, R.string.feedback_toast_copied, Toast.LENGTH_SHORT).show()
    }

    fun gotoClaim(view: View) {
        val params =JSONObject()
        // Records the click with an empty property object before leaving the page.
        SensorsDataManager.getInstance().track("ClickClaimNow", params)
        // The code is appended to the query string as is, without URL encoding.
        val uri = Uri.parse("https://play.google.com/redeem?code=" + code)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        this.startActivity(intent)
        // Finishing means that coming back from the browser does not show this page again.
        finish()
    }
}

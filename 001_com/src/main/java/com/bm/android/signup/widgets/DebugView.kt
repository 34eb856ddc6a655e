/*
 * Hidden debug panel that switches the backend host. Tapping a hidden image eleven times marks the
 * app as debug type and shows a debug button. That button opens two radio groups, one for the
 * environment (release, preview, debug) and one for the region (CN, US, EU), whose choices live in
 * indexGroup1 and indexGroup2. Save maps the pair to a RestServerAPI host, stores both indices in
 * the "index" preferences and sets the host. A long press on the debug button clears the indices
 * and goes back to release with an empty host, and both paths ask the user to kill and restart the
 * app.
 */
package com.bm.android.signup.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast

import com.bm.android.signup.R
import com.bm.android.signup.databinding.LayoutDebugViewBinding
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 隐藏的debug调试view
 */
class DebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * INDEX names the preferences file; the two group keys are entries inside it.
     */
    companion object {
        const val INDEX = "index"
        const val INDEX_GROUP1 = "index_group1"
        const val INDEX_GROUP2 = "index_group2"
    }


    /**
     * Inflated and attached to this layout at construction, so the child views exist before init
     * wires them.
     */
    private val binding = LayoutDebugViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Counts taps on the hidden image; it is reset once debug mode is unlocked.
     */
    private var clickCount = 0
    private var indexGroup1 = 0
    private var indexGroup2 = 0


    /**
     * Saved indices are read before any listener or radio check uses them; with nothing saved, the
     * defaults 2 and 0 preselect debug and CN.
     */
    init {
        indexGroup1 = getIndex(INDEX_GROUP1, 2)
        indexGroup2 = getIndex(INDEX_GROUP2, 0)


        // Exactly one of the two views is visible, based on the stored debug flag.
        binding.ivDebug.visibility = if (BelvatixNetwork.getInstance().isDebugType(context)) GONE else VISIBLE
        binding.btnDebug.visibility = if (BelvatixNetwork.getInstance().isDebugType(context)) VISIBLE else GONE
        // With the count starting at 0, taps one to ten only raise it to 10, and the eleventh tap
        // unlocks debug and resets the count.
        binding.ivDebug.setOnClickListener {
            if (clickCount < 10) {
                clickCount += 1
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            clickCount = 0
            BelvatixNetwork.getInstance().setDebugType(context, true)
            binding.btnDebug.visibility = VISIBLE
            binding.ivDebug.visibility = GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Shows the selection panel only; nothing changes until Save is pressed.
        binding.btnDebug.setOnClickListener {
            binding.root.setBackgroundResource(R.drawable.shape_debug_shadow)
            binding.tvDesc.visibility = VISIBLE
            binding.groupSelect.visibility = VISIBLE
            binding.btnSave.visibility = VISIBLE
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Returns true to consume the long press. The saved indices are removed, so the next view
        // falls back to the defaults.
        binding.btnDebug.setOnLongClickListener {
            clearIndex()
            BelvatixNetwork.getInstance().setDebugType(context, false)
            RestServerAPI.getInstance().setHost(context, "")
            DebugLogoutDialog(context, false).show()
            Toast.makeText(context, "切换到了release模式，请杀掉APP并重启！！！", Toast.LENGTH_SHORT).show()
            true
        }
        binding.btnSave.setOnClickListener {
            // Each known pair picks a host, for example (1, 2) picks PREVIEW_EU. The pair (2, 2)
            // matches no branch and falls to RELEASE.
            val index = when {
                indexGroup1 == 0 && indexGroup2 == 0 -> RestServerAPI.API_HOST.RELEASE_CN
                indexGroup1 == 0 && indexGroup2 == 1 -> RestServerAPI.API_HOST.RELEASE_US
                indexGroup1 == 0 && indexGroup2 == 2 -> RestServerAPI.API_HOST.RELEASE_EU
                indexGroup1 == 1 && indexGroup2 == 0 -> RestServerAPI.API_HOST.PREVIEW_CN
                indexGroup1 == 1 && indexGroup2 == 1 -> RestServerAPI.API_HOST.PREVIEW_US
                indexGroup1 == 1 && indexGroup2 == 2 -> RestServerAPI.API_HOST.PREVIEW_EU
                indexGroup1 == 2 && indexGroup2 == 0 -> RestServerAPI.API_HOST.DEBUG_TEST2
                indexGroup1 == 2 && indexGroup2 == 1 -> RestServerAPI.API_HOST.DEBUG_TEST1
                else -> RestServerAPI.API_HOST.RELEASE
            }

            // Both indices are stored before the host is set, so the next view preselects the same
            // buttons.
            saveIndex(INDEX_GROUP1, indexGroup1)
            saveIndex(INDEX_GROUP2, indexGroup2)
            RestServerAPI.getInstance().setHost(context, index.host)
            Toast.makeText(context, "切换到了debug模式，请杀掉APP并重启！！！", Toast.LENGTH_SHORT).show()
            DebugLogoutDialog(context, true).show()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Unknown ids fall back to 0, which keeps indexGroup1 within 0 to 2 for the array lookup
        // below.
        binding.rg1.setOnCheckedChangeListener { group, checkedId ->
            indexGroup1 = when (checkedId) {
                R.id.rb_release -> 0
                R.id.rb_pre -> 1
                R.id.rb_debug -> 2
                else -> 0
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        // Maps the region buttons to 0 to 2, with unknown ids falling back to 0.
        binding.rg2.setOnCheckedChangeListener { group, checkedId ->
            indexGroup2 = when (checkedId) {
                R.id.rb_cn -> 0
                R.id.rb_us -> 1
                R.id.rb_eu -> 2
                else -> 0
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        val rb1Array = listOf(R.id.rb_release, R.id.rb_pre, R.id.rb_debug)
        val rb2Array = listOf(R.id.rb_cn, R.id.rb_us, R.id.rb_eu)
        // Indices index lists of three, so only the values 0 to 2 are valid. The listeners are
        // already attached, so this check also passes through them.
        binding.rg1.check(rb1Array[indexGroup1])
        binding.rg2.check(rb2Array[indexGroup2])

    }


    /**
     * apply() writes asynchronously and does not report failure.
     */
    private fun saveIndex(key: String, value: Int) {
        val sp = context.getSharedPreferences(INDEX, Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putInt(key, value)
        edit.apply()
    }

    private fun getIndex(key: String, defValue: Int) = context.getSharedPreferences(INDEX, Context.MODE_PRIVATE).getInt(key, defValue)

    /**
     * Removes every key in the "index" file, both group indices included.
     */
    private fun clearIndex() = context.getSharedPreferences(INDEX, Context.MODE_PRIVATE).edit().clear().apply()

    /**
     * Restart reminder whose message names debug or release according to isDebug.
     */
    class DebugLogoutDialog(context: Context, isDebug: Boolean) : FeoMessageDialog(context) {
        init {
            setTitle("提醒")
            setMessage("""    
                        为了神策统计的完整性，切换到环境后，请在后台强杀 app 后重新进入
                        切换到了:${if (isDebug) "debug" else "release 环境"}
                    """.trimIndent())
            setAutoDismiss(false)
            setCancelable(false)
            showCancelIcon(false)
        }
    }
}

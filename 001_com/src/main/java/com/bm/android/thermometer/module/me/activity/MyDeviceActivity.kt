/*
 * Shows the user's paired BLE devices as cards sorted by newest bind time, with each card's
 * connection state, firmware-update prompt and first-click red point, plus a help popup, an
 * optional recommendation fragment and a claim-code tip. onResume reloads the device list and
 * passes it to the adapter. It also sets the recommendation content and, when the claim
 * preconditions hold, starts two network requests whose callbacks call checkTipShow again. Each
 * ViewHolder registers the shared bleCallback on its device, and any connect or disconnect redraws
 * the whole list; onDestroy unregisters that callback from the last loaded list. A first-bind
 * guide overlay is placed 500 ms after creation or a new intent, retrying until the first card has
 * a screen position.
 */
package com.bm.android.thermometer.module.me.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.GiftCard
import cn.belvatix.be.model.QuestionAndAnswerTheme
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.thread.BelvatixHandler
import com.basic.thread.BelvatixHandlerInterface
import com.basic.util.click
import com.basic.util.CommonUtil
import com.bm.android.signup.LanguageFeatureUtils
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.ble.BleCallback
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.exceptions.NoPermissionException
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException
import com.bm.android.thermometer.control.FeoDeviceManager
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.ActivityMyDevicesBinding
import com.bm.android.thermometer.databinding.LayoutBindDevicePopBinding
import com.bm.android.thermometer.databinding.WidgetMyDeviceBinding
import com.bm.android.thermometer.device.controller.DeviceManager
import com.bm.android.thermometer.module.bind.BindIndexActivity
import com.bm.android.thermometer.module.bind.network.BindDeviceStatusManager
import com.bm.android.thermometer.module.bind.ring.RingSettingActivity
import com.bm.android.thermometer.module.bind.utils.BindUtils
import com.bm.android.thermometer.module.me.RedPointMe
import com.bm.android.thermometer.module.me.guide.DeviceUsingHelpGuide
import com.bm.android.thermometer.module.me.qa.QaCategoryActivity
import com.bm.android.thermometer.module.me.qa.widgets.ContactCustomerServiceDialog
import com.bm.android.thermometer.network.qa.QAManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.utils.SkinUtil
import com.bm.android.thermometer.view.settings.UploadLogManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class MyDeviceActivity : Hilt_MyDeviceActivity(), BelvatixHandlerInterface {
    private val TAG = "MyDeviceActivity"
    private lateinit var binding: ActivityMyDevicesBinding
    private lateinit var mAdapter: DeviceItemAdapter
    /**
     * Reloaded on every onResume. The adapter sorts this same list object in place, so index 0 is
     * the most recently bound device once setBleDeviceList has run.
     */
    private var bleDeviceList: List<BelvatixBleDevice>? = null
    /**
     * True only between onResume and onPause; it stops the failed-connect toast from appearing
     * while another screen is in front.
     */
    private var isShowing = false
    /**
     * Set once in onCreate, true only for the Google Play channel in a whitelisted country; when
     * false no recommendation fragment is ever placed.
     */
    private var showRecommend = false
    /**
     * "0" when there are no devices, otherwise the device type values joined by ";", so two
     * devices with values a and b give "a;b".
     */
    private var deviceTypes = "0"
    var isRegisterInId = false
    var isGoogleChannel = false
    var isPrime = false
    /**
     * Recomputed each onResume: true only when not registered in Id, on the Google Play channel,
     * not prime and with at least one device.
     */
    private var precondition = false
    /**
     * Written only by the claim-status callback, so between requests it keeps its previous value.
     */
    private var isNotSubscribeCurrentPlan = false
    /**
     * Claim code from getCode; while null, gotoClaim shows the redemption-over dialog instead of
     * routing.
     */
    private var code: String? = null
    /**
     * Mirrors the claim tip's visibility and also shifts the guide overlay down when the tip is
     * shown.
     */
    private var isTipShow = false
    /**
     * Filled in asynchronously by initData; until then gotoQA does nothing.
     */
    private var question: QuestionAndAnswerTheme? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDevicesBinding.inflate(layoutInflater)
        showRecommend = CommonUtil.isGooglePlayChannel(this) && UserInstance.userStorage.isAmazonWhiteListCountry
        setContentView(binding?.root)
        // initView runs first so mAdapter exists before onResume calls setBleDeviceList on it.
        initView()
        initData()
    }

    /**
     * Sets the channel flags that onResume uses for precondition, then requests the QA themes
     * asynchronously and keeps the first theme whose id equals DEVICE_THEME_ID; a failed request
     * leaves question null.
     */
    fun initData() {
        isRegisterInId =
            LanguageFeatureUtils.isRegisterInId(context, userStorage?.userModel)
        isGoogleChannel = CommonUtil.isGooglePlayChannel(context)
        QAManager.getInstance().getQAThemeList(
            context
        ) { success: Boolean, data: List<QuestionAndAnswerTheme?>?, msg: String? ->
            if (success) {
                for (theme in data.orEmpty()) {
                    if (theme?.id == DEVICE_THEME_ID) {
                        question = theme
                        break
                    }
                }
            }
        }
    }

    /**
     * Re-runs the first-bind guide check when the activity is brought back with a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        judgeGuideView()
    }

    /**
     * Fixed 24 dp estimate of the status bar, e.g. density 3.0 gives 72 px; the guide overlay
     * instead uses CommonUtil.getStatusBarHeight.
     */
    private fun statusBarHeight(res: Resources): Int {
        val density = res.displayMetrics.density
        return (24 * density).toInt()
    }

    fun initView() {
        // Each tap inflates a new popup anchored top-right below the title bar: title bar height +
        // estimated status bar + 4 dp, e.g. 168 + 72 + 12 = 252 px at density 3.0.
        binding?.titleBar?.setOnRightIconClickListener {
            val popBinding = LayoutBindDevicePopBinding
                .inflate(layoutInflater, binding.root as ViewGroup, false)
            val popupWindow = PopupWindow(popBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.showAtLocation(binding.titleBar, Gravity.TOP or Gravity.RIGHT, 0, binding.titleBar.height + statusBarHeight(resources) + CommonUtil.dp2px(this, 4f))
            // Both popup entries dismiss the popup after starting their action.
            popBinding.tvHelpCenter.click {
                gotoQA()
                popupWindow.dismiss()
            }
            popBinding.tvContactService.click {
                constactService()
                popupWindow.dismiss()
            }
        }
        mAdapter = DeviceItemAdapter()
        binding?.recyclerView?.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(Decoration())
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        // The guide check fires 500 ms later, by which time onResume has loaded the list.
        judgeGuideView()
        binding?.claimTipBg?.setOnClickListener {
            gotoClaim()
        }
        // Logs MyDevice as the pairing entry source, then opens the pairing flow.
        binding?.bindDevice?.root?.click {
            FeoStatisticManager.getInstance()
                .enterPairDevice(ClientSaNames.EnterPairDeviceSource.MyDevice)
            val intent = Intent(context, BindIndexActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Reloads devices every resume so pairings made on other screens appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        isShowing = true
        bleDeviceList = FeoDeviceManager.getInstance().getSupportBleDeviceList(context, userStorage!!.userId)
        mAdapter.setBleDeviceList(bleDeviceList)
        val titleId: String
        if (bleDeviceList.isNullOrEmpty()) {
            binding?.recyclerView?.visibility = View.GONE
            titleId = getString(R.string.setting_pair_device_recommendation1)
            deviceTypes = "0"
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
            titleId = getString(R.string.setting_pair_device_recommendation2)
            deviceTypes = bleDeviceList!!.map { it.deviceType.value }.joinToString(";")
        }
        // The fragment is replaced on every resume so its title and device types match the list
        // just loaded.
        if (showRecommend)
            supportFragmentManager.beginTransaction().replace(binding.recommend.id,
                    ARouter.getInstance().build("/amazon/HorizonItemsFragment")
                            .withString("title", titleId)
                            .withString("content", deviceTypes)
                            .withString("data", userStorage?.country).navigation() as Fragment)
                    .commit()


        isPrime = userStorage!!.isPrime
        precondition = !isRegisterInId && isGoogleChannel && !isPrime && !bleDeviceList.isNullOrEmpty()
        // Both requests run only while the "is_redeem_code" pref is false; once the claim status
        // comes back true, the pref is set and later resumes skip them.
        if (!SharePrefsWithCacheUtil.getInstance().getBoolean("is_redeem_code", false) && precondition) {
            getCode(context)
            checkIsNotSubscribeCurrentPlan(context)
        }
        // Runs immediately with the last known subscription flag; both request callbacks call it
        // again with fresh data.
        checkTipShow()
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
    }

    override fun onDestroy() {
        // Removes the shared bleCallback from each device of the last loaded list before the
        // activity goes away.
        bleDeviceList?.run { this.forEach { it.unregisterBleCallback(bleCallback) } }
        super.onDestroy()
    }

    /**
     * The tip is visible only when both precondition and isNotSubscribeCurrentPlan are true.
     */
    private fun checkTipShow() {
        isTipShow = precondition && isNotSubscribeCurrentPlan
        if (isTipShow) {
            binding?.claimTipBg?.visibility = View.VISIBLE
        } else {
            binding?.claimTipBg?.visibility = View.GONE
        }
    }

    /**
     * With a code, logs the view event and routes to the prime-code screen carrying claim_code; a
     * JSONException only skips the tracking call. Without a code, shows a message dialog that
     * stays open until OK or the cancel icon is used.
     */
    fun gotoClaim() {
        val claimCode = code
        if (null != claimCode) {
            try {
                val logParams = JSONObject()
                logParams.put("source", "ClaimFreePrimeMembershipRightNow")
                SensorsDataManager.getInstance().track("ViewPrimeCode", logParams)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            ARouter.getInstance().build("/bind_device/prime_code").withString("claim_code", claimCode).navigation()
        } else {
            val dialog = FeoMessageDialog(this)

            dialog.setAutoDismiss(false).showCancelIcon(true).setMessage(R.string.redemptionover_toast_text)
                .setPositiveButton(R.string.btn_ok) { fdi, _ ->
                    fdi.dismiss()
                }
            dialog.show()
        }
    }

    /**
     * Opens the device help category, flagged for filtering, using the theme found in initData.
     */
    fun gotoQA() {
        if (null == question) {
            return
        }
        val qaCategoryItent = Intent(this, QaCategoryActivity::class.java)
        qaCategoryItent.putExtra("category_name", question!!.themeName)
        qaCategoryItent.putExtra("category_id", question!!.id)
        qaCategoryItent.putExtra("need_filter", true)
        startActivity(qaCategoryItent)
    }

    /**
     * On the Google Play channel, shows the contact dialog; otherwise opens SupportActivity. In
     * both cases it then uploads logs with a handler bound to this activity.
     */
    fun constactService() {
        if (CommonUtil.isGooglePlayChannel(context)) {
            val contactDialog = ContactCustomerServiceDialog(context, 2, userStorage)
            contactDialog.show()
        } else {
            context.startActivity(Intent(
                this@MyDeviceActivity,
                SupportActivity::class.java
            ))
        }
        UploadLogManager.getInstance()
            .uploadLog(
                context, userStorage, userServer, BelvatixHandler(this), false
            )

    }

    /**
     * Acts only on a successful, non-null response. A false booleanResponse marks the plan as not
     * subscribed, so the tip may show. A true value hides it and sets the pref that stops future
     * checks. Failures are ignored, so the flag keeps its old value.
     */
    private fun checkIsNotSubscribeCurrentPlan(context: Context) {
        BindDeviceStatusManager.getInstance().bindDeviceRestServer.getClaimCodeStatus(context, userStorage.userId, object : ICallback<ServerResponse?> {
            override fun onResponse(response: ServerResponse?, serverResponse: Response) {
                if (serverResponse.isSuccessful) {
                    if (response != null) {
                        if (!response.booleanResponse) {
                            isNotSubscribeCurrentPlan = true
                        } else {
                            isNotSubscribeCurrentPlan = false
                            SharePrefsWithCacheUtil.getInstance().setBoolean("is_redeem_code", true)
                        }
                        checkTipShow()
                    }
                }
            }

            override fun onFailure(t: Throwable) {

            }
        })
    }

    /**
     * Stores the gift card code when one comes back; a successful but empty response keeps any
     * earlier code and still refreshes the tip.
     */
    private fun getCode(context: Context) {
        BindDeviceStatusManager.getInstance().bindDeviceRestServer.getBindClaimCode(context, userStorage.userId, object : ICallback<GiftCard?> {
            override fun onResponse(giftCard: GiftCard?, response: Response) {
                if (response.isSuccessful) {
                    if (giftCard != null) {
                        code = giftCard.code
                    }
                    checkTipShow()
                }
            }

            override fun onFailure(t: Throwable) {

            }
        })
    }

    /**
     * The delay gives the RecyclerView time to lay out its cards before their positions are read.
     */
    private fun judgeGuideView() {
        binding.recyclerView.postDelayed({
            addDeviceUsingHelpGuid()
        }, 500)
    }

    /**
     * Stops when there are no cards or the first device's type has already seen the guide. Because
     * the adapter sorted bleDeviceList in place, element 0 belongs to card 0. A location of (0,0)
     * means the card is not positioned yet, so the check is posted again after another 500 ms.
     */
    private fun addDeviceUsingHelpGuid() {
        if (binding.recyclerView.childCount == 0) return
        val deviceType = bleDeviceList!![0].deviceType
        if (!DeviceManager.getInstance().isFirstBind(deviceType)) return
        val cardView = binding.recyclerView.getChildAt(0)
        val locations = IntArray(2)
        cardView.getLocationOnScreen(locations) // 我的设备卡片 位置
        cardView.getLocationOnScreen(locations)
        if (locations[0] == 0 && locations[1] == 0) {
            judgeGuideView()
            return
        }
        val decorView = window.decorView as ViewGroup
        // The guide goes into the content view, which starts below the status bar, so this extra
        // view dims the status bar strip in the decor view.
        val filterView = View(context)
        val statusBarHeight: Int = CommonUtil.getStatusBarHeight(context)
        filterView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight))
        filterView.setBackgroundColor(resources.getColor(R.color.black_transparent_66))
        decorView.addView(filterView)
        val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
        val tipTop = if (isTipShow) 40 else 0
        // The card's top is converted to content-view coordinates, e.g. screen y 500 with a 72 px
        // status bar and the tip shown gives 500 - 72 + 40 = 468.
        val deviceUsingHelpGuide = DeviceUsingHelpGuide(context, deviceType, locations[0], cardView.width, locations[1] - statusBarHeight + tipTop, cardView.height)
        contentView.addView(deviceUsingHelpGuide)
        // Dismissing removes both overlay views and records the guide as seen for this type, so
        // isFirstBind is false on the next check.
        deviceUsingHelpGuide.setDismissCallback { _, _ ->
            decorView.removeView(filterView)
            contentView.removeView(deviceUsingHelpGuide)
            DeviceManager.getInstance().saveBindGuideClick(deviceType)
        }
    }

    /**
     * Messages sent to the handler used by log upload are ignored.
     */
    override fun handleMessage(msg: Message) {

    }

    /**
     * Shared by every card. Connects and disconnects redraw the whole list, and a disconnect or
     * LILAC scan timeout also shows a toast while the screen is visible.
     */
    private val bleCallback: BleCallback = object : BleCallback() {
        override fun callback(state: BleCallback.BleStatus?, obj: Any?) {
            when (state) {
                BleCallback.BleStatus.CONNECTED, BleCallback.BleStatus.LILAC_CONNECTED -> mAdapter.notifyDataSetChanged()
                BleCallback.BleStatus.DISCONNECTED, BleCallback.BleStatus.LILAC_SCAN_TIMEOUT -> {
                    mAdapter.notifyDataSetChanged()
                    if (isShowing) ToastManager.showToastShort(context, R.string.failed_connect)
                }
                else -> {}
            }
        }
    }

    /**
     * Gives each card a 12 dp top gap and 15 dp side margins.
     */
    class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = CommonUtil.dpToPx(12f)
            outRect.left = CommonUtil.dpToPx(15f)
            outRect.right = CommonUtil.dpToPx(15f)
        }
    }

    private inner class DeviceItemAdapter : RecyclerView.Adapter<ViewHolder>() {
        private var bleDeviceList: List<BelvatixBleDevice>? = null
        /**
         * Sorts by stored bind time, newest first: devices bound at 1000 and 2000 come out as
         * 2000, then 1000. The sort is in place on the caller's list before it is stored and the
         * list redrawn.
         */
        fun setBleDeviceList(bleDeviceList: List<BelvatixBleDevice>?) {
            val id: Int = userStorage.userId
            Collections.sort(
                bleDeviceList
            ) { d1, d2 ->
                val bindTime1: Long = DeviceManager.getInstance()
                    .getBindTime(context, id, d1.deviceType)
                val bindTime2: Long = DeviceManager.getInstance()
                    .getBindTime(context, id, d2.deviceType)
                bindTime2.compareTo(bindTime1)
            }
            this.bleDeviceList = bleDeviceList
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = WidgetMyDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        /**
         * Binding re-registers the shared callback on the device, then draws the current state.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindBleDevice(bleDeviceList!![position])
            holder.refresh()
        }

        override fun getItemCount(): Int {
            return if (bleDeviceList != null) bleDeviceList!!.size else 0
        }
    }

    inner class ViewHolder(private val viewBinding: WidgetMyDeviceBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private val context: Context
        private lateinit var bleDevice: BelvatixBleDevice
        private var deviceType: DeviceType? = null
        private var deviceIcon = 0
        private var animator: ObjectAnimator? = null
        fun bindBleDevice(bleDevice: BelvatixBleDevice) {
            this.bleDevice = bleDevice
            bleDevice.registerBleCallback(bleCallback)
            deviceType = bleDevice.deviceType
            initDeviceIcon()
        }

        /**
         * Builds a linear, endless 1500 ms full rotation of the status icon, ending any spin still
         * running from before.
         */
        private fun initAnimator() {
            if (null != animator && animator!!.isRunning) {
                animator!!.end()
            }
            animator = ObjectAnimator.ofFloat(viewBinding.ivConnectStatus, "rotation", 0f, 360f)
            animator?.apply {
                duration = 1500
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
            }
        }

        /**
         * IVY, IVY1_5 and IVY2 share one picture, and any type not listed falls back to the
         * default picture.
         */
        private fun initDeviceIcon() {
            deviceIcon = when (deviceType) {
                DeviceType.LILAC -> R.drawable.femomdeter_icon_lilac
                DeviceType.VINCA2 -> R.drawable.pic_femometer2_red
                DeviceType.IVY, DeviceType.IVY1_5,DeviceType.IVY2 -> {
                    R.drawable.pic_ivy_red
                }
                DeviceType.IVY301 -> {
                    R.drawable.pic_ivy_301
                }
                DeviceType.BUTTERFLY -> R.drawable.pic_butterfly_red
                DeviceType.FM_IRS_101 -> R.drawable.pic_femometer_ring
                else -> R.drawable.pic_femometer_red
            }
        }

        /**
         * Tints the device picture with the disconnect color when offline. It resets the status
         * badge to relink, then clears it when connected and up to date, or switches it to the
         * update icon and adds a settings red point when OTA is needed.
         */
        fun refresh() {
            refreshTitle()
            if (bleDevice.isConnected) {
                viewBinding.ivDeviceIcon.setImageDrawable(SkinUtil.getTintDrawable(context, deviceIcon))
            } else {
                viewBinding.ivDeviceIcon.setImageDrawable(
                    SkinUtil.getTintDrawable(
                        context,
                        deviceIcon,
                        R.color.device_disconnect
                    )
                )
            }
            // Stops a spin left over from an earlier state before redrawing.
            if (null != animator && animator!!.isRunning) {
                animator!!.end()
            }
            viewBinding.ivConnectStatus.background = SkinUtil.getTintDrawable(context, R.drawable.shape_device_status_bg, R.color.aux)
            viewBinding.ivConnectStatus.setImageResource(R.drawable.icon_relink_white)
            if (!bleDevice.isConnected) {
                viewBinding.ivConnectStatus.setImageResource(R.drawable.icon_relink_white)
            } else {// 已连接
                if (FeoDeviceManager.getInstance().needOTA(context, userStorage.userId, deviceType)) {
                    //如果需要ota,则设置红点，否则不设置。
                    RedPointMe.getInstance().addDeviceSettingRedPoint(deviceType, applicationContext, userStorage.userId)
                    viewBinding.ivConnectStatus.setImageResource(R.drawable.icon_update_white)
                } else {
                    viewBinding.ivConnectStatus.background = null
                    viewBinding.ivConnectStatus.setImageDrawable(null)
                }
            }
            if (!bleDevice.isConnected) {
                viewBinding.tvConnectStatus.setText(R.string.setting_pair_device_unlinked)
                viewBinding.tvConnectStatus.setTextColor(context.resources.getColor(R.color.colorContent))
            } else {
                viewBinding.tvConnectStatus.setText(R.string.setting_pair_device_linked)
                viewBinding.tvConnectStatus.setTextColor(SkinUtil.getPrimaryColor(context))
            }
            // Spins only for a connection the user started, i.e. connecting and not
            // auto-connecting.
            if (bleDevice.isConnecting) {
                if (!bleDevice.isAutoConnect) {
                    animator?.let { it.start() }
                }
            }
            // The red point is shown here for devices not yet clicked and hidden otherwise. A click in onClick also hides it.
            viewBinding.ivRedPoint.visibility = if (DeviceManager.getInstance().isFirstClick(deviceType)) View.VISIBLE else View.GONE
        }

        private fun refreshTitle() {
            viewBinding.tvTitle.text = BelvatixBleDevice.Name.getDisplayName(context, deviceType)
        }

        /**
         * Captures the item context and builds the animator once per holder; both click targets go
         * through onClick.
         */
        init {
            context = itemView.context
            initAnimator()
            viewBinding.deviceBind.setOnClickListener { onClick(it) }
            viewBinding.llDeviceIcon.setOnClickListener { onClick(it) }
        }

        /**
         * An icon tap on an offline device starts connecting and returns early, so the red point
         * stays. Otherwise it opens OTA when needed, clearing the badge, or the details screen.
         * Both paths then hide the red point and save the first click.
         */
        fun onClick(view: View) {
            when (view.id) {
                R.id.ll_device_icon -> {
                    if (!bleDevice.isConnected) {
                        doConnect()
                        return
                    }
                    //设备是否升级
                    if (FeoDeviceManager.getInstance().needOTA(context, userStorage.userId, deviceType)) {
                        FeoDeviceManager.getInstance().gotoOta(context, deviceType)
                        viewBinding.ivConnectStatus.background = null
                        viewBinding.ivConnectStatus.setImageDrawable(null)
                    } else {
                        gotoDeviceDetail()
                    }
                }
                R.id.device_bind -> gotoDeviceDetail()
                else -> {}
            }
            viewBinding.ivRedPoint.visibility = View.GONE
            DeviceManager.getInstance().saveFirstClick(deviceType)
        }

        /**
         * Shows a toast, spins the badge and connects to the stored address. If BLE is off, it
         * stops the spin and asks to enable it. If permission is missing, it stops the spin and
         * shows a dialog whose callback retries doConnect.
         */
        private fun doConnect() {
            ToastManager.showToastShort(context, R.string.connecting)
            try {
                animator!!.start()
                bleDevice.connect(
                    FeoDeviceManager.getInstance().getAddress(
                        context,
                        userStorage.userId,
                        deviceType
                    )
                )
            } catch (e: NotEnableBleException) {
                e.printStackTrace()
                animator?.end()
                BindUtils.showRequestBleEnableDialog(this@MyDeviceActivity)
            } catch (e: NoPermissionException) {
                animator?.end()
                BindUtils.showNoPermissionDialog(this@MyDeviceActivity) { _, _ -> doConnect() }
            }
        }

        private fun gotoDeviceDetail() {
            val intent = Intent()
            // LILAC devices open their own detail screen, the ring its settings, and every other
            // type shares MyDeviceDetailActivity.
            if (deviceType == DeviceType.LILAC) {
                intent.setClass(context, MyLilacDetailActivity::class.java)
            } else if (deviceType == DeviceType.FM_IRS_101) {
                intent.setClass(context, RingSettingActivity::class.java)
            } else {
                intent.setClass(context, MyDeviceDetailActivity::class.java)
            }
            // The device type is passed to whichever of the three screens is opened.
            intent.putExtra("device_type", bleDevice.deviceType)
            context.startActivity(intent)
        }

    }

    companion object {
        /**
         * Matched against theme ids returned by the QA theme list in initData.
         */
        private const val DEVICE_THEME_ID = 2
    }
}

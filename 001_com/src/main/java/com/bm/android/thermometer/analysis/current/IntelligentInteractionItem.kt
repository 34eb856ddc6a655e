/*
 * Renders one SmartInteraction as a vertical card: message rows with red-point highlighting, then
 * one button, one link or two buttons, and routes clicks to links, app screens or an update
 * dialog. setData stores the interaction and counts its buttons. It then inflates the matching
 * ViewStub, whose OnInflateListener captures the button views, and refresh fills in the messages
 * and buttons. The button fields stay null until that inflation. The view is its own
 * LifecycleOwner: window attach, detach and visibility changes drive its LifecycleRegistry, and
 * this same view is handed to ChannelEventTag.receiveTag in setData.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.SmartInteraction
import cn.belvatix.be.model.SmartSingleMessage
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.ARouterFunction
import com.basic.ChannelEventTag
import com.basic.controller.BMLinkManager
import com.basic.util.CommonUtil
import com.basic.util.StringUtil
import com.bm.android.thermometer.analysis.PMSHelper
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.ToolStatistic
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import com.bm.android.thermometer.reminder.utils.DialogUtils
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Arrays

import javax.inject.Inject

@AndroidEntryPoint
open class IntelligentInteractionItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_IntelligentInteractionItem(context, attrs, defStyleAttr), View.OnClickListener, LifecycleOwner {

    /**
     * Assigned only by inflateVSOne's inflate listener, so it stays null unless a single
     * BUTTON-type entry was inflated.
     */
    protected var centerButton: TextView? = null
    protected var leftButton: TextView? = null
    protected var rightButton: TextView? = null
    /**
     * Only the values 1 and 2 lead to any button or link being inflated and filled; 0 or any
     * larger count shows messages only.
     */
    protected var buttonSize: Int = 0
    /**
     * Set by setData; most methods below dereference it with !!, so they must not run before
     * setData.
     */
    var smartInteraction: SmartInteraction? = null
    /**
     * Read with !! when checking whether the ovulation test reminder is open, so injection must
     * have happened before setData or a click.
     */
    @kotlin.jvm.JvmField
    @Inject
    var userStorage: UserStorage? = null

    @kotlin.jvm.JvmField
    @Inject
    var reminderStorage: ReminderStorage? = null

    @kotlin.jvm.JvmField
    @Inject
    var analyzeRedPoint: AnalyzeRedPoint? = null
    /**
     * Driven only by the window callbacks at the end of the class, not by any activity or
     * fragment.
     */
    private val mRegistry = LifecycleRegistry(this)

     /**
      * Set this before setData: addMessageToContent copies it into each message view it creates,
      * and refreshButton reads it to pick the link colour. The setter also clears the padding of
      * the message container.
      */
     var isAnalysisItem = false
        set(analysisItem) {
            field = analysisItem
            llMessageContent.setPadding(0, 0, 0, 0)
        }
    /**
     * Order matters: inflateView must create the stub views before refresh writes text and click
     * listeners into them. Calling setData again appends new message rows, because
     * llMessageContent is never cleared. Stubs that were already inflated are skipped.
     */
    fun setData(smartInteraction: SmartInteraction) {
        this.smartInteraction = smartInteraction
        val list = getButtonContents(smartInteraction)
        // inflateView and refreshButton index smartInteraction.buttonContents directly, so this
        // count must agree with that list.
        buttonSize = if (list == null) 0 else list.size
        inflateView()
        refresh()
        //排卵试纸提醒设置后刷新按钮文字
        val type = SmartInteraction.ButtonType.fromValue(smartInteraction.buttonType)
        // Only the ovulation test alarm card listens for the SET_OVULATION_TEST_ALARM tag. When it
        // fires, the center button text is recomputed, so it switches between the edit and turn-on
        // labels.
        if (type == SmartInteraction.ButtonType.SET_OVULATION_TEST_ALARM) {
            ChannelEventTag.receiveTag(this, "SET_OVULATION_TEST_ALARM") { setLocalButtonName() }
        }
    }

    /**
     * Override hook for the list whose size becomes buttonSize.
     */
    protected open fun getButtonContents(smartInteraction: SmartInteraction): List<SmartInteraction.ButtonContent?>? {
        return smartInteraction.buttonContents
    }

    /**
     * Read in the init block while the base class is being constructed, before any subclass fields
     * exist, so an override must return a constant.
     */
    protected open val layoutId: Int
        get() = R.layout.ui_intelligent_interaction

    /**
     * Only has an effect when the interaction is the ovulation test alarm type and the single
     * center button exists. It replaces the server's display name with a local label that depends
     * on whether the reminder is already open.
     */
    protected fun setLocalButtonName() {
        val type = SmartInteraction.ButtonType.fromValue(smartInteraction!!.buttonType)
        if (type == SmartInteraction.ButtonType.SET_OVULATION_TEST_ALARM && centerButton != null) {
            if (OvulationTestHelper.isOpen(context, userStorage!!, reminderStorage!!)) {
                centerButton!!.setText(com.base.strings.femometer.R.string.reminder_smart_edit)
            } else {
                centerButton!!.setText(com.base.strings.femometer.R.string.smart_reminder_on)
            }
        }
    }

    /**
     * Picks the stub from the button count and the first entry's displayType: one BUTTON entry
     * inflates vsOne, any other single entry inflates the link, and two entries inflate vsTwo. A
     * single link on a BBT panel also sends the BBTGuidanceExpo exposure event.
     */
    protected open fun inflateView() {
        if (buttonSize == 0) {
            return
        }
        val lstButton = smartInteraction!!.buttonContents
        if (buttonSize == 1) {
            if (lstButton[0].displayType == SmartInteraction.DisplayType.BUTTON.value) {
                inflateVSOne()
            } else {
                inflateVSLink()
                if (smartInteraction!!.panelType == SmartInteraction.PanelType.BBT.value) {
                    SensorsDataManager.getInstance().track("BBTGuidanceExpo", null)
                }
            }
        } else if (buttonSize == 2) {
            inflateVSTwo()
        }
    }

    /**
     * Messages are always added before buttons are filled.
     */
    protected fun refresh() {
        refreshMessage()
        refreshButton()
    }

    private fun refreshMessage() {
        // The multi-message path. The first loop ORs the lit state of every message's red-point
        // slot into isAllRed. allSame is passed as !isAllRed, so it is true only when no message
        // is lit.
        if (smartInteraction!!.messageList != null && !smartInteraction!!.messageList.isEmpty()) { //多条消息显示
            var isAllRed = false
            val items = getRedPointItem(smartInteraction)
            var messageRedPoint: AnalyzeRedPointItem
            for (i in smartInteraction!!.messageList.indices) {
                // On OVULATION_SYMPTOMS and CALENDAR panels the slot comes from the message id,
                // not from its position. For example, a CALENDAR message with id 3 maps to
                // items[2], CCRCOvulationInformation. Other panels use the position i.
                if (smartInteraction!!.panelType == SmartInteraction.PanelType.OVULATION_SYMPTOMS.value || smartInteraction!!.panelType == SmartInteraction.PanelType.CALENDAR.value) {
                    messageRedPoint = items[(smartInteraction!!.messageList[i] as SmartSingleMessage).id - 1]
                } else {
                    messageRedPoint = items[i]
                }
                isAllRed = isAllRed or analyzeRedPoint!!.isItemLight(messageRedPoint)
            }
            // CALENDAR panels get an ovulation information block above the messages. Its red point
            // follows the slot of the last message's id.
            if (smartInteraction!!.panelType == SmartInteraction.PanelType.CALENDAR.value) { //展示排卵信息
                messageRedPoint = items[(smartInteraction!!.messageList[smartInteraction!!.messageList.size - 1] as SmartSingleMessage).id - 1]
                val isLight = analyzeRedPoint!!.isItemLight(messageRedPoint)
                addOvulationInformation(smartInteraction!!.ovulationTimeStr, smartInteraction!!.ovulationMessage, isLight)
            }
            for (i in smartInteraction!!.messageList.indices) {
                val smartSingleMessage = smartInteraction!!.messageList[i] as SmartSingleMessage
                if (smartInteraction!!.panelType == SmartInteraction.PanelType.OVULATION_SYMPTOMS.value || smartInteraction!!.panelType == SmartInteraction.PanelType.CALENDAR.value) {
                    messageRedPoint = items[(smartInteraction!!.messageList[i] as SmartSingleMessage).id - 1]
                } else {
                    messageRedPoint = items[i]
                }
                val isLight = analyzeRedPoint!!.isItemLight(messageRedPoint)
                // single is true only when the list holds exactly one message.
                addMessageToContent(smartSingleMessage.message, isLight, smartInteraction!!.messageList.size == 1, !isAllRed)
            }
        } else if (!TextUtils.isEmpty(smartInteraction!!.message)) { //单条消息显示
            var isLight = false
            val item = getRedPointItem(smartInteraction)
            if (item.size > 0) {
                isLight = analyzeRedPoint!!.isItemLight(item[0])
            }
            addMessageToContent(smartInteraction!!.message, isLight, true, !isLight)
        }
    }

    /**
     * Assumes inflateView already ran, so the views matching buttonSize are non-null. Each
     * clickable view's tag holds its ButtonContent, which onClick reads back.
     */
    protected open fun refreshButton() {
        val lstButton: List<SmartInteraction.ButtonContent?>? = smartInteraction!!.buttonContents
        if (buttonSize == 1) {
            if ((lstButton!![0]!!).displayType == SmartInteraction.DisplayType.BUTTON.value) {
                centerButton!!.text = (lstButton!![0]!!).displayName
                centerButton!!.setOnClickListener(this)
                centerButton!!.tag = lstButton!![0]
            } else {
                if (isAnalysisItem) {
                    tvLink!!.setTextColor(resources.getColor(com.base.libs.R.color.aux))
                }
                tvLink!!.text = (lstButton!![0]!!).displayName
                // -1 keeps the layout width. Because TEXT_WIDTH lives in the companion object, any
                // other value applies to the link of every instance.
                if (TEXT_WIDTH != -1) {
                    val layoutParams = tvLink!!.layoutParams as LayoutParams
                    layoutParams.width = TEXT_WIDTH
                    tvLink!!.layoutParams = layoutParams
                }
                tvLink!!.setOnClickListener(this)
                tvLink!!.tag = lstButton!![0]
            }
            // Runs after the display name is set so the local label can override it. It does
            // nothing for a link, because centerButton is null then.
            setLocalButtonName()
        } else if (buttonSize == 2) {
            // The left view takes buttonContents[0] and the right view takes [1], both as text and
            // as tag.
            leftButton!!.text = lstButton!![0]!!.displayName
            rightButton!!.text = lstButton!![1]!!.displayName
            leftButton!!.setOnClickListener(this)
            leftButton!!.tag = lstButton!![0]
            rightButton!!.setOnClickListener(this)
            rightButton!!.tag = lstButton!![1]
        }
    }

    /**
     * isDiff decides whether this row's red point is lit. allSame tells the row that no message on
     * the card is lit. Each row is added at full width below the existing rows.
     */
    private fun addMessageToContent(message: String, isDiff: Boolean, single: Boolean, allSame: Boolean) {
        val messageView = IntelligentInteractionMessageView(context)
        messageView.isAnalysisItem = isAnalysisItem
        messageView.setMessage(message, single)
        messageView.showRedPoint(isDiff, allSame)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        llMessageContent.addView(messageView, params)
    }

    //添加排卵信息
    private fun addOvulationInformation(time: String, message: String, showPoint: Boolean) {
        // Added to the same container as the messages, before them, with a 15dp bottom margin
        // converted to pixels.
        val view = AnalyzeOvulationInformationView(context)
        view.setData(time, message)
        view.checkShowRedPoint(showPoint)
        view.setOvulationIcon()
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.bottomMargin = CommonUtil.dpToPx(15f)
        llMessageContent.addView(view, params)
    }

    /**
     * These have no initializer and are assigned in the init block below. Kotlin runs property
     * initializers and init blocks in textual order, so mRegistry above is already built by then.
     */
    var llMessageContent: LinearLayout
    var vsTwo: ViewStub?
    var vsOne: ViewStub?
    protected var vsLink: ViewStub?

    private var tvLink: TextView? = null

    /**
     * Inflates layoutId with this view as the root, then looks up the content container and the
     * three stubs. Layouts that lack a stub id leave that field null, which the inflate methods
     * check.
     */
    init {
        LayoutInflater.from(context).inflate(layoutId, this)
        setOrientation(LinearLayout.VERTICAL)
        setGravity(Gravity.CENTER)
        llMessageContent = findViewById(R.id.ll_content)
        vsTwo = findViewById(R.id.vs_two)
        vsOne = findViewById(R.id.vs_one)
        vsLink = findViewById(R.id.vs_link)
    }


    /**
     * Exposes the registry that the window callbacks drive.
     */
    override val lifecycle: Lifecycle
        get() = mRegistry

    /**
     * A ViewStub removes itself from its parent when inflated. The parent check therefore makes
     * inflation happen at most once, and tvLink is set only by the first inflation's listener.
     */
    protected open fun inflateVSLink() {
        if (vsLink != null) {
            if (vsLink!!.parent != null) {
                vsLink!!.setOnInflateListener { stub, inflated -> tvLink = inflated.findViewById(R.id.tv_link) }
                vsLink!!.inflate()
            }
        }
    }

    /**
     * Same single-inflation rule as inflateVSLink; the listener captures btn_center into
     * centerButton.
     */
    protected fun inflateVSOne() {
        if (vsOne != null) {
            if (vsOne!!.parent != null) {
                vsOne!!.setOnInflateListener { stub, inflated -> centerButton = inflated.findViewById<View>(R.id.btn_center) as TextView }
                vsOne!!.inflate()
            }
        }
    }

    /**
     * Same single-inflation rule; the listener captures btn_left and btn_right.
     */
    protected fun inflateVSTwo() {
        if (vsTwo != null) {
            if (vsTwo!!.parent != null) {
                vsTwo!!.setOnInflateListener { stub, inflated ->
                    leftButton = inflated.findViewById(R.id.btn_left)
                    rightButton = inflated.findViewById(R.id.btn_right)
                }
                vsTwo!!.inflate()
            }
        }
    }

    /**
     * For the two PMS analysis types, the reminder is marked and the whole card is removed from
     * its parent ViewGroup at once. Other types leave the card in place.
     */
    private fun checkForecastOrPMS(type: SmartInteraction.ButtonType) {
        if (type == SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_LUTEAL || type == SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_MENSTRUATION) {
            PMSHelper.markPMSReminder(type)
            val parent = parent
            if (parent is ViewGroup) {
                parent.removeView(this)
            }
        }
    }

    /**
     * The interaction's own buttonType decides where the click goes. The clicked entry's type is
     * used only for statistics, flagged as prime when it is in buttonTypeList. The view's tag must
     * be the ButtonContent set in refreshButton.
     */
    override fun onClick(v: View) {
        val buttonContent = v.tag as SmartInteraction.ButtonContent
        val url = buttonContent.url
        val buttonType = SmartInteraction.ButtonType.fromValue(smartInteraction!!.buttonType)
        val targetType = SmartInteraction.ButtonType.fromValue(buttonContent.buttonType)
        ToolStatistic.clickHomeSpecialReminder(targetType.name, buttonTypeList.contains(targetType))
        if (isAnalysisItem) {
            SensorsDataManager.getInstance().track("ClickRecentCalendarHyperlink", null)
        }
        // A non-empty URL takes priority over the type-based routes. COMPLETE_HEIGHT_AND_AGE is
        // the exception and always opens the profile route.
        if (!TextUtils.isEmpty(url) && buttonType != SmartInteraction.ButtonType.COMPLETE_HEIGHT_AND_AGE) {
            checkForecastOrPMS(buttonType!!)
            val message = MessageCenterMessage()
            message.link = url
            // Every type except CHECK_OVULATION_TEST_NOT_DETECT gets the learn-more title.
            if (buttonType !== SmartInteraction.ButtonType.CHECK_OVULATION_TEST_NOT_DETECT) {
                message.title = resources.getString(com.base.strings.femometer.R.string.tutorial_text_learnmore)
            }
            // Both query parameters are appended after any the link already carries. The reminder
            // source and the drawer channel value travel with the link to the link handler.
            message.link = Uri.parse(message.link).buildUpon()
                .appendQueryParameter("from", "from_reminder")
                .appendQueryParameter(
                    "enter_center_channel",
                    ClientSaNames.EnterPrimeCenterChannel.HomePageDrawerReminder.value.toString()
                )
                .toString()
            BMLinkManager.getInstance().handleLink(context, message)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // Reached only when there is no URL, or for COMPLETE_HEIGHT_AND_AGE. Each branch records
        // the click for auto-tracking.
        when (buttonType) {
            SmartInteraction.ButtonType.MARK_I_AM_PREGNANT -> {
                ARouter.getInstance().build("/me/changePurpose").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.SET_OVULATION_TEST_ALARM -> {
                if (OvulationTestHelper.isOpen(context, userStorage!!, reminderStorage!!)) //跳转排卵编辑页
                {
                    ARouter.getInstance().build("/reminder/ovulation/edit").navigation()
                } else {
                    //跳转提醒页
                    ARouter.getInstance().build("/reminder/main").navigation()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.CHECK_GOOD_TEMP_HABIT -> {
                ARouter.getInstance().build("/bodystatus/temperature/firstMeasure").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.CHECK_NOT_IN_CYCLE -> {
                // Only the right button of the two-button layout opens support. The left or center
                // button opens the detail dialog.
                if (v.id == R.id.btn_right) { //帮助
                    clickNoCycleHelp()
                } else { //详情
                    clickNoCycleDetail()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.CHECK_PRENATAL_TEST -> {
                ARouter.getInstance().build("/bodystatus/prenatalTestRecord").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.CHECK_OVULATION_TEST_NOT_DETECT -> {
                ARouter.getInstance().build("/bodystatus/testpaper/feedback").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // DOWNLOAD_APP and SET_CYCLE_INFO only record the click and navigate nowhere.
            SmartInteraction.ButtonType.DOWNLOAD_APP ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)

            SmartInteraction.ButtonType.SET_CYCLE_INFO ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v)

            SmartInteraction.ButtonType.SET_ACCOUNT_INFO -> {
                ARouterFunction.goToBindPage("HomePageDrawer")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.SET_PRE_PREGNANCY_BMI -> {
                ARouter.getInstance().build("/me/heightOrWeight").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.SET_HEIGHT, SmartInteraction.ButtonType.COMPLETE_HEIGHT_AND_AGE, SmartInteraction.ButtonType.COMPLETE_HEALTH_RECORD -> {
                ARouter.getInstance().build("/app/myprofile").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            SmartInteraction.ButtonType.RECORD_WEIGHT -> {
                ARouter.getInstance().build("/bodystatus/weight").navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                // Any other type, including a null type from fromValue, tells the user the feature
                // is unsupported and offers an update.
                showUploadDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * The positive button sends the user to the store rating page and tracks the dialog click. The
     * negative button has no listener and only closes the dialog. The button colours are set in
     * the show listener because the dialog's buttons are created only when it is shown.
     */
    private fun showUploadDialog() {
        val item = this
        val updateDialog =
            AlertDialog.Builder(context).setCancelable(true).setMessage(
                StringUtil.setColor(
                    context, context.getString(com.base.strings.femometer.R.string.toast_not_support),
                    com.base.libs.R.color.colorContent
                )
            )
                .setNegativeButton(com.base.strings.femometer.R.string.version_cancel, null)
                .setPositiveButton(
                    com.base.strings.femometer.R.string.version_update_now
                ) { dialog, which ->
                    CommonUtil.gotoScore(item.context)
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.create()
        updateDialog.setOnShowListener { dialog -> DialogUtils.updateButtonColor(context, dialog) }
        updateDialog.show()
    }

    private fun clickNoCycleDetail() {
        // A new dialog instance is created on every click.
        NoCycleDetailDialog(context).show()
    }

    private fun clickNoCycleHelp() {
        ARouter.getInstance().build("/me/support").navigation()
    }

    /**
     * Attaching the view moves the registry to CREATED.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Detaching moves the registry to DESTROYED.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.d("onDetachedFromWindow,unregister OvulationTestAlarmEvent.")
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Visibility changes move the registry in pairs: VISIBLE runs start and then resume, while
     * INVISIBLE or GONE runs pause and then stop.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                run {
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
            }

            View.INVISIBLE, View.GONE -> {
                run {
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            }
        } //显示 0  隐藏 4 消失 8
    }

    /**
     * Builds the red-point slots for a panel type. CALENDAR and OVULATION_SYMPTOMS are indexed by
     * message id minus one, with Unknow filling ids that have no slot. For example,
     * OVULATION_SYMPTOMS id 2 maps to index 1, CCOSSymptomsCervical. Panel types not listed here
     * get an empty list.
     */
    private fun getRedPointItem(interaction: SmartInteraction?): List<AnalyzeRedPointItem> {
        val list = ArrayList<AnalyzeRedPointItem>()
        if (interaction!!.panelType == SmartInteraction.PanelType.CALENDAR.value) {
            list.add(AnalyzeRedPointItem.Unknow) //填充一个unknow占位
            list.add(AnalyzeRedPointItem.Unknow)
            list.add(AnalyzeRedPointItem.CCRCOvulationInformation)
        } else if (interaction.panelType == SmartInteraction.PanelType.BBT.value) {
            list.add(AnalyzeRedPointItem.CCRBBBT)
            list.add(AnalyzeRedPointItem.Unknow)
            list.add(AnalyzeRedPointItem.Unknow)
            list.add(AnalyzeRedPointItem.Unknow)
        } else if (interaction.panelType == SmartInteraction.PanelType.OVULATION_TEST.value) {
            list.add(AnalyzeRedPointItem.CurrentCycleLHTest)
        } else if (interaction.panelType == SmartInteraction.PanelType.CERVICAL_MUCUS.value) {
            list.add(AnalyzeRedPointItem.CurrentCycleCM)
        } else if (interaction.panelType == SmartInteraction.PanelType.OVULATION_SYMPTOMS.value) {
            list.add(AnalyzeRedPointItem.Unknow) // 填充一个unknow占位
            list.add(AnalyzeRedPointItem.CCOSSymptomsCervical)
            list.add(AnalyzeRedPointItem.CCOSSymptomsSpotting)
            list.add(AnalyzeRedPointItem.CCOSSymptomsSex)
            list.add(AnalyzeRedPointItem.CCOSSymptomsBreast)
            list.add(AnalyzeRedPointItem.Unknow) //占个位置
        }
        return list
    }

    /**
     * A non-cancelable instruction dialog whose only button dismisses it. bindView fills tv_tip2
     * with the learn-more string through RichTextManager.
     */
    class NoCycleDetailDialog(context: Context?) : FeoDialogConverter(context) {
        var tvTip2: TextView? = null
        override fun createView(inflater: LayoutInflater): View {
            return inflater.inflate(R.layout.ui_intell_dialog_no_cycle_detail, null)
        }

        override fun buildDialog(builder: FeoDialog.Builder): FeoDialog.Builder {
            return builder.setCancelable(false).setTitle(com.base.strings.femometer.R.string.common_instruction_title)
                .setPositiveButton(
                    com.base.strings.femometer.R.string.common_ok
                ) { dialog, which -> dismiss() }
        }

        /**
         * Called with the view returned by createView; tvTip2 is null until then.
         */
        override fun bindView(bindView: View) {
            tvTip2 = bindView.findViewById(R.id.tv_tip2)
            val orgiContent =
                context.getString(com.base.strings.femometer.R.string.blank_smart_tips_learnmore_content2)
            RichTextManager.getInstance().setSpanText(tvTip2, orgiContent)
        }
    }

    companion object {
        /**
         * Shared by all instances; -1 means the link keeps its layout width.
         */
        var TEXT_WIDTH: Int = -1
        val SET_TARGET = 444
        private val PRIME_BUTTON_TYPE = arrayOf(
            SmartInteraction.ButtonType.CHECK_ANALYSIS_FORECAST,
            SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS
        )
        /**
         * Read by onClick to mark statistics for the forecast and PMS analysis types.
         */
        @JvmField
        val buttonTypeList: List<SmartInteraction.ButtonType> =
            Arrays.asList(*PRIME_BUTTON_TYPE)
    }
}

/*
 * A vertical, centered card that renders one SmartInteraction: setData stores it, counts its
 * buttons, inflates one of three ViewStubs (single button, link, or two buttons), then refresh
 * appends one message view per message with red-point state and wires each button's text, tag and
 * click listener. onClick reads the ButtonContent back from the tapped view's tag. A non-empty URL
 * is sent to BMLinkManager with reminder query parameters added; otherwise the interaction's
 * button type picks an activity, route, dialog or update prompt. Cards of the ovulation-test-alarm
 * type listen on BelvatixEventBus and rebuild their messages when reminder settings change, until
 * the view is detached. setData must run before refresh or any click, because both read
 * smartInteraction.
 */
package com.bm.android.thermometer.module.home.recentinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.MessageCenterMessage;
import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.SmartInteraction.ButtonType;
import cn.belvatix.be.model.SmartInteraction.DisplayType;
import cn.belvatix.be.model.SmartSingleMessage;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.controller.BMLinkManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FemometerLinkManager;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.analyze.Helper;
import com.bm.android.thermometer.module.guide.CompletePeriodInfoActivity;
import com.bm.android.thermometer.module.home.measure.MeasureCourseActivity;
import com.bm.android.thermometer.module.home.ovulationtest.TestPaperFeedbackActivity;
import com.bm.android.thermometer.module.home.prenatal.PrenatalRecordActivity;
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity;
import com.bm.android.thermometer.module.me.activity.SetHeightOrWeightActivity;
import com.bm.android.thermometer.module.me.activity.SupportActivity;
import com.bm.android.thermometer.module.me.personinfo.PersonInfoActivity;
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.utils.ActivityEntranceUtils;
import com.bm.android.thermometer.utils.DialogUtils;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import static cn.belvatix.be.model.SmartInteraction.ButtonType.CHECK_ANALYSIS_FORECAST;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_LUTEAL;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_MENSTRUATION;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.CHECK_OVULATION_TEST_NOT_DETECT;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.CHECK_PRIME_UPGRADE_DETAIL;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.COMPLETE_HEIGHT_AND_AGE;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.GO_BBT_PRIME_PAGE;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.GO_CM_PRIME_PAGE;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.GO_CONCEPTION_GUIDANCE_PRIME_PAGE;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.GO_CURRENT_CYCLE_INTERPRETATION_PRIME_PAGE;
import static cn.belvatix.be.model.SmartInteraction.ButtonType.GO_LH_PRIME_PAGE;

@AndroidEntryPoint
public class IntelligentInteractionItem extends Hilt_IntelligentInteractionItem implements View.OnClickListener {
    /**
     * Shared by every instance because it is static; -1 means leave the link width alone, any
     * other value is forced onto the link text's layout width in refreshButton.
     */
    public static int TEXT_WIDTH = -1;

    public static final int SET_TARGET = 444;


    /**
     * Click statistics report true for a tapped content button whose type is in this set, via
     * buttonTypeList.contains in onClick.
     */
    private final static ButtonType[] PRIME_BUTTON_TYPE = new ButtonType[]{GO_LH_PRIME_PAGE, GO_CONCEPTION_GUIDANCE_PRIME_PAGE, GO_BBT_PRIME_PAGE, GO_CURRENT_CYCLE_INTERPRETATION_PRIME_PAGE, GO_CM_PRIME_PAGE,
            CHECK_ANALYSIS_FORECAST, CHECK_ANALYSIS_PMS, CHECK_ANALYSIS_PMS_LUTEAL, CHECK_ANALYSIS_PMS_MENSTRUATION};

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so it supports contains checks
     * but not add or remove.
     */
    public static final List<SmartInteraction.ButtonType> buttonTypeList = Arrays.asList(PRIME_BUTTON_TYPE);


    /**
     * Message views are only ever appended here, so any re-render must clear it first, as the
     * event listener does.
     */
    @BindView(R.id.ll_content)
    LinearLayout llMessageContent;

    @BindView(R.id.vs_one)
    ViewStub vsOne;

    @BindView(R.id.vs_link)
    ViewStub vsLink;

    @BindView(R.id.vs_two)
    ViewStub vsTwo;
    protected SmartInteraction smartInteraction;
    /**
     * Taken from getButtonContents in setData; 0 for a null list, and only 1 or 2 lead to a stub
     * being inflated and buttons being wired.
     */
    protected int buttonSize;

    /**
     * Read when message views are created and when the link is styled, so it must be set before
     * setData to affect this card.
     */
    protected boolean isAnalysisItem = false;
    /**
     * 单操作按钮
     */
    protected TextView centerButton;
    /**
     * 分析操作按钮（下钻）
     */
    private TextView tvLink;
    /**
     * 双操作按钮
     */
    protected TextView leftButton;
    protected TextView rightButton;
    @Inject
    protected UserStorage userStorage;
    @Inject
    protected ReminderStorage reminderStorage;
    @Inject
    protected AnalyzeRedPoint analyzeRedPoint;

    public IntelligentInteractionItem(Context context) {
        this(context, null);
    }

    public IntelligentInteractionItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind, because the bound stubs and
     * container only exist after inflation.
     */
    public IntelligentInteractionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ButterKnife.bind(this);
    }

    public void setAnalysisItem(boolean analysisItem) {
        isAnalysisItem = analysisItem;
        llMessageContent.setPadding(0, 0, 0, 0);
    }

    /**
     * The listener is registered only for the alarm button type, and it is removed in
     * onDetachedFromWindow.
     */
    public void setData(final SmartInteraction smartInteraction) {
        this.smartInteraction = smartInteraction;
        if (smartInteraction.getButtonType() == ButtonType.SET_OVULATION_TEST_ALARM.getValue()) {
            BelvatixEventBus.register(onOvulationTestAlarmEvent);
        }
        // 设置操作，目前支持一个或两个操作

        List<SmartInteraction.ButtonContent> buttonContents = getButtonContents(smartInteraction);
        if (buttonContents == null) {
            buttonSize = 0;
        } else {
            buttonSize = buttonContents.size();
        }
        inflateView();
        refresh();
    }

    /**
     * Subclasses can override this, but it only decides buttonSize; inflateView and refreshButton
     * still read smartInteraction.getButtonContents() directly.
     */
    protected List<SmartInteraction.ButtonContent> getButtonContents(final SmartInteraction smartInteraction) {
        return smartInteraction.getButtonContents();
    }

    protected int getLayoutId() {
        return R.layout.ui_intelligent_interaction;
    }

    /**
     * Runs after refreshButton has set the server display name, so for the alarm type the local
     * text wins: edit when the ovulation test reminder is already on, turn-on otherwise.
     */
    protected void setLocalButtonName() {
        if (ButtonType.fromValue(smartInteraction.getButtonType()) == ButtonType.SET_OVULATION_TEST_ALARM) {
            if (centerButton != null) {
                if (OvulationTestHelper.INSTANCE.isOpen(getContext(), userStorage, reminderStorage)) {
                    centerButton.setText(R.string.reminder_smart_edit);
                } else {
                    centerButton.setText(R.string.smart_reminder_on);
                }
            }
        }
    }

    /**
     * 创建按钮
     */
    protected void inflateView() {
        // Only 1 or 2 inflate a stub; 0 returns here and larger sizes match neither branch, so no
        // buttons appear.
        if (buttonSize == 0) {
            return;
        }
        List<SmartInteraction.ButtonContent> buttonContents = smartInteraction.getButtonContents();
        if (buttonSize == 1) {
            // A single content is a plain button when its display type is BUTTON; any other
            // display type uses the drill-down link stub.
            if (buttonContents.get(0).getDisplayType() == DisplayType.BUTTON.getValue()) {
                // 按钮
                inflateVSOne();
            } else {
                // 下钻
                inflateVSLink();
            }
        } else if (buttonSize == 2) {
            inflateVSTwo();
        }
    }

    /**
     * Appends rather than replaces, so calling it twice without clearing llMessageContent
     * duplicates the messages.
     */
    protected void refresh() {
        refreshMessage();
        refreshButton();
    }

    /**
     * Two passes: the first ORs the red-point state of every message so the second can pass
     * !anyLit to each view along with its own state. For the calendar and ovulation-symptom panels
     * the red point is looked up by message id minus one, for other panels by list position.
     * Example: on the calendar panel a message with id 3 maps to index 2,
     * CCRCOvulationInformation; on the BBT panel the message at position 0 maps to CCRBBBT. The
     * list from getRedPointItem must have an entry at every index used.
     */
    private void refreshMessage() {
        if (smartInteraction.getMessageList() != null && !smartInteraction.getMessageList().isEmpty()) {
            List<AnalyzeRedPointItem> redPointItem = getRedPointItem(smartInteraction);
            boolean isItemLight = false;
            for (int i = 0; i < smartInteraction.getMessageList().size(); i++) {
                // 日历和症状面板按消息id对应红点，其余按位置对应
                isItemLight |= smartInteraction.getPanelType() != SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue() && smartInteraction.getPanelType() != SmartInteraction.PanelType.CALENDAR.getValue()
                        ? analyzeRedPoint.isItemLight(redPointItem.get(i))
                        : analyzeRedPoint.isItemLight(redPointItem.get(smartInteraction.getMessageList().get(i).getId() - 1));
            }
            for (int i = 0; i < smartInteraction.getMessageList().size(); i++) {
                SmartSingleMessage smartSingleMessage = smartInteraction.getMessageList().get(i);
                if (smartInteraction.getPanelType() != SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue()
                        && smartInteraction.getPanelType() != SmartInteraction.PanelType.CALENDAR.getValue()) {
                    addMessageToContent(smartSingleMessage.getMessage(), analyzeRedPoint.isItemLight(redPointItem.get(i)), smartInteraction.getMessageList().size() == 1, !isItemLight);
                } else {
                    addMessageToContent(smartSingleMessage.getMessage(), analyzeRedPoint.isItemLight(redPointItem.get(smartInteraction.getMessageList().get(i).getId() - 1)), smartInteraction.getMessageList().size() == 1, !isItemLight);
                }
            }
        } else if (!TextUtils.isEmpty(smartInteraction.getMessage())) {
            List<AnalyzeRedPointItem> redPointItem = getRedPointItem(smartInteraction);
            boolean isItemLight = redPointItem.size() > 0 &&analyzeRedPoint.isItemLight(redPointItem.get(0));
            addMessageToContent(smartInteraction.getMessage(), isItemLight, true, !isItemLight);
        }
    }

    /**
     * Relies on inflateView having already filled centerButton, tvLink or leftButton/rightButton
     * through the stub inflate listeners. Each view's tag carries its ButtonContent, and onClick
     * reads it back from there.
     */
    protected void refreshButton() {
        List<SmartInteraction.ButtonContent> buttonContents = smartInteraction.getButtonContents();
        if (buttonSize == 1) {
            if (buttonContents.get(0).getDisplayType() == DisplayType.BUTTON.getValue()) {
                // 按钮
                centerButton.setText(buttonContents.get(0).getDisplayName());
                centerButton.setOnClickListener(this);
                centerButton.setTag(buttonContents.get(0));
            } else {
                if (isAnalysisItem) {
                    // In the analysis view the link text gets the aux color; elsewhere it keeps
                    // the layout's color.
                    tvLink.setTextColor(getResources().getColor(R.color.aux));
                }
                tvLink.setText(buttonContents.get(0).getDisplayName());
                if (TEXT_WIDTH != -1) {
                    LayoutParams layoutParams = (LayoutParams) tvLink.getLayoutParams();
                    layoutParams.width = TEXT_WIDTH;
                    tvLink.setLayoutParams(layoutParams);
                }
                tvLink.setOnClickListener(this);
                tvLink.setTag(buttonContents.get(0));
            }
            setLocalButtonName();
        } else if (buttonSize == 2) {
            leftButton.setText(buttonContents.get(0).getDisplayName());
            rightButton.setText(buttonContents.get(1).getDisplayName());
            leftButton.setOnClickListener(this);
            leftButton.setTag(buttonContents.get(0));
            rightButton.setOnClickListener(this);
            rightButton.setTag(buttonContents.get(1));
        }
    }

    /**
     * 添加消息到首页消息模块中
     */
    private void addMessageToContent(String messageString, boolean isDiff, boolean single, boolean isAllSame) {
        // Each message gets its own full-width, wrap-height view, stacked in order in the vertical
        // container.
        IntelligentInteractionMessageView view = new IntelligentInteractionMessageView(getContext());
        view.setAnalysisItem(isAnalysisItem);
        view.setMessage(messageString, single);
        view.showRedPoint(isDiff,isAllSame);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        llMessageContent.addView(view, params);
    }

    /**
     * 首页/分析：单操作
     */
    protected void inflateVSOne() {
        // An inflated ViewStub removes itself from its parent, so the null-parent check makes
        // repeat calls a no-op. The listener is set before inflate so the button field is assigned
        // during inflation.
        if (vsOne != null && vsOne.getParent() != null) {
            vsOne.setOnInflateListener((viewStub, inflated) -> centerButton = inflated.findViewById(R.id.btn_center));
            vsOne.inflate();
        }
    }

    /**
     * 分析
     */
    protected void inflateVSLink() {

        if (vsLink != null && vsLink.getParent() != null) {
            vsLink.setOnInflateListener((viewStub, inflated) -> tvLink = inflated.findViewById(R.id.tv_link));
            vsLink.inflate();
        }
    }


    /**
     * 双操作
     */
    protected void inflateVSTwo() {
        if (vsTwo != null && vsTwo.getParent() != null) {
            vsTwo.setOnInflateListener((viewStub, inflated) -> {
                leftButton = inflated.findViewById(R.id.btn_left);
                rightButton = inflated.findViewById(R.id.btn_right);
            });
            vsTwo.inflate();
        }
    }

    /**
     * 预测与PMS按钮：标记PMS提醒并通知刷新周期和分析页红点
     */
    private void checkForecastOrPMS(ButtonType buttonType) {
        // Plain CHECK_ANALYSIS_PMS is not handled here. Forecast and the two PMS phase types post
        // period-refresh and red-point-refresh events, and only the two phase types mark the PMS
        // reminder first.
        if (buttonType == CHECK_ANALYSIS_FORECAST || buttonType == CHECK_ANALYSIS_PMS_LUTEAL || buttonType == CHECK_ANALYSIS_PMS_MENSTRUATION) {
            if (buttonType == CHECK_ANALYSIS_PMS_LUTEAL || buttonType == CHECK_ANALYSIS_PMS_MENSTRUATION) {
                // 标记PMS类型
                Helper.INSTANCE.markPMSReminder(buttonType);
            }
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.NEED_REFRESH_PERIOD));
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_ANALYSIS_RED_POINT_AFTER_GET_PERIOD));
        }

    }

    @Override
    public void onClick(View v) {
        // Views without a ButtonContent tag are only tracked. Routing below uses the interaction's
        // button type, while the content's own type is used only for the statistics call.
        final SmartInteraction.ButtonContent buttonContent = (SmartInteraction.ButtonContent) v.getTag();
        if (buttonContent == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        String link = buttonContent.getUrl();
        ButtonType smartButtonType = ButtonType.fromValue(smartInteraction.getButtonType());
        ButtonType buttonType = ButtonType.fromValue(buttonContent.getButtonType());

        FeoStatisticManager.getInstance().clickHomeSpecialReminder(buttonType.name(), buttonTypeList.contains(buttonType));
        if (isAnalysisItem) {
            SensorsDataManager.getInstance().track("ClickRecentCalendarHyperlink", null);
        }


        // A URL on a prime-upgrade or complete-height-and-age card does not take this path; those
        // cards go through the switch to FemometerLinkManager or PersonInfoActivity.
        if (!TextUtils.isEmpty(link) && smartButtonType != CHECK_PRIME_UPGRADE_DETAIL && smartButtonType != COMPLETE_HEIGHT_AND_AGE) {
            checkForecastOrPMS(smartButtonType);
            // 获得消息跳转
            MessageCenterMessage message = new MessageCenterMessage();
            message.setLink(link);
            // H5需要的title
            if (smartButtonType != CHECK_OVULATION_TEST_NOT_DETECT) {
                message.setTitle(getResources().getString(R.string.tutorial_text_learnmore));
            }

            Uri parse = Uri.parse(message.getLink());
            // Existing query parameters are kept and from=from_reminder plus enter_center_channel
            // with the home drawer reminder channel value are appended; the rebuilt string
            // replaces the link before it is handled.
            Uri.Builder builder = parse.buildUpon().appendQueryParameter("from", "from_reminder").appendQueryParameter("enter_center_channel", String.valueOf(ClientSaNames.EnterPrimeCenterChannel.HomePageDrawerReminder.getValue()));
            link = builder.toString();
            message.setLink(link);

            BMLinkManager.getInstance().handleLink(getContext(), message);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Each case either returns right after tracking or breaks to the tracking call at the end,
        // so every path tracks the click exactly once.
        switch (smartButtonType) {
            case MARK_I_AM_PREGNANT:
                getContext().startActivity(new Intent(getContext(), ChangePurposeActivity.class));
                break;
            case SET_OVULATION_TEST_ALARM:
                if (OvulationTestHelper.INSTANCE.isOpen(getContext(), userStorage, reminderStorage)) {
                    //设置过提醒，则前往编辑
                    ARouter.getInstance().build("/reminder/ovulation/edit").navigation();
                } else {
                    //未设置过提醒，则前往设置
                    ARouter.getInstance().build("/reminder/main").navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case CHECK_GOOD_TEMP_HABIT:
                getContext().startActivity(new Intent(getContext(), MeasureCourseActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case CHECK_NOT_IN_CYCLE:
                // On the two-button layout the right button opens support; any other view of this
                // card shows the no-cycle explanation dialog.
                if (v.getId() == R.id.btn_right) {
                    clickNoCycleHelp();
                } else {
                    clickNoCycleDetail();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case CHECK_PRENATAL_TEST:
                getContext().startActivity(new Intent(getContext(), PrenatalRecordActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case CHECK_OVULATION_TEST_NOT_DETECT:
                getContext().startActivity(new Intent(getContext(), TestPaperFeedbackActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case DOWNLOAD_APP:
                // 前往应用市场
                ActivityEntranceUtils.gotoMarketToEvaluate(getContext(), "com.bm.android.smarthermo");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case SET_CYCLE_INFO:
                Intent intent = new Intent(getContext(), CompletePeriodInfoActivity.class);
                // CompletePeriodInfoActivity receives a true value under the extra key "boolean".
                intent.putExtra("boolean", true);
                getContext().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case SET_ACCOUNT_INFO:
                LoginManager.getInstance().bindPhoneOrEmail(getContext(), true, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case SET_PRE_PREGNANCY_BMI:
                getContext().startActivity(new Intent(getContext(), SetHeightOrWeightActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case SET_HEIGHT:
            case COMPLETE_HEIGHT_AND_AGE:
            case COMPLETE_HEALTH_RECORD:
                getContext().startActivity(new Intent(getContext(), PersonInfoActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case RECORD_WEIGHT:
                ARouter.getInstance().build("/bodystatus/weight").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case CHECK_PRIME_UPGRADE_DETAIL:
                // Uses the raw content URL, without the reminder query parameters added on the
                // link path above.
                FemometerLinkManager.getInstance().handleLink(getContext(), link, userStorage);
                break;
            // Button types with no case here open a dialog offering an app update.
            default:
                showUploadDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showUploadDialog() {
        // Cancel passes a null listener and only closes the dialog; the update button opens the
        // store through CommonUtil.gotoScore and tracks the dialog click.
        DialogUtils.showOkCancelDialog(getContext(), R.string.toast_not_support, R.string.version_cancel, null, R.string.version_update_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtil.gotoScore(getContext());
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }


    private void clickNoCycleDetail() {
        new NoCycleDetailDialog(getContext()).show();
    }

    /**
     * createView supplies the layout, buildDialog makes the dialog non-cancelable with a single OK
     * button that dismisses it, and bindView fills the tip text.
     */
    public static class NoCycleDetailDialog extends FeoDialogConverter {
        @BindView(R.id.tv_tip2)
        TextView tvTip2;

        public NoCycleDetailDialog(Context context) {
            super(context);
        }

        @Override
        public View createView(LayoutInflater inflater) {
            return inflater.inflate(R.layout.ui_intell_dialog_no_cycle_detail, null);
        }

        @Override
        public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
            return builder.setCancelable(false).setTitle(R.string.common_instruction_title).setPositiveButton(R.string.common_ok, new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface dialog, int which) {
                    dismiss();
                }
            });
        }

        @Override
        public void bindView(View bindView) {
            // tvTip2 stays null until this bind, so the rich text can only be set after it.
            ButterKnife.bind(this, bindView);
            String tip = context.getString(R.string.blank_smart_tips_learnmore_content2);
            RichTextManager.getInstance().setSpanText(tvTip2, tip);
        }
    }


    private void clickNoCycleHelp() {
        getContext().startActivity(new Intent(getContext(), SupportActivity.class));
    }

    /**
     * These three events can change the reminder text, so the card clears its message views before
     * refresh appends them again and setLocalButtonName resets the button label.
     */
    private final OnEvent onOvulationTestAlarmEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if(FemometerEvent.OVULATION_TEST_ALARM.equals(event.getEvent())
                    || FemometerEvent.REFRESH_TIME_FORMAT.equals(event.getEvent())
                    || FemometerEvent.OPEN_CLOSE_SMART_REMINDER.equals(event.getEvent())){  //刷新提醒卡片
                llMessageContent.removeAllViews();
                IntelligentInteractionItem.this.refresh();
            }
        }
    };


    /**
     * Unregistering happens on every detach, even for cards that never registered; re-attaching
     * does not register again, since only setData does.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("onDetachedFromWindow,unregister OvulationTestAlarmEvent.");
        BelvatixEventBus.unregister(onOvulationTestAlarmEvent);
    }


    /**
     * Builds the red-point list for the panel type, where position matters: refreshMessage indexes
     * it by message position or by message id minus one. Unknow fills slots with no red point of
     * their own, and panel types not listed here get an empty list.
     */
    private List<AnalyzeRedPointItem> getRedPointItem(SmartInteraction smartInteraction){
        List<AnalyzeRedPointItem> analyzeRedPointItemList = new ArrayList<>();
        if (smartInteraction.getPanelType() == SmartInteraction.PanelType.CALENDAR.getValue()) {
            analyzeRedPointItemList.add(AnalyzeRedPointItem.Unknow);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.Unknow);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CCRCOvulationInformation);
        } else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.BBT.getValue()) {
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CCRBBBT);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.Unknow);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.Unknow);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.Unknow);
        } else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.OVULATION_TEST.getValue()) {
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CurrentCycleLHTest);
        } else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.CERVICAL_MUCUS.getValue()) {
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CurrentCycleCM);
        } else if (smartInteraction.getPanelType() == SmartInteraction.PanelType.OVULATION_SYMPTOMS.getValue()) {
            analyzeRedPointItemList.add(AnalyzeRedPointItem.Unknow);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CCOSSymptomsCervical);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CCOSSymptomsSpotting);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CCOSSymptomsSex);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.CCOSSymptomsBreast);
            analyzeRedPointItemList.add(AnalyzeRedPointItem.Unknow);
        }
        return analyzeRedPointItemList;
    }

    public SmartInteraction getSmartInteraction() {
        return smartInteraction;
    }
}

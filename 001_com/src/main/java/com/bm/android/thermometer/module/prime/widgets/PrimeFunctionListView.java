/*
 * Builds the subscription feature panel. The constructor inflates a layout, picks which ViewStub
 * section to inflate from a Type read from the XML attributes, binds seven feature entries to
 * their PrimeFunctionType, and routes taps on the entries to the matching screen. Subscription
 * flags are read once from the injected UserStorage during construction and passed to the
 * subscribed-state section. Each of the four Type branches also inflates a privacy block whose
 * links, restore-purchase button and cancellation text depend on the channel and on the
 * free-period state. While attached to a window, the view listens for a prime status refresh and
 * finishes its hosting Activity when one arrives.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.application.ActivityStackManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.event.PrimeEvent;
import com.bm.android.thermometer.module.analyze.NewAnalyzeActivity;
import com.bm.android.thermometer.module.me.activity.AppThemeActivity;
import com.bm.android.thermometer.module.partner.MasterViewPartnerInfoActivity;
import com.bm.android.thermometer.module.prime.OtherAccountHelper;
import com.bm.android.thermometer.module.prime.PrimeFunctionType;
import com.bm.android.thermometer.module.prime.demo.AppThemeDemoActivity;
import com.bm.android.thermometer.module.prime.demo.PartnerDemoActivity;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.demodata.ActivityEntranceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PrimeFunctionListView extends Hilt_PrimeFunctionListView implements View.OnClickListener {
    /**
     * Only the stub that matches the Type is inflated, plus the privacy stub; a ViewStub can be
     * inflated only once, because inflating removes it from its parent.
     */
    @BindView(R.id.vs_un_sub_main) ViewStub vsUnSubMain;
    @BindView(R.id.vs_function) ViewStub vsFunction;
    @BindView(R.id.vs_privacy) ViewStub vsPrivacy;
    @BindView(R.id.vs_no_more_prime) ViewStub vsNoMoreSub;
    @BindView(R.id.vs_sub) ViewStub vsSub;
    @BindView(R.id.ll_introduce_main) View llIntroduceMain;

    @Inject
    UserStorage userStorage;
    /**
     * Both flags are snapshots taken in init and are never re-read, so the SUB section shows the
     * status as it was at construction.
     */
    private boolean isGoldPrime;
    private boolean isGoldPrimeLifetime;
    /**
     * Parallel to goldOnlyType: index i pairs an entry id with its type. For example, index 2
     * pairs pfiv_partner with PARTNER, so both arrays must keep the same order and length (7).
     */
    private int[] goldFunctions = {R.id.pfiv_analyse, R.id.pfiv_course, R.id.pfiv_partner,
            R.id.pfiv_skin, R.id.pfiv_shop, R.id.pfiv_export, R.id.pfiv_birthday};
    //解锁条目的类型对应
    private PrimeFunctionType[] goldOnlyType = new PrimeFunctionType[]{
            PrimeFunctionType.ANALYSIS,
            PrimeFunctionType.COURSE,
            PrimeFunctionType.PARTNER,
            PrimeFunctionType.SKIN,
            PrimeFunctionType.SHOP,
            PrimeFunctionType.EXPORT,
            PrimeFunctionType.BIRTHDAY
    };
    /**
     * Assigned by initPrivacy and null until then; refreshPrivacyLink writes into tvPrivacy, so it
     * needs initPrivacy to have run.
     */
    TextView tvPrivacy;
    TextView tvRestorePurchase;

    /**
     * This constructor never calls parseAttrs, so no section stub is inflated and the entries get
     * no data or click listener.
     */
    public PrimeFunctionListView(Context context) {
        super(context);
        init(context);
    }

    public PrimeFunctionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        parseAttrs(attrs, 0);
    }

    public PrimeFunctionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        parseAttrs(attrs, defStyleAttr);
    }

    /**
     * userStorage is read right after super(...), so it must already be injected by the time the
     * superclass constructor returns.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_prime_function_list_view, this);
        ButterKnife.bind(this);
        isGoldPrime = userStorage.isPrime();
        isGoldPrimeLifetime = userStorage.isLifetimeGoldPrime();
        PrimeFunctionIntroduceView pfivShop = findViewById(R.id.pfiv_shop);
        // The shop entry shows only when the channel is Google Play and the user storage marks the
        // country as an Amazon whitelist country.
        if (CommonUtil.isGooglePlayChannel(context) && UserInstance.INSTANCE.getUserStorage().isAmazonWhiteListCountry()) {
            pfivShop.setVisibility(VISIBLE);
        } else {
            pfivShop.setVisibility(GONE);
        }
    }

    private void parseAttrs(AttributeSet attrs, int defStyleAttr) {
        // Attribute index 0 (default 0) selects the Type; initType runs before initGoldFunction,
        // and the TypedArray is recycled once both are done.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PrimeFunctionListView, defStyleAttr, 0);
        initType(Type.valueFrom(typedArray.getInt(0, 0)));
        initGoldFunction();
        typedArray.recycle();
    }

    /**
     * 功能入口
     */
    @Override
    public void onClick(View v) {
        // In demo display, the partner and skin entries open demo activities instead of the real
        // screens.
        boolean demoDisplay = userStorage.isDemoDisplay();
        Intent intent = new Intent();
        // Stays 0 for shop, birthday and unknown ids.
        int type = 0;
        switch (v.getId()) {
            case R.id.pfiv_course:
                type = PrimeFunctionType.COURSE.getValue();
                // Course and shop navigate via ARouter to the main route at tab index 4 with their
                // own flag and set no intent component, so they leave through the early return
                // below.
                ARouter.getInstance().build("/app/main").withBoolean("is_go_to_course", true).withInt("tab_index", 4).navigation();
                break;
            case R.id.pfiv_shop:
                ARouter.getInstance().build("/app/main").withBoolean("is_go_to_shop", true).withInt("tab_index", 4).navigation();
                break;
            case R.id.pfiv_analyse:
                type = PrimeFunctionType.ANALYSIS.getValue();
                intent.setClass(getContext(), NewAnalyzeActivity.class);
                break;
            case R.id.pfiv_partner:
                type = PrimeFunctionType.PARTNER.getValue();
                if (demoDisplay) {
                    intent.setClass(getContext(), PartnerDemoActivity.class);
                } else {
                    intent.setClass(getContext(), MasterViewPartnerInfoActivity.class);
                }
                break;
            case R.id.pfiv_skin:
                type = PrimeFunctionType.SKIN.getValue();
                if (demoDisplay) {
                    intent.setClass(getContext(), AppThemeDemoActivity.class);
                } else {
                    intent.setClass(getContext(), AppThemeActivity.class);
                }
                break;
            case R.id.pfiv_birthday:
                break;
            case R.id.pfiv_export:
                type = PrimeFunctionType.EXPORT.getValue();
                ActivityEntranceUtils.gotoExport(getContext(), ClientSaNames.EnterPrimeCenterSource.AnalysisDataExportPage, ClientSaNames.EnterPrimeCenterChannel.Unknown);
                break;
            default:
                break;
        }
        // Only analyse, partner and skin set a component. Tapping pfiv_export, for example, runs
        // gotoExport above and then returns here. Both paths record the click with the tracking
        // helper.
        if (intent.getComponent() == null) {
            // 无需执行跳转的
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        gotoDetail(intent, type);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Starts the prepared intent, then records the feature view with the int mapped back to a
     * PrimeFunctionType. For example, partner in demo mode starts PartnerDemoActivity and records
     * PARTNER.
     */
    private void gotoDetail(Intent intent, int type) {
        getContext().startActivity(intent);
        FeoStatisticManager.getInstance().viewPrimeFeature(PrimeFunctionType.fromValue(type));
    }

    private void initGoldFunction() {
        // Without a user model the entries get no data and no click listener.
        if (userStorage.getUserModel() == null) {
            return;
        }
        for (int i = 0; i < goldFunctions.length; i++) {
            int id = goldFunctions[i];
            PrimeFunctionIntroduceView introduceView = findViewById(id);
            introduceView.setShowData(goldOnlyType[i]);
            introduceView.setOnClickListener(this);
            // The birthday entry still gets data and a listener, but setShowArrow(false) disables
            // it and it is then hidden.
            if (id == R.id.pfiv_birthday) {
                introduceView.setShowArrow(false);
                introduceView.setVisibility(GONE);
            }
        }
    }

    private void initType(Type type) {
        // All four branches set the white background on llIntroduceMain and inflate the privacy
        // block; isSub is true only for SUB.
        switch (type) {
            case UN_SUB_MAIN:
                // 当前未订阅，中心页面看黄金
                vsUnSubMain.inflate();
                llIntroduceMain.setBackgroundResource(R.color.white_bg);
                initPrivacy(false);
                break;
            case UN_SUB_FUNCTION_DETAIL:
                // 当前未订阅，黄金功能子页面看黄金
                vsFunction.inflate();
                llIntroduceMain.setBackgroundResource(R.color.white_bg);
                initPrivacy(false);
                break;
            case EXPIRED:
                llIntroduceMain.setBackgroundResource(R.color.white_bg);
                // The button finishes whichever activity is on top of ActivityStackManager's
                // stack, if there is one.
                View findId = vsNoMoreSub.inflate().findViewById(R.id.btn_no_more);
                findId.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityStackManager.getTopActivity() != null) {
                            ActivityStackManager.getTopActivity().finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                initPrivacy(false);
                break;
            case SUB:
                // 已订阅
                vsSub.inflate();
                llIntroduceMain.setBackgroundResource(R.color.white_bg);
                ((PrimeSubView) findViewById(R.id.psv)).setPrimeInformation(isGoldPrime, isGoldPrimeLifetime);
                initPrivacy(true);
                break;
            default:
                break;
        }
    }

    private void initPrivacy(boolean isSub) {
        // Inflating the privacy stub means this can run only once per view; it assigns tvPrivacy
        // before refreshPrivacyLink(false) uses it.
        View view = vsPrivacy.inflate();
        tvPrivacy = view.findViewById(R.id.tv_privacy);
        tvRestorePurchase = view.findViewById(R.id.tv_restore_purchase);
        tvRestorePurchase.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Restore purchase is shown only on the Google Play channel; a tap hands the injected
        // storage to OtherAccountHelper.
        tvRestorePurchase.setVisibility(CommonUtil.isGooglePlayChannel(getContext()) ? VISIBLE : GONE);
        tvRestorePurchase.setOnClickListener(v -> {
            OtherAccountHelper.INSTANCE.restorePurchase(getContext(), userStorage);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        refreshPrivacyLink(false);
        TextView tvPrivacyTitle = findViewById(R.id.tv_privacy_title);
        TextView tvPrivacyDes = findViewById(R.id.tv_privacy_des);
        // During the all-free period the trial title is hidden and the bonus text is shown;
        // otherwise the cancellation text depends on whether the channel is Google Play.
        if (userStorage.isPrimeAllFree()) {
            //全免期间隐藏免费试用提示
            tvPrivacyTitle.setVisibility(GONE);
            tvPrivacyDes.setText(R.string.prime_bonus_period_instruction);
        } else {
            tvPrivacyTitle.setVisibility(VISIBLE);
            if (CommonUtil.isGooglePlayChannel(getContext())) {
                tvPrivacyDes.setText(R.string.prime_cancel_para_Android);
            } else {
                tvPrivacyDes.setText(R.string.prime_cancel_para_andriod_wechat);
            }
        }
    }

    /**
     * With isActivity false, the privacy string is formatted with the privacy and service URLs.
     * With true, a space and the activity-rule text are appended and a third argument, the rule
     * link, is supplied. It needs tvPrivacy, so it must be called after initPrivacy.
     */
    public void refreshPrivacyLink(boolean isActivity) {
        if (!isActivity) {
            RichTextManager.getInstance().setSpanText(tvPrivacy, String.format(getResources().getString(R.string.prime_cancel_privacy),
                    getResources().getString(R.string.privacy_url), getResources().getString(R.string.service_item_url)));
        } else {
            String text = getResources().getString(R.string.prime_cancel_privacy) + getResources().getString(R.string.space) + getResources().getString(R.string.rule_activity);
            RichTextManager.getInstance().setSpanText(tvPrivacy, String.format(text, getResources().getString(R.string.privacy_url),
                    getResources().getString(R.string.service_item_url), getResources().getString(R.string.rule_activity_link)));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach limits event delivery to the time the
        // view is in a window.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    public enum Type {
        /**
         * The ints are the values the XML attribute carries.
         */
        UN_SUB_MAIN(1), UN_SUB_FUNCTION_DETAIL(2), SUB(3), EXPIRED(4);

        private int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants; any value other than 1 to 4 returns null.
         */
        public static Type valueFrom(int value) {
            for (Type type : values()) {
                if (value == type.value) {
                    return type;
                }
            }
            return null;
        }
    }

    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Events other than STATUS_REFRESH are ignored; on a refresh, the hosting Activity is
            // finished only if the context is an Activity that is not yet destroyed.
            if (event.getEvent() == PrimeEvent.STATUS_REFRESH) {
                if (getContext() == null) {
                    return;
                }
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity != null && !activity.isDestroyed()) {
                        activity.finish();
                    }
                }
            }
        }
    };
}

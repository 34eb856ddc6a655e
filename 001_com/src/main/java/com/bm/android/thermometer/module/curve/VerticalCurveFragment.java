/*
 * Hosts one chart at a time out of eight curve screens (period, temperature, BMI, weight, three LH
 * variants and PDG) as child fragments in one container, with a title bar, a curve selector and a
 * button that opens a landscape chart. The parent calls show() and hide(); the first show()
 * decides which curves may be offered and opens the last-used curve, kept per user under
 * KEY_RECENT_CURVE. Every curve switch goes through a set*Curve method, which stores the choice
 * and calls setShowingCurve, which updates the title bar and hands over to showCurve. Events from
 * BelvatixEventBus mark curves as needing a refresh; a refresh runs only for the curve on screen
 * and, from the event path, only while the page is shown. A one-time landscape guide, an evaluate
 * dialog and a BBT share tip are kept from overlapping by the isShowing flag and stored marks.
 */
package com.bm.android.thermometer.module.curve;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.module.userstory.UserStoryUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.UploadBodystatusEvent;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.databinding.FragmentVerticalCurveBinding;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.curve.ivy2.HorizontalLhIvy2CurveActivity;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2ChartFragment;
import com.bm.android.thermometer.module.curve.ivy301.HorizontalLhIvy301CurveActivity;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301ChartFragment;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartFragment;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent;
import com.bm.android.thermometer.module.curve.parent.VerticalLHChartFragment;
import com.bm.android.thermometer.module.curve.parent.VerticalTemChartFragment;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartFragment;
import com.bm.android.thermometer.module.curve.tools.DiffBMICalculateUtils;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.temperature.ChangeTemperatureUnitEvent;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.GuideView;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.GuideViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import skin.support.widget.SkinCompatSupportable;

public class VerticalCurveFragment extends Hilt_VerticalCurveFragment implements SkinCompatSupportable {
    /**
     * Key in the per-user preferences that holds the Type.index of the last selected curve; every
     * set*Curve method writes it and filterFistDisplayCurve reads it.
     */
    public static final String KEY_RECENT_CURVE = "key_recent_curve";
    private FragmentVerticalCurveBinding binding;
    private VerticalTemChartFragment temFragment;
    private VerticalBMIChartFragment bmiFragment;
    private VerticalLHChartFragment lhFragment;
    private VerticalWeightChartFragment weightFragment;
    private VerticalLhIvy2ChartFragment lhIvy2Fragment;
    private VerticalLhIvy301ChartFragment lhIvy301Fragment;
    /**
     * Same class as lhFragment but a separate instance; setPdgIvy301Curve switches
     * LhDeviceDataConvertHelper to its PDG config before refreshing it, so the two never share a
     * chart.
     */
    private VerticalLHChartFragment pdgIvy301Fragment;
    // 周期曲线页，通过 ARouter 创建
    Fragment verticalPeriodFragment;
    /**
     * One CurveType per curve: whether it may be offered, whether it is the one on screen, and
     * whether it has a pending refresh. The objects are created in onViewCreated, and only
     * periodCurve starts with needDisplay true.
     */
    private CurveType periodCurve;
    private CurveType temperatureCurve;
    private CurveType bmiCurve;
    private CurveType lhCurve;
    private CurveType lhIvy2Curve;
    private CurveType lhIvy301Curve;
    private CurveType pdgIvy301Curve;
    private CurveType weightCurve;
    /**
     * Set by the user-type switch, BindIVY and ButteryFly events; the next show() after the first
     * one re-runs the display filters and the first-curve choice, then clears it.
     */
    private boolean restoreCurveDisplay = false;
    /**
     * Screen name copied from the shown Type by setShowingCurve and reported again on each show();
     * stays null until a curve has been set.
     */
    private String trackEvent;
    public static final int DAY_IN_SHOW = 12;

    @Inject
    MarkManager markManager;
    @Inject
    UserStorage userStorage;
    @Inject
    UserServer userServer;

    /**
     * Holds only the newest tip animation; each bbtToastAnim call replaces it.
     */
    private AnimatorSet mbbtToastAnim;
    /**
     * True when the page was opened through the "is_go_to_bbt_curve" argument while temperature
     * was not on screen; the next share tip is then shown with tipsFromTrible true, which skips
     * the once-only mark, and the flag is cleared after that tip.
     */
    private boolean isFromTribeTag = false;
    /**
     * Set just before a landscape activity starts, so the next show() returns at once (and resets
     * it) instead of refreshing charts and replaying guides.
     */
    private boolean gotoHorizon = false;

    /**
     * True between show() and hide(); event handlers refresh a chart at once only while it is
     * true, otherwise the pending mark waits for the next show().
     */
    private boolean isShow;
    /**
     * Unlike CurveType.isShowing, this is true only while the landscape guide overlay is up; it
     * blocks a second guide and every BBT share tip until the overlay is clicked.
     */
    private boolean isShowing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerticalCurveBinding.inflate(inflater, container, false);
        setStatusBarBgHeight(binding.statusBarBg);

        // Paired with the unregister call in onDestroy, so events keep arriving while the page is
        // hidden; they only set pending marks then.
        BelvatixEventBus.register(onEvent);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Period is the only curve offered before checkCurveDisplayEnable runs; the selector's
        // period and temperature rows are never hidden by that method.
        periodCurve = new CurveType(true, false);
        temperatureCurve = new CurveType(false, false);
        bmiCurve = new CurveType(false, false);
        lhIvy2Curve = new CurveType(false, false);
        lhIvy301Curve = new CurveType(false, false);
        pdgIvy301Curve = new CurveType(false, false);
        lhCurve = new CurveType(false, false);
        weightCurve = new CurveType(false, false);

        // When the user is a conception user whose BBT_LOG_NEW_USER mark is still unset, this call
        // already switches to the temperature curve.
        checkCurveDisplayEnable();

        binding.ivTurnHorizontal.setOnClickListener(turnHorizontalListener);
        binding.tvCurveInterpretation.setOnClickListener(turnHorizontalListener);

        // Maps the row picked in the selector to its setter; any type without a branch just closes
        // the selector.
        binding.curveSelected.setOnCurveSelectListener(type -> {
            if (type == Type.TEMPERATURE) {
                setTemperatureCurve();
            } else if (type == Type.BMI) {
                setBmiCurve();
            } else if (type == Type.LH) {
                setLhCurve();
            } else if (type == Type.LH_IVY_102) {
                setLhIvy2Curve();
            } else if (type == Type.LH_IVY_301) {
                setLhIvy301Curve();
            } else if (type == Type.PDG_IVY_301) {
                setPdgIvy301Curve();
            } else if (type == Type.WEIGHT) {
                setWeightCurve();
            } else if (type == Type.PERIOD) {
                setPeriodCurve();
            } else {
                // 防止增加曲线switch分支忘记设置
                binding.curveSelected.setVisibility(View.GONE);
            }
        });

        binding.tvTitle.setOnClickListener(v -> {
            showCurveSelected();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Clicking share also dismisses the BBT share tip when the temperature curve is on screen,
        // then opens the shareable temperature chart with a fade in place of the default
        // transition.
        binding.ivShare.setOnClickListener(v -> {
            if (temperatureCurve.isShowing) {
                binding.tvBbtShareGuide.setVisibility(View.GONE);
            }
            UserStoryUtil.INSTANCE.sensorClickBBTShare("ChartBBTCurveVertical");
            startActivity(new Intent(requireContext(), ShareableTemperatureCurveActivity.class));
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Recomputes which curve rows the selector offers and hides the rest. The user comes from the
     * partner manager's master user when one exists, otherwise from local storage; with no user
     * the selector stays reset and needDisplay flags keep their old values. A conception user who
     * has not yet seen the BBT log gets the mark set, is sent to the temperature curve and the
     * method returns before any needDisplay flag is computed.
     */
    private void checkCurveDisplayEnable() {
        // 曲线显示过滤条件较多，放到一个函数做。以备不时之需
        binding.curveSelected.reset();

        User user = null;
        if (PrimePartnerManager.getInstance().getMasterUser() == null) {
            user = userStorage.getUserModel();
        } else {
            user = PrimePartnerManager.getInstance().getMasterUser();
        }
        if (user == null) {
            return;
        }

        // This early return also means that, for that first call, device curves keep the
        // needDisplay values from their constructors (false).
        if (userStorage.getType() == UserType.CONCEPTION.getValue()
                && !markManager.getBoolean(MarkEnum.BBT_LOG_NEW_USER)) {
            markManager.setBoolean(MarkEnum.BBT_LOG_NEW_USER, true);
            setTemperatureCurve();
            return;
        }

        // Device curves are offered only to the master account that has the matching device type;
        // IVY301 users get both the LH and the PDG curve.
        bmiCurve.needDisplay = user.getType() == UserType.PREGNANCY_DETECTION.getValue();
        lhIvy2Curve.needDisplay = FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.IVY2)
                && PrimePartnerManager.getInstance().isMaster();
        lhIvy301Curve.needDisplay = FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.IVY301)
                && PrimePartnerManager.getInstance().isMaster();
        pdgIvy301Curve.needDisplay = FeoDeviceManager.getInstance().isDeviceUser(userStorage, DeviceType.IVY301)
                && PrimePartnerManager.getInstance().isMaster();
        lhCurve.needDisplay = FeoDeviceManager.getInstance().isDeviceUser(userStorage,
                DeviceType.IVY, DeviceType.IVY1_5)
                && PrimePartnerManager.getInstance().isMaster();
        // The ternary has the lowest precedence, so this reads (nonButterflyPregnancy ||
        // !isMaster) ? false : true. Examples: a master conception user gets true; a master
        // pregnancy user with a Butterfly device gets true; a master pregnancy user without one
        // gets false; any partner gets false.
        weightCurve.needDisplay = (!userStorage.isDeviceUser(DeviceType.BUTTERFLY) && user.getType() == UserType.PREGNANCY_DETECTION.getValue())
                || !PrimePartnerManager.getInstance().isMaster() ? false : true;

        // The llCurveWeight row belongs to the pregnancy BMI curve, while llCurveWeightBody
        // belongs to the body weight curve.
        binding.curveSelected.binding.llCurveWeight.setVisibility(bmiCurve.needDisplay ? View.VISIBLE : View.GONE);
        binding.curveSelected.binding.llCurveLh.setVisibility(lhCurve.needDisplay ? View.VISIBLE : View.GONE);
        binding.curveSelected.binding.llCurveLhIvy2.setVisibility(lhIvy2Curve.needDisplay ? View.VISIBLE : View.GONE);
        binding.curveSelected.binding.llCurveLhIvy301.setVisibility(lhIvy301Curve.needDisplay ? View.VISIBLE : View.GONE);
        binding.curveSelected.binding.llCurvePdgIvy301.setVisibility(pdgIvy301Curve.needDisplay ? View.VISIBLE : View.GONE);
        binding.curveSelected.binding.llCurveWeightBody.setVisibility(weightCurve.needDisplay ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the curve whose index was stored last, defaulting to PERIOD when nothing is stored. A
     * stored device or BMI curve that is no longer offered falls back to PERIOD; an index that
     * matches no Type leaves the current display unchanged.
     */
    private void filterFistDisplayCurve() {
        // Read before the new-user check below, so a conception user's first visit ignores the
        // stored value and lands on temperature, which setTemperatureCurve then stores as the new
        // recent curve.
        int recentCurve = SharePrefsBindUserUtil.getInstance().getInt(KEY_RECENT_CURVE, Type.PERIOD.index);
        if (userStorage.getType() == UserType.CONCEPTION.getValue()
                && !markManager.getBoolean(MarkEnum.BBT_LOG_NEW_USER)) {
            setTemperatureCurve();
            markManager.setBoolean(MarkEnum.BBT_LOG_NEW_USER, true);
            return;
        }
        if (recentCurve == Type.PERIOD.index) {
            setPeriodCurve();
        } else if (recentCurve == Type.TEMPERATURE.index) {
            setTemperatureCurve();
        } else if (recentCurve == Type.BMI.index) {
            // Example: a user who last viewed BMI (index 2) and then switched to a non-pregnancy
            // type has bmiCurve.needDisplay false, so the period curve opens instead and index 0
            // is stored.
            if (bmiCurve.needDisplay)
                setBmiCurve();
            else
                setPeriodCurve();
        } else if (recentCurve == Type.LH.index) {
            if (lhCurve.needDisplay)
                setLhCurve();
            else
                setPeriodCurve();
        } else if (recentCurve == Type.WEIGHT.index) {
            if (weightCurve.needDisplay)
                setWeightCurve();
            else
                setPeriodCurve();
        } else if (recentCurve == Type.LH_IVY_102.index) {
            if (lhIvy2Curve.needDisplay)
                setLhIvy2Curve();
            else
                setPeriodCurve();
        } else if (recentCurve == Type.LH_IVY_301.index) {
            if (lhIvy301Curve.needDisplay)
                setLhIvy301Curve();
            else
                setPeriodCurve();
        } else if (recentCurve == Type.PDG_IVY_301.index) {
            if (pdgIvy301Curve.needDisplay)
                setPdgIvy301Curve();
            else
                setPeriodCurve();
        }
    }

    /**
     * Every child chart created so far, by type; showCurve uses it to hide all entries except the
     * one being shown.
     */
    private Map<Type, Fragment> fragmentMap = new HashMap<>();

    /**
     * Creates the child for the type on first use (period through the ARouter route, the rest
     * directly), adds it to the container if it is not yet added and shows it. Afterwards a second
     * transaction hides every other child created so far; both are ordinary commits, so they run
     * after the current call returns, in commit order.
     */
    private void showCurve(Type type) {
        if (type == Type.PERIOD) {
            // The navigation result is cast to Fragment and kept, so the route is resolved only
            // once per page instance.
            if (verticalPeriodFragment == null) {
                verticalPeriodFragment = (Fragment) ARouter.getInstance().build("/curve/period/vertical")
                        .navigation();
            }
            fragmentMap.put(type, verticalPeriodFragment);
        } else if (type == Type.BMI) {
            if (bmiFragment == null) {
                bmiFragment = new VerticalBMIChartFragment();
            }
            fragmentMap.put(Type.BMI, bmiFragment);
        } else if (type == Type.TEMPERATURE) {
            if (temFragment == null) {
                temFragment = new VerticalTemChartFragment();
            }
            fragmentMap.put(type, temFragment);
        } else if (type == Type.LH) {
            if (lhFragment == null) {
                lhFragment = new VerticalLHChartFragment();
            }
            fragmentMap.put(type, lhFragment);
        } else if (type == Type.WEIGHT) {
            if (weightFragment == null) {
                weightFragment = new VerticalWeightChartFragment();
            }
            fragmentMap.put(type, weightFragment);
        } else if (type == Type.LH_IVY_102) {
            if (lhIvy2Fragment == null) {
                lhIvy2Fragment = new VerticalLhIvy2ChartFragment();
            }
            fragmentMap.put(type, lhIvy2Fragment);
        } else if (type == Type.LH_IVY_301) {
            if (lhIvy301Fragment == null) {
                lhIvy301Fragment = new VerticalLhIvy301ChartFragment();
            }
            fragmentMap.put(type, lhIvy301Fragment);
        } else if (type == Type.PDG_IVY_301) {
            if (pdgIvy301Fragment == null) {
                pdgIvy301Fragment = new VerticalLHChartFragment();
            }
            fragmentMap.put(type, pdgIvy301Fragment);
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = fragmentMap.get(type);
        // Adding only when not yet added keeps each child in the container once; later switches
        // just toggle visibility so chart state survives.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fragment_container, fragment);
        }
        transaction.show(fragment).commit();

        FragmentTransaction transactionHide = getChildFragmentManager().beginTransaction();
        Set<Type> fragmentTypes = fragmentMap.keySet();

        for (Type bt : fragmentTypes) {
            if (bt != type) {
                transactionHide.hide(fragmentMap.get(bt));
            }
        }

        transactionHide.commit();
    }

    /**
     * Central switch for every curve change. It clears all eight CurveType.isShowing flags and
     * sets exactly one, so getShowingCurve always has a single answer afterwards; it also resets
     * the title bar, share button and interpretation link, sets the title, closes the selector,
     * swaps the child fragment and reports the screen.
     */
    private void setShowingCurve(Type curveType) {
        periodCurve.isShowing = false;
        temperatureCurve.isShowing = false;
        bmiCurve.isShowing = false;
        lhCurve.isShowing = false;
        lhIvy2Curve.isShowing = false;
        lhIvy301Curve.isShowing = false;
        pdgIvy301Curve.isShowing = false;
        weightCurve.isShowing = false;

        // White is restored on every switch because the weight branch below replaces it with
        // white_bg.
        binding.statusBarBg.setBackgroundColor(context.getResources().getColor(R.color.white));
        binding.titleBar.setBackgroundColor(context.getResources().getColor(R.color.white));

        binding.ivShare.setVisibility(View.GONE);
        binding.tvCurveInterpretation.setVisibility(View.GONE);
        // The share tip may stay up only when switching to temperature itself.
        if (curveType != Type.TEMPERATURE) {
            binding.tvBbtShareGuide.setVisibility(View.GONE);
        }

        if (curveType == Type.PERIOD) {
            binding.tvTitle.setText(R.string.cycle_curve_tab);
            periodCurve.isShowing = true;
        } else if (curveType == Type.TEMPERATURE) {
            binding.tvTitle.setText(R.string.curve_text_title);
            temperatureCurve.isShowing = true;

            // 分享按钮只在英语环境、非避孕用户的主账号上显示
            if ((LanguageManager.getInstance().isEnglish(requireContext())
                    || LanguageManager.getInstance().isEnglishUK(requireContext()))
                    && userStorage.getType() != UserType.CONTRACEPTION.getValue()
                    && PrimePartnerManager.getInstance().isMaster()) {
                binding.ivShare.setVisibility(View.VISIBLE);
            }
            binding.tvCurveInterpretation.setVisibility(View.VISIBLE);
        } else if (curveType == Type.BMI) {
            binding.tvTitle.setText(R.string.curve_weight_in_pregnancy);
            bmiCurve.isShowing = true;
        } else if (curveType == Type.LH) {
            binding.tvTitle.setText(R.string.lh_curve);
            lhCurve.isShowing = true;
        } else if (curveType == Type.LH_IVY_102) {
            binding.tvTitle.setText(R.string.lh_curve_ivy_102);
            lhIvy2Curve.isShowing = true;
        } else if (curveType == Type.LH_IVY_301) {
            binding.tvTitle.setText(R.string.lh_curve_ivy_301);
            lhIvy301Curve.isShowing = true;
        } else if (curveType == Type.PDG_IVY_301) {
            binding.tvTitle.setText(R.string.pdg_curve_ivy_301);
            pdgIvy301Curve.isShowing = true;
        } else {
            binding.tvTitle.setText(R.string.body_curve);
            weightCurve.isShowing = true;

            binding.statusBarBg.setBackgroundColor(context.getResources().getColor(R.color.white_bg));
            binding.titleBar.setBackgroundColor(context.getResources().getColor(R.color.white_bg));
        }
        setLandIcon(curveType);
        binding.curveSelected.setSelected(curveType);
        binding.curveSelected.setVisibility(View.GONE);
        showCurve(curveType);
        this.trackEvent = curveType.trackEvent;

        // A temperature fragment created just now loads its data itself once its view exists.
        if (temFragment != null && temFragment.getView() != null) {
            refreshTemperatureChart();
        }
        // Pending marks for these four curves are dropped on every switch; the LH IVY2, LH IVY301
        // and PDG marks are kept until their own refresh runs.
        temperatureCurve.needRefresh = false;
        bmiCurve.needRefresh = false;
        lhCurve.needRefresh = false;
        weightCurve.needRefresh = false;

        // Reports the new screen with its Type.trackEvent as both screen name and title.
        SensorsDataManager.getInstance().trackViewScreen((ViewGroup) binding.getRoot(), trackEvent, trackEvent);

    }

    /**
     * Checks the flags in a fixed order and falls back to TEMPERATURE when none is set, which is
     * the answer before any curve has been chosen.
     */
    private Type getShowingCurve() {
        if (periodCurve.isShowing)
            return Type.PERIOD;
        else if (lhCurve.isShowing)
            return Type.LH;
        else if (bmiCurve.isShowing)
            return Type.BMI;
        else if (weightCurve.isShowing)
            return Type.WEIGHT;
        else if (lhIvy2Curve.isShowing)
            return Type.LH_IVY_102;
        else if (lhIvy301Curve.isShowing)
            return Type.LH_IVY_301;
        else if (pdgIvy301Curve.isShowing)
            return Type.PDG_IVY_301;
        else
            return Type.TEMPERATURE;
    }

    /**
     * Title clicks toggle the selector; picking a curve closes it through setShowingCurve.
     */
    private void showCurveSelected() {
        if (binding.curveSelected.getVisibility() == View.VISIBLE) {
            binding.curveSelected.setVisibility(View.GONE);
        } else {
            binding.curveSelected.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Driven by the ShowTurn event from the BMI chart: true hides the landscape button, false
     * shows it.
     */
    public void showSetHeightAndWeight(boolean isSet) {
        if (isSet) {
            binding.ivTurnHorizontal.setVisibility(View.GONE);
        } else {
            binding.ivTurnHorizontal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Temperature replaces the landscape button with the interpretation link, which opens
     * landscape through the same listener; every other curve shows the button and hides the link.
     * Non-prime users get a diamond icon at the end of the link.
     */
    private void setLandIcon(Type type) {
        if (type == Type.TEMPERATURE) {
            binding.ivTurnHorizontal.setVisibility(View.GONE);
            binding.tvCurveInterpretation.setVisibility(View.VISIBLE);
            if (userStorage.isPrime()) {
                binding.tvCurveInterpretation.setCompoundDrawables(null, null, null, null);
            } else {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set from its minimum size first.
                Drawable tips = context.getDrawable(R.drawable.me_banner_icon_diamond_end);
                tips.setBounds(0, 0, tips.getMinimumWidth(), tips.getMinimumHeight());
                binding.tvCurveInterpretation.setCompoundDrawables(null, null, tips, null);
            }
        } else {
            binding.ivTurnHorizontal.setVisibility(View.VISIBLE);
            binding.tvCurveInterpretation.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the hosting page when this tab becomes visible; does nothing until the view
     * exists. The first call loads the weight change type, decides which curves are offered and
     * opens the first curve; later calls either return right after a landscape trip or apply
     * pending refreshes. Afterwards it coordinates the evaluate dialog, the landscape guide and
     * the BBT share tip.
     */
    @Override
    public void show() {
        if (!isViewCreated)
            return;
        isShow = true;
        boolean isShowDialog = false;
        if (!initFlag) {
            initFlag = true;
            // 初始化体重变化类型
            DiffBMICalculateUtils.getInstance().initWeightChangeType(context, userStorage);
            checkCurveDisplayEnable();
            filterFistDisplayCurve();
        } else {
            // 从横屏曲线页返回
            if (gotoHorizon == true) {
                gotoHorizon = false;
                return;
            }

            // A user-type switch or device bind since the last show can change which curves are
            // offered, so both the filter and the first-curve choice run again.
            if (restoreCurveDisplay) {
                checkCurveDisplayEnable();
                filterFistDisplayCurve();
                restoreCurveDisplay = false;
            }
            // 按需刷新各曲线
            refreshTemperatureChart();
            // Each refresh acts only if its curve is on screen and marked, so at most one chart is
            // reloaded here.
            refreshBMIChart();
            refreshLhCurve();
            refreshLhIvy2Curve();
            refreshLhIvy301Curve();
            refreshPdgIvy301Curve();
            refreshWeightCurve();
        }

        // Forwarded only to children already created; the others get no show call until then.
        if (temFragment != null) {
            temFragment.show();
        }
        if (bmiFragment != null)
            bmiFragment.show();

        //判断是否要展示Evaluate dialog
        isShowDialog = showGuideEvaluateDialog();

        // After this block isShowDialog is false only when the guide was started here (it may
        // still bail out internally); an evaluate dialog, a guide already done or an overlay
        // already up all make it true.
        if (!isShowDialog && !SharePrefsNoCacheUtil.getInstance().getBoolean("cache_guide_turn_horizontal_curve", false) && !isShowing) {
            showTurnHorizontalCurveGuide();
        } else {
            isShowDialog = true;
        }

        // 未展示横屏引导时才显示BBT分享提示
        if (temperatureCurve.isShowing && isShowDialog && !markManager.getBoolean(MarkEnum.BBT_SHARE_GUIDE) && !isShowing) {
            // The share tip therefore never competes with a guide started in this same call.
            bbtToastAnim(binding.tvBbtShareGuide, false);
        }
        // Repeats the icon choice from setLandIcon so a change in prime status since the last
        // switch shows up without switching curves.
        if (userStorage.isPrime()) {
            binding.tvCurveInterpretation.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable tips = context.getDrawable(R.drawable.me_banner_icon_diamond_end);
            tips.setBounds(0, 0, tips.getMinimumWidth(), tips.getMinimumHeight());
            binding.tvCurveInterpretation.setCompoundDrawables(null, null, tips, null);
        }

        // Reports the current screen name on every show, including the early-return cases'
        // absence: the return after a landscape trip skips this report.
        SensorsDataManager.getInstance().track(trackEvent, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The argument is removed once handled, so later resumes do not switch to temperature
        // again.
        if (getArguments() != null && getArguments().getBoolean("is_go_to_bbt_curve")) {
            if (!temperatureCurve.isShowing) {
                isFromTribeTag = true;
                setTemperatureCurve();
            } else {
                if (!isShowing) {
                    bbtToastAnim(binding.tvBbtShareGuide, true);
                }
            }
            // Removing the key mutates the Bundle that getArguments returns, so it stays removed
            // for this fragment instance.
            getArguments().remove("is_go_to_bbt_curve");
        }
    }

    /**
     * Empty marker type; posting an instance of it or of ButteryFly through the event bus makes
     * the next show() recompute which curves are offered.
     */
    public static class BindIVY {

    }

    public static class ButteryFly {

    }

    /**
     * Opens the landscape version of the curve on screen. BMI opens without checks; every other
     * curve needs at least one period that is not in the future, otherwise a toast is shown and
     * nothing opens. gotoHorizon is set only when an activity is actually started.
     */
    private View.OnClickListener turnHorizontalListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Class clazz = null;
            Type type = getShowingCurve();
            if (type == Type.BMI) {
                clazz = HorizontalBmiCurveActivity.class;
            } else {
                // The period list check covers all non-BMI curves, so an empty history blocks
                // landscape for temperature, LH, weight and PDG alike.
                List<PeriodInfo> list = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
                if (list == null || list.size() == 0) {
                    ToastUtil.showDefaultToast(R.string.toast_no_cycle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The temperature screen is told it is not in demo mode and where it was opened
                // from.
                if (type == Type.TEMPERATURE) {
                    PrimeAnalysisDataManager.getInstance().setDemo(false);
                    intent.putExtra("bbt_source", "ChartBBTCurveHorizontal");
                    intent.putExtra("bbt_from", "tabTemperature");
                    clazz = HorizontalTemperatureCurveActivity.class;
                } else if (type == Type.LH) {
                    LhDeviceDataConvertHelper.switchToHorizontalLhConfig();
                    clazz = HorizontalLhCurveActivity.class;
                } else if (type == Type.WEIGHT) {
                    clazz = HorizontalWeightCurveActivity.class;
                } else if (type == Type.PERIOD) {
                    clazz = HorizontalCycleActivity.class;
                } else if (type == Type.LH_IVY_102) {
                    clazz = HorizontalLhIvy2CurveActivity.class;
                } else if (type == Type.LH_IVY_301) {
                    clazz = HorizontalLhIvy301CurveActivity.class;
                } else if (type == Type.PDG_IVY_301) {
                    // PDG opens the same landscape activity as LH; no config switch is made in
                    // this branch, unlike the LH branch above.
                    clazz = HorizontalLhCurveActivity.class;
                }
            }
            if (clazz != null) {
                gotoHorizon = true;
                intent.setComponent(new ComponentName(context, clazz));
                startActivity(intent);
            }
            // This event fires for every curve that reaches this point, not only for the
            // interpretation link.
            SensorsDataManager.getInstance().track("ClickBBTCurveInterpretation", null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    /**
     * Makes period the stored recent curve and shows it; the landscape button is shown here in
     * addition to setLandIcon's own handling.
     */
    private void setPeriodCurve() {
        SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.PERIOD.index);
        setShowingCurve(Type.PERIOD);
        binding.ivTurnHorizontal.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the temperature curve and then either starts the landscape guide or the share tip. The
     * guide starts only when the guide is not yet done, no evaluate dialog is shown and no overlay
     * is up; showGuideEvaluateDialog is evaluated only when the guide is not yet done, and it may
     * show its dialog at that point.
     */
    private void setTemperatureCurve() {
        SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.TEMPERATURE.index);
        setShowingCurve(Type.TEMPERATURE);

        setLandIcon(Type.TEMPERATURE);
        // Example: guide done already, so the evaluate dialog is not considered and, with no
        // overlay up, the else path decides on the share tip.
        if (!SharePrefsNoCacheUtil.getInstance().getBoolean("cache_guide_turn_horizontal_curve", false) && !showGuideEvaluateDialog() && !isShowing) {
            showTurnHorizontalCurveGuide();
        } else {
            if (isShowing) {
                return;
            }

            // A tip is started when coming from the BBT argument (ignoring the once-only mark) or
            // when the mark is still unset; bbtToastAnim applies its own checks on top.
            if (isFromTribeTag || !markManager.getBoolean(MarkEnum.BBT_SHARE_GUIDE)) {
                if (isFromTribeTag) {
                    bbtToastAnim(binding.tvBbtShareGuide, true);
                    isFromTribeTag = false;
                } else {
                    bbtToastAnim(binding.tvBbtShareGuide, false);
                }
            }
        }
    }

    /**
     * Stores BMI as the recent curve and shows it; the click listener is set again with the same
     * listener used since onViewCreated.
     */
    private void setBmiCurve() {
       SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.BMI.index);
        setShowingCurve(Type.BMI);
        binding.ivTurnHorizontal.setOnClickListener(turnHorizontalListener);
    }

    /**
     * The LH config switch must happen before the existing chart refreshes, since the same chart
     * class also serves the PDG curve. A chart created for the first time by showCurve is not
     * refreshed here.
     */
    private void setLhCurve() {
        LhDeviceDataConvertHelper.switchToLhConfig();
        SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.LH.index);
        if (lhFragment != null) {
            lhFragment.refresh();
        }
        setShowingCurve(Type.LH);
    }

    private void setLhIvy2Curve() {
        SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.LH_IVY_102.index);
        if (lhIvy2Fragment != null) {
            lhIvy2Fragment.refresh();
        }
        setShowingCurve(Type.LH_IVY_102);
    }

    private void setLhIvy301Curve() {
        SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.LH_IVY_301.index);
        if (lhIvy301Fragment != null) {
            lhIvy301Fragment.refresh();
        }
        setShowingCurve(Type.LH_IVY_301);
    }

    /**
     * Switches LhDeviceDataConvertHelper to its PDG config before refreshing, mirroring
     * setLhCurve, so the shared chart class shows PDG data.
     */
    private void setPdgIvy301Curve() {
        LhDeviceDataConvertHelper.switchToPdgLhConfig();
        SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.PDG_IVY_301.index);
        if (pdgIvy301Fragment != null) {
            pdgIvy301Fragment.refresh();
        }
        setShowingCurve(Type.PDG_IVY_301);
    }

    private void setWeightCurve() {
        SharePrefsBindUserUtil.getInstance().setInt(KEY_RECENT_CURVE, Type.WEIGHT.index);
        if (weightFragment != null) {
            weightFragment.refresh();
        }
        setShowingCurve(Type.WEIGHT);
    }

    /**
     * Runs only when temperature is on screen with a pending mark. A dialog is shown on the
     * current activity and the chart refresh is posted to the named pool thread, so the work does
     * not run on the calling thread.
     */
    private void refreshTemperatureChart() {
        if (getShowingCurve() == Type.TEMPERATURE && temperatureCurve.needRefresh) {
            ActivityStackManager.showCurrentActivityDialog();
            BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post(new Runnable() {
                @Override
                public void run() {
                    if (temFragment != null) {
                        temFragment.refresh();
                    }
                }
            });
        
            // The mark is cleared as soon as the task is posted, not when the refresh finishes, so
            // another event meanwhile posts a second refresh.
            temperatureCurve.needRefresh = false;
        }
    }

    /**
     * Recomputes the weight change type before redrawing; setBmiCurve runs the full switch path,
     * which also clears the BMI mark, and then the chart is refreshed.
     */
    private void refreshBMIChart() {
        if (getShowingCurve() == Type.BMI && bmiCurve.needRefresh) {
            DiffBMICalculateUtils.getInstance().initWeightChangeType(context, userStorage);
            setBmiCurve();

            if (bmiFragment != null) {
                bmiFragment.refresh();
            }
            bmiCurve.needRefresh = false;
        }
    }

    /**
     * Like the other device refreshes, this goes through the curve's setter, which refreshes the
     * existing chart and re-runs setShowingCurve.
     */
    private void refreshLhCurve() {
        if (getShowingCurve() == Type.LH && lhCurve.needRefresh) {
            setLhCurve();

            lhCurve.needRefresh = false;
        }
    }

    private void refreshLhIvy2Curve() {
        if (getShowingCurve() == Type.LH_IVY_102 && lhIvy2Curve.needRefresh) {
            setLhIvy2Curve();
            lhIvy2Curve.needRefresh = false;
        }
    }

    private void refreshLhIvy301Curve() {
        if (getShowingCurve() == Type.LH_IVY_301 && lhIvy301Curve.needRefresh) {
            setLhIvy301Curve();

            lhIvy301Curve.needRefresh = false;
        }
    }

    private void refreshPdgIvy301Curve() {
        if (getShowingCurve() == Type.PDG_IVY_301 && pdgIvy301Curve.needRefresh) {
            setPdgIvy301Curve();

            pdgIvy301Curve.needRefresh = false;
        }
    }

    private void refreshWeightCurve() {
        if (getShowingCurve() == Type.WEIGHT && weightCurve.needRefresh) {
            setWeightCurve();

            weightCurve.needRefresh = false;
        }
    }

    /**
     * Marks BMI only when the curve is offered to this user; while the page is shown the chart
     * refreshes at once, otherwise the mark waits for show(). The receive* methods below follow
     * the same pattern.
     */
    private void receiveBMIData(boolean force) {
        if (bmiCurve.needDisplay) {
            bmiCurve.needRefresh = true;
            if (isShow) {
                refreshBMIChart();
            }
        }
    }

    private void receiveLhData(boolean force) {
        if (lhCurve.needDisplay) {
            lhCurve.needRefresh = true;
            if (isShow) {
                refreshLhCurve();
            }
        }
    }

    private void receiveLhIvy2Data(boolean force) {
        if (lhIvy2Curve.needDisplay) {
            lhIvy2Curve.needRefresh = true;
            if (isShow) {
                refreshLhIvy2Curve();
            }
        }
    }

    private void receiveLhIvy301Data(boolean force) {
        if (lhIvy301Curve.needDisplay) {
            lhIvy301Curve.needRefresh = true;
            if (isShow) {
                refreshLhIvy301Curve();
            }
        }
    }

    private void receivePdgIvy301Data(boolean force) {
        if (pdgIvy301Curve.needDisplay) {
            pdgIvy301Curve.needRefresh = true;
            if (isShow) {
                refreshPdgIvy301Curve();
            }
        }
    }

    private void receiveWeightData(Boolean aBoolean) {
        if (weightCurve.needDisplay) {
            weightCurve.needRefresh = true;
            if (isShow) {
                refreshWeightCurve();
            }
        }
    }


    /**
     * Shows the BBT share tip for five seconds. Without tipsFromTrible it shows at most once
     * (guarded by BBT_SHARE_GUIDE) and only to conception users with at least one temperature
     * record; with it those checks are skipped. Either way it needs an English or UK English
     * locale and no guide overlay.
     */
    private void bbtToastAnim(View view, Boolean tipsFromTrible) {
        if (!tipsFromTrible && markManager.getBoolean(MarkEnum.BBT_SHARE_GUIDE)) {
            return;
        }
        if (!LanguageManager.getInstance().isEnglish(requireContext()) && !LanguageManager.getInstance().isEnglishUK(requireContext())) {
            return;
        }

        // Example: a conception user with zero temperatures passes the mark and locale checks but
        // stops here, so the mark stays unset and the tip can still appear after a first reading.
        if (!tipsFromTrible
                && (userStorage.getType() != UserType.CONCEPTION.getValue()
                || TemperatureManager.getInstance().getTemperatureCount(userStorage.getUserId()) <= 0)) {
            return;
        }

        if (isShowing) {
            return;
        }

        // The once-only mark is set before showing, so a tip coming from the BBT argument never
        // uses up the regular first-time tip.
        if (!tipsFromTrible) {
            markManager.setBoolean(MarkEnum.BBT_SHARE_GUIDE, true);
        }
        binding.tvBbtShareGuide.setVisibility(View.VISIBLE);
        // The tip fades from alpha 0 to 1 while sliding from 56 pixels above its place down to 0,
        // both over 800 ms.
        final float tranlationY = -56;
        ObjectAnimator animatorY = ObjectAnimator
                .ofFloat(view, "alpha", new float[]{0.0F, 1.0F});
        animatorY.setDuration(800);
        ObjectAnimator animatorZ = ObjectAnimator
                .ofFloat(view, "translationY", new float[]{tranlationY, 0f});
        animatorZ.setDuration(800);
        mbbtToastAnim = new AnimatorSet();
        mbbtToastAnim.play(animatorY).with(animatorZ);
        mbbtToastAnim.start();
        // The delayed hide is skipped if the fragment is detached or being removed by then.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDetached() && !isRemoving()) {
                    binding.tvBbtShareGuide.setVisibility(View.GONE);
                }
            }
        }, 5000);
    }

    /**
     * Clears isShow so later events only set pending marks; only the temperature child is told to
     * hide.
     */
    @Override
    public void hide() {
        isShow = false;
        if (temFragment != null) {
            temFragment.hide();
        }
    }

    /**
     * Per-curve state shared by the selector, the refresh logic and getShowingCurve; needDisplay
     * gates marking and first-curve choice, isShowing is kept exclusive by setShowingCurve,
     * needRefresh is a pending-reload mark.
     */
    private static class CurveType {
        boolean needDisplay;
        boolean isShowing;
        boolean needRefresh;

        CurveType(boolean needDisplay, boolean needRefresh) {
            this.needDisplay = needDisplay;
            this.needRefresh = needRefresh;
        }
    }

    /**
     * Unregistering here matches the registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Shows the one-time landscape guide around the landscape button. It is skipped for partners,
     * while the page is hidden, before the temperature child exists or is added, while an overlay
     * is up, or once the stored guide mark is set.
     */
    private void showTurnHorizontalCurveGuide() {
        // 搭档不显示引导
        if (PrimePartnerManager.getInstance().isPartner()) {
            return;
        }

        if (!isShow) {
            return;
        }

        if (temFragment == null) {
            return;
        }

        if (!temFragment.isAdded()) {
            return;
        }

        if (isShowing) {
            return;
        }

        if (SharePrefsNoCacheUtil.getInstance().getBoolean("cache_guide_turn_horizontal_curve", false)) {
            return;
        }
        // Set before the overlay is built so any concurrent path sees the overlay as up and holds
        // its share tip back.
        isShowing = true;

        View tipView = GuideViewUtils.getRightGuideView(context, R.string.tutorial_text_landscapeismoresmarter
        );
        // Highlights the landscape button with a circle of 25 dp radius and places the tip text to
        // its lower right.
        GuideView.newInstance(context)
                .setTargetView(binding.ivTurnHorizontal)
                .setCustomGuideView(tipView)
                .setShape(GuideView.MyShape.CIRCULAR)
                .setRadius(CommonUtil.dpToPx(25))
                .setOffset(0, 0)
                .setDirection(GuideView.Direction.ALIGN_RIGHT_BOTTOM)
                .setOnClickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView(GuideView guideView) {
                        guideView.hide();
                        isShowing = false;
                        // The guide is marked done only after the user clicks it; then the share
                        // tip gets its turn, using the BBT-argument path if that flag is pending.
                        SharePrefsNoCacheUtil.getInstance().setBoolean("cache_guide_turn_horizontal_curve", true);

                        if (isFromTribeTag) {
                            bbtToastAnim(binding.tvBbtShareGuide, true);
                            isFromTribeTag = false;
                        } else {
                            bbtToastAnim(binding.tvBbtShareGuide, false);
                        }
                    }
                })
                .build().
                show();
    }

    /**
     * Returns true only when the current period's ovulation tag equals the thermal-method-locked
     * tag and DialogUtils reports the evaluate dialog for the temperature-curve source; with no
     * current period it returns false.
     */
    private boolean showGuideEvaluateDialog() {
        boolean needShow = false;
        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(getContext());
        if (currentPeriod == null) {
            return false;
        } else {
            needShow = currentPeriod.getOvulationTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.getValue();
            return needShow && DialogUtils.showGuideEvaluateDialog(getContext(), userStorage, userServer, true, ClientSaNames.RateInAppstoreSource.DETERMINING_OVULATION_DAY_BY_TEMPERATURE_CURVE, userStorage.getUserModel());
        }
    }

    //处理EventBus
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent belvatixEvent) {
            // Temperature data or unit changes mark the temperature chart and refresh it at once
            // while the page is shown.
            if (belvatixEvent.getEvent() == FemometerEvent.NEED_REFRESH_TEMPERATURE_CHART ||
                    belvatixEvent.getEvent() instanceof ChangeTemperatureUnitEvent) {
                temperatureCurve.needRefresh = true;
                if (isShow) {
                    refreshTemperatureChart();
                }
            } else if (belvatixEvent.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                // The temperature mark is set without an immediate refresh here; it is applied by
                // the next show() or curve switch. BMI is not marked by this event.
                temperatureCurve.needRefresh = true;
                receiveLhData(false);
                receiveLhIvy2Data(false);
                receiveLhIvy301Data(false);
                receivePdgIvy301Data(false);
                receiveWeightData(false);
            } else if (belvatixEvent.getEvent() == FemometerEvent.SWITCH_USER_TYPE_SUCCESS) {
                // Only flags the change; offered curves are recomputed on the next show() after
                // the first one.
                restoreCurveDisplay = true;
            } else if (belvatixEvent.getEvent() == FemometerEvent.REFRESH_TEMPERATURE_IMMEDIATELY) {
                temperatureCurve.needRefresh = true;
                if (isShow) {
                    refreshTemperatureChart();
                }
            } else if (belvatixEvent.getEvent() instanceof UploadBodystatusEvent) {
                // A body-status upload marks temperature and then only the curves tied to the
                // uploaded status type: weight feeds BMI and body weight, an ovulation test feeds
                // the three LH curves, a PDG result feeds the PDG curve.
                temperatureCurve.needRefresh = true;

                int type = ((UploadBodystatusEvent) belvatixEvent.getEvent()).getType();
                if (type == BodyStatus.StatusType.WEIGHT.getValue()) {
                    receiveBMIData(true);
                    receiveWeightData(true);
                } else if (type == BodyStatus.StatusType.OVULATION_TEST.getValue()) {
                    receiveLhData(true);
                    receiveLhIvy2Data(true);
                    receiveLhIvy301Data(true);
                } else if (type == BodyStatus.StatusType.PDG_TEST_RESULT.getValue()) {
                    receivePdgIvy301Data(true);
                }
            } else if (belvatixEvent.getEvent() == FemometerEvent.NEED_REFRESH_PERIOD) {
                // A period change marks every offered curve except temperature.
                receiveBMIData(false);
                receiveLhData(false);
                receiveLhIvy2Data(false);
                receiveLhIvy301Data(false);
                receivePdgIvy301Data(false);
                receiveWeightData(false);
            } else if (belvatixEvent.getEvent() instanceof BindIVY || belvatixEvent.getEvent() instanceof ButteryFly) {
                restoreCurveDisplay = true;
            } else if (belvatixEvent.getEvent() == FemometerEvent.CHANGE_APP_WEIGHT_UNIT) {
                // Weight unit changes only set marks, so both charts redraw on the next show()
                // while the matching curve is on screen.
                weightCurve.needRefresh = true;
                bmiCurve.needRefresh = true;
            } else if (belvatixEvent.getEvent() == FemometerEvent.CHANGE_USER_HEIGHT
                    || belvatixEvent.getEvent() == FemometerEvent.CHANGE_BIRTHDAY) {
                receiveWeightData(true);
            } else if (belvatixEvent.getEvent() instanceof VerticalBMIChartParent.ShowTurn) {
                VerticalBMIChartParent.ShowTurn showTurn = (VerticalBMIChartParent.ShowTurn) belvatixEvent.getEvent();
                showSetHeightAndWeight(showTurn.isShow());
            } else if (belvatixEvent.getEvent() == FemometerEvent.REFRESH_AFTER_BIND) {
                // Unlike the user-type switch, a completed bind recomputes the offered curves
                // immediately, without reopening the first curve.
                checkCurveDisplayEnable();
            } else if (belvatixEvent.getEvent() == FemometerEvent.CHANGE_GESTATIONAL_AGE) {
                bmiCurve.needRefresh = true;
            } else if (belvatixEvent.getEvent() == FemometerEvent.LOAD_All_DATA_DONE) {
                // refreshTemperatureChart is called here even while the page is hidden; it still
                // acts only when temperature is the curve on screen.
                temperatureCurve.needRefresh = true;
                refreshTemperatureChart();
                receiveLhData(false);
                receiveLhIvy2Data(false);
                receiveLhIvy301Data(false);
                receivePdgIvy301Data(false);
                receiveWeightData(false);

            }
        }
    }; // end onEvent

    /**
     * After a skin change the temperature, weight and BMI charts are marked; temperature reloads
     * at once while shown, the other two on their next refresh.
     */
    @Override
    public void applySkin() {
        temperatureCurve.needRefresh = true;
        weightCurve.needRefresh = true;
        bmiCurve.needRefresh = true;

        if (isShow) {
            refreshTemperatureChart();
        }
    }

    /**
     * Each curve with its index, which is stored under KEY_RECENT_CURVE and matched by
     * filterFistDisplayCurve, and the screen name reported to analytics. Changing an index changes
     * which curve a saved preference reopens.
     */
    public enum Type {
        PERIOD(0, "周期曲线页"),
        TEMPERATURE(1, "BBT曲线页"),
        BMI(2, "孕期体重变化曲线页"),
        LH(3, "ViewLHCurvePage"),
        WEIGHT(4, "身体曲线页"),
        LH_IVY_102(5, "ViewLHIvy2CurvePage"),
        LH_IVY_301(6, "ViewLHIvy301CurvePage"),
        PDG_IVY_301(7, "ViewPDGIvy301CurvePage");

        /**
         * Persisted value; must stay unique across the constants, since filterFistDisplayCurve
         * takes the first match.
         */
        public int index;
        public String trackEvent;

        Type(int index, String trackEvent) {
            this.index = index;
            this.trackEvent = trackEvent;
        }
    }

}

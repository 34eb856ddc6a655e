/*
 * Shows symptom statistics as one tab page per statistic type, with the page name and description
 * depending on membership and user type. After data loads, loadDataFinish takes the title list
 * from renderManagerService, drops the period and menstruation entries and puts the symptoms entry
 * first. It then feeds the network types to a StatisticPageAdapter and the titles to an
 * AppTabLayout, keeping the two lists index-aligned. onDestroy clears the NPS cached-data mark for
 * the analysis type.
 */
package com.bm.android.thermometer.module.charge.sta;

import butterknife.BindView;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.Nps;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.RenderManagerService;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 症状统计
 */
@AndroidEntryPoint
public class SymptomStatisticActivity extends Hilt_SymptomStatisticActivity
{
    @BindView(R.id.tabLayout)
    AppTabLayout tabLayout;

    /**
     * Holds the list returned by getShowTitle; loadDataFinish removes entries from this same list
     * through its iterator.
     */
    List<RenderManagerService.SymptomModel.StatisticObject> list;
    private List<AppTabLayout.Tab> tabList = new ArrayList<>();

    @Override
    protected String getPageName()
    {
        // Non-prime users get the locked page name; getActivityLabel uses the same rule.
        return userStorage.isPrime() ? "症状统计页": "上锁症状统计页";
    }

    @Override
    protected String getActivityLabel()
    {
        return userStorage.isPrime() ? "症状统计页": "上锁症状统计页";
    }

    @Override
    protected int getPageLayoutID()
    {
        return R.layout.activity_symptom_statistic;
    }

    @Override
    protected ClientSaNames.EnterPrimeCenterSource getPrimeSource()
    {
        return ClientSaNames.EnterPrimeCenterSource.SymptomsStatisticPage;
    }

    @Inject
    MarkManager markManager;

    @Override
    protected void onDestroy()
    {
        // Each time this screen is destroyed, the NPS cached-data flag is set to false, stamped
        // with the analysis NPS type value.
        markManager.setBooleanAndTimestamp(MarkEnum.NPS_MODULE_CACHED_DATA,false, Nps.Type.ANALYSIS.getValue());
        super.onDestroy();
    }

    @Override
    protected void initData()
    {
        super.initData();
        // This is the default description; conception and menstruation users get a replacement,
        // and every other type keeps it.
        descId = R.string.symptom_statistics;

        if (userStorage.getType()== UserType.CONCEPTION.getValue())
            descId = R.string.analysis_ttc_symptomstatistics;
        else if(userStorage.getType() == UserType.MENSTRUATION.getValue())
            descId = R.string.analysis_ttt_symptomstatistics;

    }

    @Override
    protected void loadDataFinish()
    {
        list = renderManagerService.getShowTitle(userStorage.getType());

        Iterator<RenderManagerService.SymptomModel.StatisticObject> iterator = list.iterator();

        List<Integer> types = new ArrayList<>();
        tabList.clear();

        while (iterator.hasNext()) {

            RenderManagerService.SymptomModel.StatisticObject tmp = iterator.next();
            int networkType = tmp.getNetworkType();

            if (networkType == BodyStatusSummary.Type.PERIOD.getValue() ||
                    networkType == BodyStatusSummary.Type.MENSTRUATION.getValue()) {
                iterator.remove();
            } else if(networkType == BodyStatusSummary.Type.SYMPTOMS.getValue()){
                // The symptoms entry goes to index 0 of both types and tabList, so pages and tabs
                // stay aligned. For example, titles [SLEEP, SYMPTOMS, PERIOD, EMOTION] give
                // [SYMPTOMS, SLEEP, EMOTION].
                types.add(0,tmp.getNetworkType());
                tabList.add(0, new AppTabLayout.Tab(getString(tmp.getTitleId())));
            }else {
                types.add(tmp.getNetworkType());
                tabList.add(new AppTabLayout.Tab(getString(tmp.getTitleId())));
            }
        }

        // tabList is cleared above, so a reload gives one tab per page.
        StatisticPageAdapter pageAdapter = new StatisticPageAdapter(types);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWith(viewPager);
        tabLayout.setTabs(tabList);
        tabLayout.setTabItemMargin(CommonUtil.dpToPx(15), CommonUtil.dpToPx(15));
        // The limit equals the page count, so the ViewPager retains every page off screen.
        viewPager.setOffscreenPageLimit(types.size());
    }
}

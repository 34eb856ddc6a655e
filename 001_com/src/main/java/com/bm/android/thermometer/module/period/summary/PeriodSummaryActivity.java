/*
 * Shows one temperature-curve image per past period in a list, made by drawing each period on a
 * single chart view and capturing that view as a bitmap. initData loads the periods, either from
 * demo data delivered through a callback that then calls initView itself, or directly from
 * PeriodInfoManager. Because every row reuses the one chart view, renders run one at a time:
 * generatorPeriodInfoCurve queues a GenerateTask, loopTaskQueue starts it, realGenarate sets up
 * and draws the chart, and setCurve captures the chart after a delay and then starts the next
 * task. Captured images stay in curveCache keyed by PeriodInfo, and generatingCache stops a
 * rebound row from queuing its period a second time.
 */
package com.bm.android.thermometer.module.period.summary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.analyze.widgets.NewPrimeHintView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureChart;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.pulltorefresh.CustomDecoration;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class PeriodSummaryActivity extends BaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.curve)
    ManyHorizonTemperatureChart userCurve;
    @BindView(R.id.watermark_view)
    WatermarkScrollView watermarkScrollView;

    @BindView(R.id.analysis_empty)
    NoCycleView noCycleView;
    @BindView(R.id.no_network)
    NoInternetView noInternetView;

    private PeriodSummaryAdapter adapter;

    private List<PeriodInfo> periodInfos;
    /**
     * Captured images keyed by period, filled in setCurve and reused when a row is bound again for
     * a period already rendered.
     */
    private Map<PeriodInfo, BitmapDrawable> curveCache = new HashMap<>();
    /**
     * Pending renders; they run strictly in order because each one redraws the shared userCurve.
     */
    private Queue<GenerateTask> taskQueue = new LinkedList<>();
    /**
     * Set true after a task is started and false only when loopTaskQueue finds the queue empty, so
     * a new request starts the loop only when it is idle.
     */
    private boolean isRunning = false;
    /**
     * Marks periods already queued; entries are not removed in this class, so a period goes
     * through the queue at most once per activity.
     */
    private Map<PeriodInfo, Boolean> generatingCache = new HashMap<>();

    /**
     * Filled only in demo mode and used in place of database queries in getTemperatureListInPeriod
     * and initBodystatus.
     */
    protected List<TemperatureModel> demoTemperature;
    protected List<BodyStatusModel> allBodyStatusModel;

    private boolean showDemo;

    /**
     * Kept so resetWaterScrollView can remove the old listener before adding a new one; two
     * listeners would scroll the watermark twice per list scroll.
     */
    private RecyclerView.OnScrollListener watermarkScrollListener;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_period_summary;
    }

    @Override
    protected void initData() {

        showDemo = userStorage.isDemoDisplay();

        if (showDemo) {
            PrimeAnalysisDataManager.getInstance().operatorVirtualDemoData(context, userStorage.getUserModel(), ((aBoolean, obj, errorMsg) -> {
                if (aBoolean) {
                    noInternetView.setVisibility(View.GONE);
                    watermarkScrollView.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                    // Future periods are dropped; the first item of the resulting list is the one
                    // initView renders first.
                    periodInfos = obj.getPeriodInfoListNoFuture(obj.getPeriodInfoListRever());
                    demoTemperature = obj.getTemperatureList();
                    allBodyStatusModel = obj.getBodyStatusList();
                    resetWaterScrollView();
                    initView();
                } else {
                    // On failure only the no-network view and watermark are shown; periodInfos is
                    // left as it was.
                    noInternetView.setVisibility(View.VISIBLE);
                    watermarkScrollView.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.GONE);
                    resetWaterScrollView();

                }
            }));
        } else {
            // resetWaterScrollView is not called on this path, so neither the watermark height nor
            // the prime hint is set.
            periodInfos = PeriodInfoManager.Companion.getInstance()
                    .getPeriodsNoFuture(context);
        }
    }

    NewPrimeHintView primeHintView;

    /**
     * Sizes the watermark to (2 + periods / 2) screen heights using integer division, e.g. 7
     * periods on a 1920 px screen gives 2 + 3 = 5 screens, 9600 px, and forwards every list scroll
     * to it so it moves with the rows.
     */
    private void resetWaterScrollView() {
        int count = 2;
        if (periodInfos != null) {
            count += periodInfos.size() / 2;
        }
        watermarkScrollView.resetWaterHeight(CommonUtil.getDisplayScreenHeight(context) * (count));
        if (watermarkScrollListener != null) {
            rvData.removeOnScrollListener(watermarkScrollListener);
        }
        watermarkScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                watermarkScrollView.scrollBy(dx, dy);
            }
        };
        rvData.addOnScrollListener(watermarkScrollListener);
        // A new hint view is created and shown on every call; the channel comes from the intent
        // extra and falls back to Analysis.
        primeHintView = new NewPrimeHintView(context, R.string.cycle_summary);
        primeHintView.setEnterSource(ClientSaNames.EnterPrimeCenterSource.PeriodSummaryPage);
        primeHintView.setEnterChannel(ClientSaNames.EnterPrimeCenterChannel.fromValue(getIntent().getIntExtra("enter_center_channel", ClientSaNames.EnterPrimeCenterChannel.Analysis.getValue())));
        primeHintView.show(this);
    }

    @Override
    protected void initView() {
        // Null means the periods have not been loaded yet, as while the demo callback is pending.
        if (periodInfos == null) {
            return;
        }
        // An empty list shows the no-cycle view with the home log button text for the current time
        // instead of the list.
        if (periodInfos.isEmpty()) {
            noCycleView.setVisibility(View.VISIBLE);
            noCycleView.setEditText(PeriodInfoManager.Companion.getInstance().getHomeLogButtonText(context, System.currentTimeMillis()));
            rvData.setVisibility(View.GONE);
            return;
        }
        if (showDemo) {
            watermarkScrollView.setVisibility(View.VISIBLE);
        }
        noCycleView.setVisibility(View.GONE);
        rvData.setVisibility(View.VISIBLE);
        rvData.setLayoutManager(new LinearLayoutManager(context));
        userCurve.hideLimitLineWhenConflict(true);

        // 刚进入界面，初始生成一个图片
        realGenarate(-1, periodInfos.get(0), null, null);

        // Posted to the chart's message queue, so the adapter and its render requests are set up
        // only after this setup has run.
        userCurve.post(new Runnable() {
            @Override
            public void run() {
                adapter = new PeriodSummaryAdapter(context, periodInfos, new PeriodSummaryAdapter.PeriodSummaryCurveGenerator() {
                    // Counts bind requests; only the first one (0) gets the longer 1000 ms capture
                    // delay in setCurve.
                    private int num = 0;

                    @Override
                    public void generatorCurve(PeriodInfo periodInfo, ImageView ivItem, View loading) {
                        // The tag lets later steps tell whether the recycled view still belongs to
                        // this period.
                        ivItem.setTag(R.id.curve, periodInfo);
                        generatorPeriodInfoCurve(num++, periodInfo, ivItem, loading);
                    }
                });
                // initView can run again from onActivityResult, so the divider is added only once.
                if (rvData.getItemDecorationCount() == 0) {
                    CustomDecoration dv = new CustomDecoration(context, DividerItemDecoration.VERTICAL);
                    dv.setDivider(getResources().getDrawable(R.drawable.divider_colorbackground_10dp));
                    rvData.addItemDecoration(dv);
                }
                rvData.setAdapter(adapter);
            }
        });
    }

    /**
     * Either queues a render for this row, or reuses or waits for the render already queued for
     * the same period.
     */
    private void generatorPeriodInfoCurve(int taskNo, PeriodInfo periodInfo, ImageView ivItem, View loading) {
        if (periodInfos == null) {
            return;
        }
        // The view has been rebound to another period, so this request is dropped.
        if (ivItem.getTag(R.id.curve) != periodInfo) {
            return;
        }
        // Already queued: show the cached image if it exists, otherwise check again every 200 ms
        // until setCurve caches it or the view is rebound, which the tag check above then ends.
        if (generatingCache.get(periodInfo) != null) {
            if (curveCache.get(periodInfo) != null) {
                ivItem.setImageDrawable(curveCache.get(periodInfo));
                ((LoadingView) loading).setVisibility(View.GONE);
                ((LoadingView) loading).endAnimation();
            } else {
                userCurve.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        generatorPeriodInfoCurve(taskNo, periodInfo, ivItem, loading);
                    }
                }, 200);
            }
            return;
        }
        // Marked before queuing so a quick rebind of the same period waits instead of queuing a
        // second task.
        generatingCache.put(periodInfo, true);
        GenerateTask task = new GenerateTask();
        task.index = taskNo;
        taskQueue.add(task);
        // cb is assigned before loopTaskQueue below can poll this task, so the task never runs
        // without it.
        task.cb = new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object entity) {
                realGenarate(taskNo, periodInfo, ivItem, loading);
            }
        };
        // When the loop is busy, the call to loopTaskQueue at the end of setCurve reaches this
        // task later.
        if (!isRunning) {
            loopTaskQueue();
        }
    }

    /**
     * Runs the next task's callback, which calls realGenarate; setCurve calls back here after each
     * capture, which keeps the chain going until the queue is empty.
     */
    private void loopTaskQueue() {
        if (!taskQueue.isEmpty()) {
            GenerateTask task = taskQueue.poll();
            task.cb.doCallback(true, null);
            isRunning = true;
        } else {
            isRunning = false;
        }
    }

    private void realGenarate(int taskNo, PeriodInfo periodInfo, ImageView ivItem, View loading) {
        // 生成与周期对应的温度曲线图
        final long start = TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(start);
        calendar.add(Calendar.DATE, periodInfo.getPeriodDuration());
        final long end = calendar.getTimeInMillis();

        List<TemperatureModel> temperatureList = null;
        // Temperatures are taken up to one day after the period end; the demo path filters
        // demoTemperature by the same bounds.
        if (!showDemo) {
            temperatureList = TemperatureManager.getInstance().getChartShowData(
                    this,
                    periodInfo.getMenstruationStartTime(),
                    TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(periodInfo), 1),
                    userStorage.getInformationFamilyId());
        } else {
            temperatureList = getTemperatureListInPeriod(periodInfo);
        }

        // Whether the period has any temperature is passed both through setDataExist and through
        // the isEmpty flag on the chart.
        userCurve.setDataExist(!temperatureList.isEmpty());
        if (temperatureList.isEmpty()) {
            ((SummaryCurve) userCurve).isEmpty = true;
        } else {
            ((SummaryCurve) userCurve).isEmpty = false;
        }
        userCurve.setCurrentPeriod(true);

        // Symptoms and the upper limit line are set before showChart so they are part of the drawn
        // chart.
        initBodystatus(periodInfo);
        userCurve.setUpperLimitLine(periodInfo);
        // 设置X轴
        userCurve.setXAxisLabel(start, end);
        TemperatureEntryConfig tec = new TemperatureEntryConfig();
        tec.setCircleHoleRadius(2);
        tec.setCircleRadius(4);
        List<Entry> entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(PeriodSummaryActivity.this,
                temperatureList, tec, Constants.TEMPERATURE_TYPE.CURVE, periodInfos, true, userStorage.getRoundType());
        // Sorted by x so the points are in day order before being handed to the chart.
        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry o1, Entry o2) {
                return (int) (o1.getX() - o2.getX());
            }
        });

        // The capture callback is installed only for a real row; the first call from initView
        // passes no view.
        if (ivItem != null) {
            ((SummaryCurve) userCurve).generateCurveCb = new SummaryCurve.GenerateCurveCb() {
                @Override
                public void generate() {
                    setCurve(taskNo, periodInfo, ivItem, loading);
                }
            };
        }
        userCurve.showChart(start, end, entries);
    }

    /**
     * Loads symptoms from menstruation start to period end, both inclusive; unlike temperatures,
     * the range does not add an extra day.
     */
    private void initBodystatus(PeriodInfo periodInfo) {
        // 查询所有症状
        List<BodyStatusModel> bodyStatusModelList = null;
        // allBodyStatusModel is set only by the demo callback, so its presence selects demo
        // filtering over the BodyStatusManager query.
        if (allBodyStatusModel == null) {
            bodyStatusModelList = BodyStatusManager.getInstance().getAll(
                    periodInfo.getMenstruationStartTime(),
                    TimeUtil.getPeriodEndTime(periodInfo),
                    userStorage.getInformationFamilyId());
        } else {
            bodyStatusModelList = new ArrayList<>();
            int start = periodInfo.getMenstruationStartTime();
            int end = TimeUtil.getPeriodEndTime(periodInfo);
            for (BodyStatusModel bsm : allBodyStatusModel) {
                if (bsm.getTimestamp() >= start && bsm.getTimestamp() <= end) {
                    bodyStatusModelList.add(bsm);
                }
            }
        }
        userCurve.calculateManyBody(bodyStatusModelList);
    }

    /**
     * Waits 1000 ms for the first row and 500 ms for others before capturing the chart, then
     * caches and shows the image and advances the queue.
     */
    private void setCurve(int taskNo, PeriodInfo periodInfo, ImageView ivItem, View loading) {
        userCurve.postDelayed(new Runnable() {
            @Override
            public void run() {
                BitmapDrawable drawable;
                Bitmap bm = convertViewToBitmap(userCurve);
                if (bm != null && ivItem.getTag(R.id.curve) == periodInfo) {
                    // The row keeps the capture's aspect ratio at screen width minus 20 dp per
                    // side, e.g. a 1080 x 540 capture gives scale 2, and on a 1080 px wide screen
                    // where 20 dp is 60 px, width 960 and height 480.
                    float scale = (float) (bm.getWidth() * 1.0 / bm.getHeight());
                    ViewGroup.LayoutParams params = ivItem.getLayoutParams();
                    params.width = CommonUtil.getDisplayScreenWidth(context) - CommonUtil.dpToPx(20) * 2;
                    params.height = (int) (params.width / scale);
                    ivItem.setLayoutParams(params);
                }
                // The image is cached whatever the tag says, so a row bound to this period later
                // can show it without rendering again.
                drawable = new BitmapDrawable(convertViewToBitmap(userCurve));
                curveCache.put(periodInfo, drawable);
                // The image is placed only if the view still shows this period; a recycled view
                // keeps waiting for its own render.
                if (ivItem.getTag(R.id.curve) == periodInfo) {
                    ivItem.setImageDrawable(drawable);
                    ((LoadingView) loading).endAnimation();
                    ((LoadingView) loading).setVisibility(View.GONE);
                }
                // The queue advances even when the view was recycled, otherwise later tasks would
                // never run.
                loopTaskQueue();
            }
        }, taskNo == 0 ? 1000 : 500);// 延迟后截取图表
    }

    /**
     * Draws the view onto a white ARGB_8888 bitmap of its measured size; on OutOfMemoryError it
     * shows a toast and returns null.
     */
    private Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(getResources().getColor(R.color.white));
            view.draw(canvas);
        } catch (OutOfMemoryError e) {
            ToastManager.showToastShort(context,R.string.common_can_not_export);
            return null;
        }

        return bitmap;
    }

    /**
     * All loading is done in initData and initView, so nothing happens here.
     */
    @Override
    protected void process() {

    }

    /**
     * Queue entry for one render; cb starts realGenarate for the row it was created for.
     */
    public static class GenerateTask {
        public Callback cb;
        public int index;
    }

    /**
     * Keeps demo temperatures from menstruation start to one day after period end, both inclusive,
     * and passes them through Utils.getChartShow.
     */
    private List<TemperatureModel> getTemperatureListInPeriod(PeriodInfo periodInfo) {
        int start = periodInfo.getMenstruationStartTime();
        int end = TimeUtil.addDaysTimestamp(TimeUtil.getPeriodEndTime(periodInfo), 1);
        List<TemperatureModel> resultList = new ArrayList<>();
        for (TemperatureModel tm : demoTemperature) {
            if (tm.getTimestamp() >= start && tm.getTimestamp() <= end) {
                resultList.add(tm);
            }
        }
        return Utils.getChartShow(context, resultList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code the periods are reloaded and the list rebuilt; curveCache and
        // generatingCache are kept, so periods already rendered reuse their earlier images.
        if (requestCode == 68) {
            initData();
            initView();
        }
    }
}

/*
 * Hosts a temperature chart together with an empty-state message, a floating detail view for the
 * selected point, and a curve drawn while dragging past the chart's end. initInHost loads the
 * records for the user's family id on the "INIT_VERTICAL_CURVE" pool and builds chart entries
 * there, then posts the chart update to the UI thread. refresh reloads from a fixed 2015 start,
 * and afterLoadShowEntry stores a record that the next initView scrolls to and highlights. Chart
 * selection callbacks show or hide the detail view, and clicking it opens the edit route for the
 * selected day. applySkin only sets a flag; refreshSkin reloads when the flag is set.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basic.application.ActivityStackManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.thread.BelvatixThreadPool;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FemometerLink;
import com.bm.android.thermometer.module.bodylog.bbt.RefreshEvent;
import com.bm.android.thermometer.module.curve.base.ChartEntrySelectedListener;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalBarLineChartTouchListener;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalTemperatureDiaplayView;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalTemperatureHelpDialog;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.widgets.VerticalCurveBezierBack;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.widget.SkinCompatSupportable;

public class VerticalTemperatureCurveParent extends Hilt_VerticalTemperatureCurveParent implements ChartEntrySelectedListener, OnChartGestureListener, SkinCompatSupportable {

	@BindView(R.id.vertical_chart)
	VerticalTemperatureChart chart;
	@BindView(R.id.show_vctsv)
	VerticalTemperatureDiaplayView showVctsv;
	@BindView(R.id.rl_empty)
	RelativeLayout rlEmpty;
	@BindView(R.id.bezier)
	VerticalCurveBezierBack bezier;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;

	/**
	 * Written on a background thread. The posted UI-thread runnables read this field when they
	 * run, not a captured local, so they see whichever load assigned it last.
	 */
	private List<TemperatureModel> dataList;
	/**
	 * Chart entries built from dataList; initView also scans them to find the entry that matches
	 * waitModel.
	 */
	private List<Entry> entryList;
	/**
	 * Entry whose details the floating view shows; its timestamp feeds the edit route, and
	 * doNothingSelected clears it.
	 */
	private TemperatureEntry selectedEntry;
	private Context context;
	private int count = 0;
	/**
	 * Set by applySkin and cleared by refreshSkin, so a skin change reloads data once, when
	 * refreshSkin is next called.
	 */
	private boolean isNeedRefreshSkin;
	/**
	 * Set by refresh so that the next doNothingSelected that finds a selection keeps it instead of
	 * clearing it.
	 */
	private boolean isRefresh = false;
	private VerticalTemperatureHelpDialog temperatureHelpDialog;

	/**
	 * Record to scroll to and highlight once initView has shown its entries; it is cleared after
	 * one attempt, whether or not a match is found.
	 */
	private TemperatureModel waitModel;

	@Inject
	UserStorage userStorage;

	public VerticalTemperatureCurveParent(Context context) {
		super(context);
		initInView(context);
	}

	public VerticalTemperatureCurveParent(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInView(context);
	}

	/**
	 * Shared by both constructors: the layout is inflated into this view before ButterKnife.bind,
	 * because binding looks the child views up inside it. The empty-state text gets the input
	 * activity constant formatted in, then rich spans applied.
	 */
	private void initInView(Context context) {
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.ui_temperature_curve_line_chart, this);
		ButterKnife.bind(this);
		String content = context.getString(R.string.null_temperature_instruction, FemometerLink.BMT_TEMPERATURE_INPUT_ACTIVITY);
		RichTextManager.getInstance().setSpanText(tvEmpty, content, true);
	}

	/**
	 * Runs on the named background pool and sets the x-axis range from the first of the earliest
	 * month to now, with scaling turned off.
	 */
	public void initOnViewCreated() {
		BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post(new Runnable() {
			@Override
			public void run() {
				long[] startAndEnd = getStartAndEnd();
				chart.setScaleEnabled(false);
				chart.setXAxisLabel(startAndEnd[0], startAndEnd[1]);
			}
		});
	}

	/**
	 * Returns {start ms, now ms}. Start is the earliest time moved to day 1 at 00:00, with seconds
	 * and milliseconds left unchanged; for example, 17 March 10:25 becomes 1 March 00:00.
	 */
	private long[] getStartAndEnd() {
		Calendar startY = FeoTimeUtil.getEarliestTime(userStorage.getUserModel());

		startY.set(Calendar.DAY_OF_MONTH, 1);
		startY.set(Calendar.HOUR_OF_DAY, 0);
		startY.set(Calendar.MINUTE, 0);
		return new long[]{
				startY.getTimeInMillis(),
				System.currentTimeMillis()
		};
	}

	public void stopSlide() {
		chart.stopSlide();
	}


	/**
	 * Called from initInHost on the background pool; it must run before initView, which converts
	 * the dataList loaded here.
	 */
	private void initData() {
		Log.d("VerticalCurve", "initData");
		chart.setChartEntrySelectedListener(this);
		chart.setOnChartGestureListener(this);
		long[] startAndEnd = getStartAndEnd();
		// The query bounds are in seconds, so the milliseconds are divided by 1000 and cast to
		// int.
		dataList = TemperatureManager.getInstance().getChartShowData(context, (int) (startAndEnd[0] / 1000), (int) (System.currentTimeMillis() / 1000), userStorage.getInformationFamilyId());
		post(new Runnable() {
			@Override
			public void run() {
				// The empty message appears only when there are no records and the user is master;
				// in every other case it is hidden.
				if (dataList.isEmpty() && PrimePartnerManager.getInstance().isMaster()) {
					tvEmpty.setVisibility(VISIBLE);
				} else {
					tvEmpty.setVisibility(GONE);
				}
			}
		});
	}

	/**
	 * Shows the activity dialog, then loads and converts on the background pool. The dialog is
	 * dismissed only inside the delayed runnable below.
	 */
	public void initInHost() {
		ActivityStackManager.showCurrentActivityDialog();
		BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post(new Runnable() {
			@Override
			public void run() {
				initData();
				initView();
				chart.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The 100 ms postDelayed is queued after initView's chart.post, so
						// showChart has already run when the empty overlay is sized to the chart's
						// content height.
						RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlEmpty.getLayoutParams();
						params.height = (int) chart.getViewPortHandler().contentHeight();
						rlEmpty.setLayoutParams(params);
						ActivityStackManager.dismissCurrentActivityDialog();
					}
				}, 100);
			}
		});
	}

	//init union data and ui
	private void initView() {
		// Both this and getChartEntry use the same entry config, temperature type and the user's
		// rounding type, so the entries from refresh match these.
		entryList = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, dataList, new TemperatureEntryConfig(2, 4.5f), Constants.TEMPERATURE_TYPE.CURVE, userStorage.getRoundType());
		chart.post(new Runnable() {
			@Override
			public void run() {
				chart.showChart(entryList, false, true);
				if (waitModel != null) {
					// To find waitModel's point, its temperature is converted to the displayed
					// unit with 2 decimals, and its timestamp to the day index since 1970 of the
					// start of its day. Only an entry with exactly equal float Y and X counts as a
					// match.
					float res = Utils.showTemperatureByUnit(context, waitModel.getTemperature(), waitModel.getUnit(), 2, waitModel.getFromDevice());
					long waitSince1970 = TemperatureHelper.getDaysSince1970(TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(waitModel.getTimestamp())));

					for (Entry e : entryList) {
						TemperatureEntry temp = (TemperatureEntry) e;
						if (temp.getY() == res && temp.getX() == waitSince1970) {
							TemperatureEntry finalTemp = temp;
							chart.postDelayed(() -> {
								// Centers on the x value 5 days before the entry (x 19000 gives
								// 18995), which is converted to pixels first. At 500 ms the view
								// scrolls; the highlight at 1000 ms comes after it.
								float[] valsInPercent = new float[]{finalTemp.getX() - 5, 0f};
								chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(valsInPercent);
								chart.getViewPortHandler().centerViewPort(valsInPercent, chart);
							}, 500);
							chart.postDelayed(() -> {
								chart.highlightValue(finalTemp.getX(), 0);
							}, 1000);
							break;
						}
					}
					waitModel = null;
				}
			}
		});
		chart.setDragToEndCall(new VerticalBarLineChartTouchListener.DragToEndCall() {

			// Drag x is capped at half the screen width; on a 1080 px screen the border is 540, so
			// a drag at 700 draws the curve at 540.
			int dragBorder = CommonUtil.getDisplayScreenWidth(context) / 2;

			@Override
			public void doDragToEnd(float x, float y) {
				if (x > dragBorder) {
					x = dragBorder;
				}
				bezier.setVisibility(VISIBLE);
				bezier.refresh(x, y);
			}

			@Override
			public void doCancelDrag() {
				bezier.end();
			}
		});
	}


	/**
	 * Marks isRefresh, then queries from a lenient Calendar: DATE 0 rolls back to 31 December
	 * 2014, HOUR sets the 12-hour field, and milliseconds stay from now. The end bound is now plus
	 * one second. The returned emptiness is computed right away, while the UI update is posted.
	 */
	public boolean refresh() {
		chart.refreshPro();
		isRefresh = true;
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 2015);
		calendar.set(Calendar.MONTH, 0);
		calendar.set(Calendar.DATE, 0);
		calendar.set(Calendar.HOUR, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		dataList = TemperatureManager.getInstance().getChartShowData(context, (int) (calendar.getTimeInMillis() / 1000), (int) (System.currentTimeMillis() / 1000) + 1, userStorage.getInformationFamilyId());
		boolean isEmpty = dataList.isEmpty();
		post(new Runnable() {
			@Override
			public void run() {
				if (dataList.isEmpty() && PrimePartnerManager.getInstance().isMaster()) {
					tvEmpty.setVisibility(VISIBLE);
				} else {
					tvEmpty.setVisibility(GONE);
				}
				entryList = getChartEntry(dataList);
				chart.showChart(entryList, false, true);
				ActivityStackManager.dismissCurrentActivityDialog();
			}
		});
		return isEmpty;
	}

	public void refreshChart() {
		chart.refreshPro();
	}

	/**
	 * Reloads only if applySkin flagged a change since the last call. The flag is cleared at once,
	 * while the reload runs later on the pool.
	 */
	public void refreshSkin() {
		if (isNeedRefreshSkin) {
			BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post(new Runnable() {
				@Override
				public void run() {
					refresh();
				}
			});
		}
		isNeedRefreshSkin = false;
	}

	@Override
	public void doEntrySelected(BelvatixEntry entry, float transX, float transY, float gridWidth) {
		Log.d("verticalCurve", "doEntrySelected");
		if (selectedEntry != null) {
			selectedEntry.setSelected(false);
			chart.invalidate();
		}
		TemperatureEntry temp = (TemperatureEntry) entry;
		showVctsv.setData(temp.getRealTemperature(), temp.getTimestamp());
		showVctsv.setVisibility(View.VISIBLE);
		showVctsv.setLocation(transX, transY, gridWidth);

		selectedEntry = temp;
	}

	@Override
	public void doNothingSelected() {
		Log.d("verticalCurve", "doNothingSelected");
		if (count == 1) {
			count++;
			return;
		}
		// The first call after a refresh that finds a selection only resets isRefresh and keeps
		// the selection. With no selection, isRefresh stays set.
		if (isRefresh) {
			if (selectedEntry != null) {
				isRefresh = false;
				return;
			}
		}
		if (selectedEntry == null) {
			return;
		}
		// Clears the selection on both the entry and the chart highlight at its x, then hides the
		// detail view.
		selectedEntry.setSelected(false);
		chart.setNoHighlighted(selectedEntry.getX());
		showVctsv.setVisibility(INVISIBLE);
		selectedEntry = null;

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registering on attach and unregistering on detach means doAfterSave only receives events
		// while the view is in a window.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void doAfterSave(RefreshEvent event) {
		boolean hasAbnormal = event.getHasAbnormal();
		event.getNeedRefresh();
		if (hasAbnormal) {
			//show dialog
			if (VerticalTemperatureHelpDialog.shouldShow(context)) {
				temperatureHelpDialog = new VerticalTemperatureHelpDialog(context);
				temperatureHelpDialog.show();
			}
		}
		showVctsv.setVisibility(View.GONE);

	}

	@Override
	public void onChartTranslate(MotionEvent me, float dX, float dY) {
		// The detail view was placed using screen coordinates taken at selection time, so
		// scrolling the chart hides it.
		if (showVctsv.getVisibility() == View.VISIBLE) {
			showVctsv.setVisibility(View.GONE);
		}
	}

	@Override
	public void onChartDoubleTapped(MotionEvent me) {

	}

	@Override
	public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

	}

	@Override
	public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

	}

	@Override
	public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

	}

	@Override
	public void onChartLongPressed(MotionEvent me) {

	}

	@Override
	public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

	}

	@Override
	public void onChartSingleTapped(MotionEvent me) {

	}

	@OnClick(R.id.show_vctsv)
	void onClick(View v) {
		if (v.getId() == R.id.show_vctsv && selectedEntry != null && !showVctsv.getJustLog()) {
			if (PrimePartnerManager.getInstance().isPartner()) {
				return;
			}
			ARouter.getInstance().build("/bodystatus/bbt/edit")
					.withLong("timeInMills", TimeUtil.getTimeInMillis(selectedEntry.getTimestamp())).navigation();
		}
	}

	private List<Entry> getChartEntry(List<TemperatureModel> dataList) {
		return TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, dataList, new TemperatureEntryConfig(2, 4.5f), Constants.TEMPERATURE_TYPE.CURVE, userStorage.getRoundType());
	}

	public void setJustLog() {
		showVctsv.setJustLog();
	}

    @Override
    public void applySkin() {
		isNeedRefreshSkin = true;
	}

	/**
	 * Stores the record for the next initView pass and shows it in the detail view's just-log
	 * mode.
	 */
	public void afterLoadShowEntry(TemperatureModel model) {
		waitModel = model;
		showVctsv.setJustLogTemperature(model);
	}
}

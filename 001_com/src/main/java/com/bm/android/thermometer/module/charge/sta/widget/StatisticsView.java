/*
 * Lays out one PeriodView row per menstrual cycle, stacked by year, and draws a background strip
 * and day-number labels above each year's block. setPeriod must run first: it groups body-status
 * records by day, finds the longest cycle and the widest spans before and after ovulation, and
 * caches per-cycle day offsets for left, right and ovulation-centred alignment. onLayout turns
 * those offsets into each row's left edge, blending from historyRenderAlignment to
 * currentRenderAlignment by offsetAnimationProgress and extraOffset, and onDraw places the labels
 * with the same blend. An animated switch is setRenderAlignmentWithAnimation, then repeated
 * setOffsetAnimationProgress calls, then setAnimationEnd.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.StaDrawParameter;
import com.bm.android.thermometer.module.charge.sta.StastisticDrawUtils;
import com.bm.android.thermometer.module.charge.sta.render.BasicRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;
import com.bm.android.thermometer.module.charge.sta.utils.PeriodDrawUtils;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 统计主界面图表控件
 *
 */
public class StatisticsView extends ViewGroup {

	/**
	 * 周期信息
	 */
	private List<PeriodInfo> periodInfos;

	/**
	 * 根据年份对周期信息进行划分
	 */
	private Map<Integer, List<PeriodInfo>> periodInfosByYear = new TreeMap<Integer, List<PeriodInfo>>();

	/**
	 * 体征状态集合
	 */
	private Map<Integer, List<BodyStatusModel>> bodyStatusModelMap = new TreeMap<Integer, List<BodyStatusModel>>();

	/**
	 * 按经期开始时间缓存各对齐方式下的偏移天数
	 */
	private Map<Integer, AlignOffset> alignOffsetCache = new HashMap<Integer, AlignOffset>();

	/**
	 * 按经期开始时间缓存 PeriodView
	 */
	private Map<Integer, PeriodView> periodViewCache = new HashMap<Integer, PeriodView>();

	/**
	 * 切换动画开始前的渲染对齐方式
	 */
	private RenderAlignment historyRenderAlignment = RenderAlignment.ALIGN_LEFT;

	/**
	 * 新设置的渲染位置
	 */
	private RenderAlignment currentRenderAlignment = RenderAlignment.ALIGN_LEFT;

	/**
	 * 最长周期
	 */
	private int maxPeriodDuration = 0;

	/**
	 * 排卵点之前的最大天数
	 */
	private int maxBeforeOvulation = 0;

	/**
	 * 排卵点之后的最大天数
	 */
	private int maxAfterOvulation = 0;

	/**
	 * 对齐方式切换动画的进度，0 ~ 1
	 */
	private float offsetAnimationProgress = 1.0f;

	/**
	 * 当前滑动偏移
	 */
	private float extraOffset;

	/**
	 * 可见区域左边界
	 */
	private float postLeft = -1;

	/**
	 * 可见区域上边界
	 */
	private float postTop = -1;

	/**
	 * 可见区域右边界
	 */
	private float postRight = -1;

	/**
	 * 可见区域下边界
	 */
	private float postBottom = -1;

	/**
	 * 绘制工具
	 */
	private Paint paint;
	/**
	 * Paint for the day-number labels above each year, sized by TEXT_SIZE_DYA_COUNT.
	 */
	private Paint dayPaint;

	public StatisticsView(Context context) {
		super(context);
		initView();
	}

	public StatisticsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * 初始化
	 */
	private void initView() {
		setBackgroundColor(getContext().getResources().getColor(R.color.white));
		PeriodDrawUtils.init(getContext());
		initPaint();
	}

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		dayPaint = new Paint();
		dayPaint.setAntiAlias(true);
		dayPaint.setTextSize(StaDrawParameter.TEXT_SIZE_DYA_COUNT);
		dayPaint.setColor(getContext().getResources().getColor(
				R.color.colorContent));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Without data the parent's specs pass through unchanged; with data both dimensions are
		// forced EXACTLY from the cycle statistics.
		if (periodInfos != null) {
			int w = 0;
			if (currentRenderAlignment == RenderAlignment.CENTER_OVULATION) {
				// 计算经期总长度 = 排卵点之前 + 排卵点之后 + 1天
				w = (maxAfterOvulation + maxBeforeOvulation + 1)
						* PeriodDrawUtils.getItemWidth();
			} else {
				// Example: an item width of 30 px and a longest cycle of 35 days give 1050 px
				// before the two 10 dp margins are added.
				w = maxPeriodDuration * PeriodDrawUtils.getItemWidth();
			}
			// 左右各加 10dp
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(w
					+ CommonUtil.dpToPx(10.0f) * 2, MeasureSpec.EXACTLY);
			// 计算总高度 = 经期行高乘以经期总数 + 年份间距乘以年份数
			heightMeasureSpec = MeasureSpec
					.makeMeasureSpec(
							(int) (periodInfos.size()
									* PeriodDrawUtils.getItemHeight() + periodInfosByYear
									.size() * StaDrawParameter.YEAR_SPACE),
							MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// measureChildren hands each row these same exact specs; onLayout then stacks rows by the
		// heights they measure to.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 计算最大经期
	 * 
	 * @return
	 */
	private int calculateLongestPeriod() {
		// Starts from 0, so an empty list gives 0 and, in left or right mode, onMeasure then
		// yields a width of margins only.
		int days = 0;
		for (PeriodInfo periodInfo : periodInfos) {
			if (periodInfo.getPeriodDuration() > days) {
				days = periodInfo.getPeriodDuration();
			}
		}
		return days;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A null or empty list draws no strips or labels.
		if (null == periodInfos || periodInfos.isEmpty()) {
			return;
		}
		// 已绘制的经期行数
		int baseHeight = 0;
		// 已处理的年份数
		int yearCount = 0;
		for (Map.Entry<Integer, List<PeriodInfo>> entry : periodInfosByYear
				.entrySet()) {
			// yearCount is raised before use, so even the first year gets one YEAR_SPACE gap above
			// its rows, and that gap holds its labels.
			yearCount++;
			// 年描述的偏移
			int yearOffset = (int) (yearCount * StaDrawParameter.YEAR_SPACE);
			List<PeriodInfo> mPeriodInfosInYear = entry.getValue();
			// 同一年内最长经期
			int maxDay = getMaxInPeriod(mPeriodInfosInYear);
			// 日描述的上下边
			float top = PeriodDrawUtils.getItemHeight() * baseHeight + yearOffset
					- StaDrawParameter.HEIGHT_DAY_DESC
					- StaDrawParameter.SPACE_DAY_CONTENT;
			// The label band ends SPACE_DAY_CONTENT above the year's first row, whose top is
			// rows-so-far times item height plus the year offset; this matches onLayout only while
			// each row measures exactly getItemHeight().
			float bottom = top + StaDrawParameter.HEIGHT_DAY_DESC;
			// 设置背景颜色
			paint.setColor(PeriodDrawUtils.getColorBackground());
			// The strip and labels use this year's own longest cycle, not the overall one.
			drawCdBackground(canvas, maxDay, top, bottom, paint);
			drawDayCount(maxDay, top, bottom, canvas);
			// Advances by row count so the next year's band is placed below this year's rows.
			baseHeight += mPeriodInfosInYear.size();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = getChildCount();
		int childIndex = 0;
		int baseHeight = 0;
		int yearCount = 0;
		// Layout waits until setPeriod has added one child per cycle. Children are taken in index
		// order while cycles are walked year by year, so periodInfosByYear must list the same
		// cycles in the same order as periodInfos, or a row gets another cycle's offset.
		if (periodInfos != null && childCount == periodInfos.size()) {
			// 根据年份分割
			for (Map.Entry<Integer, List<PeriodInfo>> entry : periodInfosByYear
					.entrySet()) {
				yearCount++;
				int yearOffset = (int) (yearCount * StaDrawParameter.YEAR_SPACE);
				List<PeriodInfo> mPeriodInfosInYear = entry.getValue();
				for (int i = 0; i < mPeriodInfosInYear.size(); i++) {
					PeriodInfo mPeriodInfo = mPeriodInfosInYear.get(i);
					View child = getChildAt(childIndex);
					int childHeight = child.getMeasuredHeight();
					int childWidth = child.getMeasuredWidth();
					// Rows stack by accumulated measured height plus one gap for every year
					// reached so far.
					int top = baseHeight + yearOffset;
					// getRealOffset returns days, fractional mid-animation; multiplying by item
					// width and truncating gives pixels.
					int left = (int) (getRealOffset(mPeriodInfo) * PeriodDrawUtils
							.getItemWidth());
					child.layout(left, top, left + childWidth, top + childHeight);
					baseHeight += childHeight;
					childIndex++;
				}
			}
		}
	}

	/**
	 * 获取当前渲染偏移位置
	 * 
	 * @param periodInfo
	 * @return
	 */
	private float getRealOffset(PeriodInfo periodInfo) {
		// 额外偏移控件
		float offsetOrigin = extraOffset
				/ (float) PeriodDrawUtils.getItemWidth();
		// 原对齐方式下的偏移
		AlignOffset alignOffset = alignOffsetCache.get(periodInfo.getMenstruationStartTime());
		// The start point is the history alignment's day offset plus extraOffset converted from
		// pixels to days; the lookup needs the entry calculateOvulation made for this start time.
		offsetOrigin += alignOffset.getOffsetWithAlign(historyRenderAlignment);
		// 当前position
		float destOffset = alignOffset.getOffsetWithAlign(currentRenderAlignment);
		// Linear blend: history left (0 days), current right (5 days), no extra offset and
		// progress 0.4 put the row 2 days in; at progress 1 it sits exactly on the target and
		// extraOffset no longer counts.
		return offsetOrigin + (destOffset - offsetOrigin)
				* offsetAnimationProgress;
	}

	/**
	 * 绘制周期的背景
	 * 
	 * @param canvas
	 * @param maxDay
	 * @param top
	 * @param bottom
	 * @param paint
	 */
	private void drawCdBackground(Canvas canvas, int maxDay, float top,
			float bottom, Paint paint) {
		// The strip follows only currentRenderAlignment, so during a switch it jumps at once while
		// rows and labels slide.
		drawCdBackground(canvas, getCdBackgroundLeft(maxDay), top,
				getCdBackgroundWidth(maxDay), bottom, paint);
	}

	private void drawCdBackground(Canvas canvas, float left, float top,
			float width, float bottom, Paint paint) {
		canvas.drawRect(left, top, left + width, bottom, paint);
	}

	/**
	 * 获取周期的起始位置
	 * 
	 * @param maxDay
	 * @return
	 */
	private float getCdBackgroundLeft(int maxDay) {
		if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
			return 0;
		} else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
			// Right alignment ends the strip at the longest cycle's edge: overall longest 35, this
			// year's 30 and 30 px items give a left of 150 px.
			return (maxPeriodDuration - maxDay) * PeriodDrawUtils.getItemWidth();
		} else {
			return 0;
		}
	}

	/**
	 * 获取周期背景的长度
	 * 
	 * @param maxDay
	 * @return
	 */
	private float getCdBackgroundWidth(int maxDay) {
		if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
			return maxDay * PeriodDrawUtils.getItemWidth();
		} else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
			return maxDay * PeriodDrawUtils.getItemWidth();
		} else {
			// In ovulation mode each year's strip spans the full
			// before-plus-ovulation-day-plus-after width, whatever the year's own longest cycle.
			return (maxBeforeOvulation + maxAfterOvulation + 1)
					* PeriodDrawUtils.getItemWidth();
		}
	}

	private void drawDayCount(int maxDay, float top, float bottom, Canvas canvas) {
		// An alignment outside these three draws no labels.
		if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
			drawAlignLeftDayCount(maxDay, top, bottom, canvas);
		} else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
			drawAlignRightDayCount(maxDay, top, bottom, canvas);
		} else if (currentRenderAlignment == RenderAlignment.CENTER_OVULATION) {
			drawCenterOvulationDayCount(top, bottom, canvas);
		}
	}

	/**
	 * 获取 index 日描述的左侧位置
	 * 
	 * @param index
	 * @return
	 */
	private int getDayDescOffset(int index) {
		// 左对齐方式是从左向右绘制，右对齐是从右向左绘制
		int ovulationPos = maxBeforeOvulation * PeriodDrawUtils.getItemWidth();
		// Start position under the history alignment; extraOffset is added only here, so its
		// effect fades out as progress reaches 1.
		float posWhenOtherAlign;
		if (historyRenderAlignment == RenderAlignment.ALIGN_LEFT) {
			posWhenOtherAlign = PeriodDrawUtils.getItemWidth() * index
					+ extraOffset;
		} else if (historyRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
			// Right-aligned indices are zero or negative and count back from the longest cycle's
			// end: with 35 days, index -5 lands on column 30.
			posWhenOtherAlign = PeriodDrawUtils.getItemWidth()
					* (index + maxPeriodDuration) + extraOffset;
		} else {
			// Ovulation-centred indices count from the ovulation column, maxBeforeOvulation
			// columns in.
			posWhenOtherAlign = PeriodDrawUtils.getItemWidth() * index
					+ ovulationPos + extraOffset;
		}

		// 当前的渲染位置
		float currentRenderPos = 0;
		if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
			currentRenderPos = PeriodDrawUtils.getItemWidth() * index;
		} else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
			currentRenderPos = PeriodDrawUtils.getItemWidth()
					* (index + maxPeriodDuration);
		} else {
			currentRenderPos = PeriodDrawUtils.getItemWidth() * index
					+ maxBeforeOvulation * PeriodDrawUtils.getItemWidth();
		}
		// Same blend as getRealOffset, but in pixels, truncated to int.
		return (int) (posWhenOtherAlign + (currentRenderPos - posWhenOtherAlign)
				* offsetAnimationProgress);
	}

	/**
	 * 绘制左对齐模式下 日描述
	 * 
	 * @param maxDay
	 * @param top
	 * @param bottom
	 * @param canvas
	 */
	private void drawAlignLeftDayCount(int maxDay, float top, float bottom,
			Canvas canvas) {
		// Labels every fifth day below maxDay, skipping 0; day 5 sits on column 4 since columns
		// are zero-based. A year whose longest cycle is 28 days gets 5, 10, 15, 20 and 25.
		for (int i = 0; i < maxDay; i += 5) {
			if (i > 0) {
				int left = getDayDescOffset(i - 1);
				StastisticDrawUtils.drawTextCenter(left, top, left
						+ PeriodDrawUtils.getItemWidth(), bottom, dayPaint,
						canvas, String.valueOf(i));
			}
		}
	}

	/**
	 * 绘制右对齐模式下 日描述
	 * 
	 * @param maxDay
	 * @param top
	 * @param bottom
	 * @param canvas
	 */
	private void drawAlignRightDayCount(int maxDay, float top, float bottom,
			Canvas canvas) {
		// Counts back from 0 in steps of 5 while above -maxDay, skipping 0; labels are drawn as
		// negative numbers such as -5 and -10.
		for (int i = 0; i > -maxDay; i -= 5) {
			if (i < 0) {
				int left = getDayDescOffset(i);
				StastisticDrawUtils.drawTextCenter(left, top, left
						+ PeriodDrawUtils.getItemWidth(), bottom, dayPaint,
						canvas, String.valueOf(i));
			}
		}
	}

	/**
	 * 绘制按排卵点对齐是的日描述
	 * 
	 * @param top
	 * @param bottom
	 * @param canvas
	 */
	private void drawCenterOvulationDayCount(float top, float bottom,
			Canvas canvas) {
		// Labels 0, 5, 10 and so on after ovulation while below maxAfterOvulation; 0 marks the
		// ovulation column and is drawn only when maxAfterOvulation is positive.
		for (int i = 0; i < maxAfterOvulation; i += 5) {
			int left = getDayDescOffset(i);
			StastisticDrawUtils.drawTextCenter(left, top, left
					+ PeriodDrawUtils.getItemWidth(), bottom, dayPaint, canvas,
					String.valueOf(i));
		}
		// Then -5, -10 and so on while above -maxBeforeOvulation; 0 is skipped here, leaving it to
		// the first loop.
		for (int i = 0; i > -maxBeforeOvulation; i -= 5) {
			if (i < 0) {
				int left = getDayDescOffset(i);
				StastisticDrawUtils.drawTextCenter(left, top, left
						+ PeriodDrawUtils.getItemWidth(), bottom, dayPaint,
						canvas, String.valueOf(i));
			}
		}
	}

	/**
	 * 获取同一年中最长的经期
	 * 
	 * @param mPeriodInfosInYear
	 * @return
	 */
	private int getMaxInPeriod(List<PeriodInfo> mPeriodInfosInYear) {
		// Same scan as calculateLongestPeriod over one year; an empty year gives 0, so in left and
		// right modes it gets no strip width and no labels.
		int maxValue = 0;
		for (PeriodInfo periodInfo : mPeriodInfosInYear) {
			if (periodInfo.getPeriodDuration() > maxValue) {
				maxValue = periodInfo.getPeriodDuration();
			}
		}
		return maxValue;
	}

	/**
	 * 计算按照排卵点对齐时的偏移
	 */
	private void calculateOvulation(List<PeriodInfo> mPeriodInfos) {
		// Both maxima are reset so a new data set does not inherit the previous spans.
		maxBeforeOvulation = 0;
		maxAfterOvulation = 0;
		int beforeOvulation;
		int afterOvulation;
		for (PeriodInfo periodInfo : mPeriodInfos) {
			if (periodInfo.getOvulationTime() > 0) {
				// 如果有排卵点
				beforeOvulation = TimeUtil.daysBetween(
						periodInfo.getMenstruationStartTime(),
						periodInfo.getOvulationTime());
				// The ovulation day itself belongs to neither span, hence the -1.
				afterOvulation = periodInfo.getPeriodDuration()
						- beforeOvulation - 1;

			} else {
				// 如果没有排卵点，就按周期的取总数的一半
				afterOvulation = periodInfo.getPeriodDuration() / 2;
				beforeOvulation = periodInfo.getPeriodDuration()
						- afterOvulation - 1;
			}
			AlignOffset offset = new AlignOffset();
			offset.setLeftOffsetDay(0);
			// Shorter cycles are pushed right so all end with the longest: 35 and 28 days give 7;
			// maxPeriodDuration must already be set, as setPeriod does first.
			offset.setRightOffsetDay(maxPeriodDuration
					- periodInfo.getPeriodDuration());
			// Holds the raw before-span for now; the second loop converts it once the maximum is
			// known.
			offset.setOvulationOffsetDay(beforeOvulation);
			// Keyed by cycle start time, so cycles sharing a start time share one entry.
			alignOffsetCache.put(periodInfo.getMenstruationStartTime(),
					offset);
			if (beforeOvulation > maxBeforeOvulation) {
				maxBeforeOvulation = beforeOvulation;
			}
			if (afterOvulation > maxAfterOvulation) {
				maxAfterOvulation = afterOvulation;
			}
		}
		// Second pass over the periodInfos field, which setPeriod has just set to the same list:
		// the offset becomes maxBeforeOvulation minus the own before-span, so each ovulation day
		// lands on one column. Max 16 and own 14 give 2.
		for (PeriodInfo periodInfo : periodInfos) {
			AlignOffset alignOffset = alignOffsetCache.get(periodInfo
					.getMenstruationStartTime());
			alignOffset.setOvulationOffsetDay(maxBeforeOvulation
					- alignOffset
							.getOffsetWithAlign(RenderAlignment.CENTER_OVULATION));
		}
	}

	public void setPeriod(List<PeriodInfo> periodInfos,
			Map<Integer, List<PeriodInfo>> periodInfosByYear,
			List<BodyStatusModel> bodyStatusModels,
			boolean isDemo) {
		this.periodInfos = periodInfos;
		// Replaces the field's own TreeMap, so year order follows the map the caller passes.
		this.periodInfosByYear = periodInfosByYear;
		resetBodyStatus(bodyStatusModels);
		// Must come before calculateOvulation, which reads maxPeriodDuration for the right
		// offsets.
		this.maxPeriodDuration = calculateLongestPeriod();
		calculateOvulation(periodInfos);
		// A refresh replaces the rows, so the views of the previous cycles go first.
		removeAllViews();
		periodViewCache.clear();
		// One PeriodView per cycle in periodInfos order; periodViewCache keys them by start time
		// for later renderer changes and refreshes.
		for (int i = 0; i < periodInfos.size(); i++) {
			PeriodView view = new PeriodView(getContext(), isDemo);
			view.setPeriodInfo(periodInfos.get(i));
			// Hands the bodyStatusModelMap instance that resetBodyStatus just refilled to
			// PeriodView through a class-level setter.
			PeriodView.setBodyStatusModelMap(bodyStatusModelMap);
			periodViewCache.put((periodInfos.get(i).getMenstruationStartTime()), view);
			addView(view);
		}
	}

	/**
	 * 设置体征数据
	 * 
	 * @param mRoutinesModelList
	 */
	private void resetBodyStatus(List<BodyStatusModel> mRoutinesModelList) {
		bodyStatusModelMap.clear();
		for (BodyStatusModel routinesModel : mRoutinesModelList) {
			// Records are bucketed by the start of their day, so several records on one day share
			// one list in input order.
			int startTime = TimeUtil.getDateBeginTimestamp(routinesModel
					.getTimestamp().intValue());
			if (null == bodyStatusModelMap.get(startTime)) {
				List<BodyStatusModel> modelList = new ArrayList<BodyStatusModel>();
				modelList.add(routinesModel);
				bodyStatusModelMap.put(startTime, modelList);
			} else {
				bodyStatusModelMap.get(startTime).add(routinesModel);
			}
		}
	}

	/**
	 * 设置绘制器
	 * 
	 * @param basicRender
	 */
	public void setRenders(BasicRender basicRender) {
		for (PeriodView view : periodViewCache.values()) {
			view.setRenders(basicRender);
		}
		// Passing true invalidates every row, visible or not, so all redraw with the new renderer.
		refreshSympton(true);
	}

	/**
	 * 刷新经期，如果 includingOutpanel 传递 true，强制所有 PeriodView 刷新，否则只刷新可见的 PeriodView
	 * 
	 * @param includingOutpanel
	 */
	public void refreshSympton(boolean includingOutpanel) {
		for (Map.Entry<Integer, PeriodView> entry : periodViewCache.entrySet()) {
			PeriodView view = entry.getValue();
			boolean inPanel = true;
			if (!includingOutpanel) {
				// A row counts as visible if it overlaps the vertical range from setPostRect; the
				// horizontal bounds are not checked.
				inPanel = !(view.getTop() > postBottom || view.getBottom() < postTop);
			}
			if (includingOutpanel || inPanel) {
				// postInvalidate lets this run from a non-UI thread.
				view.postInvalidate();
			}
		}
	}

	/**
	 * 直接切换对齐方式（无动画），返回该对齐方式下的滚动偏移
	 * 
	 * @param alignment
	 * @param needAnim
	 * @return
	 */

	public float setRenderAlignment(RenderAlignment alignment, boolean needAnim) {
		// Setting both alignments makes the blend start and end at the same alignment, so rows
		// jump without sliding.
		historyRenderAlignment = alignment;
		currentRenderAlignment = alignment;
		float offset = getAlignOffset(alignment);
		// Layout and redraw happen only with data and when needAnim is true; the scroll offset is
		// computed and returned either way.
		if (periodInfos != null && !periodInfos.isEmpty() && needAnim) {
			requestLayout();
			invalidate();
		}
		return offset;
	}

	public float setRenderAlignmentWithAnimation(RenderAlignment alignment,
			boolean needAnim) {
		// Only the target changes; historyRenderAlignment keeps the start, so progress updates
		// slide rows from old to new until setAnimationEnd.
		currentRenderAlignment = alignment;
		float offset = getAlignOffset(alignment);
		if (periodInfos != null && !periodInfos.isEmpty() && needAnim) {
			// Requests layout only; labels and strip change on the next draw.
			requestLayout();
		}
		return offset;
	}

	/**
	 * 获取指定对齐方式下的滚动偏移
	 * 
	 * @param renderAlignment
	 * @return
	 */
	public float getAlignOffset(RenderAlignment renderAlignment) {
		float offset = 0.0f;
		// Left alignment returns 0.
		if (renderAlignment != RenderAlignment.ALIGN_LEFT) {
			if (renderAlignment == RenderAlignment.ALIGN_RIGHT) {
				// Scrolls so the longest cycle's end meets the parent's right edge; the parent
				// must be a View, and content narrower than the parent gives a negative value.
				offset = (maxPeriodDuration * PeriodDrawUtils.getItemWidth())
						- ((View) getParent()).getWidth();
			} else if (renderAlignment == RenderAlignment.CENTER_OVULATION) {
				// 排卵点位置 - 半屏
				int scroll = (int) (maxBeforeOvulation
						* PeriodDrawUtils.getItemWidth()
						- (CommonUtil.getDisplayScreenWidth(getContext()) - StaDrawParameter.SPACE_TO_CONTENT)
						/ 2.0f + PeriodDrawUtils.getItemWidth());
				// Puts the ovulation column near mid-screen: 14 days before ovulation, 30 px
				// items, a 1080 px screen and a SPACE_TO_CONTENT of 80 give 420 - 500 + 30 = -50.
				offset = scroll;
			}
		}
		return offset;
	}

	public void setAnimationEnd() {
		// Commits the target as the new start point and drops the drag offset; no layout or redraw
		// is requested here.
		historyRenderAlignment = currentRenderAlignment;
		extraOffset = 0;
	}

	public void setPostRect(float left, float top, float right, float bottom) {
		// Only top and bottom are read, by refreshSympton.
		postLeft = left;
		postTop = top;
		postRight = right;
		postBottom = bottom;
	}

	public void setOffsetAnimationProgress(float offsetAnimationProgress) {
		this.offsetAnimationProgress = offsetAnimationProgress;
		// Both are needed: layout moves the rows, redraw moves the labels.
		requestLayout();
		invalidate();
	}

	public void setOffsetAnimationExtraOffset(float extraOffset) {
		this.extraOffset = extraOffset;
		// Only a redraw is requested, so labels follow at once while rows keep their positions
		// until the next layout pass, such as the next progress update.
		invalidate();
	}

	/**
	 * Whole-day offsets of one cycle for each alignment, filled by calculateOvulation and turned
	 * into pixels by getRealOffset and onLayout.
	 */
	private static class AlignOffset {
		/**
		 * 左对齐偏移
		 */
		private int leftOffsetDay;

		/**
		 * 排卵点对齐偏移
		 */
		private int ovulationOffsetDay;

		/**
		 * 右对齐偏移
		 */
		private int rightOffsetDay;

		public AlignOffset() {
		}

		public void setLeftOffsetDay(int leftOffsetDay) {
			this.leftOffsetDay = leftOffsetDay;
		}

		public void setOvulationOffsetDay(int ovulationOffsetDay) {
			this.ovulationOffsetDay = ovulationOffsetDay;
		}

		public void setRightOffsetDay(int rightOffsetDay) {
			this.rightOffsetDay = rightOffsetDay;
		}

		/**
		 * 根据不同的位置获取偏移
		 * 
		 * @param alignment
		 * @return
		 */
		public int getOffsetWithAlign(RenderAlignment alignment) {
			if (alignment == RenderAlignment.ALIGN_LEFT) {
				return leftOffsetDay;
			} else if (alignment == RenderAlignment.CENTER_OVULATION) {
				return ovulationOffsetDay;
			}
			// Any alignment other than left or ovulation-centred falls through to the right
			// offset.
			return rightOffsetDay;
		}
	}

}

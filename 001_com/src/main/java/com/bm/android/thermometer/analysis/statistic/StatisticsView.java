/*
 * Lays out one PeriodView child per menstrual cycle, in rows grouped into year blocks, and draws a
 * band of day-number labels above each block. setPeriod stores the cycles and groups the
 * body-status records by day. It then finds the longest cycle, computes each cycle's day offset
 * for left, right and ovulation-centred alignment, and rebuilds the children. onMeasure sizes the
 * view from those maxima, onLayout shifts each row sideways by its offset, and onDraw paints the
 * labels. An alignment change either applies at once or moves from historyRenderAlignment to
 * currentRenderAlignment as offsetAnimationProgress runs from 0 to 1, and setAnimationEnd closes
 * that move.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.belvatix.be.model.PeriodInfo;

import com.base.libs.R;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StatisticsView extends ViewGroup {

  /**
   * Flat list of cycles whose order must match the child order. It is null until setPeriod runs,
   * and measure, layout and draw all check it before using the cycle data.
   */
  private List<PeriodInfo> periodInfos;
  /**
   * setPeriod replaces this with the caller's map. Its iteration order sets the order of the year
   * blocks in both onLayout and onDraw.
   */
  private Map<Integer, List<PeriodInfo>> periodInfosByYear = new TreeMap<>();
  /**
   * Body-status records keyed by the start-of-day timestamp. setPeriod clears and refills this
   * same instance rather than replacing it.
   */
  private Map<Integer, List<BodyStatusModel>> bodyStatusModelMap = new TreeMap<>();
  /**
   * Per-cycle day offsets for each alignment, keyed by the cycle's menstruation start time.
   */
  private Map<Integer, AlignOffset> alignOffsetCache = new HashMap<>();
  /**
   * One row view per cycle start time, used to push renders to the rows and to redraw them.
   */
  private Map<Integer, PeriodView> periodViewCache = new HashMap<>();
  private Paint paint, dayPaint;
  // 上一次的对齐方式（偏移动画的起点）
  private RenderAlignment historyRenderAlignment = RenderAlignment.ALIGN_LEFT;
  // 当前的对齐方式（偏移动画的终点）
  private RenderAlignment currentRenderAlignment = RenderAlignment.ALIGN_LEFT;
  // 所有周期中最长的周期天数
  private int maxPeriodDuration = 0;
  // 所有周期中排卵日之前的最大天数
  private int maxBeforeOvulation = 0;
  // 所有周期中排卵日之后的最大天数
  private int maxAfterOvulation = 0;
  // 偏移动画完成度，Progress From 0 to 1
  private float offsetAnimationProgress = 1.0f;

  /**
   * Extra sideways offset in pixels. It is added only to the starting point of an alignment move
   * and is cleared by setAnimationEnd.
   */
  private float extraOffset;

  /**
   * Visible area set through setPostRect. It stays -1 until first set, and refreshSympton compares
   * only its top and bottom.
   */
  private float postLeft = -1.0f, postTop = -1.0f, postRight = -1.0f, postBottom = -1.0f;

  public StatisticsView(Context context) {
    super(context);
    initView();
  }

  public StatisticsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    setBackgroundColor(getContext().getResources().getColor(R.color.white));
    // Item sizes from PeriodDrawUtils are read during measure, layout and draw, so it is set up
    // here first.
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
    dayPaint.setColor(getContext().getResources().getColor(R.color.colorContent));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Width is counted in day columns, and the ovulation-centred width includes the ovulation day
    // itself, for example 16 + 14 + 1 = 31 columns. Height is one itemHeight per cycle plus one
    // YEAR_SPACE per year. Without data, the incoming specs pass through unchanged.
    int widthMeasureSpec1 = widthMeasureSpec;
    int heightMeasureSpec1 = heightMeasureSpec;
    if (periodInfos != null)
    {
      int width = currentRenderAlignment == RenderAlignment.CENTER_OVULATION
          ? (maxAfterOvulation + maxBeforeOvulation + 1) : maxPeriodDuration;
      widthMeasureSpec1 =
          MeasureSpec.makeMeasureSpec(PeriodDrawUtils.getItemWidth() * width, MeasureSpec.EXACTLY)
              + CommonUtil.dpToPx(10) * 2; // 加两边的补白
      heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(
          (int) (periodInfos.size() * PeriodDrawUtils.getItemHeight()
              + periodInfosByYear.size() * StaDrawParameter.YEAR_SPACE), MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec1, heightMeasureSpec1);
    // Each row is measured against the same exact specs.
    measureChildren(widthMeasureSpec1, heightMeasureSpec1);
  }

  /**
   * Longest cycle in days, or 0 for an empty list. periodInfos must already be set.
   */
  private int calculateLongestPeriod() {
    int l = 0;
    for (PeriodInfo periodInfo : periodInfos) {
      if (periodInfo.getPeriodDuration() > l) {
        l = periodInfo.getPeriodDuration();
      }
    }
    return l;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (periodInfos == null || periodInfos.isEmpty())
      return;
    int count = 0;
    int yIndex = 0;
    for (Map.Entry<Integer, List<PeriodInfo>> entry : periodInfosByYear.entrySet()) {
      count++;
      // The gap grows with each year block, so the third block sits three YEAR_SPACE below its
      // rows' stacked height.
      int yearSpace = (int) (StaDrawParameter.YEAR_SPACE * count);
      List<PeriodInfo> value = entry.getValue();
      // Each year's band and labels cover only that year's longest cycle.
      int cdMax = getMaxInPeriod(value);

      // Rows are counted in itemHeight here, matching onMeasure rather than the children's
      // measured heights.
      float top = PeriodDrawUtils.getItemHeight() * yIndex + yearSpace - StaDrawParameter.HEIGHT_DAY_DESC - StaDrawParameter.SPACE_DAY_CONTENT; // 每年天数标题栏的顶部y坐标
      float bottom = top + StaDrawParameter.HEIGHT_DAY_DESC;
      paint.setColor(PeriodDrawUtils.getColorBackground());
      drawCdBackground(canvas, cdMax, top, bottom, paint);
      drawDayCount(cdMax, top, bottom, canvas);
      yIndex += value.size();
    }
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int childCount = getChildCount();
    int startTop = 0;
    // Layout runs only once there is exactly one child per cycle, which is the state setPeriod
    // leaves.
    if (periodInfos != null && childCount == periodInfos.size())
    {
      int count = 0;
      int childIndex = 0;
      for (Map.Entry<Integer, List<PeriodInfo>> entry : periodInfosByYear.entrySet())
      {
        count++;
        int year = (int) (StaDrawParameter.YEAR_SPACE * count);
        List<PeriodInfo> periodInfoList = entry.getValue();
        for (int i = 0; i < periodInfoList.size(); i++) {
          PeriodInfo periodInfo = periodInfoList.get(i);
          // Children are paired with cycles by walking the year map in order. The flat list given
          // to setPeriod must therefore follow the same order, or rows get another cycle's offset.
          View childAt = getChildAt(childIndex);
          if (childAt != null) {
            int height = childAt.getMeasuredHeight();
            int childWidth = childAt.getMeasuredWidth();
            // startTop is the stacked height of all earlier rows, and year is the gap accumulated
            // so far.
            int top = startTop + year;
            // The offset is in days, so multiplying by the item width gives pixels.
            int left =
                (int) (getRealOffset(periodInfo) * PeriodDrawUtils.getItemWidth());
            childAt.layout(left, top, left + childWidth, top + height);
            startTop += height;
            childIndex++;
          }
        }
      }
    }
  }

  // 以天为单位的偏移：从上一次对齐（含额外滑动偏移）按动画进度过渡到当前对齐
  private float getRealOffset(PeriodInfo periodInfo) {
    // The pixel offset is turned into days. For example, 60 px with a 30 px item gives 2 days, and
    // this is added only to the starting alignment.
    float extraOffset1 = extraOffset / PeriodDrawUtils.getItemWidth();
    AlignOffset alignOffset = alignOffsetCache.get(periodInfo.getMenstruationStartTime());
    // A cycle with no cached offset stays at the left edge.
    if (alignOffset == null) {
      return 0;
    }
    float start = extraOffset1 + alignOffset.getOffsetWithAlign(historyRenderAlignment);
    float end = alignOffset.getOffsetWithAlign(currentRenderAlignment);

    // Linear blend: start 0, end 5 and progress 0.4 give 2 days, and at progress 1 the result is
    // exactly the current alignment.
    return start + (end - start) * offsetAnimationProgress;
  }

  private void drawCdBackground(Canvas canvas, int cdMax, float top, float bottom, Paint paint) {
    // For ovulation-centred alignment the band starts at 0 and spans every column, not just cdMax.
    float left = getCdBackgroundLeft(cdMax);
    float right = getCdBackgroundWidth(cdMax);
    drawCdBackground(canvas, left, top, right, bottom, paint);
  }

  private void drawCdBackground(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
    // The third argument is a width, so the right edge is left plus width.
    canvas.drawRect(left, top, left + right, bottom, paint);
  }

  private float getCdBackgroundLeft(int cdMax) {
    float left = 0;
    if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
      left = 0;
    } else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
      // Right alignment pushes a short year to the right edge: maxPeriodDuration 35 and cdMax 30
      // start the band 5 columns in.
      left = (maxPeriodDuration - cdMax) * PeriodDrawUtils.getItemWidth();
    }
    return left;
  }

  private float getCdBackgroundWidth(int cdMax) {
    float right = 0;
    if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
      right = cdMax * PeriodDrawUtils.getItemWidth();
    } else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
      right = cdMax * PeriodDrawUtils.getItemWidth();
    } else {
      right = (maxBeforeOvulation + maxAfterOvulation + 1) * PeriodDrawUtils.getItemWidth();
    }
    return right;
  }

  private void drawDayCount(int cdMax, float top, float bottom, Canvas canvas) {
    if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
      drawAlignLeftDayCount(cdMax, top, bottom, canvas);
    } else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
      drawAlignRightDayCount(cdMax, top, bottom, canvas);
    } else if (currentRenderAlignment == RenderAlignment.CENTER_OVULATION) {
      drawCenterOvulationDayCount(top, bottom, canvas);
    }
  }

  /**
   * Pixel x of the label at day column position, blended between the old and new alignment the
   * same way as getRealOffset. Right alignment takes negative positions counted back from
   * maxPeriodDuration, and centring counts from the ovulation column at maxBeforeOvulation.
   */
  private int getDayDescOffset(int position) {
    float offSet;
    float start;
    float end;
    int offsetBefore = this.maxBeforeOvulation * PeriodDrawUtils.getItemWidth();
    if (historyRenderAlignment == RenderAlignment.ALIGN_LEFT) {
      offSet = 0 + PeriodDrawUtils.getItemWidth() * position;
    } else if (historyRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
      offSet = PeriodDrawUtils.getItemWidth() * (maxPeriodDuration + position);
    } else {
      offSet = offsetBefore + PeriodDrawUtils.getItemWidth() * position;
    }

    // Only the starting point carries the extra offset, so it fades out as progress reaches 1.
    start = offSet + extraOffset;

    if (currentRenderAlignment == RenderAlignment.ALIGN_LEFT) {
      end = 0 + PeriodDrawUtils.getItemWidth() * position;
    } else if (currentRenderAlignment == RenderAlignment.ALIGN_RIGHT) {
      end = PeriodDrawUtils.getItemWidth() * (maxPeriodDuration + position);
    } else {
      end = offsetBefore + PeriodDrawUtils.getItemWidth() * position;
    }

    final float realOffset = start + (end - start) * offsetAnimationProgress;
    return (int) realOffset;
  }

  private void drawAlignLeftDayCount(int cdMax, float top, float bottom, Canvas canvas) {
    // Labels every fifth day and skips 0. For cdMax 28 this gives labels 5, 10, 15, 20 and 25,
    // drawn in 0-based columns 4, 9, 14, 19 and 24.
    for (int i = 0; i < cdMax; i+=5) {
      if (i > 0) {
        int position = i - 1;
        float left = getDayDescOffset(position);
        float right = left + PeriodDrawUtils.getItemWidth();
        StastisticDrawUtils.drawTextCenter(left, top, right, bottom, dayPaint, canvas, String.valueOf((position + 1)));
      }
    }
  }

  private void drawAlignRightDayCount(int cdMax, float top, float bottom, Canvas canvas) {
    // Negative steps label days back from the right edge: -5, -10, and so on while greater than
    // -cdMax.
    for (int i = 0; i > -cdMax; i-=5) {
      if (i < 0) {
        int position = i;
        float left = getDayDescOffset(position);
        float right = left + PeriodDrawUtils.getItemWidth();
        StastisticDrawUtils.drawTextCenter(left, top, right, bottom, dayPaint, canvas, String.valueOf((position)));
      }
    }
  }

  private void drawCenterOvulationDayCount(float top, float bottom, Canvas canvas) {
    // Days after ovulation are labelled 0, 5, 10 and so on, with 0 on the ovulation column itself.
    for (int i = 0; i < maxAfterOvulation; i+=5) {
      float left = getDayDescOffset(i);
      float right = left + PeriodDrawUtils.getItemWidth();
      StastisticDrawUtils.drawTextCenter(left, top, right, bottom, dayPaint, canvas, String.valueOf(i));
    }

    // Days before ovulation are labelled -5, -10 and so on, skipping 0, which the previous loop
    // already drew.
    for (int i = 0; i > -maxBeforeOvulation; i-=5) {
      if (i < 0) {
        int position = i;
        float left = getDayDescOffset(position);
        float right = left + PeriodDrawUtils.getItemWidth();
        StastisticDrawUtils.drawTextCenter(left, top, right, bottom, dayPaint, canvas, String.valueOf((position)));
      }
    }
  }

  private int getMaxInPeriod(List<PeriodInfo> periodInfoList) {
    int c = 0;
    for (PeriodInfo periodInfo : periodInfoList) {
      if (periodInfo.getPeriodDuration() > c) {
        c = periodInfo.getPeriodDuration();
      }
    }
    return c;
  }

  /**
   * Finds each cycle's ovulation day index and the largest day counts before and after it. It then
   * turns the per-cycle index into a shift that lines every ovulation day up at column
   * maxBeforeOvulation.
   */
  private void calculateOvulation(List<PeriodInfo> periodInfoList) {
    this.maxBeforeOvulation = 0;
    this.maxAfterOvulation = 0;
    for (PeriodInfo periodInfo :
        periodInfoList) {
      int ovulationTime, maxAfter;
      // A positive ovulation time is used as a real date. Otherwise the ovulation day is placed in
      // the middle of the cycle.
      if (periodInfo.getOvulationTime() > 0) {
        ovulationTime = TimeUtil.daysBetween(periodInfo.getMenstruationStartTime(), periodInfo.getOvulationTime());
        maxAfter = periodInfo.getPeriodDuration() - ovulationTime - 1;
      } else {
        // Example: a 29-day cycle gives maxAfter 14 and ovulationTime 14. A 28-day cycle gives 14
        // and 13.
        maxAfter = periodInfo.getPeriodDuration() / 2;
        ovulationTime = periodInfo.getPeriodDuration() - maxAfter - 1;
      }
      AlignOffset offset = new AlignOffset();
      offset.setLeftOffsetDay(0);
      // Right alignment shifts a cycle by the number of days it is shorter than the longest one,
      // so maxPeriodDuration must already be computed.
      offset.setRightOffsetDay(maxPeriodDuration - periodInfo.getPeriodDuration());
      offset.setOvulationOffsetDay(ovulationTime);
      alignOffsetCache.put(periodInfo.getMenstruationStartTime(), offset);
      if (ovulationTime > maxBeforeOvulation) {
        maxBeforeOvulation = ovulationTime;
      }
      if (maxAfter > this.maxAfterOvulation) {
        this.maxAfterOvulation = maxAfter;
      }
    }

    // This second pass runs once maxBeforeOvulation is final. With a maximum of 16, a cycle
    // ovulating on day index 13 is shifted 3 days.
    for (PeriodInfo periodInfo :
        periodInfos) {
      AlignOffset offset = alignOffsetCache.get(periodInfo.getMenstruationStartTime());
      offset.setOvulationOffsetDay(maxBeforeOvulation - offset.getOffsetWithAlign(RenderAlignment.CENTER_OVULATION));
    }
  }

  public void setPeriod(List<PeriodInfo> periodInfoList, Map<Integer, List<PeriodInfo>> periodInfosByYear,
      List<BodyStatusModel> bodyStatusModelList, boolean hasVip) {
    // The order matters: the longest cycle is needed by calculateOvulation, and the offsets must
    // exist before the rows are laid out.
    this.periodInfos = periodInfoList;
    this.periodInfosByYear = periodInfosByYear;
    resetBodyStatus(bodyStatusModelList);
    this.maxPeriodDuration = calculateLongestPeriod();
    calculateOvulation(periodInfoList);
    // A refresh replaces the rows, so the views of the previous cycles go first.
    removeAllViews();
    periodViewCache.clear();
    for (int i = 0; i < periodInfoList.size(); i++)
    {
      PeriodView view = new PeriodView(getContext(), hasVip);
      view.setPeriodInfo(periodInfoList.get(i));
      // The same map instance is handed to PeriodView through a static call, once per view.
      PeriodView.setBodyStatusModelMap(this.bodyStatusModelMap);
      // Cycles sharing a start time replace each other's cache entry, although each still gets a
      // child view.
      periodViewCache.put(periodInfoList.get(i).getMenstruationStartTime(), view);
      addView(view);
    }
  }

  private void resetBodyStatus(List<BodyStatusModel> bodyStatusModelList) {
    bodyStatusModelMap.clear();
    for (BodyStatusModel bodyStatusModel :
        bodyStatusModelList) {
      // Records from the same day share one list under that day's start timestamp.
      int key = TimeUtil.getDateBeginTimestamp(bodyStatusModel.getTimestampValue());
      if (bodyStatusModelMap.get(key) == null) {
        List<BodyStatusModel> list = new ArrayList<>();
        list.add(bodyStatusModel);
        bodyStatusModelMap.put(key, list);
      } else {
        bodyStatusModelMap.get(key).add(bodyStatusModel);
      }
    }
  }

  /**
   * Every row gets the same render set, and then all rows are redrawn.
   */
  public void setRenders(BasicRender renders) {
    for (PeriodView view :
        periodViewCache.values()) {
      view.setRenders(renders);
    }
    refreshSympton(true);
  }

  /**
   * With force set, every row is redrawn. Otherwise only rows whose vertical span overlaps the
   * stored visible top and bottom are redrawn.
   */
  public void refreshSympton(boolean force) {
    for (Map.Entry<Integer, PeriodView> periodViewEntry :
        periodViewCache.entrySet()) {
      boolean inStasticsView = false;
      PeriodView value = periodViewEntry.getValue();
      if (!force) {
        int top = value.getTop();
        int bottom = value.getBottom();
        if (!(bottom<postTop || top > postBottom) )// PeriodView与可见区域有重叠
        {
          inStasticsView = true;
        }
      }
      if (!force && !inStasticsView)
        continue;

      value.postInvalidate();
    }
  }

  /**
   * Sets both the old and new alignment to the same value, so the change applies at once with no
   * blend. Returns the scroll offset for that alignment.
   */
  public float setRenderAlignment(RenderAlignment renderAlignment, boolean needRelayout) {
    this.historyRenderAlignment = renderAlignment;
    this.currentRenderAlignment = renderAlignment;
    float offset = getAlignOffset(renderAlignment);
    if (this.periodInfos!= null && !this.periodInfos.isEmpty() && needRelayout) {
      requestLayout();
      invalidate();
    }
    return offset;
  }

  /**
   * Leaves historyRenderAlignment unchanged, so offsets blend from it to the new alignment as
   * offsetAnimationProgress changes. Also returns the target scroll offset.
   */
  public float setRenderAlignmentWithAnimation(RenderAlignment renderAlignment, boolean needRelayout) {
    this.currentRenderAlignment = renderAlignment;
    float offset = getAlignOffset(renderAlignment);
    if (this.periodInfos != null && !this.periodInfos.isEmpty() && needRelayout) {
      requestLayout();
    }
    return offset;
  }

  /**
   * Horizontal scroll position, in pixels, that shows the given alignment. Left alignment gives 0.
   */
  public float getAlignOffset(RenderAlignment renderAlignment) {
    float offset = 0;
    if (renderAlignment == RenderAlignment.ALIGN_RIGHT) {
      // Scrolls to the right end of the longest cycle: 35 days × 30 px − 720 px of parent width =
      // 330. The view must have a View as its parent.
      offset = maxPeriodDuration * PeriodDrawUtils.getItemWidth() - ((View)getParent()).getWidth();
    } else if (renderAlignment == RenderAlignment.CENTER_OVULATION) {
      // Puts the ovulation column near the middle of the screen width less SPACE_TO_CONTENT, moved
      // one item further. The result is cut to a whole pixel.
      offset = (int)(maxBeforeOvulation * PeriodDrawUtils.getItemWidth() - (CommonUtil.getDisplayScreenWidth(getContext()) - StaDrawParameter.SPACE_TO_CONTENT) / 2.0f + PeriodDrawUtils.getItemWidth());
    }

    return offset;
  }

  public void setAnimationEnd() {
    // Once the old and new alignment match, later layouts no longer depend on progress.
    historyRenderAlignment = currentRenderAlignment;
    extraOffset = 0;
  }

  /**
   * Day shifts of one cycle for each alignment. Any alignment other than left or ovulation-centred
   * reads rightOffsetDay.
   */
  private static class AlignOffset {
    private int leftOffsetDay, rightOffsetDay, ovulationOffsetDay;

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

    public int getOffsetWithAlign(RenderAlignment rendererAlignment) {
      if (rendererAlignment == RenderAlignment.ALIGN_LEFT) {
        return leftOffsetDay;
      } else if (rendererAlignment == RenderAlignment.CENTER_OVULATION) {
        return ovulationOffsetDay;
      } else {
        return rightOffsetDay;
      }
    }
  }

  public void setPostRect(float left, float top, float right, float bottom) {
    this.postLeft = left;
    this.postTop= top;
    this.postRight = right;
    this.postBottom = bottom;
  }

  /**
   * Layout is requested too, because the rows' horizontal positions depend on progress.
   */
  public void setOffsetAnimationProgress(float progress) {
    this.offsetAnimationProgress = progress;
    requestLayout();
    invalidate();
  }

  public void setOffsetAnimationExtraOffset(float offset) {
    // Only invalidates, so the labels drawn in onDraw move at once, while rows keep their
    // positions until the next layout.
    this.extraOffset = offset;
    invalidate();
  }
}

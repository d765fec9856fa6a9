/*
 * Computes axis tick values for a chart and sets up the paints that subclasses draw with, leaving
 * the drawing itself to four abstract methods. computeRange may replace the given range with the
 * data values at the top and bottom of the visible content area. It then passes that range to
 * computeTicks, which writes entries, centeredEntries, entryCount and decimals into the shared
 * AxisModel. Subclasses read those fields after either method has run.
 */
package com.android.mltcode.paycertificationapi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 坐标轴渲染抽象基类。
 *
 * <p>负责初始化坐标轴所用的画笔，根据数据范围计算刻度位置、刻度数量和标签精度。
 * 具体的绘制逻辑由子类实现。</p>
 */
public abstract class AxisRenderer extends ChartRenderer2
{
  // 坐标变换工具，用于屏幕坐标到数据坐标的转换
  public CoordinateTransform2 transform;

  // 坐标轴模型，存储坐标轴的配置和刻度信息
  public AxisModel axis;

  // 抗锯齿画笔
  public Paint fillPaint;

  // 网格线绘制画笔
  public Paint gridPaint;

  // 坐标轴线绘制画笔
  public Paint axisPaint;

  // 抗锯齿描边画笔
  public Paint tickPaint;

  /**
   * 构造函数，初始化坐标轴渲染器。
   *
   * @param state 图表状态
   * @param transform 坐标变换工具
   * @param axis 坐标轴模型
   */
  public AxisRenderer(ChartState state, CoordinateTransform2 transform, AxisModel axis)
  {
    super(state);
    this.transform = transform;
    this.axis = axis;
    // The paints are created only when RectChecks is non-null; otherwise all four paint fields,
    // and the getters that return them, stay null.
    if (RectChecks != null) {
      // 初始化抗锯齿画笔
      fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

      // 初始化网格线画笔，配置为半透明灰色描边
      gridPaint = new Paint();
      gridPaint.setColor(Color.GRAY);
      gridPaint.setStrokeWidth(1f);
      gridPaint.setStyle(Paint.Style.STROKE);
      gridPaint.setAlpha(90); // 设置半透明

      // 初始化坐标轴线画笔，配置为黑色实线
      axisPaint = new Paint();
      axisPaint.setColor(Color.BLACK);
      axisPaint.setStrokeWidth(1f);
      axisPaint.setStyle(Paint.Style.STROKE);

      // 初始化抗锯齿描边画笔
      tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      tickPaint.setStyle(Paint.Style.STROKE);
    }
  }

  /**
   * 获取坐标轴线画笔。
   *
   * @return 坐标轴线画笔
   */
  public Paint getAxisPaint()
  {
    return axisPaint;
  }

  /**
   * 获取坐标变换工具。
   *
   * @return 坐标变换工具
   */
  public CoordinateTransform2 getTransform()
  {
    return transform;
  }

  /**
   * 获取抗锯齿画笔。
   *
   * @return 抗锯齿画笔
   */
  public Paint getFillPaint()
  {
    return fillPaint;
  }

  /**
   * 获取网格线画笔。
   *
   * @return 网格线画笔
   */
  public Paint getGridPaint()
  {
    return gridPaint;
  }

  /**
   * 计算坐标轴的数据范围和刻度。
   *
   * <p>若图表内容区域有效且未完全缩小，则根据内容区域的上下边界换算出数据范围，
   * 然后调用 {@link #computeTicks} 生成刻度。</p>
   *
   * @param start 初始起始坐标
   * @param end 初始结束坐标
   * @param reverse 是否反转坐标轴方向
   */
  public void computeRange(float start, float end, boolean reverse)
  {
    // The visible range is used only when the content area is wider than 10 and not fully zoomed
    // out; otherwise the caller's start and end pass through unchanged.
    if (RectChecks != null && RectChecks.contentWidth() > 10
      && !RectChecks.isFullyZoomedOut()) {
      // 计算内容区域上下边界对应的数据坐标
      ScreenPoint startScreen = transform.pixelsToValue(RectChecks.contentLeft(),
        RectChecks.contentTop());
      ScreenPoint endScreen = transform.pixelsToValue(RectChecks.contentLeft(),
        RectChecks.contentBottom());

      // 根据方向反转，确定数据范围
      if (!reverse) {
        // Without reverse, start takes the data value at the bottom edge and end takes the value
        // at the top edge; reverse swaps them.
        start = (float) endScreen.y;
        end = (float) startScreen.y;
      }
      else {
        start = (float) startScreen.y;
        end = (float) endScreen.y;
      }
      // Both points are recycled only after their y values have been copied into start and end.
      ScreenPoint.recycle(startScreen);
      ScreenPoint.recycle(endScreen);
    }

    // 计算刻度和标签
    computeTicks(start, end);
  }

  /**
   * 计算坐标轴的刻度和标签。
   *
   * <p>根据数据范围和标签数量，计算刻度位置、刻度数量和标签精度。支持强制均分和标签居中。</p>
   *
   * @param start 起始坐标
   * @param end 结束坐标
   */
  public void computeTicks(float start, float end)
  {
    int tickCount = axis.getLabelCount();
    double span = Math.abs(end - start);
    // Zero labels, equal endpoints or an infinite span reset both arrays to empty and entryCount
    // to 0, so the drawing code sees no ticks.
    if (tickCount == 0 || span <= 0 || Double.isInfinite(span)) {
      // 无有效刻度或范围无效，清空刻度和标签
      axis.entries = new float[0];
      axis.centeredEntries = new float[0];
      axis.entryCount = 0;
      return;
    }

    // 计算刻度间隔
    double tickStep = MathUtil.roundToNextSignificant(span / tickCount);

    // 应用最小间隔限制
    if (axis.isGranularityEnabled()
      && tickStep < axis.getGranularity()) {
      tickStep = axis.getGranularity();
    }

    // 规范化刻度间隔为 10 的幂数
    double powerOf10 = MathUtil.roundToNextSignificant(
      Math.pow(10, (int) Math.log10(tickStep)));

    // 检查间隔是否过大，若超过 5，重新规范化
    if ((int) (tickStep / powerOf10) > 5) {
      // A step whose ratio to its power of ten exceeds 5 jumps to the next power: with tickStep 70
      // and powerOf10 10, (int) 7 > 5, so tickStep becomes 100.
      tickStep = Math.floor(10 * powerOf10);
    }
    int tickIndex = axis.isCenterAxisLabelsEnabled() ? 1 : 0; // 标签居中时多出一个刻度

    // Forced mode discards the rounded step and spaces the labels evenly, including both ends:
    // start 0, end 100 and five labels give a step of 25 and entries 0, 25, 50, 75 and 100.
    if (axis.isForceLabelsEnabled()) {
      // 均分模式：按标签数量等距填充刻度值
      tickStep = (float) span / (tickCount - 1);
      axis.entryCount = tickCount;
      // The entry arrays are only ever grown, so they can be longer than entryCount, and readers
      // must stop at entryCount.
      if (axis.entries.length < tickCount) {
        axis.entries = new float[tickCount];
      }
      for (int i = 0; i < tickCount; i++) {
        axis.entries[i] = start;
        start = (float) (start + tickStep);
      }
    }
    else {
      // 计算首个刻度值（对齐到刻度间隔）
      double firstTick = tickStep == 0 ? 0
        : Math.ceil(start / tickStep) * tickStep;

      // 标签居中时向前多取一个刻度
      if (axis.isCenterAxisLabelsEnabled()) {
        firstTick -= tickStep;
      }

      // 计算最后一个刻度值
      double lastTick = tickStep == 0 ? 0
        : MathUtil
        .nextUp(Math.floor(end / tickStep) * tickStep);

      // 计算刻度数量
      if (tickStep != 0) {
        // Counts the multiples of tickStep inside the range: start 3, end 97 and step 20 give
        // firstTick 20 and lastTick from 80 (via MathUtil.nextUp), so 20, 40, 60 and 80 add four
        // to tickIndex.
        for (double tick = firstTick; tick <= lastTick; tick += tickStep) {
          tickIndex++;
        }
      }
      tickCount = tickIndex;
      axis.entryCount = tickCount;

      // 分配刻度值数组
      if (axis.entries.length < tickCount) {
        axis.entries = new float[tickCount];
      }

      // 按刻度间隔填充刻度值
      double currentTick = firstTick;
      for (int i = 0; i < tickCount; i++) {
        // 将 -0.0 规范化为 0.0
        if (currentTick == 0) {
          currentTick = 0;
        }
        axis.entries[i] = (float) currentTick;
        currentTick += tickStep;
      }
    }

    // 计算标签精度
    if (tickStep < 1) {
      // The decimal count follows the step's magnitude: a step of 0.25 gives ceil(0.602) = 1
      // decimal, a step of 0.05 gives ceil(1.301) = 2, and any step of 1 or more gives 0.
      axis.decimals = (int) Math.ceil(-Math.log10(tickStep));
    }
    else {
      axis.decimals = 0;
    }

    // 计算居中标签位置
    if (axis.isCenterAxisLabelsEnabled()) {
      if (axis.centeredEntries.length < tickCount) {
        axis.centeredEntries = new float[tickCount];
      }
      // Each centered entry sits half a step after its tick, so ticks 0 and 20 give centered
      // positions 10 and 30, which places the labels between ticks.
      float halfTickStep = (float) tickStep / 2;
      for (int i = 0; i < tickCount; i++) {
        axis.centeredEntries[i] = axis.entries[i]
          + halfTickStep;
      }
    }
  }

  /**
   * 由子类实现的绘制步骤。
   *
   * @param canvas 绘图画布
   */
  public abstract void drawBackground(Canvas canvas);

  /**
   * 由子类实现的绘制步骤。
   *
   * @param canvas 绘图画布
   */
  public abstract void drawGridLines(Canvas canvas);

  /**
   * 由子类实现的绘制步骤。
   *
   * @param canvas 绘图画布
   */
  public abstract void drawLabels(Canvas canvas);

  /**
   * 由子类实现的绘制步骤。
   *
   * @param canvas 绘图画布
   */
  public abstract void drawAxisLine(Canvas canvas);
}

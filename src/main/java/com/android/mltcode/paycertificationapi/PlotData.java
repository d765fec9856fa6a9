package com.android.mltcode.paycertificationapi;

/**
 * 数据参数容器。
 *
 * <p>{@code PlotData} 提供链式调用的设置方法，用于存储数值、数组和索引等参数。</p>
 *
 * @noinspection unused
 */
public class PlotData
{
  // 数量
  public int count;
  // 类型
  public int kind;
  // 模式
  public int mode;
  // 行数
  public int rows;
  // 列数
  public int columns;
  // 最大值索引
  public int maxIndex;
  // 索引
  public int index;
  // 标签数量
  public int labelCount;
  // 起始索引
  public int startIndex;
  // 标志
  public int flags;
  // 最小值
  public double min;
  // 最大值
  public double maximum;
  // 插值系数
  public double pivot;
  // 权重
  public double weight;
  // 偏移量
  public double offset;
  // 缩放因子
  public double zoom;
  // 基准值
  public double base;
  // 边距
  public double padding;
  // 角度
  public double angle;
  // 阈值
  public double threshold;
  // 半径
  public double radius;
  // 总值
  public double total;
  // 主数据数组
  public double[] samples;
  // X 轴数据数组
  public double[] dataX;
  // 标签数组
  public double[] labels;
  // 数值数组
  public double[] values;
  // 刻度值数组
  public double[] tickValues;
  // 权重数组
  public double[] weights;
  // 下限值数组
  public double[] lowerBounds;
  // 直方图数据数组
  public double[] histogram;

  /**
   * 设置 X 轴数据数组。
   *
   * @param dataX X 轴数据数组
   * @return 当前 PlotData 对象
   */
  public PlotData setDataX(double[] dataX)
  {
    // The array is kept by reference, not copied, so later writes by the caller show through here;
    // null is accepted.
    this.dataX = dataX;
    return this;
  }

  /**
   * 设置缩放因子。
   *
   * @param zoom 缩放因子
   * @return 当前 PlotData 对象
   */
  public PlotData setZoom(double zoom)
  {
    // Zero and negative values are stored as given.
    this.zoom = zoom;
    return this;
  }

  /**
   * 获取模式。
   *
   * @return 模式
   */
  public int getMode()
  {
    // Zero until setMode is called.
    return mode;
  }

  /**
   * 设置索引。
   *
   * @param index 索引
   * @return 当前 PlotData 对象
   */
  public PlotData setIndex(int index)
  {
    this.index = index;
    return this;
  }

  /**
   * 获取权重。
   *
   * @return 权重
   */
  public double getWeight()
  {
    return weight;
  }

  /**
   * 设置最小值。
   *
   * @param min 最小值
   * @return 当前 PlotData 对象
   */
  public PlotData setMin(double min)
  {
    // Nothing keeps min at or below maximum; either may be set first.
    this.min = min;
    return this;
  }

  /**
   * 获取数值数组。
   *
   * @return 数值数组
   */
  public double[] getValues()
  {
    // Returns the stored array itself, so writes through it change this object; null until
    // setValues.
    return values;
  }

  /**
   * 设置下限值数组。
   *
   * @param lowerBounds 下限值数组
   * @return 当前 PlotData 对象
   */
  public PlotData setLowerBounds(double[] lowerBounds)
  {
    this.lowerBounds = lowerBounds;
    return this;
  }

  /**
   * 设置最大值。
   *
   * @param maximum 最大值
   * @return 当前 PlotData 对象
   */
  public PlotData setMaximum(double maximum)
  {
    this.maximum = maximum;
    return this;
  }

  /**
   * 设置行数。
   *
   * @param rows 行数
   * @return 当前 PlotData 对象
   */
  public PlotData setRows(int rows)
  {
    // Rows and columns are not checked against any array length.
    this.rows = rows;
    return this;
  }

  /**
   * 获取角度。
   *
   * @return 角度
   */
  public double getAngle()
  {
    return angle;
  }

  /**
   * 设置数值数组。
   *
   * @param values 数值数组
   * @return 当前 PlotData 对象
   */
  public PlotData setValues(double[] values)
  {
    this.values = values;
    return this;
  }

  /**
   * 设置列数。
   *
   * @param columns 列数
   * @return 当前 PlotData 对象
   */
  public PlotData setColumns(int columns)
  {
    this.columns = columns;
    return this;
  }

  /**
   * 设置直方图数据数组。
   *
   * @param histogram 直方图数据数组
   * @return 当前 PlotData 对象
   */
  public PlotData setHistogram(double[] histogram)
  {
    this.histogram = histogram;
    return this;
  }

  /**
   * 设置偏移量。
   *
   * @param offset 偏移量
   * @return 当前 PlotData 对象
   */
  public PlotData setOffset(double offset)
  {
    this.offset = offset;
    return this;
  }

  /**
   * 设置类型。
   *
   * @param kind 类型
   * @return 当前 PlotData 对象
   */
  public PlotData setKind(int kind)
  {
    this.kind = kind;
    return this;
  }

  /**
   * 设置半径。
   *
   * @param radius 半径
   * @return 当前 PlotData 对象
   */
  public PlotData setRadius(double radius)
  {
    this.radius = radius;
    return this;
  }

  /**
   * 设置模式。
   *
   * @param mode 模式
   * @return 当前 PlotData 对象
   */
  public PlotData setMode(int mode)
  {
    this.mode = mode;
    return this;
  }

  /**
   * 获取主数据数组。
   *
   * @return 主数据数组
   */
  public double[] getSamples()
  {
    // Returns the stored array itself; null until setSamples.
    return samples;
  }

  /**
   * 设置最大值索引。
   *
   * @param maxIndex 最大值索引
   * @return 当前 PlotData 对象
   */
  public PlotData setMaxIndex(int maxIndex)
  {
    // Not checked against the length of any array.
    this.maxIndex = maxIndex;
    return this;
  }

  /**
   * 设置边距。
   *
   * @param padding 边距
   * @return 当前 PlotData 对象
   */
  public PlotData setPadding(double padding)
  {
    this.padding = padding;
    return this;
  }

  /**
   * 获取插值系数。
   *
   * @return 插值系数
   */
  public double getPivot()
  {
    return pivot;
  }

  /**
   * 获取阈值。
   *
   * @return 阈值
   */
  public double getThreshold()
  {
    return threshold;
  }

  /**
   * 设置数量。
   *
   * @param count 数量
   * @return 当前 PlotData 对象
   */
  public PlotData setCount(int count)
  {
    this.count = count;
    return this;
  }

  /**
   * 设置起始索引。
   *
   * @param startIndex 起始索引
   * @return 当前 PlotData 对象
   */
  public PlotData setStartIndex(int startIndex)
  {
    // Accepts any int, including negative values.
    this.startIndex = startIndex;
    return this;
  }

  /**
   * 获取索引。
   *
   * @return 索引
   */
  public double getIndex()
  {
    // index is an int but comes back widened to double; callers needing an int must cast.
    return index;
  }

  /**
   * 获取缩放因子。
   *
   * @return 缩放因子
   */
  public double getZoom()
  {
    return zoom;
  }

  /**
   * 获取最大值。
   *
   * @return 最大值
   */
  public double getMaximum()
  {
    return maximum;
  }

  /**
   * 获取半径。
   *
   * @return 半径
   */
  public double getRadius()
  {
    return radius;
  }

  /**
   * 获取最小值。
   *
   * @return 最小值
   */
  public double getMin()
  {
    return min;
  }

  /**
   * 获取权重数组。
   *
   * @return 权重数组
   */
  public double[] getWeights()
  {
    // Returns the stored array itself; null until setWeights.
    return weights;
  }

  /**
   * 获取基准值。
   *
   * @return 基准值
   */
  public double getBase()
  {
    return base;
  }

  /**
   * 设置刻度值数组。
   *
   * @param tickValues 刻度值数组
   * @return 当前 PlotData 对象
   */
  public PlotData setTickValues(double[] tickValues)
  {
    this.tickValues = tickValues;
    return this;
  }

  /**
   * 设置插值系数。
   *
   * @param pivot 插值系数
   * @return 当前 PlotData 对象
   */
  public PlotData setPivot(double pivot)
  {
    this.pivot = pivot;
    return this;
  }

  /**
   * 设置阈值。
   *
   * @param threshold 阈值
   * @return 当前 PlotData 对象
   */
  public PlotData setThreshold(double threshold)
  {
    this.threshold = threshold;
    return this;
  }

  /**
   * 获取边距。
   *
   * @return 边距
   */
  public double getPadding()
  {
    return padding;
  }

  /**
   * 设置总值。
   *
   * @param total 总值
   * @return 当前 PlotData 对象
   */
  public PlotData setTotal(double total)
  {
    this.total = total;
    return this;
  }

  /**
   * 设置基准值。
   *
   * @param base 基准值
   * @return 当前 PlotData 对象
   */
  public PlotData setBase(double base)
  {
    this.base = base;
    return this;
  }

  /**
   * 设置标志。
   *
   * @param flags 标志
   * @return 当前 PlotData 对象
   */
  public PlotData setFlags(int flags)
  {
    this.flags = flags;
    return this;
  }

  /**
   * 设置主数据数组。
   *
   * @param samples 主数据数组
   * @return 当前 PlotData 对象
   */
  public PlotData setSamples(double[] samples)
  {
    // Stored by reference; the caller and this object share one array.
    this.samples = samples;
    return this;
  }

  /**
   * 设置权重数组。
   *
   * @param weights 权重数组
   * @return 当前 PlotData 对象
   */
  public PlotData setWeights(double[] weights)
  {
    this.weights = weights;
    return this;
  }

  /**
   * 获取刻度值数组。
   *
   * @return 刻度值数组
   */
  public double[] getTickValues()
  {
    return tickValues;
  }

  /**
   * 设置标签数组。
   *
   * @param labels 标签数组
   * @return 当前 PlotData 对象
   */
  public PlotData setLabels(double[] labels)
  {
    this.labels = labels;
    return this;
  }

  /**
   * 获取标签数组。
   *
   * @return 标签数组
   */
  public double[] getLabels()
  {
    return labels;
  }

  /**
   * 获取总值。
   *
   * @return 总值
   */
  public double getTotal()
  {
    return total;
  }

  /**
   * 获取直方图数据数组。
   *
   * @return 直方图数据数组
   */
  public double[] getHistogram()
  {
    return histogram;
  }

  /**
   * 获取下限值数组。
   *
   * @return 下限值数组
   */
  public double[] getLowerBounds()
  {
    return lowerBounds;
  }

  /**
   * 设置标签数量。
   *
   * @param labelCount 标签数量
   * @return 当前 PlotData 对象
   */
  public PlotData setLabelCount(int labelCount)
  {
    // Not compared with count or with the length of labels.
    this.labelCount = labelCount;
    return this;
  }

  /**
   * 获取 X 轴数据数组。
   *
   * @return X 轴数据数组
   */
  public double[] getDataX()
  {
    return dataX;
  }

  /**
   * 设置角度。
   *
   * @param angle 角度
   * @return 当前 PlotData 对象
   */
  public PlotData setAngle(double angle)
  {
    this.angle = angle;
    return this;
  }

  /**
   * 设置权重。
   *
   * @param weight 权重
   * @return 当前 PlotData 对象
   */
  public PlotData setWeight(double weight)
  {
    this.weight = weight;
    return this;
  }
}

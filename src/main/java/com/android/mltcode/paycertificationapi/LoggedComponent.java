package com.android.mltcode.paycertificationapi;

/**
 * 带日志记录器和启用标志的组件。
 *
 * <p>{@code LoggedComponent} 继承自 {@link Attribute}，持有一个静态日志记录器和一个默认启用的标志。</p>
 */
public class LoggedComponent extends Attribute
{
  // 日志记录器
  public static Logger5 logger = Logger5
    .getLogger(LoggedComponent.class);
  // 启用标志，默认启用
  public boolean enabled = true;

  /**
   * 构造函数。
   *
   * @param context 组件上下文
   */
  public LoggedComponent(ComponentContext context)
  {
    super(context);
  }

  /**
   * 检查是否启用。
   *
   * @return 如果已启用，返回 {@code true}；否则返回 {@code false}
   */
  public boolean isEnabled()
  {
    // Starts true and the field is public, so other code can change it directly without any
    // setter.
    return enabled;
  }

}

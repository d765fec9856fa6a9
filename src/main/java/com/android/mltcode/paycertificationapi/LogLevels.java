package com.android.mltcode.paycertificationapi;

/**
 * 日志级别常量。
 *
 * <p>{@code LogLevels} 提供从跟踪到错误的日志级别常量，以及日志记录器名称常量。</p>
 */
public class LogLevels
{
  /**
   * 日志记录器名称。
   */
  public static final String LOGGER_NAME = "NA/SubstituteLogger";

  /**
   * 跟踪级别。
   */
  public static final int TRACE = 0;

  /**
   * 调试级别。
   */
  public static final int DEBUG = 10;

  /**
   * 信息级别。
   */
  public static final int INFO = 20;

  /**
   * 警告级别。
   */
  public static final int WARN = 30;

  /**
   * 错误级别。
   */
  public static final int ERROR = 40;

}

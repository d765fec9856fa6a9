/*
 * Base for log4j layouts: the content type is fixed to plain text and there is no header or
 * footer, while option activation, throwable handling and formatting of each LoggingEvent are left
 * to subclasses.
 */
package com.android.mltcode.paycertificationapi;

import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.spi.OptionHandler;

/**
   Skeletal implementation of {@link OptionHandler}.

 */
public abstract class AbstractLogLayout implements OptionHandler {
  public
  static
  final String lineSeparator =  System.getProperty("line.separator");

  /**
   * Read once at class load, e.g. 1 for a "\n" separator or 2 for "\r\n".
   */
  public
  static
  final int lineSeparatorLength = lineSeparator.length();

  /** 
      @return the string "text/plain".
  */  
  public
  String contentType() {
    return "text/plain";
  }

  /**
      @return null
  */  
  public
  String getHeader() {
    return null;
  }

  /**
      @return null 
  */  
  public
  String getFooter() {
    return null;
  }

  @Override
  public
  abstract void activateOptions();

  public
  abstract boolean ignoresThrowable();

  public
  abstract String format(LoggingEvent event);
}

package com.android.mltcode.paycertificationapi;

import java.util.Arrays;
import java.util.List;

/**
 * 列表工具类。
 *
 * <p>{@code ListUtils} 提供静态方法，用于创建只包含一个元素的列表。</p>
 */
public final class ListUtils {
  /**
   * 创建包含单一元素的列表。
   *
   * @param element 要包含在列表中的唯一元素
   * @return 包含该元素的 {@link List}
   */
  public static List singletonList(Object element) {
    // Every call builds a new one-element array for Arrays.asList, so lists never share
    // storage.
    return Arrays.asList(new Object[]{element});
  }
}

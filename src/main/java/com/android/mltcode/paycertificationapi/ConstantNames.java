package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for converting FIT constants into string labels.
 */
public class ConstantNames {

  /**
   * The key for an unknown constant value.
   */
  public static final long UNKNOWN_KEY = Fit.UINT32_INVALID;

  /**
   * The map of keys and string values.
   */
  public static final Map<Long, String> NAMES = new HashMap<>();

  /**
   * Gets the label for a key.
   *
   * @param key a key
   * @return the resulting label
   */
  public static String getName(Long key) {
    // Keys with no entry, including null, give an empty string.
    if (NAMES.containsKey(key)) {
      return NAMES.get(key);
    }
    return "";
  }

  /**
   * Gets the key for a name.
   *
   * @param name a name
   * @return the resulting key
   */
  public static Long getKey(String name) {
    // A linear scan; if two keys share a name, either may be returned, and no match gives
    // UNKNOWN_KEY.
    for (Map.Entry<Long, String> entry : NAMES.entrySet()) {
      if (entry.getValue().equals(name)) {
        return entry.getKey();
      }
    }
    return UNKNOWN_KEY;
  }
}

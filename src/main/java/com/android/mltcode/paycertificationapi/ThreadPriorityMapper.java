package com.android.mltcode.paycertificationapi;

/**
 * Maps thread priorities to Android thread priority values.
 */
public interface ThreadPriorityMapper {
  /**
   * Maps a {@link ThreadPriority} to an Android thread priority.
   *
   * @param priority The thread priority to map.
   * @return The mapped Android thread priority.
   */
  int makeAndroidThreadPriority(@NonNull2 ThreadPriority priority);
}

package com.android.mltcode.paycertificationapi;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * An item source whose items can also be read as a list.
 */
public interface ItemFlow<T> extends ItemSource<T> {
  /**
   * Same signature as the parent's collect; toList gives the items without needing a collector.
   */
  @Override
  @Nullable
  Object collect(@NonNull ItemCollector<? super T> flowCollector, @NonNull Continuation<?> $completion);

  /**
   * @return the items as a list
   */
  @NonNull
  List<T> toList();
}

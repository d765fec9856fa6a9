package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class CoroutineLaunchTask extends UnitCoroutineJob {
   @NonNull2
   public final Continuation<Unit> continuation;

   public CoroutineLaunchTask(@NonNull2 CoroutineContext newContext, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(newContext, false);
      // Created but not started; the block gets this as receiver and completion, and it runs only
      // when onStart() starts it.
      this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   protected void onStart() {
      CancellableKt.startCoroutineCancellable(this.continuation, this);
   }
}

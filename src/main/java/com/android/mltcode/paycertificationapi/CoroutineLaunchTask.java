package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineLaunchTask extends UnitCoroutineJob {
   @NonNull2
   public final Continuation<Unit> continuation;

   public CoroutineLaunchTask(@NonNull2 CoroutineContext newContext, @NonNull2 Function2<? super BlockingScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(newContext, false);
      // Created but not started; the block gets this as receiver and completion, and it runs only
      // when dispatch() resumes it.
      this.continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
   }

   @Override
   public void dispatch() {
      CoroutineDispatcher2.dispatch(this.continuation, this);
   }
}

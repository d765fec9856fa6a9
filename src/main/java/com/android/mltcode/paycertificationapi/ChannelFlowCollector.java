/*
 * Adapts a coroutine SendChannel to the FlowCollector interface, so that every value emitted into
 * the collector is sent into the wrapped channel. The sending coroutine suspends whenever the
 * channel's send suspends.
 */
package com.android.mltcode.paycertificationapi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelFlowCollector<T> implements FlowCollector<T> {
    @NonNull2
    public final SendChannel<T> channel;

    public ChannelFlowCollector(@NonNull2 SendChannel<? super T> channel) {
        // The wider wildcard type is cast down to SendChannel<T> so that emit can pass a T value
        // straight to send.
        this.channel = (SendChannel<T>) channel;
    }

    @Override
    @Nullable2
    public Object emit(T value, @NonNull2 Continuation<? super Unit> $completion) {
        Object result = this.channel.send(value, $completion);
        // When send suspends, its marker must be returned unchanged so the caller suspends too;
        // any other result means the send finished, and emit reports Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps an AsynchronousByteChannel and counts the bytes moved by each completed read and write,
 * reporting the counts to an optional ProgressReporter for each direction. Each read or write goes
 * to the wrapped channel with a CompletionCounter. The counter adds the result to bytesRead or
 * bytesWritten through an atomic field updater, then passes the result to the caller's handler or
 * completes the CompletableFuture returned by the Future-based methods. close and isOpen go
 * straight to the wrapped channel.
 */
package com.android.mltcode.paycertificationapi;

import com.azure.core.util.ProgressReporter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousByteChannel;
import java.nio.channels.CompletionHandler;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class CountingByteChannel implements AsynchronousByteChannel {

    /**
     * The updaters change the volatile fields atomically, so completions on different threads can
     * add to the totals without locking; the names given here must match the declared fields.
     */
    public static final java.util.concurrent.atomic.AtomicLongFieldUpdater<CountingByteChannel> bytesReadUpdater
            = java.util.concurrent.atomic.AtomicLongFieldUpdater.newUpdater(CountingByteChannel.class, "bytesRead");

    public static final java.util.concurrent.atomic.AtomicLongFieldUpdater<CountingByteChannel> bytesWrittenUpdater
            = java.util.concurrent.atomic.AtomicLongFieldUpdater.newUpdater(CountingByteChannel.class, "bytesWritten");

    public volatile long bytesRead;
    public volatile long bytesWritten;
    public final AsynchronousByteChannel channel;
    public final ProgressReporter readListener;
    public final ProgressReporter writeListener;

    /**
     * Only one of delegate and future is set, depending on which constructor is used.
     */
    public final class CompletionCounter<T> implements CompletionHandler<Integer, T> {
        public final CompletionHandler<Integer, ? super T> delegate;
        public final CompletableFuture<Integer> future;
        public final java.util.concurrent.atomic.AtomicLongFieldUpdater<CountingByteChannel> counterUpdater;
        public final ProgressReporter listener;

        /**
         * Creates a new CompletionCounter.
         *
         * @param delegate the handler to delegate to
         * @param counterUpdater the counter to upate. Either {@link #bytesReadUpdater}
         *  or {@link #bytesWrittenUpdater}
         * @param listener the progress listener. Will be passed the number of bytes
         *  read or written
         */
        public CompletionCounter(
                CompletionHandler<Integer, ? super T> delegate,
                java.util.concurrent.atomic.AtomicLongFieldUpdater<CountingByteChannel> counterUpdater,
                ProgressReporter listener) {
            this.delegate = delegate;
            this.future = null;
            this.counterUpdater = counterUpdater;
            this.listener = listener;
        }

        /**
         * Creates a new CompletionCounter.
         *
         * @param future the future to complete
         * @param counterUpdater the counter to upate. Either {@link #bytesReadUpdater}
         *  or {@link #bytesWrittenUpdater}
         * @param listener the progress listener. Will be passed the number of bytes
         *  read or written
         */
        public CompletionCounter(
                CompletableFuture<Integer> future,
                java.util.concurrent.atomic.AtomicLongFieldUpdater<CountingByteChannel> counterUpdater,
                ProgressReporter listener) {
            this.delegate = null;
            this.future = future;
            this.counterUpdater = counterUpdater;
            this.listener = listener;
        }

        @Override
        public void completed(Integer result, T attachment) {
            // Only positive results are counted and reported, so a 0 or the -1 returned at end of
            // stream leaves the totals and listener untouched; the result itself is still passed
            // on unchanged.
            if (result > 0) {
                counterUpdater.addAndGet(CountingByteChannel.this, result);
                if (listener != null) {
                    listener.reportProgress(result);
                }
            }
            if (delegate != null) {
                delegate.completed(result, attachment);
            } else if (future != null) {
                future.complete(result);
            }
        }

        @Override
        public void failed(Throwable exc, T attachment) {
            if (delegate != null) {
                delegate.failed(exc, attachment);
            } else if (future != null) {
                future.completeExceptionally(exc);
            }
        }
    }

    /**
     * Either listener may be null; bytes are then still counted but not reported.
     */
    public CountingByteChannel(AsynchronousByteChannel channel, ProgressReporter readListener, ProgressReporter writeListener) {
        Objects.requireNonNull(channel, "'channel' must not be null");
        this.channel = channel;
        this.readListener = readListener;
        this.writeListener = writeListener;
    }

    public long getBytesWritten() {
        return bytesWrittenUpdater.get(this);
    }
    public long getBytesRead() {
        return bytesReadUpdater.get(this);
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    @Override
    public boolean isOpen() {
        return channel.isOpen();
    }

    @Override
    public <A> void read(ByteBuffer dst,
                         A attachment,
                         CompletionHandler<Integer, ? super A> handler) {
        CompletionCounter<A> counter = new CompletionCounter<>(handler, bytesReadUpdater, readListener);
        channel.read(dst, attachment, counter);
    }

    @Override
    public <A> void write(
            ByteBuffer dst, A attachment, CompletionHandler<Integer, ? super A> handler) {
        CompletionCounter<A> counter = new CompletionCounter<>(handler, bytesWrittenUpdater, writeListener);
        channel.write(dst, attachment, counter);
    }

    @Override
    public Future<Integer> read(ByteBuffer dst) {
        CompletableFuture<Integer> future = new CompletableFuture<>();
        CompletionHandler<Integer, ByteBuffer> handler = new CompletionCounter<>(future, bytesReadUpdater, readListener);
        channel.read(dst, dst, handler);
        return future;
    }

    @Override
    public Future<Integer> write(ByteBuffer src) {
        CompletableFuture<Integer> future = new CompletableFuture<>();
        CompletionHandler<Integer, ByteBuffer> handler = new CompletionCounter<>(future, bytesWrittenUpdater, writeListener);
        channel.write(src, src, handler);
        return future;
    }
}

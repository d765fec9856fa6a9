/*
 * Runs background jobs with RxJava 3 Singles. asyncSingleCreate builds its Single through
 * asyncSingleOnSubscribe and subscribes at once. threadScheduler moves work to io threads and
 * delivers on the main thread, then composes networkTransformer so errors arrive already mapped by
 * RxErrorHandler. checkAndDispose cancels any returned subscription.
 */
package com.galnevex.businesssdk.player.util;

import androidx.annotation.NonNull;

import com.galnevex.businesssdk.utils.RxAsyncSingleSubscribe;
import com.galnevex.businesssdk.utils.RxErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxHelper {

    //在 io 线程中订阅执行
    public static Disposable asyncSingleCreate(RxAsyncSingleSubscribe subscribe) {
        // The success value is dropped and any error is only printed, so the caller can only
        // cancel through the returned Disposable.
        return asyncSingleOnSubscribe(subscribe)
                .subscribe(result -> { }, Throwable::printStackTrace);
    }


    public static Single<Object> asyncSingleOnSubscribe(RxAsyncSingleSubscribe subscribe) {
        // The Single is cold: nothing runs until it is subscribed, and each subscription runs the
        // job again on an io thread. A null job succeeds at once, and a throw from the job becomes
        // the Single's error.
        return Single.create(new SingleOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<Object> emitter) throws Throwable {
                        if (subscribe != null) {
                            subscribe.subscribe();
                        }
                        // A fresh placeholder Object is emitted because a Single may not emit
                        // null.
                        emitter.onSuccess(new Object());
                    }
                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * 检查并取消订阅
     */
    public static void checkAndDispose(Disposable disposable) {
        // Null or already disposed handles are ignored, so a repeated call does nothing.
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        disposable.dispose();
    }


    private static <T> SingleTransformer<T, T> networkTransformer() {
        return new SingleTransformer<T, T>() {
            @NonNull
            @Override
            public SingleSource<T> apply(@NonNull Single<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, SingleSource<? extends T>>() {
                    @Override
                    public SingleSource<? extends T> apply(@NonNull Throwable throwable) throws Exception {
                        return Single.error(RxErrorHandler.error(throwable));
                    }
                });
            }
        };
    }


    public static <T> SingleTransformer<T, T> threadScheduler() {
        return new SingleTransformer<T, T>() {
            @NonNull
            @Override
            public SingleSource<T> apply(@NonNull Single<T> upstream) {
                // The error mapping is composed after the main-thread hop, so mapped errors reach
                // the subscriber on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxHelper.networkTransformer());
            }
        };
    }

}

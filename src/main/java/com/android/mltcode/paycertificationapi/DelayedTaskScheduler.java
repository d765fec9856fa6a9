/*
 * Posts Runnables to the main-thread Handler, tagging keyed ones with a shared reference-counted
 * Token2 so that all pending tasks of a key can be cancelled together. postTask acquires the key's
 * token and attaches it as the message object. handleMessage runs the task, then releases the
 * token, which leaves the map when its count reaches zero. cancelTask drops the token and removes
 * every message that carries it. All map access is synchronized on the map.
 */
package com.android.mltcode.paycertificationapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * 延时任务调度器，能实现同名任务取消
 * */
public final class DelayedTaskScheduler {
    public static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.getCallback() != null) {
                msg.getCallback().run();
                onTaskFinished((Token2) msg.obj);
            } else {
                super.handleMessage(msg);
            }
        }
    };

    public static final Map<String, Token2> tokens = new HashMap<>();

    public static final class Token2 {
        public final String key;
        public int refCount = 0;

        public Token2(String key) {
            this.key = key;
        }
    }

    public static Token2 acquireToken(String key){
        Token2 token;
        synchronized (tokens) {
            token = tokens.get(key);
            if (token == null) {
                token = new Token2(key);
                tokens.put(key, token);
            }
            token.refCount ++;
        }
        return token;
    }

    public static void releaseToken(Token2 token){
        synchronized (tokens) {
            if (--token.refCount == 0) {
                Token2 old = tokens.remove(token.key);
                // If the key now maps to a different token, the removed entry is put back so that
                // only this token's own mapping is dropped.
                if (old != token) {
                    tokens.put(token.key, old);
                }
            }
        }
    }

    public static void postTask(String key, Runnable r, long delayMill) {
        if ("".equals(key)) {
            handler.postDelayed(r, delayMill);
        } else {
            Token2 token = acquireToken(key);
            long delayTime = SystemClock.uptimeMillis() + delayMill;
            // This overload takes an absolute uptime and stores the token in the message, which is
            // what removeCallbacksAndMessages matches on when a task is cancelled.
            handler.postAtTime(r, token, delayTime);
        }
    }

    public static void onTaskFinished(Token2 token) {
        releaseToken(token);
    }

    public static void cancelTask(String key) {
        Token2 token;
        synchronized (tokens) {
            token = tokens.remove(key);
        }
        if (token == null) return;
        handler.removeCallbacksAndMessages(token);
    }
}

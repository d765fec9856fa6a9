/*
 * Single-method callback contract through which listeners receive IAX8LI FIT messages.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.IAX8LI;

public interface FitMessageListener3 {
    //用于通知订阅 FIT 消息的监听器接收到新消息的回调方法
    void onMessage(IAX8LI mesg);
}

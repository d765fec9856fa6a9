package com.android.mltcode.paycertificationapi;

import com.valrevia.smable3.BleKey;
import com.valrevia.smable3.BleKeyFlag;
import com.valrevia.smable3.component.BleHandleCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a key and flag; invoking it tells the callback that the command for them timed out.
 */
public final class BleCallbackInvoker3 implements Function1 {
   public final BleKey key;
   public final BleKeyFlag flag;

   public BleCallbackInvoker3(BleKey key, BleKeyFlag flag) {
      this.key = key;
      this.flag = flag;
   }

   public static BleCallbackInvoker3 create(BleKey key, BleKeyFlag flag) {
      return new BleCallbackInvoker3(key, flag);
   }

   @Override
   public final Object invoke(Object callback) {
      // A non-BleHandleCallback argument throws ClassCastException here.
      ((BleHandleCallback) callback).onCommandSendTimeout(this.key, this.flag);
        return Unit.INSTANCE;
   }
}

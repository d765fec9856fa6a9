package com.brinotor.smlibrary.listener;

import android.app.Activity;

/** Set by the host: opens its own VIP payment. */
public interface IVipPayClickListener {
    void startVipPay(Activity activity);
}

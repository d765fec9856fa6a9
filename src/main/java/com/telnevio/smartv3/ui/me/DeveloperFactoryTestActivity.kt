/*
 * Screen that runs the watch's factory test by hand. Each button sends one FACTORY_TEST UPDATE
 * command that carries a FactoryTestType code, and the device's replies come back through
 * FactoryTestCallback into tvInfo. init registers that callback with BleConnector, and onDestroy
 * removes it before sending EXIT.
 */
package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.runIfConnected
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.FactoryTestType

class DeveloperFactoryTestActivity : BaseActivity() {

    /**
     * Lazy, so findViewById runs on first use rather than at construction, when no layout exists
     * yet. FactoryTestCallback writes replies into this view, so it must not be made private.
     */
    val tvInfo by lazy { findViewById<TextView>(R.id.tv_info) }

    override fun layoutId(): Int = R.layout.activity_developer_factory_test

    /**
     * One instance for the activity's lifetime. onDestroy must remove the same object that init
     * added.
     */
    private val mBleHandleCallback by lazy { FactoryTestCallback(this) }


    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        // Lets a long response scroll inside the TextView instead of being cut off.
        tvInfo.movementMethod = ScrollingMovementMethod()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed before EXIT is sent, so it is no longer registered when the
        // device answers.
        BleConnector.removeHandleCallback(mBleHandleCallback)
        if (BleConnector.isAvailable()) {
            BleConnector.sendInt8(
                BleKey.FACTORY_TEST, BleKeyFlag.UPDATE,
                FactoryTestType.EXIT.type
            )
        }
    }

    /**
     * Public with a View parameter, the form Android's XML onClick binding expects. The buttons
     * differ only in the FactoryTestType code they send.
     */
    fun onEnter(v: View) {
        runIfConnected {
            BleConnector.sendInt8(
                BleKey.FACTORY_TEST, BleKeyFlag.UPDATE,
                FactoryTestType.ENTER.type
            )
        }
    }

    fun onExit(v: View) {
        runIfConnected {
            BleConnector.sendInt8(
                BleKey.FACTORY_TEST, BleKeyFlag.UPDATE,
                FactoryTestType.EXIT.type
            )
        }
    }

    fun onGSensor(v: View) {
        runIfConnected {
            BleConnector.sendInt8(
                BleKey.FACTORY_TEST, BleKeyFlag.UPDATE,
                FactoryTestType.GSENSOR.type
            )
        }
    }

    fun onHrBIO(v: View) {
        runIfConnected {
            BleConnector.sendInt8(
                BleKey.FACTORY_TEST, BleKeyFlag.UPDATE,
                FactoryTestType.HR_BIO.type
            )
        }
    }

    fun onHrLeak(v: View) {
        runIfConnected {
            BleConnector.sendInt8(
                BleKey.FACTORY_TEST, BleKeyFlag.UPDATE,
                FactoryTestType.HR_LEAK.type
            )
        }
    }
}

package com.telnevio.smartv3.otherdevice.charge

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ActivityChargeMainBinding
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

/**
 * The main screen of the earbuds with a charging case (X3, X6), which ProductManager opens in
 * place of the watch's: the case's battery, and unbinding.
 */
class ChargeMainActivity : BaseChargeActivity() {

    lateinit var binding: ActivityChargeMainBinding

    override fun layoutId(): Int = R.layout.activity_charge_main

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        binding = ActivityChargeMainBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.btnUnbind.setOnClickListener {
            BleConnector.unbind()
            finish()
        }
        binding.earTranslationLayout.setOnClickListener {
            startActivity(Intent(this, CallTranslationActivity::class.java))
        }
        BleConnector.sendData(BleKey.POWER, BleKeyFlag.READ)
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onReadPower(value: Int) {
            binding.pbPower.progress = value
            binding.tvPower.text = "$value%"
        }
    }
}

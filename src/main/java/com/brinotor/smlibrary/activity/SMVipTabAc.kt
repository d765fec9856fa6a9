package com.brinotor.smlibrary.activity

import androidx.appcompat.app.AppCompatActivity

/** The VIP tab screen: its game lists report their events under its page name. */
class SMVipTabAc : AppCompatActivity() {
    val pageName = "vip"
}

package com.telnevio.smartv3.otherdevice.charge

import com.brinomex.androidbase.base.BaseActivity

/** Screen base of the earbuds with a charging case (X3, X6). */
abstract class BaseChargeActivity : BaseActivity()

package com.android.mltcode.paycertificationapi

/**
 * The popup for choosing how to pair a device. Its one caller (the breath-alcohol calibration's
 * device search) only keeps a field of this type and never shows it, so it holds no members.
 */
class SelectPairPopup

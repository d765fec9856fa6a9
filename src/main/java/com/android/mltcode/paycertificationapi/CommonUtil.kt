package com.android.mltcode.paycertificationapi

/**
 * The record-saving tasks post their sticky events through this name; the events are EventKeys'.
 */
typealias CommonUtil = EventKeys

package com.android.mltcode.paycertificationapi

/**
 * Base of the screen state types.
 */
abstract class StateBase

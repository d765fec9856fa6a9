package com.brinotor.smlibrary.browser.lib.widgets

/** States of the SDK's simple video player. */
enum class PlayerState { IDLE, PREPARING, READY, BUFFERING, PLAYING, PAUSED, ENDED, ERROR }

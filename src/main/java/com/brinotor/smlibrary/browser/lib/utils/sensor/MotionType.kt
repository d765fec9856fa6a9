package com.brinotor.smlibrary.browser.lib.utils.sensor

/** How a game is played with the watch: what a motion reading turns into. */
enum class MotionType { NONE, CLICK, KEYBOARD, WASD, MOUSE, LEFT_RIGHT_LONG, RUN, SCREEN, DRAG }

/** The direction keys a motion reading presses; LRNone and UDNone release them. */
enum class KeyboardType { Left, Right, Up, Down, LRNone, UDNone }

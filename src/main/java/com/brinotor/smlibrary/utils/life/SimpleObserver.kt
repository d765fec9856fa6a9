package com.brinotor.smlibrary.utils.life

import androidx.lifecycle.DefaultLifecycleObserver

/** Follows a screen's life; a subclass overrides the events it needs. */
abstract class SimpleObserver : DefaultLifecycleObserver

/*
 * Empty subclass of BaseApp; the annotation only silences a lint warning.
 */
package com.telnevio.smartv3;

import android.annotation.SuppressLint;

@SuppressLint("Registered")
public class App extends BaseApp {
}

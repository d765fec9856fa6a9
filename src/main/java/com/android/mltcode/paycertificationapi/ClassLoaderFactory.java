/*
 * Builds an Android DelegateLastClassLoader, passing the string as its dex path, so classes there
 * are found before the parent's.
 */
package com.android.mltcode.paycertificationapi;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {

  public static DelegateLastClassLoader createClassLoader(
          String optimizedDirectory, ClassLoader parent) {
    return new DelegateLastClassLoader(optimizedDirectory, parent);
  }

}

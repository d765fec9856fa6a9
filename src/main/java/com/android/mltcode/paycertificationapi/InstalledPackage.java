/*
 * Immutable pair of a package name and its Android PackageInfo, stored as given without null
 * checks.
 */
package com.android.mltcode.paycertificationapi;

import android.content.pm.PackageInfo;

public class InstalledPackage {
   public final String packageName;
   public final PackageInfo packageInfo;

   public InstalledPackage(String packageName, PackageInfo packageInfo) {
      this.packageName = packageName;
      this.packageInfo = packageInfo;
   }
}

/*
 * A WeiboWebAuth passes its AuthInfo, package name and transaction to WeiboAuthBase together with
 * a fixed 2. Its Bundle hooks are empty, and its request URL comes from the inherited request.
 */
package com.android.mltcode.paycertificationapi;

import android.os.Bundle;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class WeiboWebAuth extends WeiboAuthBase {
  public WeiboWebAuth() {}

  public WeiboWebAuth(AuthInfo info, String packageName, String transaction) {
    // The literal 2 is the second base-class argument, and this subclass always passes it.
    super(info, 2, packageName, transaction);
  }

  /**
   * This method writes nothing, so no state of this class is carried through a Bundle.
   * readFromBundle is empty in the same way.
   */
  @Override
  public final void writeToBundle(Bundle bundle) {}

  @Override
  public final void readFromBundle(Bundle bundle) {}

  @Override
  public final String getRequestUrl() {
    // This reads the inherited request field, so it relies on the base class having set that
    // field.
    return request.getUrl();
  }
}

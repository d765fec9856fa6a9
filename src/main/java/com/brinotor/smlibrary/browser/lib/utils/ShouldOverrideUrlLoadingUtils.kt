package com.brinotor.smlibrary.browser.lib.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast

import com.brinotor.smlibrary.utils.SMGameClient

object ShouldOverrideUrlLoadingUtils {
  @JvmStatic
  fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
    url.logE("ssssssssssssssssssssss")
    // 打开拨号
    if (url.startsWith("tel")) {
      return try {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK is set because starting an activity from a non-Activity context requires it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        view?.context?.startActivity(intent)
        true
      } catch (e: Throwable) {
        e.printStackTrace()
        false
      }
    }
    //打开邮件应用
    if (url.startsWith("mailto:")) {
      return try {
        val uri = Uri.parse(url)
        // ACTION_SENDTO with the mailto URI resolves only to apps that can send a message to that
        // address.
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        view?.context?.startActivity(intent)
        true
      } catch (e: Throwable) {
        e.printStackTrace()
        e.logE("重定向")
        false
      }
    }
    //支付宝、微信支付跳转
    if (url.contains("alipays://platformapi") || url.contains("weixin://wap/pay?")) {
      return try {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        view?.context?.startActivity(intent)
        true
      } catch (e: Throwable) {
        // When the launch fails, the toast appears only if the matching app is not installed;
        // false is returned either way.
        if (url.contains("weixin://wap/pay?")) {
          if (view != null && view.context != null && !isWeChatInstalled(view.context)) {
            Toast.makeText(view.context, "请先安装微信客户端", Toast.LENGTH_SHORT).show()
          }
        }
        if (url.contains("alipays://platformapi")) {
          if (view != null && view.context != null && !isAlipayInstalled(view.context)) {
            Toast.makeText(view.context, "请先安装支付宝客户端", Toast.LENGTH_SHORT).show()
          }
        }
        e.printStackTrace()
        e.logE("重定向")
        false
      }
    }
    //处理intent协议
    if (url.startsWith("intent://")) {
      return try {
        // parseUri rebuilds the Intent from the action, package and extras encoded in the URL; a
        // malformed string throws and is caught below.
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        // With component and selector cleared, resolution uses only the rebuilt action, data and
        // categories, and BROWSABLE limits it to activities that accept browser links.
        intent.component = null
        intent.selector = null
        view?.context?.startActivity(intent)
        true
      } catch (e: Throwable) {
        if (view != null && view.context != null) {
          Toast.makeText(view.context, "请先安装相关应用", Toast.LENGTH_SHORT).show()
        }
        e.printStackTrace()
        e.logE("重定向")
        false
      }
    }
    Log.e("all_url", url)
    //不是有效网址时交给系统处理
    if (!URLUtil.isValidUrl(url)) {
      try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        view?.context?.startActivity(intent)
      } catch (e: Throwable) {
        e.printStackTrace()
        e.logE("重定向")
      }
      return true
    }
    try {
      val tempUrl = Uri.parse(url)
      tempUrl.getQueryParameter(WebPageHelper.QUERY_UID_NAME)
      val userInfo = SMGameClient.getInstance().getUserInfo()
      // When there is no user info or no uid, this falls back to 0, which turns off the rewrite
      // below.
      val user = userInfo?.uid ?: 0L
      // Example: with uid 42 and no QUERY_UID_NAME= in the URL, addQuery adds the parameter and
      // the view reloads the new URL; on the next callback the substring is present, so the URL
      // passes through and false is returned.
      if (!url.contains("${WebPageHelper.QUERY_UID_NAME}=") && user != 0L) {
        //网址中没有uid时追加后重新加载
        val newUrl =
          url.addQuery(WebPageHelper.QUERY_UID_NAME to user)
        newUrl.logE("ssssssssssssssssssssss重定向地址,修改后")
        view?.loadUrl(newUrl)
        return true
      }
    } catch (e: Exception) {
    }
    return false
  }

  /**
   * Asks the package manager for the package's info, and a NameNotFoundException means the app is
   * absent; isWeChatInstalled does the same for its own package name.
   */
  fun isAlipayInstalled(context: Context): Boolean {
    val packageName = "com.eg.android.AlipayGphone"
    return try {
      context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

  fun isWeChatInstalled(context: Context): Boolean {
    val packageName = "com.tencent.mm"
    return try {
      context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES) != null
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }
}

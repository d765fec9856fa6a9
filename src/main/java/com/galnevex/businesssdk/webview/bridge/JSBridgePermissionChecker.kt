/*
 * Answers permission queries for bridge methods; checkPermission returns true for every module and
 * method pair.
 */
package com.galnevex.businesssdk.webview.bridge

internal class JSBridgePermissionChecker {

    fun checkPermission(moduleName: String, methodName: String): Boolean {
        return true
    }
}

package com.galnevex.businesssdk.webview.bridge

import org.json.JSONObject

/** A group of methods the web page can call through NativeJSBridge under the module's name. */
interface JSBridgeModule {
    fun getModuleName(): String
    fun getVersion(): String = "1.0"
    fun getDescription(): String = getModuleName()
    fun getSupportedMethods(): List<String>
    fun initialize() {}
    fun handleCall(methodName: String, params: JSONObject, callback: JSBridgeCallback?)
    fun release() {}
}

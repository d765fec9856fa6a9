package com.galnevex.businesssdk.webview.bridge.callback

/**
 * VIP票据提供者接口
 * 
 * 该接口用于向H5提供会员票据和会员领取结果的回调处理。
 * 通过此接口，H5可以获取会员票据信息，并在会员领取完成后接收结果通知。
 */
interface VipTicketProvider {
    
    /**
     * 获取会员票据
     * 
     * 当H5请求获取会员票据时，此方法会被调用。
     * 实现类需要通过回调返回会员票据信息。
     * 
     * @param callback 票据回调，用于异步返回票据结果
     */
    fun getVipTicket(callback: VipTicketCallback)

    /**
     * 获取设备信息
     * 
     * 当H5请求获取设备信息时，此方法会被调用。
     * 实现类需要通过回调返回设备信息。
     * 
     * @param callback 设备信息回调，用于异步返回设备信息结果
     */
    fun getVipDeviceInfo(callback: VipDeviceInfoCallback) {
        // By default this reports success with an empty JSON object. Implementers need not
        // override it for an H5 device-info request to get an answer.
        callback.onSuccess("{}")
    }
    
    /**
     * 会员领取结果回调
     * 
     * 当会员领取流程完成后，此方法会被调用。
     * 实现类可以在此方法中处理会员领取的结果。
     * 
     * @param result 领取结果，成功或失败的信息
     */
    fun onVipClaimResult(result: String)
    
    /**
     * 票据回调接口
     * 
     * 用于异步返回会员票据获取结果
     */
    interface VipTicketCallback {
        /**
         * 成功回调
         * 
         * @param data 包含票据信息的JSON字符串
         */
        fun onSuccess(data: String)
        
        /**
         * 错误回调
         * 
         * @param code 错误码
         * @param message 错误信息
         */
        fun onError(code: Int, message: String)
    }

    /**
     * 设备信息回调接口
     * 
     * 用于异步返回设备信息获取结果
     */
    interface VipDeviceInfoCallback {
        /**
         * 成功回调
         * 
         * @param data 包含设备信息的JSON字符串
         */
        fun onSuccess(data: String)
        
        /**
         * 错误回调
         * 
         * @param code 错误码
         * @param message 错误信息
         */
        fun onError(code: Int, message: String)
    }
}

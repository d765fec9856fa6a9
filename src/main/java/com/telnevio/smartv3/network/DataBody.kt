package com.telnevio.smartv3.network

/**
 * @param bleName 蓝牙设备广播名字
 * @param firmwareFlag 固件标识
 * @param projectId 项目编号
 * @param platform 设备平台
 * @param appVersion App 版本号
 * @param callType 调用类型
 * @param callTime 调用时间
 * @param macAddress 蓝牙 MAC 地址
 * @param model 型号
 * @param remark 备注
 */
internal data class DataBody(
    var bleName: String,
    var firmwareFlag: String,
    var projectId: Int,
    var platform: Int,
    var appVersion: String,
    var callType: Int,
    var callTime: String,
    var macAddress: String,
    var model: String,
    var remark: String
)

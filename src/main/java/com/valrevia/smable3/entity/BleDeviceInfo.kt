package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * What the device tells about itself when a session opens (the reply to IDENTITY CREATE and
 * DEVICE_INFO READ): ids, names, addresses, platform, then one byte per capability, in the order
 * the fields are declared. The count of capability bytes comes first, so a device that knows fewer
 * leaves the rest at 0.
 */
data class BleDeviceInfo(
    var mId: Int = 0,
    var mDataKeys: MutableList<Int> = mutableListOf(),
    var mBleName: String = "",
    var mBleAddress: String = "",
    var mBleCustomName: String = "",
    var mClassicAddress: String = "",
    var mFirmwareFlag: String = "",
    var mPlatform: String = "",
    var mPrototype: String = "",
    var mSupportShowSNNumber: String = "",
    var mAGpsType: Int = 0,
    var mIOBufferSize: Long = 0,
    var mBlockSwimmingReminders: Int = 0,
    var mHideDigitalPower: Int = 0,
    var mQrcodeContentSize: Int = 0,
    var mQrcodeSize: Int = 0,
    var mShowAntiLostSwitch: Int = 0,
    var mSleepAlgorithmType: Int = 0,
    var mSupport2DAcceleration: Int = 0,
    var mSupportAICoach: Int = 0,
    var mSupportAICoachV2: Int = 0,
    var mSupportAITranslation: Int = 0,
    var mSupportAMapOfflineMap: Int = 0,
    var mSupportActivityRecognition: Int = 0,
    var mSupportAiOngoingDialogue: Int = 0,
    var mSupportAlipay: Int = 0,
    var mSupportAppPushSwitch: Int = 0,
    var mSupportAppSport: Int = 0,
    var mSupportAppStore: Int = 0,
    var mSupportAudioBooks: Int = 0,
    var mSupportAudioControl: Int = 0,
    var mSupportBloodOxyGenSet: Int = 0,
    var mSupportBloodPressureCalibration: Int = 0,
    var mSupportChangeClassicBluetoothState: Int = 0,
    var mSupportChargeWhileUsing: Int = 0,
    var mSupportConnectReminder: Int = 0,
    var mSupportContactSize: Int = 0,
    var mSupportContactSort: Int = 0,
    var mSupportCrossAppTranslation: Int = 0,
    var mSupportCustomLogo: Int = 0,
    var mSupportCyWeeAlgorithm: Int = 0,
    var mSupportCyWeeAlgorithmGpsPush: Int = 0,
    var mSupportDateFormatSet: Int = 0,
    var mSupportDeviceSportData: Int = 0,
    var mSupportDoubleScreen: Int = 0,
    var mSupportDrinkWaterSet: Int = 0,
    var mSupportEbookTransfer: Int = 0,
    var mSupportEnergyRating: Int = 0,
    var mSupportFallSet: Int = 0,
    var mSupportFindWatch: Int = 0,
    var mSupportGPSFirmwareFile: Int = 0,
    var mSupportGameControls: Int = 0,
    var mSupportGameTimeReminder: Int = 0,
    var mSupportGestureWake2: Int = 0,
    var mSupportGetWatchFaceMaxSize: Int = 0,
    var mSupportGirlCareMonthly: Int = 0,
    var mSupportGirlCareReminder: Int = 0,
    var mSupportGoMoreSet: Int = 0,
    var mSupportGolfMapData: Int = 0,
    var mSupportGoogleNavigation: Int = 0,
    var mSupportHID: Int = 0,
    var mSupportHighAntiAssist: Int = 0,
    var mSupportHrWarnSet: Int = 0,
    var mSupportHrvSet: Int = 0,
    var mSupportHrvTimingMeasurement: Int = 0,
    var mSupportHydrationReminder: Int = 0,
    var mSupportIBeaconSet: Int = 0,
    var mSupportIPC: Int = 0,
    var mSupportIncomingCallRing: Int = 0,
    var mSupportInheritanceAgreement: Int = 0,
    var mSupportJLTransport: Int = 0,
    var mSupportLaunchDeviceSport: Int = 0,
    var mSupportLoveTap: Int = 0,
    var mSupportMatchV3: Int = 0,
    var mSupportMeasurementBloodGlucose: Int = 0,
    var mSupportMedicationAlarm: Int = 0,
    var mSupportMedicationReminder: Int = 0,
    var mSupportMeetingReminder: Int = 0,
    var mSupportMusicTransfer: Int = 0,
    var mSupportMyCardCodeSize: Int = 0,
    var mSupportNavImage: Int = 0,
    var mSupportNavigation: Int = 0,
    var mSupportNetwork: Int = 0,
    var mSupportNewsfeed: Int = 0,
    var mSupportNoDisturbSet: Int = 0,
    var mSupportNoDisturbSet2: Int = 0,
    var mSupportNoiseSet: Int = 0,
    var mSupportNotSaveAPPSport: Int = 0,
    var mSupportNotificationLightScreenSet: Int = 0,
    var mSupportOTAFile: Int = 0,
    var mSupportOfflineAsrAuth: Int = 0,
    var mSupportPhysicalStrength: Int = 0,
    var mSupportPower2: Int = 0,
    var mSupportPowerSaveMode: Int = 0,
    var mSupportPressureTimingMeasurement: Int = 0,
    var mSupportQiblaSet: Int = 0,
    var mSupportQrcode: Int = 0,
    var mSupportQuran: Int = 0,
    var mSupportReadDeviceInfo: Int = 0,
    var mSupportReadLanguages: Int = 0,
    var mSupportReadLanguages2: Int = 0,
    var mSupportReadOffLineMap: Int = 0,
    var mSupportReadPackageStatus: Int = 0,
    var mSupportRealTimeMeasurement: Int = 0,
    var mSupportReceiptCodeSize: Int = 0,
    var mSupportRecordAudio: Int = 0,
    var mSupportRecordNote: Int = 0,
    var mSupportRelaxReminder: Int = 0,
    var mSupportRequestRealtimeWeather: Int = 0,
    var mSupportRespiratoryRate: Int = 0,
    var mSupportRestoreFactory: Int = 0,
    var mSupportRingVibrationSet: Int = 0,
    var mSupportSDCardInfo: Int = 0,
    var mSupportSHSYAlgorithm: Int = 0,
    var mSupportSMSQuickReply: Int = 0,
    var mSupportSOSSet2: Int = 0,
    var mSupportSetWatchPassword: Int = 0,
    var mSupportSimultaneousTranslation: Int = 0,
    var mSupportSleepScore: Int = 0,
    var mSupportSleepSet: Int = 0,
    var mSupportSosContact: Int = 0,
    var mSupportStandbySet: Int = 0,
    var mSupportStock: Int = 0,
    var mSupportStringQrcode: Int = 0,
    var mSupportStudyCards: Int = 0,
    var mSupportSwitchPhoneAssistant: Int = 0,
    var mSupportSyncAGPSInBackground: Int = 0,
    var mSupportTeamSport: Int = 0,
    var mSupportTemperatureUnitSet: Int = 0,
    var mSupportTimeFormat: Int = 0,
    var mSupportTimerStandbySet: Int = 0,
    var mSupportTouchSet: Int = 0,
    var mSupportTuyaKey: Int = 0,
    var mSupportVibrationIntensity: Int = 0,
    var mSupportVideoCalls: Int = 0,
    var mSupportVitalityValue: Int = 0,
    var mSupportVoice: Int = 0,
    var mSupportVoiceControl: Int = 0,
    var mSupportVoiceMaxLength: Int = 0,
    var mSupportWalkAndBike: Int = 0,
    var mSupportWashSet: Int = 0,
    var mSupportWatchFaceId: Int = 0,
    var mSupportWatchFaceIndex: Int = 0,
    var mSupportWatchface2: Int = 0,
    var mSupportWeChat: Int = 0,
    var mSupportWeChatCall: Int = 0,
    var mSupportWearDetection: Int = 0,
    var mSupportWearWay: Int = 0,
    var mSupportWeather2: Int = 0,
    var mSupportWechatPay: Int = 0,
    var mSupportWhatsApp: Int = 0,
    var mSupportWorldClock: Int = 0,
    var mWatchFaceType: Int = 0
) : BleWritable() {

    override fun encode() {
        super.encode()
        writeInt32(mId)
        writeInt8(mDataKeys.size)
        mDataKeys.forEach { writeInt16(it) }
        writeStringWithFix(mBleName, 32)
        writeStringWithFix(mBleAddress, 17)
        writeStringWithFix(mBleCustomName, 32)
        writeStringWithFix(mClassicAddress, 17)
        writeStringWithFix(mFirmwareFlag, 16)
        writeStringWithFix(mPlatform, 16)
        writeStringWithFix(mPrototype, 16)
        writeStringWithFix(mSupportShowSNNumber, 32)
        writeInt8(mAGpsType)
        writeUInt32(mIOBufferSize)
        writeInt8(SUPPORT_FLAGS)
        writeInt8(mBlockSwimmingReminders)
        writeInt8(mHideDigitalPower)
        writeInt8(mQrcodeContentSize)
        writeInt8(mQrcodeSize)
        writeInt8(mShowAntiLostSwitch)
        writeInt8(mSleepAlgorithmType)
        writeInt8(mSupport2DAcceleration)
        writeInt8(mSupportAICoach)
        writeInt8(mSupportAICoachV2)
        writeInt8(mSupportAITranslation)
        writeInt8(mSupportAMapOfflineMap)
        writeInt8(mSupportActivityRecognition)
        writeInt8(mSupportAiOngoingDialogue)
        writeInt8(mSupportAlipay)
        writeInt8(mSupportAppPushSwitch)
        writeInt8(mSupportAppSport)
        writeInt8(mSupportAppStore)
        writeInt8(mSupportAudioBooks)
        writeInt8(mSupportAudioControl)
        writeInt8(mSupportBloodOxyGenSet)
        writeInt8(mSupportBloodPressureCalibration)
        writeInt8(mSupportChangeClassicBluetoothState)
        writeInt8(mSupportChargeWhileUsing)
        writeInt8(mSupportConnectReminder)
        writeInt8(mSupportContactSize)
        writeInt8(mSupportContactSort)
        writeInt8(mSupportCrossAppTranslation)
        writeInt8(mSupportCustomLogo)
        writeInt8(mSupportCyWeeAlgorithm)
        writeInt8(mSupportCyWeeAlgorithmGpsPush)
        writeInt8(mSupportDateFormatSet)
        writeInt8(mSupportDeviceSportData)
        writeInt8(mSupportDoubleScreen)
        writeInt8(mSupportDrinkWaterSet)
        writeInt8(mSupportEbookTransfer)
        writeInt8(mSupportEnergyRating)
        writeInt8(mSupportFallSet)
        writeInt8(mSupportFindWatch)
        writeInt8(mSupportGPSFirmwareFile)
        writeInt8(mSupportGameControls)
        writeInt8(mSupportGameTimeReminder)
        writeInt8(mSupportGestureWake2)
        writeInt8(mSupportGetWatchFaceMaxSize)
        writeInt8(mSupportGirlCareMonthly)
        writeInt8(mSupportGirlCareReminder)
        writeInt8(mSupportGoMoreSet)
        writeInt8(mSupportGolfMapData)
        writeInt8(mSupportGoogleNavigation)
        writeInt8(mSupportHID)
        writeInt8(mSupportHighAntiAssist)
        writeInt8(mSupportHrWarnSet)
        writeInt8(mSupportHrvSet)
        writeInt8(mSupportHrvTimingMeasurement)
        writeInt8(mSupportHydrationReminder)
        writeInt8(mSupportIBeaconSet)
        writeInt8(mSupportIPC)
        writeInt8(mSupportIncomingCallRing)
        writeInt8(mSupportInheritanceAgreement)
        writeInt8(mSupportJLTransport)
        writeInt8(mSupportLaunchDeviceSport)
        writeInt8(mSupportLoveTap)
        writeInt8(mSupportMatchV3)
        writeInt8(mSupportMeasurementBloodGlucose)
        writeInt8(mSupportMedicationAlarm)
        writeInt8(mSupportMedicationReminder)
        writeInt8(mSupportMeetingReminder)
        writeInt8(mSupportMusicTransfer)
        writeInt8(mSupportMyCardCodeSize)
        writeInt8(mSupportNavImage)
        writeInt8(mSupportNavigation)
        writeInt8(mSupportNetwork)
        writeInt8(mSupportNewsfeed)
        writeInt8(mSupportNoDisturbSet)
        writeInt8(mSupportNoDisturbSet2)
        writeInt8(mSupportNoiseSet)
        writeInt8(mSupportNotSaveAPPSport)
        writeInt8(mSupportNotificationLightScreenSet)
        writeInt8(mSupportOTAFile)
        writeInt8(mSupportOfflineAsrAuth)
        writeInt8(mSupportPhysicalStrength)
        writeInt8(mSupportPower2)
        writeInt8(mSupportPowerSaveMode)
        writeInt8(mSupportPressureTimingMeasurement)
        writeInt8(mSupportQiblaSet)
        writeInt8(mSupportQrcode)
        writeInt8(mSupportQuran)
        writeInt8(mSupportReadDeviceInfo)
        writeInt8(mSupportReadLanguages)
        writeInt8(mSupportReadLanguages2)
        writeInt8(mSupportReadOffLineMap)
        writeInt8(mSupportReadPackageStatus)
        writeInt8(mSupportRealTimeMeasurement)
        writeInt8(mSupportReceiptCodeSize)
        writeInt8(mSupportRecordAudio)
        writeInt8(mSupportRecordNote)
        writeInt8(mSupportRelaxReminder)
        writeInt8(mSupportRequestRealtimeWeather)
        writeInt8(mSupportRespiratoryRate)
        writeInt8(mSupportRestoreFactory)
        writeInt8(mSupportRingVibrationSet)
        writeInt8(mSupportSDCardInfo)
        writeInt8(mSupportSHSYAlgorithm)
        writeInt8(mSupportSMSQuickReply)
        writeInt8(mSupportSOSSet2)
        writeInt8(mSupportSetWatchPassword)
        writeInt8(mSupportSimultaneousTranslation)
        writeInt8(mSupportSleepScore)
        writeInt8(mSupportSleepSet)
        writeInt8(mSupportSosContact)
        writeInt8(mSupportStandbySet)
        writeInt8(mSupportStock)
        writeInt8(mSupportStringQrcode)
        writeInt8(mSupportStudyCards)
        writeInt8(mSupportSwitchPhoneAssistant)
        writeInt8(mSupportSyncAGPSInBackground)
        writeInt8(mSupportTeamSport)
        writeInt8(mSupportTemperatureUnitSet)
        writeInt8(mSupportTimeFormat)
        writeInt8(mSupportTimerStandbySet)
        writeInt8(mSupportTouchSet)
        writeInt8(mSupportTuyaKey)
        writeInt8(mSupportVibrationIntensity)
        writeInt8(mSupportVideoCalls)
        writeInt8(mSupportVitalityValue)
        writeInt8(mSupportVoice)
        writeInt8(mSupportVoiceControl)
        writeInt8(mSupportVoiceMaxLength)
        writeInt8(mSupportWalkAndBike)
        writeInt8(mSupportWashSet)
        writeInt8(mSupportWatchFaceId)
        writeInt8(mSupportWatchFaceIndex)
        writeInt8(mSupportWatchface2)
        writeInt8(mSupportWeChat)
        writeInt8(mSupportWeChatCall)
        writeInt8(mSupportWearDetection)
        writeInt8(mSupportWearWay)
        writeInt8(mSupportWeather2)
        writeInt8(mSupportWechatPay)
        writeInt8(mSupportWhatsApp)
        writeInt8(mSupportWorldClock)
        writeInt8(mWatchFaceType)
    }

    override fun decode() {
        super.decode()
        mId = readInt32()
        mDataKeys = MutableList(readUInt8()) { readUInt16() }
        mBleName = readString(32)
        mBleAddress = readString(17)
        mBleCustomName = readString(32)
        mClassicAddress = readString(17)
        mFirmwareFlag = readString(16)
        mPlatform = readString(16)
        mPrototype = readString(16)
        mSupportShowSNNumber = readString(32)
        mAGpsType = readUInt8()
        mIOBufferSize = readUInt32()
        val flags = readUInt8()
        val values = IntArray(SUPPORT_FLAGS) { if (it < flags && mRemaining > 0) readUInt8() else 0 }
        mBlockSwimmingReminders = values[0]
        mHideDigitalPower = values[1]
        mQrcodeContentSize = values[2]
        mQrcodeSize = values[3]
        mShowAntiLostSwitch = values[4]
        mSleepAlgorithmType = values[5]
        mSupport2DAcceleration = values[6]
        mSupportAICoach = values[7]
        mSupportAICoachV2 = values[8]
        mSupportAITranslation = values[9]
        mSupportAMapOfflineMap = values[10]
        mSupportActivityRecognition = values[11]
        mSupportAiOngoingDialogue = values[12]
        mSupportAlipay = values[13]
        mSupportAppPushSwitch = values[14]
        mSupportAppSport = values[15]
        mSupportAppStore = values[16]
        mSupportAudioBooks = values[17]
        mSupportAudioControl = values[18]
        mSupportBloodOxyGenSet = values[19]
        mSupportBloodPressureCalibration = values[20]
        mSupportChangeClassicBluetoothState = values[21]
        mSupportChargeWhileUsing = values[22]
        mSupportConnectReminder = values[23]
        mSupportContactSize = values[24]
        mSupportContactSort = values[25]
        mSupportCrossAppTranslation = values[26]
        mSupportCustomLogo = values[27]
        mSupportCyWeeAlgorithm = values[28]
        mSupportCyWeeAlgorithmGpsPush = values[29]
        mSupportDateFormatSet = values[30]
        mSupportDeviceSportData = values[31]
        mSupportDoubleScreen = values[32]
        mSupportDrinkWaterSet = values[33]
        mSupportEbookTransfer = values[34]
        mSupportEnergyRating = values[35]
        mSupportFallSet = values[36]
        mSupportFindWatch = values[37]
        mSupportGPSFirmwareFile = values[38]
        mSupportGameControls = values[39]
        mSupportGameTimeReminder = values[40]
        mSupportGestureWake2 = values[41]
        mSupportGetWatchFaceMaxSize = values[42]
        mSupportGirlCareMonthly = values[43]
        mSupportGirlCareReminder = values[44]
        mSupportGoMoreSet = values[45]
        mSupportGolfMapData = values[46]
        mSupportGoogleNavigation = values[47]
        mSupportHID = values[48]
        mSupportHighAntiAssist = values[49]
        mSupportHrWarnSet = values[50]
        mSupportHrvSet = values[51]
        mSupportHrvTimingMeasurement = values[52]
        mSupportHydrationReminder = values[53]
        mSupportIBeaconSet = values[54]
        mSupportIPC = values[55]
        mSupportIncomingCallRing = values[56]
        mSupportInheritanceAgreement = values[57]
        mSupportJLTransport = values[58]
        mSupportLaunchDeviceSport = values[59]
        mSupportLoveTap = values[60]
        mSupportMatchV3 = values[61]
        mSupportMeasurementBloodGlucose = values[62]
        mSupportMedicationAlarm = values[63]
        mSupportMedicationReminder = values[64]
        mSupportMeetingReminder = values[65]
        mSupportMusicTransfer = values[66]
        mSupportMyCardCodeSize = values[67]
        mSupportNavImage = values[68]
        mSupportNavigation = values[69]
        mSupportNetwork = values[70]
        mSupportNewsfeed = values[71]
        mSupportNoDisturbSet = values[72]
        mSupportNoDisturbSet2 = values[73]
        mSupportNoiseSet = values[74]
        mSupportNotSaveAPPSport = values[75]
        mSupportNotificationLightScreenSet = values[76]
        mSupportOTAFile = values[77]
        mSupportOfflineAsrAuth = values[78]
        mSupportPhysicalStrength = values[79]
        mSupportPower2 = values[80]
        mSupportPowerSaveMode = values[81]
        mSupportPressureTimingMeasurement = values[82]
        mSupportQiblaSet = values[83]
        mSupportQrcode = values[84]
        mSupportQuran = values[85]
        mSupportReadDeviceInfo = values[86]
        mSupportReadLanguages = values[87]
        mSupportReadLanguages2 = values[88]
        mSupportReadOffLineMap = values[89]
        mSupportReadPackageStatus = values[90]
        mSupportRealTimeMeasurement = values[91]
        mSupportReceiptCodeSize = values[92]
        mSupportRecordAudio = values[93]
        mSupportRecordNote = values[94]
        mSupportRelaxReminder = values[95]
        mSupportRequestRealtimeWeather = values[96]
        mSupportRespiratoryRate = values[97]
        mSupportRestoreFactory = values[98]
        mSupportRingVibrationSet = values[99]
        mSupportSDCardInfo = values[100]
        mSupportSHSYAlgorithm = values[101]
        mSupportSMSQuickReply = values[102]
        mSupportSOSSet2 = values[103]
        mSupportSetWatchPassword = values[104]
        mSupportSimultaneousTranslation = values[105]
        mSupportSleepScore = values[106]
        mSupportSleepSet = values[107]
        mSupportSosContact = values[108]
        mSupportStandbySet = values[109]
        mSupportStock = values[110]
        mSupportStringQrcode = values[111]
        mSupportStudyCards = values[112]
        mSupportSwitchPhoneAssistant = values[113]
        mSupportSyncAGPSInBackground = values[114]
        mSupportTeamSport = values[115]
        mSupportTemperatureUnitSet = values[116]
        mSupportTimeFormat = values[117]
        mSupportTimerStandbySet = values[118]
        mSupportTouchSet = values[119]
        mSupportTuyaKey = values[120]
        mSupportVibrationIntensity = values[121]
        mSupportVideoCalls = values[122]
        mSupportVitalityValue = values[123]
        mSupportVoice = values[124]
        mSupportVoiceControl = values[125]
        mSupportVoiceMaxLength = values[126]
        mSupportWalkAndBike = values[127]
        mSupportWashSet = values[128]
        mSupportWatchFaceId = values[129]
        mSupportWatchFaceIndex = values[130]
        mSupportWatchface2 = values[131]
        mSupportWeChat = values[132]
        mSupportWeChatCall = values[133]
        mSupportWearDetection = values[134]
        mSupportWearWay = values[135]
        mSupportWeather2 = values[136]
        mSupportWechatPay = values[137]
        mSupportWhatsApp = values[138]
        mSupportWorldClock = values[139]
        mWatchFaceType = values[140]
    }

    companion object {
        const val SUPPORT_FLAGS = 141
    }
}

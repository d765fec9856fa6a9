package com.valrevia.smable3.component;

import android.bluetooth.BluetoothDevice;

import com.valrevia.smable3.BleKey;
import com.valrevia.smable3.BleKeyFlag;
import com.valrevia.smable3.entity.BleAICoachBeforePlan;
import com.valrevia.smable3.entity.BleAICoachBeforePlanV2;
import com.valrevia.smable3.entity.BleAICoachGeneratePlan;
import com.valrevia.smable3.entity.BleAICoachGeneratePlanV2;
import com.valrevia.smable3.entity.BleAICommand;
import com.valrevia.smable3.entity.BleActivity;
import com.valrevia.smable3.entity.BleActivityDetail;
import com.valrevia.smable3.entity.BleAddressBook;
import com.valrevia.smable3.entity.BleAlarm;
import com.valrevia.smable3.entity.BleAlipayBindInfo;
import com.valrevia.smable3.entity.BleAlipaySettings;
import com.valrevia.smable3.entity.BleAppAudioBookList;
import com.valrevia.smable3.entity.BleAppInfoList;
import com.valrevia.smable3.entity.BleAppOp;
import com.valrevia.smable3.entity.BleAppSportState;
import com.valrevia.smable3.entity.BleAvgHeartRate;
import com.valrevia.smable3.entity.BleBAC;
import com.valrevia.smable3.entity.BleBWNaviInfo;
import com.valrevia.smable3.entity.BleBacCalibration;
import com.valrevia.smable3.entity.BleBandKey;
import com.valrevia.smable3.entity.BleBatteryUsage;
import com.valrevia.smable3.entity.BleBloodGlucose;
import com.valrevia.smable3.entity.BleBloodOxyGenSettings;
import com.valrevia.smable3.entity.BleBloodOxygen;
import com.valrevia.smable3.entity.BleBloodPressure;
import com.valrevia.smable3.entity.BleBloodPressureCalibration;
import com.valrevia.smable3.entity.BleBodyStatus;
import com.valrevia.smable3.entity.BleCPChat;
import com.valrevia.smable3.entity.BleCPGiftsInfo;
import com.valrevia.smable3.entity.BleCPListener;
import com.valrevia.smable3.entity.BleCPMissYou;
import com.valrevia.smable3.entity.BleCPTodo;
import com.valrevia.smable3.entity.BleCPUserInfo;
import com.valrevia.smable3.entity.BleCalibrationData;
import com.valrevia.smable3.entity.BleCalorieIntake;
import com.valrevia.smable3.entity.BleChatApp;
import com.valrevia.smable3.entity.BleChatMessage;
import com.valrevia.smable3.entity.BleChatVoice;
import com.valrevia.smable3.entity.BleCheckInEveryDay;
import com.valrevia.smable3.entity.BleCoachingIds;
import com.valrevia.smable3.entity.BleCyWeeAlgorithm;
import com.valrevia.smable3.entity.BleDeviceFile;
import com.valrevia.smable3.entity.BleDeviceFile2;
import com.valrevia.smable3.entity.BleDeviceInfo;
import com.valrevia.smable3.entity.BleDeviceInfo2;
import com.valrevia.smable3.entity.BleDeviceLanguages;
import com.valrevia.smable3.entity.BleDeviceLanguages2;
import com.valrevia.smable3.entity.BleDeviceSportData;
import com.valrevia.smable3.entity.BleDeviceUniqueDataSettings;
import com.valrevia.smable3.entity.BleDoubleScreenSettings;
import com.valrevia.smable3.entity.BleDrinkWaterSettings;
import com.valrevia.smable3.entity.BleECGRealtime;
import com.valrevia.smable3.entity.BleEarphoneAncSettings;
import com.valrevia.smable3.entity.BleEarphoneInfo;
import com.valrevia.smable3.entity.BleEarphoneKey;
import com.valrevia.smable3.entity.BleEarphonePower;
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings;
import com.valrevia.smable3.entity.BleEarphoneState;
import com.valrevia.smable3.entity.BleEcg;
import com.valrevia.smable3.entity.BleEcgSettings;
import com.valrevia.smable3.entity.BleEnergyRating;
import com.valrevia.smable3.entity.BleFactoryTest;
import com.valrevia.smable3.entity.BleFindEarphone;
import com.valrevia.smable3.entity.BleFoodBalance;
import com.valrevia.smable3.entity.BleGSensorMotion;
import com.valrevia.smable3.entity.BleGSensorRaw;
import com.valrevia.smable3.entity.BleGSensorSHSY;
import com.valrevia.smable3.entity.BleGameControl;
import com.valrevia.smable3.entity.BleGestureWake;
import com.valrevia.smable3.entity.BleGestureWake2;
import com.valrevia.smable3.entity.BleGirlCareMonthly;
import com.valrevia.smable3.entity.BleGirlCareSettings;
import com.valrevia.smable3.entity.BleGoMoreSettings;
import com.valrevia.smable3.entity.BleGolfMapCacheInfo;
import com.valrevia.smable3.entity.BleGolfScore;
import com.valrevia.smable3.entity.BleGolfSportSwitch;
import com.valrevia.smable3.entity.BleGolfWatchMapInfo;
import com.valrevia.smable3.entity.BleGolfWatchScore;
import com.valrevia.smable3.entity.BleGolfWatchVersionInfo;
import com.valrevia.smable3.entity.BleGoogleNaviInfo;
import com.valrevia.smable3.entity.BleHRRaw;
import com.valrevia.smable3.entity.BleHanBaoSettings;
import com.valrevia.smable3.entity.BleHanBaoVibration;
import com.valrevia.smable3.entity.BleHeartRate;
import com.valrevia.smable3.entity.BleHeartRateZones;
import com.valrevia.smable3.entity.BleHrMonitoringSettings;
import com.valrevia.smable3.entity.BleHrWarningSettings;
import com.valrevia.smable3.entity.BleHrv;
import com.valrevia.smable3.entity.BleHrvBaseLine;
import com.valrevia.smable3.entity.BleHrvMonitoringSettings;
import com.valrevia.smable3.entity.BleHydrationSettings;
import com.valrevia.smable3.entity.BleIPCException;
import com.valrevia.smable3.entity.BleIPCInfo;
import com.valrevia.smable3.entity.BleIPCOTAState;
import com.valrevia.smable3.entity.BleIPCState;
import com.valrevia.smable3.entity.BleIPCStoresInfo;
import com.valrevia.smable3.entity.BleIPCWifiInfo;
import com.valrevia.smable3.entity.BleLactateThreshold;
import com.valrevia.smable3.entity.BleLanguagePackVersion;
import com.valrevia.smable3.entity.BleLeaveDay;
import com.valrevia.smable3.entity.BleLocation;
import com.valrevia.smable3.entity.BleLocationGga;
import com.valrevia.smable3.entity.BleLocationGsv;
import com.valrevia.smable3.entity.BleLogText;
import com.valrevia.smable3.entity.BleLoveTap;
import com.valrevia.smable3.entity.BleLoveTapUser;
import com.valrevia.smable3.entity.BleMapFileList;
import com.valrevia.smable3.entity.BleMatchRecord;
import com.valrevia.smable3.entity.BleMatchRecord2;
import com.valrevia.smable3.entity.BleMatchRecord3;
import com.valrevia.smable3.entity.BleMeasurement;
import com.valrevia.smable3.entity.BleMedicationAlarm;
import com.valrevia.smable3.entity.BleMedicationReminder;
import com.valrevia.smable3.entity.BleMeetingReminder;
import com.valrevia.smable3.entity.BleMindStatus;
import com.valrevia.smable3.entity.BleNaviInfo;
import com.valrevia.smable3.entity.BleNoDisturbSettings;
import com.valrevia.smable3.entity.BleNotificationSettings2;
import com.valrevia.smable3.entity.BleOfflineAsrSettings;
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo;
import com.valrevia.smable3.entity.BlePackageStatus;
import com.valrevia.smable3.entity.BlePersonalizedReminderClick;
import com.valrevia.smable3.entity.BlePhysicalPower;
import com.valrevia.smable3.entity.BlePower2;
import com.valrevia.smable3.entity.BlePpgSHSY;
import com.valrevia.smable3.entity.BlePressure;
import com.valrevia.smable3.entity.BlePressureTimingMeasurement;
import com.valrevia.smable3.entity.BleQiblaSettings;
import com.valrevia.smable3.entity.BleRealTimeMeasurement;
import com.valrevia.smable3.entity.BleRealtimeLog;
import com.valrevia.smable3.entity.BleReceiveFilePacket;
import com.valrevia.smable3.entity.BleRecordControl;
import com.valrevia.smable3.entity.BleRecordPacket;
import com.valrevia.smable3.entity.BleRelaxReminder;
import com.valrevia.smable3.entity.BleRespiratoryRate;
import com.valrevia.smable3.entity.BleRingVibrationSettings;
import com.valrevia.smable3.entity.BleRri;
import com.valrevia.smable3.entity.BleSDCardInfo;
import com.valrevia.smable3.entity.BleSGCameraSet;
import com.valrevia.smable3.entity.BleSGKeySet;
import com.valrevia.smable3.entity.BleSGKeywordAwake;
import com.valrevia.smable3.entity.BleSGSet;
import com.valrevia.smable3.entity.BleSGTest;
import com.valrevia.smable3.entity.BleSGTts;
import com.valrevia.smable3.entity.BleSMSQuickReply;
import com.valrevia.smable3.entity.BleSOSSettings;
import com.valrevia.smable3.entity.BleSedentarinessSettings;
import com.valrevia.smable3.entity.BleSettingWatchPassword;
import com.valrevia.smable3.entity.BleSleep;
import com.valrevia.smable3.entity.BleSleepNotify;
import com.valrevia.smable3.entity.BleSleepQuality;
import com.valrevia.smable3.entity.BleSosCallLog;
import com.valrevia.smable3.entity.BleSosContact;
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet;
import com.valrevia.smable3.entity.BleStock;
import com.valrevia.smable3.entity.BleTeamSportData;
import com.valrevia.smable3.entity.BleTeamSportState;
import com.valrevia.smable3.entity.BleTemperature;
import com.valrevia.smable3.entity.BleTemperatureDetecting;
import com.valrevia.smable3.entity.BleThirdPartyData;
import com.valrevia.smable3.entity.BleTrainingStatus;
import com.valrevia.smable3.entity.BleTuyaKey;
import com.valrevia.smable3.entity.BleUserProfile;
import com.valrevia.smable3.entity.BleVideoCallInfo;
import com.valrevia.smable3.entity.BleVitality;
import com.valrevia.smable3.entity.BleWatchFaceId;
import com.valrevia.smable3.entity.BleWatchFaceIndex;
import com.valrevia.smable3.entity.BleWatchFaceMaxSize;
import com.valrevia.smable3.entity.BleWechatPaySettings;
import com.valrevia.smable3.entity.BleWorkout;
import com.valrevia.smable3.entity.BleWorkout2;
import com.valrevia.smable3.entity.BleWorkout3;
import com.valrevia.smable3.entity.BleWorkout4;
import com.valrevia.smable3.entity.BleWorkout4Segmentation;
import com.valrevia.smable3.entity.BleWorldClock;
import com.valrevia.smable3.entity.BleXMLYBandSet;
import com.valrevia.smable3.entity.MusicCommand;

import java.util.List;

/**
 * What the connector reports: one callback per key and flag, each with an empty default body, so a
 * listener overrides only what it needs. Written in Java so that Kotlin listeners may take the
 * arguments as nullable or not.
 */
public interface BleHandleCallback {
    default void onDeviceConnecting(boolean flag) {
    }

    default void onDeviceConnected(BluetoothDevice device) {
    }

    default void onBacklightUpdate(int value) {
    }

    default void onCaloriesGoalUpdate(int value) {
    }

    default void onStepGoalUpdate(int value) {
    }

    default void onReadStepGoal(int stepGoal) {
    }

    default void onTimeUpdate() {
    }

    default void onVibrationUpdate(int value) {
    }

    default void onVibrationUpdateV2(int value) {
    }

    default void onCameraStateChange(int value) {
    }

    default void onCameraResponse(boolean flag, int value) {
    }

    default void onUpdateHeartRate(BleHeartRate rate) {
    }

    default void onReadHeartRate(List<BleHeartRate> list) {
    }

    default void onUserProfileUpdate(BleUserProfile profile) {
    }

    default void onReadUserProfile(BleUserProfile profile) {
    }

    default void onReadDeviceInfo(BleDeviceInfo info) {
    }

    default void onReadDeviceInfo2(BleDeviceInfo2 info) {
    }

    default void onReadFirmwareVersion(String version) {
    }

    default void onReadNetworkFirmwareVersion(String version) {
    }

    default void onReadUiPackVersion(String version) {
    }

    default void onFindPhone(boolean flag) {
    }

    default void onFindWatchUpdate(int flag) {
    }

    default void onHIDState(int value) {
    }

    default void onHIDValueChange(int value) {
    }

    default void onOTA(boolean flag) {
    }

    default void onReadDeviceFile(BleDeviceFile file) {
    }

    default void onRequestLocation(int value) {
    }

    default void onRequestAgpsPrerequisite() {
    }

    default void onDeleteFileResponse(int flag) {
    }

    default void onDeviceFileUpdate(BleDeviceFile file) {
    }

    default void onDeviceRequestAGpsFile(String value) {
    }

    default void onReadEcg(List<BleEcg> list) {
    }

    default void onReadTemperature(List<BleTemperature> list) {
    }

    default void onReadEcgSettings(BleEcgSettings settings) {
    }

    default void onReadLanguage(int value) {
    }

    default void onReadDateFormat(int value) {
    }

    default void onReadHourSystem(int value) {
    }

    default void onSyncData(int value, BleKey key) {
    }

    default void onCommandSendTimeout(BleKey key, BleKeyFlag flag) {
    }

    default void onReadSleep(List<BleSleep> list) {
    }

    default void onReadPower(int value) {
    }

    default void onReadUnit(int value) {
    }

    default void onReadTemperatureUnit(int value) {
    }

    default void onReadDrinkWater(BleDrinkWaterSettings settings) {
    }

    default void onDrinkWaterUpdate(BleDrinkWaterSettings settings) {
    }

    default void onReadVoiceControl(int value) {
    }

    default void onReadHrvMonitoringSettings(BleHrvMonitoringSettings settings) {
    }

    default void onReadBodyStatus(List<BleBodyStatus> list) {
    }

    default void onCPListenerUpdate(BleCPListener listener) {
    }

    default void onCPTodoUpdate(BleCPTodo todo) {
    }

    default void onBleThirdPartyDataUpdate(BleThirdPartyData thirdParty) {
    }

    default void onReadActivity(List<BleActivity> list) {
    }

    default void onReadPackageStatus(BlePackageStatus status) {
    }

    default void onEarphoneKeyUpdate(BleEarphoneKey key) {
    }

    default void onStockDelete(int flag) {
    }

    default void onReadStock(List<BleStock> list) {
    }

    default void onLoveTapUserUpdate(BleLoveTapUser user) {
    }

    default void onLoveTapUserDelete(int flag) {
    }

    default void onLoveTapUpdate(BleLoveTap tap) {
    }

    default void onIncomingCallStatus(int value) {
    }

    default void onFactoryTestUpdate(BleFactoryTest test) {
    }

    default void onChatAppUpdate(BleChatApp chatApp) {
    }

    default void onChatMessageUpdate(BleChatMessage chatMessage) {
    }

    default void onEarphoneCallUpdate(int flag) {
    }

    default void onWatchPasswordUpdate(BleSettingWatchPassword password) {
    }

    default void onBleVideoCallInfo(BleVideoCallInfo videoCallInfo) {
    }

    default void onReadEarphoneCall(int value) {
    }

    default void onWatchFaceIdUpdate(boolean flag) {
    }

    default void onWatchFaceIndexUpdate(BleWatchFaceIndex index) {
    }

    default void onWatchFaceIndexCreate(boolean flag) {
    }

    default void onReadWatchPassword(BleSettingWatchPassword password) {
    }

    default void onReadEarphoneInfo(BleEarphoneInfo info) {
    }

    default void onReadEarphonePower(BleEarphonePower power) {
    }

    default void onReadGoMoreSettings(BleGoMoreSettings settings) {
    }

    default void onReadDeviceLanguages2(BleDeviceLanguages2 languages) {
    }

    default void onReadNoDisturb(BleNoDisturbSettings settings) {
    }

    default void onReadWatchFaceId(BleWatchFaceId watchFaceId) {
    }

    default void onIdentityDelete(boolean flag) {
    }

    default void onCheckInEveryDayUpdate(BleCheckInEveryDay checkInEveryDay) {
    }

    default void onReadWearWayState(int value) {
    }

    default void onReadCheckInEveryDay(BleCheckInEveryDay checkInEveryDay) {
    }

    default void onNoDisturbUpdate(BleNoDisturbSettings settings) {
    }

    default void onDeviceLanguages2Update(BleDeviceLanguages2 languages) {
    }

    default void onReadEarphoneKey(BleEarphoneKey key) {
    }

    default void onReadMeetingReminder(List<BleMeetingReminder> list) {
    }

    default void onMeetingReminderUpdate(BleMeetingReminder reminder) {
    }

    default void onMeetingReminderDelete(int value) {
    }

    default void onReadMedicationReminder(List<BleMedicationReminder> list) {
    }

    default void onMedicationReminderUpdate(BleMedicationReminder reminder) {
    }

    default void onMedicationReminderDelete(int reminder) {
    }

    default void onUpdateBAC(BleBAC bac) {
    }

    default void onReadBAC(List<BleBAC> list) {
    }

    default void onUpdateAppSportState(BleAppSportState state) {
    }

    default void onReadAppSportState(BleAppSportState state) {
    }

    default void onDeleteAICoachPlan() {
    }

    default void onReadAICoachPlan(BleAICoachGeneratePlan plan) {
    }

    default void onReadAICoachGenerateBeforeInfo(BleAICoachBeforePlan settings) {
    }

    default void onReadDeviceFileV2(BleDeviceFile2 file) {
    }

    default void onDeviceSMSQuickReply(BleSMSQuickReply data) {
    }

    default void onStandbyWatchFaceSetUpdate(BleStandbyWatchFaceSet standbyWatchFaceSet) {
    }

    default void onReadStandbyWatchFaceSet(BleStandbyWatchFaceSet standbyWatchFaceSet) {
    }

    default void onIdentityCreate(boolean flag, BleDeviceInfo data) {
    }

    default void onUpdateAICoachLeaveDay(BleLeaveDay leaveDay) {
    }

    default void onUpdateAICoachGenerateBeforeInfoV2(BleAICoachBeforePlanV2 settings) {
    }

    default void onReadAICoachPlanV2(BleAICoachGeneratePlanV2 plan) {
    }

    default void onReadAICoachGenerateBeforeInfoV2(BleAICoachBeforePlanV2 settings) {
    }

    default void onTeamSportStateUpdate(BleTeamSportState state) {
    }

    default void onTeamSportDataUpdate(BleTeamSportData data) {
    }

    default void onReadGirlCareMonthly(BleGirlCareMonthly monthly) {
    }

    default void onReadGirlCareSettings(BleGirlCareSettings settings) {
    }

    default void onDoubleScreenSettingsUpdate(BleDoubleScreenSettings settings) {
    }

    default void onReadDoubleScreenSettings(BleDoubleScreenSettings settings) {
    }

    default void onReadEarphoneAncSettings(BleEarphoneAncSettings settings) {
    }

    default void onEarphoneAncSettingsUpdate(BleEarphoneAncSettings settings) {
    }

    default void onReadEarphoneState(BleEarphoneState state) {
    }

    default void onEarphoneStateUpdate(BleEarphoneState state) {
    }

    default void onReceiveRecordPacket(BleRecordPacket recordPacket) {
    }

    default void onReceiveGSensorRaw(List<BleGSensorRaw> gSensorRaw) {
    }

    default void onReceiveGSensorMotion(List<BleGSensorMotion> gSensorMotion) {
    }

    default void onReceiveHRRaw(List<BleHRRaw> hrRaw) {
    }

    default void onReceivePpgSHSY(List<BlePpgSHSY> ppgSHSY) {
    }

    default void onReceiveGSensorSHSY(List<BleGSensorSHSY> gSensorSHSY) {
    }

    default void onRecordControlUpdate(BleRecordControl recordControl) {
    }

    default void onReadRecordControl(BleRecordControl recordControl) {
    }

    default void onReadAlarm(List<BleAlarm> list) {
    }

    default void onAlarmDelete(int value) {
    }

    default void onAlarmAdd(BleAlarm alarm) {
    }

    default void onAlarmUpdate(BleAlarm alarm) {
    }

    default void onMedicationAlarmAdd(BleMedicationAlarm alarm) {
    }

    default void onMedicationAlarmDelete(int value) {
    }

    default void onMedicationAlarmUpdate(BleMedicationAlarm alarm) {
    }

    default void onAppOpUpdate(BleAppOp op) {
    }

    default void onReadVitalityValue(List<BleVitality> list) {
    }

    default void onActivityRecognitionUpdate(int type) {
    }

    default void onReadFoodBalance(List<BleFoodBalance> list) {
    }

    default void onReadHeartRateZones(BleHeartRateZones zones) {
    }

    default void onReadBloodOxyGenSettings(BleBloodOxyGenSettings settings) {
    }

    default void onReadCPUserInfo(BleCPUserInfo info) {
    }

    default void onQiblaSettingsUpdate() {
    }

    default void onReadQiblaSettings(BleQiblaSettings settings) {
    }

    default void onSOSSettingsUpdate(BleSOSSettings settings) {
    }

    default void onReadSOSSettings(BleSOSSettings settings) {
    }

    default void onRingVibrationSetUpdate(BleRingVibrationSettings settings) {
    }

    default void onReadRingVibrationSet(BleRingVibrationSettings settings) {
    }

    default void onXMLYBandSetUpdate(BleXMLYBandSet set) {
    }

    default void onReadSportDurationGoal(int value) {
    }

    default void onReadDistanceGoal(int value) {
    }

    default void onDistanceGoalUpdate(int value) {
    }

    default void onReadSleepMonitoringMode(int value) {
    }

    default void onReadWorldClock(List<BleWorldClock> list) {
    }

    default void onWorldClockDelete(int value) {
    }

    default void onIncomingCallRingUpdate(int flag) {
    }

    default void onReadIncomingCallRing(int flag) {
    }

    default void onReadMedicationAlarm(List<BleMedicationAlarm> list) {
    }

    default void onReadAddressBook(BleAddressBook addressBook) {
    }

    default void onReadAppInfoList(BleAppInfoList list) {
    }

    default void onBandKeyUpdate(BleBandKey key) {
    }

    default void onAppSportDataResponse(boolean flag) {
    }

    default void onReadHrvBaseLine(BleHrvBaseLine hrvBaseLine) {
    }

    default void onReadBatteryUsage(BleBatteryUsage batteryUsage) {
    }

    default void onReadCyWeeAlgorithm(BleCyWeeAlgorithm algorithm) {
    }

    default void onReadBloodGlucose(List<BleBloodGlucose> bloodGlucose) {
    }

    default void onGestureWakeUpdate(BleGestureWake wake) {
    }

    default void onGestureWake2Update(BleGestureWake2 gestureWake2) {
    }

    default void onReadBloodPressureCalibration(BleBloodPressureCalibration calibration) {
    }

    default void onUpdateBloodPressure(BleBloodPressure pressure) {
    }

    default void onReadBloodPressure(List<BleBloodPressure> list) {
    }

    default void onReadLanguagePackVersion(BleLanguagePackVersion version) {
    }

    default void onCPChatUpdate(BleCPChat cpChat) {
    }

    default void onCPMissYouUpdate(BleCPMissYou cpMissYou) {
    }

    default void onCPGiftsInfoUpdate(BleCPGiftsInfo cpGiftsInfo) {
    }

    default void onPersonalizedReminderClick(BlePersonalizedReminderClick click) {
    }

    default void onReadRespiratoryRate(List<BleRespiratoryRate> list) {
    }

    default void onReadTrainingStatus(List<BleTrainingStatus> list) {
    }

    default void onReadLactateThreshold(List<BleLactateThreshold> list) {
    }

    default void onReadDeviceUniqueDataSettings(BleDeviceUniqueDataSettings settings) {
    }

    default void onReadMindStatus(List<BleMindStatus> list) {
    }

    default void onReadSedentariness(BleSedentarinessSettings sedentariness) {
    }

    default void onReadWorkout(List<BleWorkout> list) {
    }

    default void onReadWorkout2(List<BleWorkout2> list) {
    }

    default void onReadEnergyRating(List<BleEnergyRating> list) {
    }

    default void onReadAvgHeartRate(List<BleAvgHeartRate> list) {
    }

    default void onReadPressure(List<BlePressure> list) {
    }

    default void onRealTimeMeasurement(BleRealTimeMeasurement measurement) {
    }

    default void onReadSleepRaw(byte[] input) {
    }

    default void onReadOfflineAsrSettings(BleOfflineAsrSettings settings) {
    }

    default void onDeviceOpUpdate(int op) {
    }

    default void onReadMultiFileTransfer(BleMapFileList transferList) {
    }

    default void onMultiFileTransferResponse(int response) {
    }

    default void onReadClassicBluetoothState(int classicBluetoothState) {
    }

    default void onMultiFileTransferReadFile(int response) {
    }

    default void onClassicBluetoothStateChange(int classicBluetoothState) {
    }

    default void onFallSetUpdate(int value) {
    }

    default void onReadGpsFirmwareVersion(String input) {
    }

    default void onReadSleepRiskLevel(int value) {
    }

    default void onReadSGKeySet(BleSGKeySet id) {
    }

    default void onReceiveLocationGga(BleLocationGga data) {
    }

    default void onReadSGCameraSet(BleSGCameraSet id) {
    }

    default void onReceiveLocationGsv(List<BleLocationGsv> list) {
    }

    default void onHRWarningSet(BleHrWarningSettings data) {
    }

    default void onReadFallSet(int value) {
    }

    default void onReceiveCmTrace(byte[] input, boolean total) {
    }

    default void onReceiveMusicCommand(MusicCommand musicCommand) {
    }

    default void onUpdateWatchFaceSwitch(boolean flag) {
    }

    default void onBleGolfScore(BleGolfScore data) {
    }

    default void onReadSosCallLog(List<BleSosCallLog> list) {
    }

    default void onReadBacCalibration(BleBacCalibration calibration, BleKeyFlag flag) {
    }

    default void onSleepNotifyUpdate(BleSleepNotify data) {
    }

    default void onReceiveRealtimeLog(BleRealtimeLog data) {
    }

    default void onUpdateTemperature(BleTemperature temperature) {
    }

    default void onReadStock(boolean flag) {
    }

    default void onReadHrMonitoringSettingsV2(int value) {
    }

    default void onHanBaoVibrationStateChange(int value) {
    }

    default void onReadTemperatureDetecting(BleTemperatureDetecting type) {
    }

    default void onReadSleepRespiratoryRate(int value) {
    }

    default void onReadDeviceLanguages(BleDeviceLanguages languages) {
    }

    default void onIPCStateUpdate(BleIPCState state) {
    }

    default void onReadIPCState(BleIPCState state) {
    }

    default void onIPCOTAStateUpdate(BleIPCOTAState state) {
    }

    default void onIPCExceptionUpdate(BleIPCException exception) {
    }

    default void onIPCStoresInfoUpdate(BleIPCStoresInfo info) {
    }

    default void onIPCWifiInfoUpdate(BleIPCWifiInfo info) {
    }

    default void onContactUsStateChange(int state) {
    }

    default void onReadIPCInfo(BleIPCInfo info) {
    }

    default void onSosContactUpdate(BleSosContact contact) {
    }

    default void onReadSosContact(BleSosContact contact) {
    }

    default void onReadWatchFaceSwitch(int value) {
    }

    default void onReadTuyaKey(BleTuyaKey key) {
    }

    default void onReadNotificationLightScreenSet(int notificationLightScreenSet) {
    }

    default void onNotificationLightScreenSetUpdate(int notificationLightScreenSet) {
    }

    default void onHourSystemUpdate(int hourSystem) {
    }

    default void onSportEndNotifyUpdate(int value) {
    }

    default void onCommandReply(BleKey bleKey, BleKeyFlag bleKeyFlag, boolean success) {
    }

    default void onFollowSystemHour() {
    }

    default void onFollowSystemLanguage(boolean flag) {
    }

    default void onFollowSystemDateFormat() {
    }

    default void onAICommandUpdate(BleAICommand command) {
    }

    default void onNaviInfoUpdate(BleNaviInfo info) {
    }

    default void onGoogleNaviInfoUpdate(BleGoogleNaviInfo info) {
    }

    default void onBWNaviInfoUpdate(BleBWNaviInfo naviInfo) {
    }

    default void onSessionStateChange(boolean flag) {
    }

    default void onReadAppApiVersion(String input) {
    }

    default void onHighAntiAssistChange(int value) {
    }

    default void onEarphoneSoundEffectsSettingsUpdate(BleEarphoneSoundEffectsSettings settings) {
    }

    default void onReadEarphoneSoundEffectsSettings(BleEarphoneSoundEffectsSettings settings) {
    }

    default void onSGTestUpdate(BleSGTest input) {
    }

    default void onReadSGKeywordAwake(BleSGKeywordAwake awake) {
    }

    default void onHydrationUpdate(BleHydrationSettings input) {
    }

    default void onReadHydrationSettings(BleHydrationSettings input) {
    }

    default void onScreenBrightnessSetUpdate(int value) {
    }

    default void onReadScreenBrightnessSet(int value) {
    }

    default void onReadMatchRecord(List<BleMatchRecord> list) {
    }

    default void onReadMatchRecord2(List<BleMatchRecord2> list) {
    }

    default void onStreamProgress(boolean flag, int progress, int speed, int total, BleKey key) {
    }

    default void onAICoachGeneratePlanUpdate(int state) {
    }

    default void onReadHrMonitoringSettings(BleHrMonitoringSettings settings) {
    }

    default void onReadLocation(List<BleLocation> list) {
    }

    default void onReadSleepQualityScore(int data) {
    }

    default void onReadSleepQuality(BleSleepQuality data) {
    }

    default void onReadSGSleepSet(int sgSleepSet) {
    }

    default void onDeviceSportDataUpdate(BleDeviceSportData data) {
    }

    default void onReadPower2(BlePower2 data) {
    }

    default void onReadGestureWake2(BleGestureWake2 gestureWake2) {
    }

    default void onReadECGRealtime(BleECGRealtime data) {
    }

    default void onReadWatchFaceMaxSize(BleWatchFaceMaxSize data) {
    }

    default void onMeasurementUpdate(BleMeasurement data) {
    }

    default void onReadHanBaoVibration(List<BleHanBaoVibration> list) {
    }

    default void onReadHanBaoSettings(BleHanBaoSettings settings) {
    }

    default void onReadCoachingIds(BleCoachingIds data) {
    }

    default void onReadActivityDetail(BleActivityDetail data) {
    }

    default void onReadBleHrv(List<BleHrv> list) {
    }

    default void onReadRri(List<BleRri> list) {
    }

    default void onReadLoveTapUser(List<BleLoveTapUser> list) {
    }

    default void onReadMtkOtaMeta() {
    }

    default void onReadMatchRecord3(List<BleMatchRecord3> list) {
    }

    default void onReadWorkout3(List<BleWorkout3> list) {
    }

    default void onChatVoiceUpdate(BleChatVoice voice) {
    }

    default void onFindEarphoneUpdate(BleFindEarphone earphone) {
    }

    default void onGameControlUpdate(BleGameControl control) {
    }

    default void onIdentityDeleteByDevice(boolean flag) {
    }

    default void onMeetingReminderAdd(BleMeetingReminder reminder) {
    }

    default void onNotificationSettings2Update(BleNotificationSettings2 settings) {
    }

    default void onPowerSaveModeState(int value) {
    }

    default void onPowerSaveModeStateChange(int value) {
    }

    default void onReadAlipayBindInfo(List<BleAlipayBindInfo> list) {
    }

    default void onReadAlipaySettings(BleAlipaySettings settings) {
    }

    default void onReadBacklight(int value) {
    }

    default void onReadBleAddress(String address) {
    }

    default void onReadBleGolfMapCacheInfo(BleGolfMapCacheInfo info) {
    }

    default void onReadBleGolfSportSwitch(BleGolfSportSwitch sportSwitch) {
    }

    default void onReadBleGolfWatchMapInfo(BleGolfWatchMapInfo info) {
    }

    default void onReadBleGolfWatchVersionInfo(BleGolfWatchVersionInfo info) {
    }

    default void onReadBleLogText(List<BleLogText> list) {
    }

    default void onReadBloodOxygen(List<BleBloodOxygen> list) {
    }

    default void onReadCalibrationData(BleCalibrationData data) {
    }

    default void onReadCalorieIntake(List<BleCalorieIntake> list) {
    }

    default void onReadCaloriesGoal(int value) {
    }

    default void onReadChatApp(BleChatApp chatApp) {
    }

    default void onReadDailyPower(List<BlePhysicalPower> list) {
    }

    default void onReadFilePath(BleAppAudioBookList list) {
    }

    default void onReadGestureWake(BleGestureWake wake) {
    }

    default void onReadGolfWatchScore(BleGolfWatchScore score) {
    }

    default void onReadIPCStoresInfo(BleIPCStoresInfo info) {
    }

    default void onReadIPCVersion(String version) {
    }

    default void onReadNotificationSettings2(BleNotificationSettings2 settings) {
    }

    default void onReadOngoingDialogue(int value) {
    }

    default void onReadOptionalMapAuthInfo(BleOptionalMapAuthInfo info) {
    }

    default void onReadPressureTimingMeasurement(BlePressureTimingMeasurement measurement) {
    }

    default void onReadRelaxReminder(BleRelaxReminder reminder) {
    }

    default void onReadRestingHeartRate(int value) {
    }

    default void onReadSDCardInfo(BleSDCardInfo info) {
    }

    default void onReadSGSet(BleSGSet set) {
    }

    default void onReadSleepGoal(int value) {
    }

    default void onReadSleepSet(int value) {
    }

    default void onReadWatchFaceIndex(BleWatchFaceIndex index) {
    }

    default void onReadWeatherRealTime(boolean flag) {
    }

    default void onReadWechatPaySettings(BleWechatPaySettings settings) {
    }

    default void onReadWorkout4(List<BleWorkout4> list) {
    }

    default void onReadWorkout4Segmentation(BleWorkout4Segmentation segmentation) {
    }

    default void onReceiveFilePacket(BleReceiveFilePacket packet) {
    }

    default void onSDCardInfoUpdate(BleSDCardInfo info) {
    }

    default void onSGTtsUpdate(BleSGTts tts) {
    }

    default void onWearWayUpdate(int value) {
    }

    default void onXModem(byte value) {
    }
}

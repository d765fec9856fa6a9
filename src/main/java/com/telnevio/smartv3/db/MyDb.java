package com.telnevio.smartv3.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.blankj.utilcode.util.Utils;
import com.telnevio.smartv3.db.dao.ActivityDao;
import com.telnevio.smartv3.db.dao.AlipayBindInfoDao;
import com.telnevio.smartv3.db.dao.BloodGlucoseDao;
import com.telnevio.smartv3.db.dao.BloodOxygenDao;
import com.telnevio.smartv3.db.dao.BloodPressureDao;
import com.telnevio.smartv3.db.dao.ChatVoiceMsgDao;
import com.telnevio.smartv3.db.dao.DeviceInfoDao;
import com.telnevio.smartv3.db.dao.ElectrocardiogramDao;
import com.telnevio.smartv3.db.dao.EnergyRatingDao;
import com.telnevio.smartv3.db.dao.HeartRateDao;
import com.telnevio.smartv3.db.dao.HrvDao;
import com.telnevio.smartv3.db.dao.LocationDao;
import com.telnevio.smartv3.db.dao.MatchRecordDao;
import com.telnevio.smartv3.db.dao.PhysicalPowerDao;
import com.telnevio.smartv3.db.dao.PressureDao;
import com.telnevio.smartv3.db.dao.RecordDeviceFileDao;
import com.telnevio.smartv3.db.dao.RecordDeviceFileManageDao;
import com.telnevio.smartv3.db.dao.RecordScheduleDao;
import com.telnevio.smartv3.db.dao.RespiratoryRateDao;
import com.telnevio.smartv3.db.dao.RestingHeartRateDao;
import com.telnevio.smartv3.db.dao.SleepDao;
import com.telnevio.smartv3.db.dao.SportDataDao;
import com.telnevio.smartv3.db.dao.TemperatureDao;
import com.telnevio.smartv3.db.dao.TranslateDao;
import com.telnevio.smartv3.db.dao.TranslateSessionDao;
import com.telnevio.smartv3.db.dao.VitalityDao;
import com.telnevio.smartv3.db.dao.WorkoutDao;
import com.telnevio.smartv3.db.dao.WorkoutIndexDao;
import com.telnevio.smartv3.db.dao.ZonesHeartRateDao;
import com.telnevio.smartv3.db.entity.AIRecords;
import com.telnevio.smartv3.db.entity.Activity;
import com.telnevio.smartv3.db.entity.AlipayBindInfo;
import com.telnevio.smartv3.db.entity.BloodGlucose;
import com.telnevio.smartv3.db.entity.BloodOxygen;
import com.telnevio.smartv3.db.entity.BloodPressure;
import com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage;
import com.telnevio.smartv3.db.entity.Electrocardiogram;
import com.telnevio.smartv3.db.entity.EnergyRating;
import com.telnevio.smartv3.db.entity.HeartRate;
import com.telnevio.smartv3.db.entity.Hrv;
import com.telnevio.smartv3.db.entity.Location;
import com.telnevio.smartv3.db.entity.MatchRecord;
import com.telnevio.smartv3.db.entity.PhysicalPower;
import com.telnevio.smartv3.db.entity.Pressure;
import com.telnevio.smartv3.db.entity.RecordDeviceFile;
import com.telnevio.smartv3.db.entity.RecordDeviceInfo;
import com.telnevio.smartv3.db.entity.RecordDeviceManage;
import com.telnevio.smartv3.db.entity.RecordSchedule;
import com.telnevio.smartv3.db.entity.RespiratoryRate;
import com.telnevio.smartv3.db.entity.RestingHeartRate;
import com.telnevio.smartv3.db.entity.Sleep;
import com.telnevio.smartv3.db.entity.SportData;
import com.telnevio.smartv3.db.entity.Temperature;
import com.telnevio.smartv3.db.entity.TranslateEntity;
import com.telnevio.smartv3.db.entity.TranslateSessionEntity;
import com.telnevio.smartv3.db.entity.Vitality;
import com.telnevio.smartv3.db.entity.Workout;
import com.telnevio.smartv3.db.entity.WorkoutIndex;
import com.telnevio.smartv3.db.entity.ZonesHeartRate;

/**
 * The app's local database: the health and sport records synced from the watch, the device
 * list and files, and the translation and assistant history. Room builds MyDb_Impl and the
 * DAOs' _Impl classes from these annotations; an existing file is brought up to the current
 * version by the Migration classes of this package.
 */
@Database(
        entities = {
                Activity.class,
                HeartRate.class,
                BloodPressure.class,
                BloodOxygen.class,
                Temperature.class,
                Sleep.class,
                Location.class,
                Hrv.class,
                Electrocardiogram.class,
                Workout.class,
                WorkoutIndex.class,
                MatchRecord.class,
                AlipayBindInfo.class,
                BloodGlucose.class,
                Pressure.class,
                EnergyRating.class,
                PhysicalPower.class,
                RespiratoryRate.class,
                RestingHeartRate.class,
                Vitality.class,
                ZonesHeartRate.class,
                RecordDeviceInfo.class,
                RecordDeviceFile.class,
                RecordDeviceManage.class,
                RecordSchedule.class,
                TranslateSessionEntity.class,
                TranslateEntity.class,
                ChatVoiceAssistantMessage.class,
                AIRecords.class,
                SportData.class
        },
        version = 50,
        exportSchema = false
)
public abstract class MyDb extends RoomDatabase {

    public static final String NAME = "MyDb";

    /**
     * The database of the running app, opened on first use.
     */
    @NonNull2
    public static final MyDb mDatabase = create(Utils.getApp(), NAME);

    /**
     * Opens (and if needed migrates) the database file [name]. Queries may run on any thread.
     */
    @NonNull2
    public static MyDb create(@NonNull2 Context context, @NonNull2 String name) {
        return Room.databaseBuilder(context.getApplicationContext(), MyDb.class, name)
                .addMigrations(
                        new Migration4To5(),
                        new Migration40To41(),
                        new Migration41To42(),
                        new Migration42To43(),
                        new Migration43To44(),
                        new Migration44To45(),
                        new Migration45To46(),
                        new Migration46To47(),
                        new Migration47To48(),
                        new Migration48To49(),
                        new Migration49To50())
                .allowMainThreadQueries()
                .build();
    }

    /** The workouts' per-minute sport records. */
    public abstract SportDataDao sportDataDao();

    public abstract ActivityDao activityDao();

    public abstract HeartRateDao heartRateDao();

    public abstract BloodPressureDao bloodPressureDao();

    public abstract BloodOxygenDao bloodOxygenDao();

    public abstract TemperatureDao temperatureDao();

    public abstract SleepDao sleepDao();

    public abstract LocationDao locationDao();

    public abstract HrvDao hrvDao();

    public abstract ElectrocardiogramDao electrocardiogramDao();

    public abstract WorkoutDao workoutDao();

    public abstract WorkoutIndexDao workoutIndexDao();

    public abstract MatchRecordDao matchRecordDao();

    public abstract AlipayBindInfoDao alipayBindInfoDao();

    public abstract BloodGlucoseDao bloodGlucoseDao();

    public abstract PressureDao pressureDao();

    public abstract EnergyRatingDao energyRating();

    public abstract PhysicalPowerDao physicalPowerDao();

    public abstract RespiratoryRateDao respiratoryRateDao();

    public abstract RestingHeartRateDao restingHeartRateDao();

    public abstract VitalityDao vitalityDao();

    public abstract ZonesHeartRateDao zonesHeartRateDao();

    public abstract DeviceInfoDao deviceInfoDao();

    public abstract RecordDeviceFileDao recordDeviceFileDao();

    public abstract RecordDeviceFileManageDao recordDeviceFileManageDao();

    public abstract RecordScheduleDao recordScheduleDao();

    public abstract TranslateSessionDao translateSessionDao();

    public abstract TranslateDao translateDao();

    public abstract ChatVoiceMsgDao chatVoiceMsgDao();
}

/*
 * Constants and static lookups that turn ECG result type codes and heart rates into state codes,
 * stat-table indices and string resource ids. Result types 0, 2, 4 and 5 each get their own
 * strings, and every other code, including 1 and 3, falls through to the uncertain text. No object
 * exists beyond INSTANCE, because the constructor is private.
 */
package com.telnevio.smartv3.model;

import androidx.annotation.StringRes;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.R;

import kotlin.jvm.JvmStatic;

public final class EcgType {
    public static final int HIGH_HEART_RATE = 5;
    public static final int HR_FAST_THRESHOLD = 100;
    public static final int HR_SLOW_THRESHOLD = 60;
    public static final int HR_STATE_FAST = 1;
    public static final int HR_STATE_NORMAL = 0;
    public static final int HR_STATE_SLOW = 2;
    @NonNull2
    public static final EcgType INSTANCE = new EcgType();
    public static final int LOW_HEART_RATE = 4;
    public static final int SINUS_RHYTHM = 0;
    public static final int STAT_ALL_DATA = 0;
    public static final int STAT_BRADYCARDIA = 4;
    public static final int STAT_FIBRILLATION = 2;
    public static final int STAT_NONE = -1;
    public static final int STAT_SINUS = 1;
    /**
     * Stat indices run from 0 to 5, so STAT_SIZE counts the slots, and statIndex never returns 0,
     * which is STAT_ALL_DATA.
     */
    public static final int STAT_SIZE = 6;
    public static final int STAT_TACHYCARDIA = 3;
    public static final int STAT_UNCERTAIN = 5;
    public static final int SUSPECTED_AFIB = 2;
    public static final int UNCERTAIN_IRREGULAR = 1;
    public static final int UNCERTAIN_SIGNAL = 3;

    @JvmStatic
    @StringRes
    public static final int adviceRes(int type) {
        // Type 5 gets the tachycardia advice, while codes such as 1, 3 or -1 fall through to the
        // uncertain text.
        if (type == 0) {
            return R.string.ecg_detail_advice_sinus_rhythm;
        }
        if (type == 2) {
            return R.string.ecg_detail_advice_atrial_fibrillation;
        }
        if (type == 4) {
            return R.string.ecg_detail_advice_bradycardia;
        }
        if (type != 5) {
            return R.string.ecg_detail_advice_uncertain;
        }
        return R.string.ecg_detail_advice_tachycardia;
    }

    @JvmStatic
    @StringRes
    public static final int detailNameRes(int type) {
        if (type == 0) {
            return R.string.ecg_detail_sinus_rhythm;
        }
        if (type == 2) {
            return R.string.ecg_detail_atrial_fibrillation;
        }
        if (type == 4) {
            return R.string.ecg_detail_bradycardia;
        }
        if (type != 5) {
            return R.string.ecg_detail_uncertain;
        }
        return R.string.ecg_detail_tachycardia;
    }

    @JvmStatic
    public static final int hrState(int hr) {
        // Both thresholds are exclusive: 101 gives 1 (fast) and 59 gives 2 (slow), while 60 and
        // 100 both give 0 (normal).
        if (hr > 100) {
            return 1;
        }
        return hr < 60 ? 2 : 0;
    }

    @JvmStatic
    @StringRes
    public static final int hrStateRes(int type) {
        // Any code other than 1 or 2, including out-of-range values, maps to the normal text.
        if (type != 1) {
            return type != 2 ? R.string.ecg_detail_hr_normal : R.string.ecg_detail_hr_slow;
        }
        return R.string.ecg_detail_hr_fast;
    }

    @JvmStatic
    @StringRes
    public static final int listNameRes(int type) {
        // Uses the record-list wording for each label; the case order mirrors nameRes,
        // detailNameRes and adviceRes, so a new type code has to be added to all of them.
        if (type == 0) {
            return R.string.ecg_record_type_sinus;
        }
        if (type == 2) {
            return R.string.ecg_record_type_afib;
        }
        if (type == 4) {
            return R.string.ecg_record_type_bradycardia;
        }
        if (type != 5) {
            return R.string.ecg_record_type_uncertain;
        }
        return R.string.ecg_record_type_tachycardia;
    }

    @JvmStatic
    @StringRes
    public static final int nameRes(int type) {
        if (type == 0) {
            return R.string.ecg_stat_sinus_rhythm;
        }
        if (type == 2) {
            return R.string.ecg_stat_fibrillation;
        }
        if (type == 4) {
            return R.string.ecg_stat_bradycardia;
        }
        if (type != 5) {
            return R.string.ecg_stat_uncertain;
        }
        return R.string.ecg_stat_tachycardia;
    }

    // Maps an ECG result type to its STAT_* index.
    @JvmStatic
    public static final int statIndex(int ecgType) {
        // Trace: 0 gives 1, 2 gives 2, 4 gives 4 and 5 gives 3, both 1 and 3 reach the shared
        // return of 5, and anything else gives -1.
        if (ecgType != 0) {
            if (ecgType != 1) {
                if (ecgType == 2) {
                    return 2;
                }
                if (ecgType != 3) {
                    if (ecgType != 4) {
                        if (ecgType != 5) {
                            return -1;
                        }
                        return 3;
                    }
                    return 4;
                }
            }
            return 5;
        }
        return 1;
    }

    private EcgType() {
    }
}

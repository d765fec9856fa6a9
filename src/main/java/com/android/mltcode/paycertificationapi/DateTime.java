package com.android.mltcode.paycertificationapi;

import com.garmin.fit.Fit;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Seconds since the FIT epoch plus a fraction. Most constructors keep the fraction in [0, 1).
 */
public class DateTime implements Comparable<DateTime> {
        /** smallest value */
        public static final long MIN_TIMESTAMP = 0x10000000;
        public static final long INVALID_TIMESTAMP = Fit.UINT32_INVALID;
        /** offset between the FIT epoch and java epoch - Dec 31 1989 in java time */
        public static final long EPOCH_OFFSET = 631065600000L;

        public static final Map<Long, String> SPECIAL_NAMES = new HashMap<Long, String>();
        static {
            SPECIAL_NAMES.put(MIN_TIMESTAMP, "MIN");
        }

        /**
         * Unknown names, null included, give INVALID_TIMESTAMP rather than null.
         */
        public static Long fromName(String name) {
            for (Map.Entry<Long,String> entry : SPECIAL_NAMES.entrySet()) {
                if (entry.getValue().equals(name)) {
                    return entry.getKey();
                }
            }
            return DateTime.INVALID_TIMESTAMP;
        }

        /**
         * Returns an empty string, never null, for values with no special name.
         */
        public static String nameOf(Long value) {
            if (DateTime.SPECIAL_NAMES.containsKey(value)) {
                return DateTime.SPECIAL_NAMES.get(value);
            }
            return "";
        }

        public double fraction;
        public long seconds;

        public DateTime(long seconds) {
            this.seconds  = seconds;
            this.fraction = 0;
        }

        /**
         * Whole units of fraction move into seconds: (10, 2.25) gives 12 s + 0.25, and (10, -0.25)
         * gives 9 s + 0.75.
         */
        public DateTime(long seconds, double fraction) {
            this.seconds  = seconds  + (long) Math.floor(fraction);
            this.fraction = fraction - Math.floor(fraction);
        }

        public DateTime(DateTime source){
            this(source.getSeconds(), source.getFraction());
        }

        public DateTime(Date source) {
            // Division truncates toward zero, so dates before the FIT epoch get a negative
            // fraction: -1500 ms gives -1 s and -0.5.
            this.seconds  = (source.getTime() - DateTime.EPOCH_OFFSET) / 1000;
            this.fraction = ((source.getTime() - DateTime.EPOCH_OFFSET) % 1000) / 1000.;
        }

        /**
         * Each call boxes a new Long, so compare results with equals, not ==.
         */
        public Long getSeconds() {
            return new Long(seconds);
        }

        public Double getFraction() {
            return new Double(fraction);
        }

        /** Add seconds to this DateTime */
        public void addSeconds(long seconds) {
            this.add(new DateTime(seconds));
        }
        /** Add a fraction to this DateTime; overflows will be applied to the seconds */
        public void addFraction(double fraction) {
            this.add(new DateTime(0, fraction));
        }
        /** Add another DateTime to this one */
        public void add(DateTime to_add) {
            this.seconds += to_add.getSeconds();
            this.fraction += to_add.getFraction();
            // handle overflows from the fraction
            this.seconds += (long) Math.floor(this.fraction);
            // Carries whole units back into seconds: fractions 0.7 + 0.6 give one more second and
            // about 0.3.
            this.fraction -= (float) Math.floor(this.fraction);
        }
        /** Add seconds to this instance but only if we're less than this.MIN_TIMESTAMP */
        public void addSecondsIfBelowMin(long seconds) {
          // The test reads the current value, so the sum may end at or above MIN_TIMESTAMP.
          if(this.seconds >= this.MIN_TIMESTAMP) {
              return;
          }
          this.seconds += seconds;
        }

        public boolean sameAs(DateTime other) {
            return this.getSeconds().equals(other.getSeconds()) && this.getFraction().equals(other.getFraction());
        }

        public boolean isAfter(DateTime other) {
            return this.compareTo(other) > 0;
        }

        public boolean isBefore(DateTime other) {
            return this.compareTo(other) < 0;
        }

        /** Cast a DateTime instance into a valid java.util.Date instance, dropping information below ms */
        public Date toDate() {
            // Rounding can reach 1000 ms: a fraction of 0.9996 adds a whole second.
            long ms = Math.round(this.fraction * 1000);
            return new Date(this.seconds*1000 + ms + this.EPOCH_OFFSET);
        }


        /**
         * Compare one DateTime to another
         * @return 1 if this DateTime occurs after the other, 0 if they occur at the same time, and -1 if this DateTime occurs before the other
         */
        @Override
        public int compareTo(DateTime other) {
            // Seconds decide first; fractions are compared only when seconds are equal.
            if(this.seconds == other.getSeconds()) {
                return Double.compare(fraction, other.getFraction());
            } else {
                return this.seconds > other.getSeconds() ? 1 : -1;
            }
        }

        @Override public String toString() {
            // Date.toString prints in the default time zone and drops milliseconds.
            return this.toDate().toString();
        }
}

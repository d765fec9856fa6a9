/*
 * Converts between java.time Durations and plain long counts of one chosen ChronoUnit. A static
 * table keyed by each unit's enum name holds one pair of functions per unit. ofUnit picks a pair
 * by name and wraps it, after which toDuration and fromDuration each apply one side of that pair.
 * listUnitNames renders the table's keys for display.
 */
package com.android.mltcode.paycertificationapi;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Enumerates the set of supported {@link ChronoUnit}s for time value conversion.
 */
public class UnitConversions {
    public static final Map<String, UnitConverter> unitConverters;

    static {
        // LinkedHashMap keeps insertion order, so listUnitNames lists the units from NANOS up to
        // DAYS.
        unitConverters = new LinkedHashMap<>();
        unitConverters.put(ChronoUnit.NANOS.name(), new UnitConverter(Duration::toNanos, UnitConverter.durationFactory(ChronoUnit.NANOS)));
        // Derived from nanoseconds with truncating division, e.g. 2,500 ns gives 2 micros; toNanos
        // throws ArithmeticException when the duration overflows a long.
        unitConverters.put(ChronoUnit.MICROS.name(), new UnitConverter(duration -> duration.toNanos() / 1_000L, UnitConverter.durationFactory(ChronoUnit.MICROS)));
        unitConverters.put(ChronoUnit.MILLIS.name(), new UnitConverter(Duration::toMillis, UnitConverter.durationFactory(ChronoUnit.MILLIS)));
        unitConverters.put(ChronoUnit.SECONDS.name(), new UnitConverter(Duration::getSeconds, UnitConverter.durationFactory(ChronoUnit.SECONDS)));
        unitConverters.put(ChronoUnit.MINUTES.name(), new UnitConverter(Duration::toMinutes, UnitConverter.durationFactory(ChronoUnit.MINUTES)));
        unitConverters.put(ChronoUnit.HOURS.name(), new UnitConverter(Duration::toHours, UnitConverter.durationFactory(ChronoUnit.HOURS)));
        // Counts whole half-days only: 30 hours gives 30 / 12 = 2.
        unitConverters.put(ChronoUnit.HALF_DAYS.name(), new UnitConverter(duration -> duration.toHours() / 12L, UnitConverter.durationFactory(ChronoUnit.HALF_DAYS)));
        unitConverters.put(ChronoUnit.DAYS.name(), new UnitConverter(Duration::toDays, UnitConverter.durationFactory(ChronoUnit.DAYS)));
    }

    public final UnitConverter converter;

    public UnitConversions(UnitConverter converter) {
        this.converter = converter;
    }

    public static UnitConversions ofUnit(String unit) {
        // Lookup is exact and case-sensitive, so "millis" or an unlisted unit such as WEEKS yields
        // null rather than an exception.
        UnitConverter unitConverter = unitConverters.get(unit);
        if (unitConverter == null) {
            return null;
        } else {
            return new UnitConversions(unitConverter);
        }
    }

    public static String listUnitNames() {
        // Yields each name in double quotes, separated by a comma and a space, e.g. "NANOS",
        // "MICROS", and so on through "DAYS".
        return "\"" + unitConverters.keySet().stream().collect(Collectors.joining("\", \"")) + "\"";
    }

    public Duration toDuration(long value) {
        return converter.fromValue.apply(value);
    }

    public long fromDuration(Duration duration) {
        // Fractions of the unit are dropped, so a 90-second duration read as MINUTES gives 1, and
        // converting back gives 60 seconds.
        return converter.toValue.apply(duration);
    }

    /**
     * Bidirectional conversion between a value of the enumerated units and a {@link Duration}.
     */
    public static class UnitConverter {
        public final Function<Duration, Long> toValue;
        public final Function<Long, Duration> fromValue;

        public UnitConverter(Function<Duration, Long> toValue, Function<Long, Duration> fromValue) {
            this.toValue = toValue;
            this.fromValue = fromValue;
        }

        public static Function<Long, Duration> durationFactory(TemporalUnit unit) {
            // Duration.of scales the value by the unit's length, e.g. 3 HALF_DAYS becomes 36
            // hours; values too large for a Duration throw ArithmeticException.
            return (value) -> Duration.of(value, unit);
        }
    }
}

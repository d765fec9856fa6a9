/*
 * Models int-valued codes as objects, with a registry array that the public single-argument
 * constructor extends as each static constant is initialized in declaration order. fromCode scans
 * that registry front to back and returns the first code with a matching value, falling back to
 * CODE_65535. fromCodeUnchecked builds codes through a second constructor that skips registration,
 * selected by passing the shared Marker2 placeholder. Equality and hashing depend only on the int
 * value, so a registered and an unregistered code with the same value are equal.
 */
package com.android.mltcode.paycertificationapi;

/**
 * An {@code int} code value. Codes created through the public one-argument
 * constructor are registered in {@link #values}.
 */
public final class StatusCode2 {
    /**
     * This must be declared before the constants: static initializers run in text order, so it is
     * already an empty array when the first constant's constructor reads its length. It is public
     * and reassignable, so fromCode searches whatever array it holds at call time.
     */
    public static StatusCode2[] values = new StatusCode2[0];
    /**
     * A shared marker instance whose only role is to select the two-argument constructor, which
     * never reads it.
     */
    public static Marker2 placeholder = new Marker2();

    /**
     * This is the only state that equals and hashCode consult.
     */
    public final int code;

    /**
     * Creates a code with the given value and appends it to {@link #values}.
     *
     * @param code the code value.
     */
    public StatusCode2(int code) {
        // The value is set before registration, so the registered entry already carries it.
        this.code = code;
        // Copy-on-append: with two codes registered, a length-3 array is made, indices 0 and 1 are
        // copied, and this code goes at index 2. Each registration therefore copies the whole
        // registry.
        StatusCode2[] newValues = new StatusCode2[values.length + 1];
        System.arraycopy(values, 0, newValues, 0, values.length);
        newValues[values.length] = this;
        // The field is replaced rather than mutated, so arrays obtained earlier keep their old
        // length.
        values = newValues;
    }

    /**
     * Carries no state; it exists only as a parameter type that tells the two constructors apart.
     */
    public static class Marker2 {
        public Marker2() {
        }
    }

    /**
     * Skips registration, so codes made here are never found by fromCode's scan.
     */
    public StatusCode2(int code, Marker2 marker) {
        this.code = code;
    }

    /**
     * Creates a code with the given value without registering it.
     *
     * @param code the code value.
     * @return a new code.
     */
    public static StatusCode2 fromCodeUnchecked(int code) {
        // Example: fromCodeUnchecked(10) is a new object absent from values, yet it equals CODE_10
        // because equality compares only code; fromCode(10) still returns CODE_10.
        return new StatusCode2(code, placeholder);
    }

    /**
     * Returns the first registered code with the given value, or
     * {@link #CODE_65535} if none matches.
     *
     * @param code the code value.
     * @return the matching code.
     */
    public static StatusCode2 fromCode(int code) {
        // A linear scan in registration order, so the earliest code with a value wins; for 448
        // that is CODE_448, never CODE_448_ALT.
        for (StatusCode2 s : values) {
            if (s.code == code) {
                return s;
            }
        }
        // A value with no registered code, such as 7, yields the CODE_65535 instance rather than
        // null, unless a code with that value has been registered.
        return CODE_65535;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut before the type check.
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof StatusCode2)) {
            return false;
        }
        StatusCode2 other = (StatusCode2) o;
        // Compares values only, ignoring whether either code is registered.
        return code == other.code;
    }

    @Override
    public int hashCode() {
        // Using the value itself keeps hashCode consistent with equals: equal codes always share a
        // hash.
        return code;
    }

    /**
     * This is the first constant initialized, so it sits at index 0 of values.
     */
    public static final StatusCode2 CODE_2057 = new StatusCode2(2057);

    /**
     * Constants are registered in declaration order, not numeric order, so values is unsorted and
     * fromCode relies on position only to pick among duplicates.
     */
    public static final StatusCode2 CODE_10 = new StatusCode2(10);


    public static final StatusCode2 CODE_133 = new StatusCode2(133);


    public static final StatusCode2 CODE_430 = new StatusCode2(430);


    public static final StatusCode2 CODE_23 = new StatusCode2(23);


    public static final StatusCode2 CODE_512 = new StatusCode2(512);


    public static final StatusCode2 CODE_513 = new StatusCode2(513);


    public static final StatusCode2 CODE_190 = new StatusCode2(190);


    public static final StatusCode2 CODE_520 = new StatusCode2(520);


    public static final StatusCode2 CODE_28 = new StatusCode2(28);


    public static final StatusCode2 CODE_438 = new StatusCode2(438);


    public static final StatusCode2 CODE_126 = new StatusCode2(126);


    public static final StatusCode2 CODE_638 = new StatusCode2(638);


    public static final StatusCode2 CODE_189 = new StatusCode2(189);


    public static final StatusCode2 CODE_523 = new StatusCode2(523);


    public static final StatusCode2 CODE_215 = new StatusCode2(215);


    public static final StatusCode2 CODE_252 = new StatusCode2(252);


    public static final StatusCode2 CODE_125 = new StatusCode2(125);


    public static final StatusCode2 CODE_255 = new StatusCode2(255);


    public static final StatusCode2 CODE_60 = new StatusCode2(60);


    public static final StatusCode2 CODE_516 = new StatusCode2(516);


    public static final StatusCode2 CODE_214 = new StatusCode2(214);


    public static final StatusCode2 CODE_253 = new StatusCode2(253);


    public static final StatusCode2 CODE_515 = new StatusCode2(515);


    public static final StatusCode2 CODE_24 = new StatusCode2(24);


    public static final StatusCode2 CODE_317 = new StatusCode2(317);


    public static final StatusCode2 CODE_545 = new StatusCode2(545);


    public static final StatusCode2 CODE_519 = new StatusCode2(519);


    public static final StatusCode2 CODE_1030 = new StatusCode2(1030);


    public static final StatusCode2 CODE_6 = new StatusCode2(6);


    public static final StatusCode2 CODE_1212 = new StatusCode2(1212);


    public static final StatusCode2 CODE_1054 = new StatusCode2(1054);


    public static final StatusCode2 CODE_224 = new StatusCode2(224);


    public static final StatusCode2 CODE_517 = new StatusCode2(517);


    public static final StatusCode2 CODE_225 = new StatusCode2(225);


    public static final StatusCode2 CODE_95 = new StatusCode2(95);


    public static final StatusCode2 CODE_226 = new StatusCode2(226);


    public static final StatusCode2 CODE_89 = new StatusCode2(89);

    public static final StatusCode2 CODE_90 = new StatusCode2(90);


    public static final StatusCode2 CODE_85 = new StatusCode2(85);

    public static final StatusCode2 CODE_549 = new StatusCode2(549);


    public static final StatusCode2 CODE_92 = new StatusCode2(92);


    public static final StatusCode2 CODE_129 = new StatusCode2(129);

    public static final StatusCode2 CODE_66 = new StatusCode2(66);


    public static final StatusCode2 CODE_353 = new StatusCode2(353);


    public static final StatusCode2 CODE_156 = new StatusCode2(156);


    public static final StatusCode2 CODE_155 = new StatusCode2(155);


    public static final StatusCode2 CODE_157 = new StatusCode2(157);


    public static final StatusCode2 CODE_158 = new StatusCode2(158);


    public static final StatusCode2 CODE_140 = new StatusCode2(140);


    public static final StatusCode2 CODE_18 = new StatusCode2(18);


    public static final StatusCode2 CODE_221 = new StatusCode2(221);


    public static final StatusCode2 CODE_99 = new StatusCode2(99);


    public static final StatusCode2 CODE_42 = new StatusCode2(42);

    public static final StatusCode2 CODE_20 = new StatusCode2(20);


    public static final StatusCode2 CODE_21 = new StatusCode2(21);


    public static final StatusCode2 CODE_131 = new StatusCode2(131);


    public static final StatusCode2 CODE_132 = new StatusCode2(132);


    public static final StatusCode2 CODE_47 = new StatusCode2(47);


    public static final StatusCode2 CODE_161 = new StatusCode2(161);


    public static final StatusCode2 CODE_43 = new StatusCode2(43);


    public static final StatusCode2 CODE_130 = new StatusCode2(130);


    public static final StatusCode2 CODE_128 = new StatusCode2(128);


    public static final StatusCode2 CODE_25 = new StatusCode2(25);


    public static final StatusCode2 CODE_431 = new StatusCode2(431);


    public static final StatusCode2 CODE_444 = new StatusCode2(444);

    public static final StatusCode2 CODE_19 = new StatusCode2(19);

    public static final StatusCode2 CODE_439 = new StatusCode2(439);


    public static final StatusCode2 CODE_61 = new StatusCode2(61);


    public static final StatusCode2 CODE_574 = new StatusCode2(574);


    public static final StatusCode2 CODE_64 = new StatusCode2(64);


    public static final StatusCode2 CODE_141 = new StatusCode2(141);


    public static final StatusCode2 CODE_34 = new StatusCode2(34);


    public static final StatusCode2 CODE_14 = new StatusCode2(14);

    public static final StatusCode2 CODE_218 = new StatusCode2(218);


    public static final StatusCode2 CODE_49 = new StatusCode2(49);


    public static final StatusCode2 CODE_193 = new StatusCode2(193);

    public static final StatusCode2 CODE_13 = new StatusCode2(13);


    public static final StatusCode2 CODE_12 = new StatusCode2(12);

    public static final StatusCode2 CODE_15 = new StatusCode2(15);

    public static final StatusCode2 CODE_96 = new StatusCode2(96);


    public static final StatusCode2 CODE_211 = new StatusCode2(211);

    public static final StatusCode2 CODE_16 = new StatusCode2(16);

    public static final StatusCode2 CODE_229 = new StatusCode2(229);

    public static final StatusCode2 CODE_17 = new StatusCode2(17);

    public static final StatusCode2 CODE_659 = new StatusCode2(659);

    public static final StatusCode2 CODE_352 = new StatusCode2(352);

    public static final StatusCode2 CODE_26 = new StatusCode2(26);

    public static final StatusCode2 CODE_27 = new StatusCode2(27);

    public static final StatusCode2 CODE_29 = new StatusCode2(29);

    public static final StatusCode2 CODE_440 = new StatusCode2(440);


    public static final StatusCode2 CODE_93 = new StatusCode2(93);

    public static final StatusCode2 CODE_236 = new StatusCode2(236);


    public static final StatusCode2 CODE_235 = new StatusCode2(235);

    public static final StatusCode2 CODE_38 = new StatusCode2(38);


    public static final StatusCode2 CODE_39 = new StatusCode2(39);


    public static final StatusCode2 CODE_40 = new StatusCode2(40);

    public static final StatusCode2 CODE_41 = new StatusCode2(41);


    public static final StatusCode2 CODE_35 = new StatusCode2(35);


    public static final StatusCode2 CODE_146 = new StatusCode2(146);

    public static final StatusCode2 CODE_77 = new StatusCode2(77);

    public static final StatusCode2 CODE_160 = new StatusCode2(160);

    public static final StatusCode2 CODE_65 = new StatusCode2(65);


    public static final StatusCode2 CODE_239 = new StatusCode2(239);

    public static final StatusCode2 CODE_144 = new StatusCode2(144);


    public static final StatusCode2 CODE_432 = new StatusCode2(432);


    public static final StatusCode2 CODE_433 = new StatusCode2(433);


    public static final StatusCode2 CODE_446 = new StatusCode2(446);


    public static final StatusCode2 CODE_434 = new StatusCode2(434);


    public static final StatusCode2 CODE_442 = new StatusCode2(442);


    public static final StatusCode2 CODE_448 = new StatusCode2(448);

    public static final StatusCode2 CODE_4134 = new StatusCode2(4134);


    public static final StatusCode2 CODE_4174 = new StatusCode2(4174);


    public static final StatusCode2 CODE_4192 = new StatusCode2(4192);

    public static final StatusCode2 CODE_4176 = new StatusCode2(4176);


    public static final StatusCode2 CODE_4099 = new StatusCode2(4099);


    public static final StatusCode2 CODE_4118 = new StatusCode2(4118);


    public static final StatusCode2 CODE_4168 = new StatusCode2(4168);

    /**
     * This is the fallback returned by fromCode for unmatched values; it is registered itself, so
     * fromCode(65535) finds it through the scan.
     */
    public static final StatusCode2 CODE_65535 = new StatusCode2(65535);
    /**
     * It shares value 448 with CODE_448, so the two are equal and hash alike, but fromCode(448)
     * never returns this instance because CODE_448 is registered earlier.
     */
    public static final StatusCode2 CODE_448_ALT = new StatusCode2(448);
    /**
     * It is registered after the fallback; position in values affects only which duplicate
     * fromCode finds, not whether a value is found.
     */
    public static final StatusCode2 CODE_449 = new StatusCode2(449);
}

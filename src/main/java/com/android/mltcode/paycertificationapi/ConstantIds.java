/*
 * Integer constants gathered in one place, each named after its own value. They are compile-time
 * constants, so the compiler copies them into the classes that read them, and code that uses them
 * must be recompiled after a value here changes.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Being final, this holder cannot be subclassed, so every value comes from the fields declared
 * here. The fields are in no numeric order, so search by name before adding one to avoid declaring
 * the same value twice.
 */
public final class ConstantIds {

    /**
     * Every value from 0 through 82 has a field. Above 82 only 84, 87, 88, 89, 90, 92, 94, 96, 98,
     * 104 and 105 exist, so a missing value needs a new field rather than reuse of a nearby one.
     */
    public static final int CONST_82 = 82;

    /**
     * This is the largest value in the class.
     */
    public static final int CONST_104 = 104;

    public static final int CONST_3 = 3;

    public static final int CONST_40 = 40;

    public static final int CONST_16 = 16;

    public static final int CONST_36 = 36;

    public static final int CONST_32 = 32;

    public static final int CONST_62 = 62;

    public static final int CONST_69 = 69;

    public static final int CONST_52 = 52;

    public static final int CONST_21 = 21;

    public static final int CONST_70 = 70;

    public static final int CONST_46 = 46;

    public static final int CONST_96 = 96;

    public static final int CONST_78 = 78;

    public static final int CONST_105 = 105;

    public static final int CONST_63 = 63;

    public static final int CONST_77 = 77;

    public static final int CONST_59 = 59;

    public static final int CONST_55 = 55;

    public static final int CONST_80 = 80;

    public static final int CONST_15 = 15;

    public static final int CONST_17 = 17;

    public static final int CONST_18 = 18;

    public static final int CONST_49 = 49;

    public static final int CONST_31 = 31;

    public static final int CONST_22 = 22;

    public static final int CONST_98 = 98;

    public static final int CONST_23 = 23;

    public static final int CONST_5 = 5;

    public static final int CONST_30 = 30;

    public static final int CONST_9 = 9;

    /**
     * Because the name only repeats the value, a renamed or changed constant would mislead readers
     * unless name and value stay equal.
     */
    public static final int CONST_2 = 2;

    public static final int CONST_41 = 41;

    public static final int CONST_10 = 10;

    public static final int CONST_35 = 35;

    public static final int CONST_24 = 24;

    public static final int CONST_47 = 47;

    public static final int CONST_51 = 51;

    public static final int CONST_61 = 61;

    public static final int CONST_65 = 65;

    public static final int CONST_6 = 6;

    public static final int CONST_26 = 26;

    public static final int CONST_68 = 68;

    public static final int CONST_28 = 28;

    public static final int CONST_50 = 50;

    public static final int CONST_12 = 12;

    public static final int CONST_79 = 79;

    public static final int CONST_57 = 57;

    public static final int CONST_4 = 4;

    public static final int CONST_89 = 89;

    public static final int CONST_20 = 20;

    public static final int CONST_66 = 66;

    public static final int CONST_64 = 64;

    public static final int CONST_39 = 39;

    /**
     * The lowest value held; no negative constants are declared.
     */
    public static final int CONST_0 = 0;

    public static final int CONST_54 = 54;

    /**
     * This is the first value declared above 82; 83 has no field.
     */
    public static final int CONST_84 = 84;

    public static final int CONST_19 = 19;

    public static final int CONST_25 = 25;

    public static final int CONST_33 = 33;

    public static final int CONST_92 = 92;

    public static final int CONST_81 = 81;

    public static final int CONST_48 = 48;

    public static final int CONST_94 = 94;

    public static final int CONST_13 = 13;

    public static final int CONST_56 = 56;

    /**
     * This is the constant for one.
     */
    public static final int CONST_1 = 1;

    public static final int CONST_34 = 34;

    public static final int CONST_11 = 11;

    public static final int CONST_7 = 7;

    public static final int CONST_43 = 43;

    public static final int CONST_27 = 27;

    public static final int CONST_45 = 45;

    public static final int CONST_58 = 58;

    public static final int CONST_90 = 90;

    public static final int CONST_8 = 8;

    public static final int CONST_67 = 67;

    public static final int CONST_44 = 44;

    public static final int CONST_42 = 42;

    public static final int CONST_14 = 14;

    public static final int CONST_37 = 37;

    public static final int CONST_60 = 60;

    public static final int CONST_73 = 73;

    public static final int CONST_53 = 53;

    public static final int CONST_87 = 87;

    public static final int CONST_88 = 88;

    public static final int CONST_75 = 75;

    public static final int CONST_71 = 71;

    public static final int CONST_72 = 72;

    public static final int CONST_76 = 76;

    public static final int CONST_38 = 38;

    public static final int CONST_29 = 29;

    /**
     * The last declared field; new constants can be added anywhere, since declaration order does
     * not affect the values.
     */
    public static final int CONST_74 = 74;
}

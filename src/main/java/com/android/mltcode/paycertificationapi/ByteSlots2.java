/*
 * Holds 128 separate public byte fields named slot0 to slot127 and has no methods, so callers read
 * and write each field by name. Every field starts at zero when an instance is created. The class
 * declares no constructor, so only the default no-argument one exists.
 */
package com.android.mltcode.paycertificationapi;

public class ByteSlots2 {
    /**
     * These are separate members, not an array, so there is no index-based access or bounds
     * checking. A loop over the slots has to name each field explicitly.
     */
    public byte slot0;
    public byte slot1;
    public byte slot2;
    public byte slot3;
    public byte slot4;
    public byte slot5;
    public byte slot6;
    public byte slot7;
    public byte slot8;
    public byte slot9;
    public byte slot10;
    public byte slot11;
    public byte slot12;
    public byte slot13;
    public byte slot14;
    public byte slot15;
    public byte slot16;
    public byte slot17;
    public byte slot18;
    public byte slot19;
    public byte slot20;
    public byte slot21;
    public byte slot22;
    public byte slot23;
    public byte slot24;
    public byte slot25;
    public byte slot26;
    public byte slot27;
    public byte slot28;
    public byte slot29;
    public byte slot30;
    public byte slot31;
    public byte slot32;
    public byte slot33;
    public byte slot34;
    public byte slot35;
    public byte slot36;
    public byte slot37;
    public byte slot38;
    public byte slot39;
    public byte slot40;
    public byte slot41;
    public byte slot42;
    public byte slot43;
    public byte slot44;
    public byte slot45;
    public byte slot46;
    public byte slot47;
    public byte slot48;
    public byte slot49;
    public byte slot50;
    public byte slot51;
    public byte slot52;
    public byte slot53;
    public byte slot54;
    public byte slot55;
    public byte slot56;
    public byte slot57;
    public byte slot58;
    public byte slot59;
    public byte slot60;
    public byte slot61;
    public byte slot62;
    public byte slot63;
    public byte slot64;
    public byte slot65;
    public byte slot66;
    public byte slot67;
    public byte slot68;
    public byte slot69;
    public byte slot70;
    public byte slot71;
    public byte slot72;
    public byte slot73;
    public byte slot74;
    public byte slot75;
    public byte slot76;
    public byte slot77;
    public byte slot78;
    public byte slot79;
    public byte slot80;
    public byte slot81;
    public byte slot82;
    public byte slot83;
    public byte slot84;
    public byte slot85;
    public byte slot86;
    public byte slot87;
    public byte slot88;
    public byte slot89;
    public byte slot90;
    public byte slot91;
    public byte slot92;
    public byte slot93;
    public byte slot94;
    public byte slot95;
    public byte slot96;
    public byte slot97;
    public byte slot98;
    public byte slot99;
    public byte slot100;
    public byte slot101;
    public byte slot102;
    public byte slot103;
    public byte slot104;
    public byte slot105;
    public byte slot106;
    public byte slot107;
    public byte slot108;
    public byte slot109;
    public byte slot110;
    public byte slot111;
    public byte slot112;
    public byte slot113;
    public byte slot114;
    public byte slot115;
    public byte slot116;
    public byte slot117;
    public byte slot118;
    public byte slot119;
    public byte slot120;
    public byte slot121;
    public byte slot122;
    public byte slot123;
    public byte slot124;
    public byte slot125;
    public byte slot126;
    public byte slot127;
}

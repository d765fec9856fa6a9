/*
 * A flat table of named int constants, plus seven boxed Integer values from 0 to 6, shared across
 * the package. As interface fields they are implicitly public, static and final. Several values
 * repeat under different names, so a value read at runtime cannot be mapped back to a single name.
 */
package com.android.mltcode.paycertificationapi;

public interface ProtocolCodes {
    int CONST_1 = 119;
    /**
     * Duplicates to keep in mind: CONST_2, CONST_19 and CONST_190 are all 9, and CONST_5, CONST_58
     * and CONST_91 are all 128. Using two such names as case labels in one switch is a compile
     * error for duplicate labels.
     */
    int CONST_2 = 9;
    /**
     * 458752 is a whole multiple of 65536, as are CONST_21, CONST_84, CONST_90, CONST_101,
     * CONST_131, CONST_138 and CONST_169, so its low 16 bits are zero.
     */
    int CONST_3 = 458752;
    int CONST_4 = 152;
    int CONST_5 = 128;
    int CONST_6 = 94;
    int CONST_7 = 55;
    int CONST_8 = 124;
    int CONST_9 = 52;
    int CONST_10 = 32;
    int CONST_11 = 16;
    int CONST_12 = 125;
    int CONST_13 = 140;
    int CONST_14 = 198;
    int CONST_15 = 12;
    int CONST_16 = 2;
    int CONST_17 = 145;
    int CONST_18 = 107;
    int CONST_19 = 9;
    int CONST_20 = 191;
    int CONST_21 = 131072;
    int CONST_22 = 46;
    int CONST_23 = 195;
    int CONST_24 = 57;
    int CONST_25 = 141;
    int CONST_26 = 112;
    int CONST_27 = 163;
    int CONST_28 = 115;
    /**
     * This and CONST_177 are the only negative values in the table.
     */
    int CONST_29 = -1;
    int CONST_30 = 4096;
    int CONST_31 = 7;
    int CONST_32 = 13;
    int CONST_33 = 182;
    int CONST_34 = 150;
    int CONST_35 = 50;
    int CONST_36 = 18;
    int CONST_37 = 10;
    int CONST_38 = 54;
    int CONST_39 = 134;
    int CONST_40 = 3;
    int CONST_41 = 194;
    int CONST_42 = 144;
    int CONST_43 = 142;
    int CONST_44 = 154;
    int CONST_45 = 80;
    int CONST_46 = 168;
    int CONST_47 = 48;
    int CONST_48 = 52;
    int CONST_49 = 121;
    int CONST_50 = 148;
    int CONST_51 = 10;
    int CONST_52 = 83;
    int CONST_53 = 179;
    int CONST_54 = 127;
    int CONST_55 = 6;
    int CONST_56 = 15;
    int CONST_57 = 169;
    int CONST_58 = 128;
    int CONST_59 = 109;
    int CONST_60 = 51;
    int CONST_61 = 132;
    int CONST_62 = 53;
    int CONST_63 = 47;
    int CONST_64 = 149;
    int CONST_65 = 54;
    int CONST_66 = 32768;
    int CONST_67 = 8;
    int CONST_68 = 180;
    int CONST_69 = 118;
    int CONST_70 = 139;
    int CONST_71 = 143;
    int CONST_72 = 58;
    int CONST_73 = 58;
    int CONST_74 = 113;
    int CONST_75 = 90;
    int CONST_76 = 151;
    int CONST_77 = 193;
    int CONST_78 = 106;
    int CONST_79 = 86;
    int CONST_80 = 8;
    int CONST_81 = 135;
    int CONST_82 = 59;
    int CONST_83 = 111;
    int CONST_84 = 589824;
    int CONST_85 = 137;
    int CONST_86 = 4;
    int CONST_87 = 184;
    int CONST_88 = 24;
    int CONST_89 = 196653;
    int CONST_90 = 393216;
    int CONST_91 = 128;
    int CONST_92 = 46;
    int CONST_93 = 32;
    int CONST_94 = 126;
    int CONST_95 = 60;
    int CONST_96 = 181;
    int CONST_97 = 167;
    int CONST_98 = 11;
    int CONST_99 = 8192;
    int CONST_100 = 104;
    int CONST_101 = 65536;
    int CONST_102 = 122;
    int CONST_103 = 178;
    int CONST_104 = 93;
    int CONST_105 = 1;
    int CONST_106 = 17;
    int CONST_107 = 117;
    int CONST_108 = 53;
    int CONST_109 = 51;
    int CONST_110 = 5;
    int CONST_111 = 108;
    int CONST_112 = 114;
    /**
     * Unlike its neighbours, this value comes from the platform resource table
     * (android.R.anim.fade_in) rather than a literal. Because it is marked deprecated, each use
     * draws a compiler warning.
     */
    @Deprecated
    int CONST_113 = android.R.anim.fade_in;
    int CONST_114 = 166;
    int CONST_115 = 62;
    int CONST_116 = 172;
    int CONST_117 = 164;
    int CONST_118 = 136;
    int CONST_119 = 8;
    int CONST_120 = 1;
    int CONST_121 = 170;
    int CONST_122 = 174;
    int CONST_123 = 32768;
    int CONST_124 = 97;
    int CONST_125 = 84;
    int CONST_126 = 48;
    int CONST_127 = 186;
    int CONST_128 = 159;
    int CONST_129 = 8;
    int CONST_130 = 161;
    int CONST_131 = 524288;
    int CONST_132 = 3;
    int CONST_133 = 56;
    int CONST_134 = 6;
    int CONST_135 = 4;
    int CONST_136 = 64;
    int CONST_137 = 85;
    int CONST_138 = 262144;
    int CONST_139 = 183;
    int CONST_140 = 5;
    int CONST_141 = 138;
    int CONST_142 = 188;
    int CONST_143 = 0;
    int CONST_144 = 14;
    int CONST_145 = 101;
    int CONST_146 = 88;
    int CONST_147 = 55;
    int CONST_148 = 131;
    int CONST_149 = 61;
    int CONST_150 = 189;
    int CONST_151 = 175;
    int CONST_152 = 32;
    int CONST_153 = 5;
    int CONST_154 = 95;
    int CONST_155 = 123;
    int CONST_156 = 91;
    int CONST_157 = 153;
    int CONST_158 = 199;
    int CONST_159 = 16384;
    int CONST_160 = 130;
    int CONST_161 = 98;
    int CONST_162 = 6;
    int CONST_163 = 105;
    int CONST_164 = 155;
    int CONST_165 = 49;
    int CONST_166 = 197;
    int CONST_167 = 49;
    int CONST_168 = 7;
    int CONST_169 = 327680;
    int CONST_170 = 32;
    int CONST_171 = 47;
    int CONST_172 = 256;
    int CONST_173 = 156;
    int CONST_174 = 116;
    int CONST_175 = 100;
    int CONST_176 = 512;
    /**
     * -65536 has exactly the upper 16 bits set, so x & CONST_177 clears the low 16 bits of x; e.g.
     * 0x12345678 becomes 0x12340000.
     */
    int CONST_177 = -65536;
    int CONST_178 = 190;
    int CONST_179 = 16;
    int CONST_180 = 173;
    int CONST_181 = 162;
    int CONST_182 = 89;
    int CONST_183 = 160;
    int CONST_184 = 146;
    int CONST_185 = 82;
    int CONST_186 = 96;
    int CONST_187 = 2048;
    int CONST_188 = 120;
    int CONST_189 = 56;
    int CONST_190 = 9;
    int CONST_191 = 81;
    int CONST_192 = 4;
    int CONST_193 = 158;
    int CONST_194 = 102;
    int CONST_195 = 256;
    int CONST_196 = 7;
    int CONST_197 = 165;
    int CONST_198 = 103;
    int CONST_199 = 1024;
    int CONST_200 = 256;
    int CONST_201 = 50;
    int CONST_202 = 87;
    int CONST_203 = 110;
    int CONST_204 = 64;
    int CONST_205 = 147;
    int CONST_206 = 23;
    int CONST_207 = 11;
    int CONST_208 = 2;
    int CONST_209 = 192;
    int CONST_210 = 171;
    int CONST_211 = 4;
    int CONST_212 = 25;
    int CONST_213 = 157;
    int CONST_214 = 176;
    int CONST_215 = 1;
    int CONST_216 = 177;
    int CONST_217 = 99;
    int CONST_218 = 2;
    int CONST_219 = 4;
    int CONST_220 = 22;
    int CONST_221 = 0;
    int CONST_222 = 1;
    int CONST_223 = 21;
    int CONST_224 = 187;
    int CONST_225 = 129;
    int CONST_226 = 64;
    int CONST_227 = 92;
    int CONST_228 = 2;
    int CONST_229 = 185;
    int CONST_230 = 57;
    int CONST_231 = 79;
    int CONST_232 = 3;
    int CONST_233 = 133;
    /**
     * These seven are boxed Integer rather than int, so they are not constant expressions and
     * cannot be switch case labels. Boxing the values 0 to 6 yields cached instances, so ==
     * against Integer.valueOf of the same value is true. Outside -128 to 127, though, == compares
     * identity and can be false for equal numbers.
     */
    Integer CONST_234 = 0;
    Integer CONST_235 = 1;
    Integer CONST_236 = 2;
    Integer CONST_237 = 3;
    Integer CONST_238 = 4;
    Integer CONST_239 = 5;
    Integer CONST_240 = 6;
}

/*
 * Holds a flat list of static int constants and no methods or state, so callers only read the
 * fields. Every value lies between 16908288 (0x01020000) and 16909277 (0x010203DD), so the entries
 * differ only in their low sixteen bits. Declarations are not sorted by value, and moving a line
 * changes no number. To find the field for a known number, subtract 16908288 and write the rest in
 * hex.
 */
package com.cmcm.gl.resources;

// Framework view id values, each named after its hexadecimal value.
public final class ViewIds {
    /**
     * Declaration order does not follow the numbers: 0x0303 is 771 and 16908288 + 771 = 16909059,
     * while the next two fields hold its neighbours 16909060 and 16909058.
     */
    public static final int ID_01020303 = 16909059;
    public static final int ID_01020304 = 16909060;
    public static final int ID_01020302 = 16909058;
    /**
     * 0x03B9 is 953, so this field is 16908288 + 953 = 16909241.
     */
    public static final int ID_010203B9 = 16909241;
    /**
     * These three fields form a run: 0x02F4 is 756, giving 16909044, and each of the next two adds
     * one for 16909045 and 16909046.
     */
    public static final int ID_010202F4 = 16909044;
    public static final int ID_010202F5 = 16909045;
    public static final int ID_010202F6 = 16909046;
    public static final int ID_01020316 = 16909078;
    public static final int ID_01020317 = 16909079;
    public static final int ID_01020337 = 16909111;
    public static final int ID_0102034A = 16909130;
    public static final int ID_0102034B = 16909131;
    public static final int ID_0102034D = 16909133;
    public static final int ID_010202F8 = 16909048;
    /**
     * The low part 0x0047 is 71, so the value is 16908288 + 71 = 16908359.
     */
    public static final int ID_01020047 = 16908359;
    public static final int ID_010202BC = 16908988;
    /**
     * 0x0022 is 34, giving 16908322; fields with low parts under 0x0080 are scattered among those
     * near 0x0300 rather than grouped.
     */
    public static final int ID_01020022 = 16908322;
    public static final int ID_0102031F = 16909087;
    public static final int ID_010202D3 = 16909011;
    public static final int ID_010202D4 = 16909012;
    public static final int ID_010202D7 = 16909015;
    public static final int ID_010202D8 = 16909016;
    public static final int ID_010202DA = 16909018;
    public static final int ID_010202E3 = 16909027;
    public static final int ID_01020369 = 16909161;
    public static final int ID_0102036D = 16909165;
    public static final int ID_01020034 = 16908340;
    public static final int ID_0102003A = 16908346;
    public static final int ID_01020044 = 16908356;
    public static final int ID_010202C5 = 16908997;
    /**
     * This and the next eleven fields hold values from 0x0378 to 0x0385 in shuffled order; 0x0378
     * is 888, giving 16909176, while 0x037B and 0x0383 from the same span are declared further
     * down.
     */
    public static final int ID_01020379 = 16909177;
    public static final int ID_0102037C = 16909180;
    public static final int ID_01020378 = 16909176;
    public static final int ID_0102037D = 16909181;
    public static final int ID_01020382 = 16909186;
    public static final int ID_0102037E = 16909182;
    public static final int ID_01020384 = 16909188;
    public static final int ID_0102037F = 16909183;
    public static final int ID_01020380 = 16909184;
    public static final int ID_01020381 = 16909185;
    public static final int ID_0102037A = 16909178;
    public static final int ID_01020385 = 16909189;
    /**
     * 0x000F is 15, so the value is 16908288 + 15 = 16908303.
     */
    public static final int ID_0102000F = 16908303;
    public static final int ID_0102035A = 16909146;
    public static final int ID_0102001F = 16908319;
    public static final int ID_0102002D = 16908333;
    /**
     * 0x03D8 is 984, so this field holds 16908288 + 984 = 16909272.
     */
    public static final int ID_010203D8 = 16909272;
    public static final int ID_0102000E = 16908302;
    public static final int ID_010203AF = 16909231;
    public static final int ID_01020398 = 16909208;
    public static final int ID_010203BF = 16909247;
    public static final int ID_010203A8 = 16909224;
    public static final int ID_01020368 = 16909160;
    public static final int ID_0102036C = 16909164;
    public static final int ID_0102036A = 16909162;
    public static final int ID_01020367 = 16909159;
    public static final int ID_0102038E = 16909198;
    /**
     * These two are adjacent numbers listed high first: 0x0356 is 854, giving 16909142, and the
     * next field is one lower at 16909141.
     */
    public static final int ID_01020356 = 16909142;
    public static final int ID_01020355 = 16909141;
    public static final int ID_0102031D = 16909085;
    public static final int ID_0102000C = 16908300;
    public static final int ID_01020333 = 16909107;
    public static final int ID_01020343 = 16909123;
    public static final int ID_01020346 = 16909126;
    public static final int ID_0102000D = 16908301;
    public static final int ID_01020318 = 16909080;
    public static final int ID_01020371 = 16909169;
    public static final int ID_01020372 = 16909170;
    public static final int ID_010202CB = 16909003;
    public static final int ID_010202CA = 16909002;
    public static final int ID_010203B3 = 16909235;
    public static final int ID_01020311 = 16909073;
    public static final int ID_010202D0 = 16909008;
    public static final int ID_01020314 = 16909076;
    public static final int ID_01020315 = 16909077;
    public static final int ID_01020364 = 16909156;
    public static final int ID_0102031E = 16909086;
    public static final int ID_010202C3 = 16908995;
    public static final int ID_01020014 = 16908308;
    public static final int ID_01020015 = 16908309;
    public static final int ID_010202C9 = 16909001;
    public static final int ID_010203BB = 16909243;
    /**
     * 0x007F is 127, giving 16908415.
     */
    public static final int ID_0102007F = 16908415;
    public static final int ID_010203B2 = 16909234;
    public static final int ID_010203B4 = 16909236;
    public static final int ID_01020322 = 16909090;
    public static final int ID_010203AD = 16909229;
    public static final int ID_01020016 = 16908310;
    public static final int ID_010202C0 = 16908992;
    public static final int ID_010202C7 = 16908999;
    public static final int ID_01020035 = 16908341;
    public static final int ID_010202BE = 16908990;
    /**
     * These three step by two rather than one: 0x0392 is 914, giving 16909202, followed by
     * 16909204 and 16909206, and 0x0393 and 0x0395 do not appear.
     */
    public static final int ID_01020392 = 16909202;
    public static final int ID_01020394 = 16909204;
    public static final int ID_01020396 = 16909206;
    public static final int ID_01020017 = 16908311;
    public static final int ID_010202BD = 16908989;
    public static final int ID_01020045 = 16908357;
    public static final int ID_01020046 = 16908358;
    public static final int ID_010203BA = 16909242;
    public static final int ID_010203C6 = 16909254;
    /**
     * Each field is a static final int set from a literal, so the compiler copies the number into
     * any class that reads it; editing a value here has no effect on such callers until they are
     * compiled again.
     */
    public static final int ID_0102003B = 16908347;
    public static final int ID_01020312 = 16909074;
    public static final int ID_010203DB = 16909275;
    public static final int ID_010203A6 = 16909222;
    public static final int ID_010203D9 = 16909273;
    public static final int ID_0102031B = 16909083;
    public static final int ID_010203BE = 16909246;
    public static final int ID_01020358 = 16909144;
    /**
     * These five fields skip some numbers: 0x0387 is 903, giving 16909191, then 16909192,
     * 16909194, 16909195 and 16909197, leaving 0x0389 and 0x038C absent.
     */
    public static final int ID_01020387 = 16909191;
    public static final int ID_01020388 = 16909192;
    public static final int ID_0102038A = 16909194;
    public static final int ID_0102038B = 16909195;
    public static final int ID_0102038D = 16909197;
    public static final int ID_01020377 = 16909175;
    public static final int ID_01020028 = 16908328;
    public static final int ID_010202F3 = 16909043;
    public static final int ID_0102002F = 16908335;
    public static final int ID_01020331 = 16909105;
    public static final int ID_01020029 = 16908329;
    public static final int ID_01020383 = 16909187;
    public static final int ID_01020010 = 16908304;
    public static final int ID_01020024 = 16908324;
    public static final int ID_0102035B = 16909147;
    /**
     * 0x0305 is 773, giving 16909061, which continues the 0x0302 to 0x0304 run declared near the
     * top of the class.
     */
    public static final int ID_01020305 = 16909061;
    public static final int ID_01020301 = 16909057;
    public static final int ID_01020011 = 16908305;
    public static final int ID_01020012 = 16908306;
    public static final int ID_01020013 = 16908307;
    /**
     * 0x0068 is 104, so the value is 16908392.
     */
    public static final int ID_01020068 = 16908392;
    public static final int ID_01020018 = 16908312;
    public static final int ID_010203CB = 16909259;
    public static final int ID_010202E6 = 16909030;
    public static final int ID_010203C2 = 16909250;
    /**
     * These four cover 0x03D0 to 0x03D3 in the order D0, D2, D3, D1; 0x03D0 is 976, giving
     * 16909264.
     */
    public static final int ID_010203D0 = 16909264;
    public static final int ID_010203D2 = 16909266;
    public static final int ID_010203D3 = 16909267;
    public static final int ID_010203D1 = 16909265;
    public static final int ID_01020326 = 16909094;
    public static final int ID_0102000B = 16908299;
    public static final int ID_010203B6 = 16909238;
    public static final int ID_010203B0 = 16909232;
    public static final int ID_010203D4 = 16909268;
    public static final int ID_010202E4 = 16909028;
    public static final int ID_010202DC = 16909020;
    public static final int ID_010203C5 = 16909253;
    public static final int ID_010203CC = 16909260;
    public static final int ID_01020030 = 16908336;
    public static final int ID_01020307 = 16909063;
    public static final int ID_01020308 = 16909064;
    public static final int ID_01020306 = 16909062;
    public static final int ID_01020321 = 16909089;
    public static final int ID_01020359 = 16909145;
    public static final int ID_010203C1 = 16909249;
    public static final int ID_0102035D = 16909149;
    public static final int ID_010202D9 = 16909017;
    public static final int ID_01020348 = 16909128;
    public static final int ID_0102030A = 16909066;
    public static final int ID_01020361 = 16909153;
    public static final int ID_0102035E = 16909150;
    public static final int ID_0102032F = 16909103;
    public static final int ID_010203B1 = 16909233;
    public static final int ID_0102030D = 16909069;
    public static final int ID_01020345 = 16909125;
    public static final int ID_01020003 = 16908291;
    public static final int ID_0102032D = 16909101;
    public static final int ID_010203B8 = 16909240;
    public static final int ID_010202CD = 16909005;
    public static final int ID_010203C4 = 16909252;
    public static final int ID_0102002E = 16908334;
    public static final int ID_0102030C = 16909068;
    /**
     * Constants like these can serve as switch case labels, and two labels with equal values in
     * one switch do not compile, so a new entry needs a number distinct from the rest.
     */
    public static final int ID_010202D2 = 16909010;
    public static final int ID_01020335 = 16909109;
    public static final int ID_01020362 = 16909154;
    public static final int ID_01020338 = 16909112;
    public static final int ID_010202FA = 16909050;
    public static final int ID_0102030E = 16909070;
    public static final int ID_0102001B = 16908315;
    public static final int ID_010202DF = 16909023;
    public static final int ID_010203C9 = 16909257;
    public static final int ID_0102031C = 16909084;
    public static final int ID_0102002B = 16908331;
    public static final int ID_0102039E = 16909214;
    public static final int ID_01020336 = 16909110;
    public static final int ID_010202EB = 16909035;
    public static final int ID_010202C1 = 16908993;
    public static final int ID_01020342 = 16909122;
    public static final int ID_010202DB = 16909019;
    public static final int ID_01020319 = 16909081;
    public static final int ID_010202CE = 16909006;
    public static final int ID_010202BA = 16908986;
    public static final int ID_010202DD = 16909021;
    public static final int ID_01020349 = 16909129;
    public static final int ID_01020020 = 16908320;
    public static final int ID_010202E2 = 16909026;
    public static final int ID_01020340 = 16909120;
    public static final int ID_010203DC = 16909276;
    public static final int ID_01020019 = 16908313;
    public static final int ID_01020334 = 16909108;
    public static final int ID_01020025 = 16908325;
    public static final int ID_010203B5 = 16909237;
    public static final int ID_01020341 = 16909121;
    public static final int ID_010202EF = 16909039;
    public static final int ID_010202CC = 16909004;
    public static final int ID_010203DA = 16909274;
    public static final int ID_010202D1 = 16909009;
    public static final int ID_010202BF = 16908991;
    public static final int ID_01020036 = 16908342;
    public static final int ID_01020375 = 16909173;
    public static final int ID_0102039C = 16909212;
    public static final int ID_0102003D = 16908349;
    public static final int ID_0102003E = 16908350;
    public static final int ID_010202C4 = 16908996;
    public static final int ID_010202B7 = 16908983;
    public static final int ID_010203BC = 16909244;
    /**
     * The high byte 0x01 leaves the sign bit clear, so this value, 16908288 + 2 = 16908290, and
     * all the others here are positive ints far below Integer.MAX_VALUE.
     */
    public static final int ID_01020002 = 16908290;
    public static final int ID_010202BB = 16908987;
    public static final int ID_0102032E = 16909102;
    public static final int ID_01020026 = 16908326;
    public static final int ID_010203A3 = 16909219;
    public static final int ID_010202E5 = 16909029;
    public static final int ID_01020353 = 16909139;
    public static final int ID_010202B8 = 16908984;
    public static final int ID_010203AE = 16909230;
    public static final int ID_01020344 = 16909124;
    public static final int ID_01020373 = 16909171;
    public static final int ID_01020360 = 16909152;
    public static final int ID_010202ED = 16909037;
    public static final int ID_0102033D = 16909117;
    public static final int ID_0102036E = 16909166;
    public static final int ID_0102037B = 16909179;
    public static final int ID_01020310 = 16909072;
    public static final int ID_010202CF = 16909007;
    public static final int ID_01020339 = 16909113;
    public static final int ID_010203CA = 16909258;
    public static final int ID_01020021 = 16908321;
    public static final int ID_010202B5 = 16908981;
    public static final int ID_010203A1 = 16909217;
    public static final int ID_0102033A = 16909114;
    public static final int ID_0102002A = 16908330;
    /**
     * 0x0006 is 6, giving 16908294, and the next field, 0x0004, is two lower at 16908292.
     */
    public static final int ID_01020006 = 16908294;
    public static final int ID_01020004 = 16908292;
    public static final int ID_010202B6 = 16908982;
    public static final int ID_01020043 = 16908355;
    public static final int ID_010202E8 = 16909032;
    public static final int ID_0102001E = 16908318;
    public static final int ID_0102033F = 16909119;
    public static final int ID_010202E9 = 16909033;
    /**
     * 0x03DD is 989, so 16908288 + 989 = 16909277 is the largest value in the class.
     */
    public static final int ID_010203DD = 16909277;
    public static final int ID_010202B4 = 16908980;
    public static final int ID_0102031A = 16909082;
    /**
     * 0x028F is 655, giving 16908943; apart from 0x01B8, no value in the class lies between 0x007F
     * and 0x02B4.
     */
    public static final int ID_0102028F = 16908943;
    public static final int ID_01020365 = 16909157;
    public static final int ID_01020357 = 16909143;
    public static final int ID_0102035F = 16909151;
    public static final int ID_010202FB = 16909051;
    public static final int ID_010202E0 = 16909024;
    public static final int ID_01020042 = 16908354;
    public static final int ID_0102039A = 16909210;
    public static final int ID_010202C2 = 16908994;
    public static final int ID_01020007 = 16908295;
    public static final int ID_010202C6 = 16908998;
    public static final int ID_010202EE = 16909038;
    public static final int ID_0102033B = 16909115;
    public static final int ID_01020374 = 16909172;
    public static final int ID_01020351 = 16909137;
    public static final int ID_010202E1 = 16909025;
    public static final int ID_0102003F = 16908351;
    /**
     * 0x01B8 is 440, so this field holds 16908288 + 440 = 16908728.
     */
    public static final int ID_010201B8 = 16908728;
    public static final int ID_01020376 = 16909174;
    public static final int ID_0102001C = 16908316;
    public static final int ID_0102033E = 16909118;
    public static final int ID_0102001D = 16908317;
    public static final int ID_01020032 = 16908338;
    public static final int ID_0102000A = 16908298;
    public static final int ID_01020009 = 16908297;
    public static final int ID_010202E7 = 16909031;
    public static final int ID_01020005 = 16908293;
    public static final int ID_01020027 = 16908327;
    public static final int ID_01020366 = 16909158;
    public static final int ID_01020008 = 16908296;
    public static final int ID_010202DE = 16909022;
    public static final int ID_0102002C = 16908332;
    public static final int ID_01020023 = 16908323;
    public static final int ID_0102033C = 16909116;
    public static final int ID_010203BD = 16909245;
    public static final int ID_010202EA = 16909034;
    public static final int ID_0102030B = 16909067;
    public static final int ID_01020001 = 16908289;
    public static final int ID_010202FC = 16909052;
    public static final int ID_01020320 = 16909088;
    public static final int ID_01020354 = 16909140;
    public static final int ID_010203C0 = 16909248;
    public static final int ID_010203B7 = 16909239;
    public static final int ID_010202EC = 16909036;
    /**
     * 0x0061 is 97, giving 16908385.
     */
    public static final int ID_01020061 = 16908385;
    /**
     * With a low part of zero, this field equals the base 16908288 and is the smallest value in
     * the class.
     */
    public static final int ID_01020000 = 16908288;
    /**
     * 0x0300 is 768, giving 16909056, the start of the densest block of numbers here.
     */
    public static final int ID_01020300 = 16909056;
    /**
     * For a reverse lookup, 16909100 minus 16908288 leaves 812, which is 0x032C in hex, naming
     * this field.
     */
    public static final int ID_0102032C = 16909100;
    public static final int ID_01020347 = 16909127;
    public static final int ID_010202B9 = 16908985;
    public static final int ID_01020332 = 16909106;
    public static final int ID_010202FF = 16909055;
    public static final int ID_0102030F = 16909071;
    public static final int ID_01020039 = 16908345;
    public static final int ID_0102001A = 16908314;
    public static final int ID_01020352 = 16909138;
    public static final int ID_0102035C = 16909148;
    /**
     * These six fields cover 0x0323 to 0x0329 except 0x0326, which is declared higher up; 0x0328
     * is 808, giving 16909096.
     */
    public static final int ID_01020328 = 16909096;
    public static final int ID_01020329 = 16909097;
    public static final int ID_01020325 = 16909093;
    public static final int ID_01020324 = 16909092;
    public static final int ID_01020327 = 16909095;
    /**
     * 0x0323 is 803, so the last field holds 16908288 + 803 = 16909091, the lowest of that run.
     */
    public static final int ID_01020323 = 16909091;
}

/*
 * Holds 117 int constants and nothing else: no methods, no instance state and nothing computed at
 * run time. Each name carries its value in hex while the initializer gives it in decimal, and the
 * compiler never compares the two. Checking one against the other, as in 0x0B = 11 and 17694720 +
 * 11 = 17694731, keeps a field honest after an edit. A caller that needs the values in order, or
 * wants to test whether an int is one of them, has to sort or compare them itself.
 */
package com.cmcm.gl.resources;

// Framework resource id values, each named after its hexadecimal value.
public final class IntegerIds {
    /**
     * Every value here is 0x010E0000 (17694720) plus the entry in its last four hex digits. 0x6B
     * is 107, so this one is 17694827. All of them share package byte 01 and type byte 0E.
     */
    public static final int ID_010E006B = 17694827;
    /**
     * Like the view ids, these are compile-time constants inlined into callers. A changed value
     * reaches other classes only after they are recompiled.
     */
    public static final int ID_010E0040 = 17694784;
    /**
     * The list is unordered, so look constants up by name, not by position.
     */
    public static final int ID_010E003D = 17694781;
    /**
     * 0x0B is 11, so the value is 17694720 + 11 = 17694731.
     */
    public static final int ID_010E000B = 17694731;
    /**
     * 0x2B is 2 * 16 + 11 = 43, which gives 17694763.
     */
    public static final int ID_010E002B = 17694763;
    public static final int ID_010E0037 = 17694775;
    public static final int ID_010E002A = 17694762;
    /**
     * 0x63 is 6 * 16 + 3 = 99, and 17694720 + 99 = 17694819.
     */
    public static final int ID_010E0063 = 17694819;
    public static final int ID_010E0051 = 17694801;
    /**
     * 0x6E is 110, which gives 17694830, eight below the highest value.
     */
    public static final int ID_010E006E = 17694830;
    /**
     * Entry 1 is 17694721, one above the base.
     */
    public static final int ID_010E0001 = 17694721;
    public static final int ID_010E0003 = 17694723;
    public static final int ID_010E0038 = 17694776;
    public static final int ID_010E0009 = 17694729;
    public static final int ID_010E0046 = 17694790;
    public static final int ID_010E004E = 17694798;
    public static final int ID_010E0045 = 17694789;
    /**
     * Entries 0x06 and 0x07 are the only two between 0 and 0x76 with no constant, and the other
     * 117 are all listed. An index made by subtracting 17694720 therefore has those two holes.
     */
    public static final int ID_010E0005 = 17694725;
    /**
     * 0x71 is 113, which gives 17694833.
     */
    public static final int ID_010E0071 = 17694833;
    public static final int ID_010E006A = 17694826;
    public static final int ID_010E003B = 17694779;
    public static final int ID_010E0065 = 17694821;
    /**
     * 0x14 is 20, which gives 17694740.
     */
    public static final int ID_010E0014 = 17694740;
    public static final int ID_010E0059 = 17694809;
    public static final int ID_010E000F = 17694735;
    public static final int ID_010E004C = 17694796;
    /**
     * Entry 0 is the lowest value, 17694720 itself. The highest is 0x76 (118), giving 17694838, so
     * every value lies between those two.
     */
    public static final int ID_010E0000 = 17694720;
    /**
     * 0x5C is 92, and 17694720 + 92 = 17694812.
     */
    public static final int ID_010E005C = 17694812;
    public static final int ID_010E0024 = 17694756;
    public static final int ID_010E003F = 17694783;
    public static final int ID_010E0041 = 17694785;
    public static final int ID_010E001A = 17694746;
    public static final int ID_010E0062 = 17694818;
    public static final int ID_010E006C = 17694828;
    public static final int ID_010E0067 = 17694823;
    public static final int ID_010E002E = 17694766;
    public static final int ID_010E0029 = 17694761;
    public static final int ID_010E0069 = 17694825;
    /**
     * 0x60 is 96, which gives 17694816.
     */
    public static final int ID_010E0060 = 17694816;
    public static final int ID_010E0048 = 17694792;
    public static final int ID_010E005A = 17694810;
    public static final int ID_010E000C = 17694732;
    public static final int ID_010E005F = 17694815;
    public static final int ID_010E0027 = 17694759;
    /**
     * Entries 0x74 and 0x75, that is 116 and 117, sit next to each other here, and their values
     * differ by one.
     */
    public static final int ID_010E0074 = 17694836;
    public static final int ID_010E0075 = 17694837;
    public static final int ID_010E0028 = 17694760;
    public static final int ID_010E0052 = 17694802;
    public static final int ID_010E0015 = 17694741;
    public static final int ID_010E0021 = 17694753;
    public static final int ID_010E0017 = 17694743;
    public static final int ID_010E0010 = 17694736;
    public static final int ID_010E000E = 17694734;
    public static final int ID_010E003C = 17694780;
    public static final int ID_010E0036 = 17694774;
    public static final int ID_010E0020 = 17694752;
    public static final int ID_010E0018 = 17694744;
    public static final int ID_010E0072 = 17694834;
    public static final int ID_010E0022 = 17694754;
    public static final int ID_010E006F = 17694831;
    public static final int ID_010E0056 = 17694806;
    /**
     * 0x5D is 93, which gives 17694813.
     */
    public static final int ID_010E005D = 17694813;
    public static final int ID_010E0019 = 17694745;
    public static final int ID_010E002D = 17694765;
    public static final int ID_010E0035 = 17694773;
    public static final int ID_010E004F = 17694799;
    public static final int ID_010E0031 = 17694769;
    /**
     * Holds the largest value, 17694838, yet appears well down the list, so scanning for the last
     * field does not find the maximum.
     */
    public static final int ID_010E0076 = 17694838;
    public static final int ID_010E003E = 17694782;
    public static final int ID_010E0030 = 17694768;
    public static final int ID_010E0057 = 17694807;
    public static final int ID_010E0066 = 17694822;
    public static final int ID_010E0034 = 17694772;
    public static final int ID_010E006D = 17694829;
    public static final int ID_010E005E = 17694814;
    public static final int ID_010E0054 = 17694804;
    public static final int ID_010E0055 = 17694805;
    public static final int ID_010E000D = 17694733;
    public static final int ID_010E0016 = 17694742;
    public static final int ID_010E004D = 17694797;
    public static final int ID_010E0073 = 17694835;
    public static final int ID_010E0058 = 17694808;
    public static final int ID_010E0025 = 17694757;
    public static final int ID_010E0053 = 17694803;
    public static final int ID_010E003A = 17694778;
    public static final int ID_010E0042 = 17694786;
    public static final int ID_010E0011 = 17694737;
    public static final int ID_010E0043 = 17694787;
    public static final int ID_010E0047 = 17694791;
    public static final int ID_010E001D = 17694749;
    public static final int ID_010E0064 = 17694820;
    public static final int ID_010E0070 = 17694832;
    public static final int ID_010E0026 = 17694758;
    public static final int ID_010E0044 = 17694788;
    public static final int ID_010E001E = 17694750;
    public static final int ID_010E0050 = 17694800;
    public static final int ID_010E0023 = 17694755;
    public static final int ID_010E0039 = 17694777;
    public static final int ID_010E001B = 17694747;
    public static final int ID_010E0061 = 17694817;
    public static final int ID_010E0033 = 17694771;
    public static final int ID_010E0012 = 17694738;
    public static final int ID_010E002C = 17694764;
    /**
     * 0x0A is 10, which gives 17694730.
     */
    public static final int ID_010E000A = 17694730;
    /**
     * Entry 4 is 17694724.
     */
    public static final int ID_010E0004 = 17694724;
    public static final int ID_010E004B = 17694795;
    public static final int ID_010E0032 = 17694770;
    public static final int ID_010E0068 = 17694824;
    public static final int ID_010E004A = 17694794;
    public static final int ID_010E005B = 17694811;
    /**
     * Entry 2 is 17694722.
     */
    public static final int ID_010E0002 = 17694722;
    public static final int ID_010E0013 = 17694739;
    public static final int ID_010E001C = 17694748;
    public static final int ID_010E002F = 17694767;
    /**
     * 0x08 gives 17694728, which is 3 above the 17694725 of ID_010E0005.
     */
    public static final int ID_010E0008 = 17694728;
    public static final int ID_010E001F = 17694751;
    public static final int ID_010E0049 = 17694793;
}

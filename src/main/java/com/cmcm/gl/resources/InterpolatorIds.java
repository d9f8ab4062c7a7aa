/*
 * Holds sixteen int constants and no methods or state; their values fill 0x010C0000 through
 * 0x010C000F with no gap and no repeat, and callers read the fields directly.
 */
package com.cmcm.gl.resources;

// Framework resource id values, each named after its hexadecimal value.
public final class InterpolatorIds {

    /**
     * 0x010C0000 is 17563648, so the low digit A adds 10 to give 17563658, and the same sum gives
     * any entry's value from its name.
     */
    public static final int ID_010C000A = 17563658;
    public static final int ID_010C0007 = 17563655;
    public static final int ID_010C0004 = 17563652;
    public static final int ID_010C000B = 17563659;
    public static final int ID_010C000C = 17563660;
    public static final int ID_010C0009 = 17563657;
    public static final int ID_010C0008 = 17563656;
    public static final int ID_010C0005 = 17563653;
    public static final int ID_010C000F = 17563663;
    public static final int ID_010C0002 = 17563650;
    public static final int ID_010C0006 = 17563654;
    public static final int ID_010C0001 = 17563649;
    public static final int ID_010C0003 = 17563651;
    public static final int ID_010C0000 = 17563648;
    public static final int ID_010C000E = 17563662;
    public static final int ID_010C000D = 17563661;
}

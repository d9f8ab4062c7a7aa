/*
 * String constants for statistics reporting: numbered event code values, event names and the
 * parameter keys sent with them. All are compile-time constants, so callers get them inlined, and
 * the class holds no state or methods.
 */
package com.telbenex.base.flags;

public class StatKeys {

    /**
     * Each numbered event code holds the decimal string of the number in its name, so eventCode7
     * holds "7".
     */
    public static final String eventCode0 = "0";
    
    public static final String eventCode1 = "1";
    
    public static final String eventCode2 = "2";
    
    public static final String eventCode3 = "3";
    
    public static final String eventCode4 = "4";
    
    public static final String eventCode5 = "5";
    
    public static final String eventCode6 = "6";
    
    public static final String eventCode7 = "7";
    
    public static final String eventCode8 = "8";

    public static final String eventCode9 = "9";
    
    public static final String eventCode10 = "10";
    
    public static final String eventCode11 = "11";
    
    public static final String eventCode12 = "12";
    
    public static final String eventCode13 = "13";
    
    public static final String eventCode14 = "14";

    public static final String eventCode15 = "15";
    
    public static final String eventCode16 = "16";

    public static final String eventCode17 = "17";
    
    public static final String eventCode18 = "18";

    /**
     * The numbering jumps here from 18 to 22, and later from 32 to 40; no constants exist for 19
     * to 21 or 33 to 39.
     */
    public static final String eventCode22 = "22";

    public static final String eventCode23 = "23";
    
    public static final String eventCode24 = "24";

    public static final String eventCode25 = "25";

    public static final String eventCode26 = "26";
    
    public static final String eventCode27 = "27";
    
    public static final String eventCode28 = "28";
    
    public static final String eventCode29 = "29";
    
    public static final String eventCode30 = "30";
    
    public static final String eventCode31 = "31";
    
    public static final String eventCode32 = "32";
    
    public static final String eventCode40 = "40";
    
    /**
     * These are parameter keys, short lowercase strings, while the event names below carry a
     * beautify_ prefix.
     */
    public static final String importKey = "inlet";
    public static final String actionKey = "action";
    public static final String clickKey = "click";
    
    /**
     * statistics ad events
     */
    public static final String adShowEvent = "beautify_theme_adSDK_showAD";
    /**
     * The four ad event names share the beautify_theme_adSDK_ prefix and differ only in the
     * trailing action, written in mixed case.
     */
    public static final String adLoadEvent = "beautify_theme_adSDK_LoadAD";
    public static final String adClickEvent = "beautify_theme_adSDK_clickAD";
    public static final String adReturnEvent = "beautify_theme_adSDK_ReturnAD";
    
    public static final String resultEvent = "beautify_theme_result";
    
    public static final String privacyEvent = "beautify_privacy";
    public static final String privacyRequestEvent = "beautify_privacyrequest";
    
    public static final String contextKey = "context";
    public static final String classKey = "class";
    public static final String placeKey = "place";
    
    /**
     * resultLineEvent names an event; the four constants after it are parameter keys, not event
     * names.
     */
    public static final String resultLineEvent = "beautify_theme_result_line";
    public static final String resultKey = "result";
    public static final String firstClickKey = "firstclick";
    public static final String secondClickKey = "secondclick";
    public static final String showLineKey = "showline";
    
    // Theme Design
    public static final String themeIdKey = "themeid";
    public static final String showcaseKey = "showcase";
    /**
     * Despite its name, eventCode is a parameter key whose string is "value", unlike the numbered
     * eventCodeN constants, which hold the codes themselves.
     */
    public static final String eventCode = "value";
    
    /**
     * Theme screen event names use the beautify_theme_ prefix followed by the screen action.
     */
    public final static String openEvent = "beautify_theme_open";
    public final static String detailEvent = "beautify_theme_detail";
    public final static String setEvent = "beautify_theme_set";
    public final static String backClickEvent = "beautify_theme_back_click";
    
    public final static String loadTimeKey = "loadtime";
    /**
     * cmInstalledKey ("cminstalled") and cmlInstalledKey below ("cmlinstalled") are different
     * strings, so the two cannot be swapped.
     */
    public final static String cmInstalledKey = "cminstalled";
    
    
    /**
     * showResultEvent is the event name, and the keys that follow are its parameter keys.
     */
    public static final String showResultEvent = "beautify_theme_showresult";
    public static final String showResultKey = "showresult";
    public static final String retentionShowKey = "retentionshow";
    public static final String retentionClickKey = "retentionclick";
    public static final String windowShowKey = "windowshow";
    public static final String cmlInstalledKey = "cmlinstalled";
    public static final String lockerInstalledKey = "lockerinstalled";
    public static final String hdInstalledKey = "hdinstalled";
    public static final String bigThemeKey = "bigtheme";
    
}

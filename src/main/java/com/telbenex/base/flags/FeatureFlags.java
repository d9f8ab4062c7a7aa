package com.telbenex.base.flags;

/**
 * enableTrace, enableCrashReport and defaultThemeName are compile-time constants, so javac inlines
 * them into callers; changing them means rebuilding every dependent class.
 */
public class FeatureFlags {

    /**
     * whether print trace log
     */
    public final static boolean enableTrace = false;

    /**
     * whether enable crash report
     */
    public final static boolean enableCrashReport = false;
    
    /**
     * default theme name
     */
    public final static String defaultThemeName = "themedefault";
    
    public final static boolean enableCache = true;

    /**
     * Assigned in the static block rather than inline, so these are not compile-time constants:
     * callers read them at run time and code guarded by them is kept.
     */
    public final static boolean enablePrefetch;
    
    /**
     * whether enable animation
     */
    public final static boolean enableAnimation;
    
    /**
     * whether enable ads
     */
    public final static boolean enableAds;

    static {
        enablePrefetch = true;
        enableAnimation = true;
        enableAds = true;
    }
}

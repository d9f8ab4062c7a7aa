package com.telbenex.launcher.cmbase.utils;

import android.content.Context;

public class AppUtils {

    /**
     * The package that installed this app, as the PackageManager records it, or null when unknown.
     */
    public static String getReferrer(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

/*
 * Sets up the AppsFlyer instance returned by h.ᐧי(): the isGp flag, then a referrer on KitKat and
 * above, and finally the context with appsFlyerKey.
 */
package com.telbenex.base.util;

import android.app.Application;
import android.os.Build;

import com.appsflyer.h;
import com.telbenex.launcher.cmbase.utils.AppUtils;

public class AppsFlyerInit {
    public static final String appsFlyerKey = "YOUR_APPSFLYER_DEV_KEY";

    public static void initAppsFlyer(Application ctx, boolean isGp) {
        h aff = h.ᐧי();
        aff.ᵎˈ(false);
        h.ᐧי().ᐧᵔ(isGp);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String referrer = null;
            // The referrer is read only when isGp is true; otherwise null is passed.
            if (isGp) {
                referrer = AppUtils.getReferrer(ctx);
            }
            h.ᐧי().ʼ(referrer);
        }

        h.ᐧי().ᐧי(ctx, appsFlyerKey);
    }
}

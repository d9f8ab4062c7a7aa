/*
 * Checks, under Robolectric, what AppsFlyerInit.initAppsFlyer stores in the object returned by
 * h.ᐧי(). With the flag true, the package's installer becomes the referrer, the Play flag is set,
 * and the application and AppsFlyerInit.appsFlyerKey are kept; a second call with false clears the
 * referrer and the flag.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.appsflyer.h;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppsFlyerInitTest {

    @Test
    public void playBuildsHandOnTheInstallerAsReferrer() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager lets the test set the installer of its own package, which
        // the true case reads back as the referrer.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");

        AppsFlyerInit.initAppsFlyer(app, true);
        h attribution = h.ᐧי();
        assertEquals("com.android.vending", attribution.referrer);
        assertEquals(Boolean.TRUE, attribution.gpFlag);
        assertEquals(Boolean.FALSE, attribution.firstFlag);
        assertSame(app, attribution.context);
        assertEquals(AppsFlyerInit.appsFlyerKey, attribution.devKey);

        // The same reference is checked after the second call, so initAppsFlyer changes that
        // object in place and does not keep the earlier values.
        AppsFlyerInit.initAppsFlyer(app, false);
        assertNull(attribution.referrer);
        assertEquals(Boolean.FALSE, attribution.gpFlag);
    }
}

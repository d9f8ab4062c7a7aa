/*
 * Starts the app process by creating a new session id through StorageUtils and then running the
 * AppsFlyer setup with this application.
 */
package neon.butterfly.purple;

import android.app.Application;

import com.telbenex.base.util.AppsFlyerInit;
import com.telbenex.base.util.StorageUtils;

public class LauncherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        StorageUtils.regenerateSessionId();
        // This build is the Play release.
        AppsFlyerInit.initAppsFlyer(this, true);
    }
}

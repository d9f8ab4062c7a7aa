// Stand-in for the launcher's GL engine singleton (the renderer is not rebuilt here): it only
// holds the application context that the app's start hands it.
package com.cmcm.gl.engine;

import android.content.Context;

public class GLEngine {
    private static final GLEngine instance = new GLEngine();

    private Context context;

    public static GLEngine getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}

// Stand-in for the attribution SDK's entry class, under the member names AppsFlyerInit calls.
// It records what it is given and sends nothing anywhere.
package com.appsflyer;

import android.content.Context;

public class h {
    private static final h instance = new h();

    public Boolean firstFlag;
    public Boolean gpFlag;
    public String referrer;
    public Context context;
    public String devKey;

    public static h ᐧי() {
        return instance;
    }

    public void ᵎˈ(boolean flag) {
        firstFlag = flag;
    }

    public void ᐧᵔ(boolean isGp) {
        gpFlag = isGp;
    }

    public void ʼ(String referrer) {
        this.referrer = referrer;
    }

    public void ᐧי(Context context, String devKey) {
        this.context = context;
        this.devKey = devKey;
    }
}

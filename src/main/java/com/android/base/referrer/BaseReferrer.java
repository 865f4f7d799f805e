package com.android.base.referrer;

import android.text.TextUtils;

/**
 * One promoted app or web app from the remote config: what the banners and referrer dialogs show and open.
 */
public class BaseReferrer {

    public String pkg;
    public String title;
    public String subtitle;
    public String icon;
    public String poster;
    public String action;
    public String webappurl;
    public String logourl;

    /** The package to launch, or (forStore) the one to open in the store; both are the configured package. */
    public String getPkg(boolean forStore) {
        return pkg;
    }

    /** Invalid when it names neither a package nor a web app to open. */
    public boolean isInvalid() {
        return TextUtils.isEmpty(pkg) && TextUtils.isEmpty(webappurl);
    }
}

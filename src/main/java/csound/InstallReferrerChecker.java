/*
 * Connects to the Play install referrer service and uses the referrer string to decide the shared
 * My config ad flag. The work is asynchronous, and the result is handled in
 * onInstallReferrerSetupFinished. An OK response with a non-empty referrer logs that referrer
 * first. In debug mode it then stops, leaving the config unchanged. Otherwise it sets isAd when
 * Utils reports an ad tracking parameter or a special source, and falls back to applyCountryRules
 * in every other case. Any Throwable is swallowed at both levels, and a lost connection is neither
 * handled nor retried.
 */
package csound;

import android.content.Context;
import android.text.TextUtils;

import com.android.base.link.My;
import com.android.base.link.Utils;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.elneren.musicdownload.mp3.StringFog;

public class InstallReferrerChecker {
    /**
     * Returns as soon as startConnection is called, before any referrer is known.
     */
    public static void checkInstallReferrer(final Context context) {
        try {
            // Create a new ReferrerClient instance.
            final InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();

            // Start the connection to the Play Store service.
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Any other response code skips straight to endConnection and leaves the
                    // config untouched.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        // Connection established.
                        try {
                            ReferrerDetails response = client.getInstallReferrer();
                            String referrer=response.getInstallReferrer();
                            // An empty referrer changes nothing and is not logged.
                            if(!TextUtils.isEmpty(referrer)){
                                EventLogger.logTwoParams(StringFog.decrypt("", ""),referrer);
                                // This early return skips the endConnection call below, so the
                                // connection has to be closed here.
                                if(CSOUND.getInstance2().debugEnabled){
                                    client.endConnection();
                                    return;
                                }
                                // This is the only place the flag changes, and it is only ever set
                                // to true, never back to false.
                                if (Utils.hasAdTrackingParam(referrer) || Utils.isSpecialSource(referrer)) {
                                    My.getInstance().config.isAd = true;
                                } else {
                                    // With no match, the decision passes to My.applyCountryRules
                                    // with the same context.
                                    My.getInstance().applyCountryRules(context);
                                }
                            }
                        } catch (Throwable e) {
                        }
                    }

                    // End the connection when done.
                    client.endConnection();
                }

                // Left empty; after a disconnect nothing reconnects, so no later referrer is read.
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Throwable e) {
        }
    }
}

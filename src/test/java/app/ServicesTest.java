/*
 * Checks the app's background parts in Robolectric: the QSOUND service's foreground notification,
 * InstallReferrerChecker with and without an app store that answers the install-referrer binding,
 * and the share, open-link and store intents of SendUtils. installStoreAnswering registers a store
 * package whose referrer service binds to an in-process binder returning a chosen referrer. The
 * referrer tests idle the main looper so the answer is handled before the config is checked.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.android.base.link.My;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import csound.InstallReferrerChecker;
import norrovik.QSOUND;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        My.getInstance().config = new My.Config();
    }

    @Test
    public void playerServiceRunsInTheForegroundUntilItStops() {
        ServiceController<QSOUND> controller = Robolectric.buildService(QSOUND.class).create();
        // Creating the service is enough for it to post a foreground notification with a small
        // icon, and destroy is expected to stop foreground.
        assertNotNull(shadowOf(controller.get()).getLastForegroundNotification().getSmallIcon());
        controller.destroy();
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }

    /** Installs a store whose referrer service answers with the given referrer. */
    private void installStoreAnswering(String referrer) {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 90000000;
        // The package, its service component and the intent filter are all registered, so a bind
        // by that action can resolve to the service.
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to the component yields this in-process stub, whose c answers every request with
        // a Bundle holding the given referrer under install_referrer.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }

    @Test
    public void adInstallReferrerMarksTheUserAndIsLogged() {
        ShadowLog.clear();
        installStoreAnswering("utm_source=google&utm_medium=cpc&gclid=abc");
        InstallReferrerChecker.checkInstallReferrer(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(My.getInstance().config.isAd);
        // A referrer carrying gclid is expected to set config.isAd and to be logged under the
        // Flurry tag with the gclid value.
        assertTrue(ShadowLog.getLogsForTag("Flurry").stream().anyMatch(log -> log.msg.contains("gclid=abc")));
    }

    @Test
    public void noStoreLeavesTheUserOrganic() {
        // No store is installed to bind to, so isAd is expected to stay false in the fresh config
        // from setUp.
        InstallReferrerChecker.checkInstallReferrer(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(My.getInstance().config.isAd);
    }

    @Test
    public void shareAndOpenSendTheirIntents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SendUtils.shareText(activity, "Listen to this");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text travels inside the chooser's EXTRA_INTENT, so the extras of that inner
        // intent are checked.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getExtras().toString().contains("Listen to this"));

        SendUtils.openUri(activity, "https://example.com/app");
        assertEquals("https://example.com/app", shadowOf(activity).getNextStartedActivity().getDataString());

        SendUtils.openStore(activity, "com.example.player");
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("com.example.player"));
    }
}

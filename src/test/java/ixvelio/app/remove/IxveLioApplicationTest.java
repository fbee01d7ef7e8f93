/*
 * Lets Robolectric build the application from the manifest, whose onCreate starts Koin and
 * launches the start-up jobs, then checks what those jobs leave behind. Each start-up test seeds
 * the preferences, the package manager or the local BackendServer. It then drives the paused main
 * looper through runStartUpUntil until a condition read from ConfigRepository or the preferences
 * turns true. Finally it asserts on the preferences and on the registration forms the server
 * recorded. The last test reads the global Koin container and resolves each screen's view model
 * and both APIs.
 */
package ixvelio.app.remove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Preferences;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import animeresult.AnimeResultViewModel;
import app.network.IxveLioApi;
import backend.BackendServer;
import config.ConfigRepository;
import editor.RemoveObjectViewModel;
import engine.RemoveBgEngineViewModel;
import imageedit.EnhanceViewModel;
import ixvelio.app.remove.screen.anime.effects.EffectsViewModel;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundViewModel;
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel;
import kotlin.jvm.JvmClassMappingKt;
import restore.RestoreViewModel;

/** The application as Robolectric creates it from the manifest: Koin and the start-up jobs. */
@RunWith(RobolectricTestRunner.class)
public class IxveLioApplicationTest {

    @Before
    public void setUp() {
        // The jobs that onCreate launched wait on the paused main looper; the warm-up's last write
        // tells when the chain has ended.
        ConfigRepository.getConfig().setJwtDurationInMinutes(null);
        // Clearing the JWT duration first means a later non-null value can only come from this
        // test's warm-up. The server starts after the jobs were queued but before the looper runs
        // them, so their requests reach it.
        BackendServer.start();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void startUpStoresTheCountryAndRegistersTheDeviceFromTheServersAnswers() throws Exception {
        runStartUpUntil(() -> ConfigRepository.getConfig().getJwtDurationInMinutes() != null);

        SharedPreferences prefs = Preferences.getPrefs();
        assertEquals("US", prefs.getString("COUNTRY_CODE", null));
        // This is the same flag that aRegisteredDeviceIsNotRegisteredAgain presets to true to skip
        // the request.
        assertTrue(prefs.getBoolean("REGISTERED_DEVICE_TOKEN", false));
        // There is exactly one registration request, and its form carries the country stored
        // above.
        assertEquals(1, BackendServer.registrations().size());
        Map<String, String> form = BackendServer.registrations().get(0);
        assertEquals("US", form.get("country"));
        assertEquals("99702", form.get("code"));
        assertEquals("false", form.get("install_from_store"));
        // No Play Store here: the referrer service is unavailable, so "" is stored and sent.
        assertEquals("", prefs.getString("INSTALL_REFERRER", null));
        assertEquals("", form.get("referrer"));
    }

    @Test
    public void theReferrerOfThePlayStoresServiceIsStoredAndSent() throws Exception {
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(store);
        packages.addServiceIfNotPresent(service);
        // Lets a bind intent with this action resolve to the service component registered above.
        packages.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // As on a device: unbinding doesn't report a disconnection.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        // Binding to the service hands back this stub. Its c method answers with the request's
        // package_name after utm_source=, so for this app the stored value is
        // utm_source=ixvelio.app.remove. That result also shows the app sent its own package name.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", "utm_source=" + request.getString("package_name"));
                        return details;
                    }
                });
        runStartUpUntil(() -> ConfigRepository.getConfig().getJwtDurationInMinutes() != null);

        assertEquals("utm_source=ixvelio.app.remove", Preferences.getPrefs().getString("INSTALL_REFERRER", null));
        assertEquals("utm_source=ixvelio.app.remove", BackendServer.registrations().get(0).get("referrer"));
    }

    @Test
    public void aRegisteredDeviceIsNotRegisteredAgain() throws Exception {
        // commit writes synchronously, so the flag is in place before the looper lets the start-up
        // job read it.
        Preferences.getPrefs().edit().putBoolean("REGISTERED_DEVICE_TOKEN", true).commit();
        runStartUpUntil(() -> ConfigRepository.getConfig().getJwtDurationInMinutes() != null);

        // The country is still fetched and stored; only the registration request is skipped.
        assertEquals("US", Preferences.getPrefs().getString("COUNTRY_CODE", null));
        assertTrue(BackendServer.registrations().isEmpty());
    }

    @Test
    public void aPremiumUserGetsNoRemoteConfigWarmUp() throws Exception {
        // These two keys mark a lifetime purchase, the case in which the warm-up must not write
        // the JWT duration.
        Preferences.getPrefs().edit().putString("PRODUCT_ID", "lifetime_pro").putBoolean("IS_LIFETIME", true).commit();
        // The JWT duration never gets set here, so the end of start-up is detected by the
        // registration flag instead.
        runStartUpUntil(() -> Preferences.getPrefs().getBoolean("REGISTERED_DEVICE_TOKEN", false));
        // A pause and a final idle give a late warm-up a chance to write before the negative check
        // below.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ConfigRepository.getConfig().getJwtDurationInMinutes());
    }

    @Test
    public void aServerThatIsDownLeavesThePreferencesUnwritten() throws Exception {
        // Stopped before any queued job runs, so every request fails. The wait below still ends,
        // which shows the warm-up finishes without the server.
        BackendServer.stop();
        runStartUpUntil(() -> ConfigRepository.getConfig().getJwtDurationInMinutes() != null);

        SharedPreferences prefs = Preferences.getPrefs();
        assertFalse(prefs.contains("COUNTRY_CODE"));
        assertFalse(prefs.contains("REGISTERED_DEVICE_TOKEN"));
    }

    @Test
    public void everyViewModelAndApiTheScreensResolveResolves() {
        // This is the container that the application's onCreate started; this test does no setup
        // of its own.
        Koin koin = GlobalContext.INSTANCE.get();
        assertNotNull(get(koin, IxveLioApi.class));
        assertNotNull(get(koin, network.ApiService.class));
        for (Class<?> type : Arrays.asList(RemoveObjectViewModel.class, ProfilePhotoViewModel.class,
                SkyWizardViewModel.class, EnhanceViewModel.class, RemoveBackgroundViewModel.class,
                RemoveBgEngineViewModel.class, EditBackgroundViewModel.class, EffectsViewModel.class,
                AnimeResultViewModel.class, RestoreViewModel.class)) {
            Object made = get(koin, type);
            // The class name is the failure message, so a missing or wrongly typed binding names
            // the screen it breaks.
            assertTrue(type.getName(), type.isInstance(made) && made instanceof ViewModel);
        }
    }

    private static Object get(Koin koin, Class<?> type) {
        // Koin's get takes a Kotlin class; the two nulls mean no qualifier and no parameters.
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static void runStartUpUntil(BooleanSupplier done) throws InterruptedException {
        // A 15-second deadline keeps a hung start-up from blocking the run. Each pass runs every
        // task now due on the main looper, then sleeps 10 ms so the jobs' background work can move
        // on.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked again after the loop so that an expired deadline fails with this message instead
        // of passing silently.
        assertTrue("the start-up jobs ended", done.getAsBoolean());
    }
}

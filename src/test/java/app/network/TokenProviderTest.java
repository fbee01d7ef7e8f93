/*
 * Checks how TokenProvider builds signed JWTs from the purchase data stored in preferences, and
 * how the app's authenticated HTTP client attaches those tokens and recovers from a refused one.
 * Robolectric provides the application, and a local BackendServer is started and stopped around
 * each test. setUp builds its own provider with a Kronos clock that has no NTP hosts. Other tests
 * take the client and the fully wired provider from the app's Koin graph. Every claim is read back
 * by verifying the token against the key in the api_key string resource, so a badly signed token
 * fails the test.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;


import auth.AccessToken;

import backend.BackendServer;

import com.bumptech.glide.Preferences;
import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.KronosClockImpl;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

import config.ConfigRepository;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import ixvelio.app.remove.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenProviderTest {
    private Application app;
    private TokenProvider provider;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Preferences has to be initialised before getPrefs is used to write or read purchase
        // data.
        Preferences.init(app);
        // The clock as the app builds it, with no NTP host to reach: the device time is used.
        AndroidSystemClock localClock = new AndroidSystemClock();
        // The host list is empty, so no sync can succeed. The response cache lives in a private
        // preference file named kronos.
        SntpServiceImpl ntp = new SntpServiceImpl(
                new SntpClient(localClock, new DnsResolverImpl(), new DatagramFactoryImpl()), localClock,
                new SntpResponseCacheImpl(new SharedPreferenceSyncResponseCache(app.getSharedPreferences("kronos", Context.MODE_PRIVATE)), localClock),
                null, Collections.emptyList(), 1000, 1000, 1000, 1000);
        // This instance serves the direct createToken tests, and its token source and integrity
        // API slots are null.
        provider = new TokenProvider(new KronosClockImpl(ntp, localClock), app, null, null);
        // Client calls in these tests need the local backend running. tearDown stops it.
        BackendServer.start();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private Claims claimsOf(AccessToken token) {
        // Delegates to the string form with the raw compact JWT.
        return claimsOf(token.getToken());
    }

    private Claims claimsOf(String token) {
        // The signing key is the api_key resource, Base64-decoded into raw bytes.
        byte[] key = Base64.getDecoder().decode(app.getString(R.string.api_key));
        // parseClaimsJws verifies the signature as well as decoding, so a token signed with
        // another key throws instead of returning claims.
        return Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(token).getBody();
    }

    /**
     * Looks up a binding in the started global Koin container. A name such as auth selects a
     * qualified binding, and null asks for the default one.
     */
    private static Object fromKoin(Class<?> type, String qualifier) {
        Koin koin = GlobalContext.INSTANCE.get();
        return koin.get(JvmClassMappingKt.getKotlinClass(type), qualifier == null ? null : QualifierKt.named(qualifier), null);
    }

    @Test
    public void theAuthClientSignsBackendRequestsWithThePurchaseClaims() throws Exception {
        // commit writes synchronously, so the interceptor that builds the token already sees these
        // values.
        Preferences.getPrefs().edit().putString("PRODUCT_ID", "weekly").putString("ORDER_ID", "GPA.2").commit();
        List<Request> sent = new ArrayList<>();
        // A network interceptor runs after the application interceptors, so the recorded request
        // carries any Authorization header they added.
        OkHttpClient client = ((OkHttpClient) fromKoin(OkHttpClient.class, "auth")).newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();

        client.newCall(new Request.Builder().url("https://backend.example/json").build()).execute().close();
        // The two requests differ only in host, so any difference in their headers comes from the
        // client's host check.
        client.newCall(new Request.Builder().url("https://cdn.example/json").build()).execute().close();

        String authorization = sent.get(0).header("Authorization");
        assertTrue(authorization.startsWith("Bearer "));
        // Removing the seven-character Bearer prefix leaves the compact JWT.
        Claims claims = claimsOf(authorization.substring("Bearer ".length()));
        assertEquals("weekly", claims.get("subscription_id"));
        assertEquals("GPA.2", claims.get("order_id"));
        // Only the backend gets the token.
        assertNull(sent.get(1).header("Authorization"));
    }

    @Test
    public void theIntegrityPathGivesTheVerifiedToken() throws Exception {
        // Unlike the provider built in setUp, this one has the real token source and integrity API
        // wired in.
        TokenProvider fromKoin = (TokenProvider) fromKoin(TokenProvider.class, null);
        long before = System.currentTimeMillis();
        // Off the main thread: Retrofit hands its answer to the main looper, which await runs.
        CompletableFuture<Object> fetched = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchTokenContinuation(fromKoin));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // Blocks the test until the background fetch has finished. get below then returns at once.
        testing.Screens.await(fetched::isDone);

        AccessToken token = (AccessToken) fetched.get();
        assertNotNull(token);
        // The server keeps whole seconds, so before is rounded down to a second before the hour is
        // added. For example, before = 1700000000500 gives a bound of 1700000000000 + 3600000 =
        // 1700003600000.
        assertTrue(token.getExpiredAtInMillis() >= before / 1000 * 1000 + 3600_000L);
    }

    @Test
    public void lifetimePurchaseIsSentAsProduct() {
        SharedPreferences prefs = Preferences.getPrefs();
        // With IS_LIFETIME set, PRODUCT_ID goes into product_id and subscription_id is left empty.
        prefs.edit().putBoolean("IS_LIFETIME", true).putString("PRODUCT_ID", "lifetime_pro")
                .putString("ORDER_ID", "GPA.1").commit();
        long before = System.currentTimeMillis();

        // Called directly, with no network involved, so the claims reflect only preferences and
        // configuration.
        AccessToken token = provider.createToken();

        assertNotNull(token);
        Claims claims = claimsOf(token);
        assertEquals("android", claims.get("platform"));
        assertEquals("5.3.0", claims.get("version"));
        assertEquals(false, claims.get("is_premium"));
        assertEquals("lifetime_pro", claims.get("product_id"));
        assertEquals("", claims.get("subscription_id"));
        assertEquals("GPA.1", claims.get("order_id"));
        // No configured lifetime: five minutes from now, to the second the JWT keeps.
        assertTrue(Math.abs(token.getExpiredAtInMillis() - before - 5 * 60000L) < 2000);
        // Both sides are cut to whole seconds because exp holds seconds. For example,
        // 1700000300999 and 1700000300000 both give 1700000300.
        assertEquals(token.getExpiredAtInMillis() / 1000, claims.getExpiration().getTime() / 1000);
    }

    @Test
    public void subscriptionIsSentAsSubscription() {
        // Without IS_LIFETIME the same product ID lands in subscription_id. With no ORDER_ID
        // stored, order_id comes out empty.
        Preferences.getPrefs().edit().putString("PRODUCT_ID", "weekly").commit();

        Claims claims = claimsOf(provider.createToken());

        assertEquals("", claims.get("product_id"));
        assertEquals("weekly", claims.get("subscription_id"));
        assertEquals("", claims.get("order_id"));
    }

    @Test
    public void anExpiredTokenGets401AndTheRetryWithTheIntegrityTokenSucceeds() throws Exception {
        // A negative lifetime makes each freshly created token already expired when it is sent, so
        // the backend refuses the first attempt.
        ConfigRepository.getConfig().setJwtDurationInMinutes(-1);
        List<Integer> codes = new ArrayList<>();
        // Records the status of every network attempt, including the retry the client makes on its
        // own after a 401.
        OkHttpClient client = ((OkHttpClient) fromKoin(OkHttpClient.class, "auth")).newBuilder()
                .addNetworkInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    codes.add(response.code());
                    return response;
                }).build();
        // An empty POST body of zero bytes with no media type.
        Request request = new Request.Builder().url("https://backend.example/api/apps/transaction.php").post(RequestBody.create(new byte[0])).build();
        // The call runs on another thread while await keeps the main looper turning, as the
        // integrity fetch needs.
        CompletableFuture<Integer> code = CompletableFuture.supplyAsync(() -> {
            try (okhttp3.Response response = client.newCall(request).execute()) {
                return response.code();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        testing.Screens.await(code::isDone);
        // Two attempts are made: the expired token is refused, then the integrity token is
        // accepted, and the caller sees only the final 200.
        assertEquals(List.of(401, 200), codes);
        assertEquals(200, (int) code.get());
    }
}

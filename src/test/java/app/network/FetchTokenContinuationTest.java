/*
 * Checks that fetching a token sends a device token to the verify endpoint and turns the server's
 * reply into an AccessToken, or gives null when either step fails. A MockWebServer stands behind a
 * Retrofit IntegrityApi that is built fresh for each test. fetchWith puts a TokenProvider around
 * the chosen TokenSource and runs FetchTokenContinuation to completion with runBlocking. Each test
 * queues the server's reply before it fetches.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import auth.AccessToken;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FetchTokenContinuationTest {
    /**
     * Started in setUp and shut down in tearDown, so each test gets its own port and an empty
     * reply queue.
     */
    private final MockWebServer server = new MockWebServer();
    private IntegrityApi integrityApi;

    @Before
    public void setUp() throws IOException {
        server.start();
        // The base URL ends in a slash, as Retrofit requires for resolving relative endpoint
        // paths, and Gson parses the JSON reply.
        integrityApi = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(IntegrityApi.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private AccessToken fetchWith(TokenSource source) throws InterruptedException {
        // The first two constructor slots are null, so the fetch path under test gets by with only
        // the token source and the API.
        TokenProvider provider = new TokenProvider(null, null, source, integrityApi);
        // runBlocking drives the suspending fetch on this thread until it ends. Its Object result
        // is cast, so a null result passes straight through.
        return (AccessToken) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchTokenContinuation(provider));
    }

    @Test
    public void verifiedDeviceTokenBecomesAccessToken() throws InterruptedException {
        server.enqueue(new MockResponse().setBody("{\"token\":\"server-token\",\"exp\":1800000000}"));

        AccessToken token = fetchWith(new TokenSource() {
            // Returning a value instead of COROUTINE_SUSPENDED means the source completes without
            // suspending.
            public Object fetch(Continuation<? super String> continuation) {
                return "device-token";
            }
        });

        // The exp claim is in seconds and AccessToken holds milliseconds, so 1800000000 becomes
        // 1800000000000.
        assertEquals(new AccessToken("server-token", 1800000000000L), token);
        RecordedRequest request = server.takeRequest();
        assertEquals("/integrity-service/v1/verify", request.getPath());
        // The device token goes out as a form field named payload.
        assertEquals("payload=device-token", request.getBody().readUtf8());
    }

    @Test
    public void failureGivesNull() throws InterruptedException {
        // A 500 reply makes the verify call fail, and the fetch turns that into null instead of
        // throwing.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertNull(fetchWith(new TokenSource() {
            public Object fetch(Continuation<? super String> continuation) {
                return "device-token";
            }
        }));

        // A source that throws before any request is made also yields null.
        assertNull(fetchWith(new TokenSource() {
            public Object fetch(Continuation<? super String> continuation) {
                throw new IllegalStateException("integrity unavailable");
            }
        }));
    }
}

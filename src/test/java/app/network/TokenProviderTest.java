package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;


import auth.AccessToken;

import com.bumptech.glide.Preferences;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;

import java.util.Base64;
import java.util.Collections;

import ixvelio.app.remove.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenProviderTest {
    private Application app;
    private TokenProvider provider;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Preferences.init(app);
        // The clock as the app builds it, with no NTP host to reach: the device time is used.
        dm.a_2 localClock = new dm.a_2();
        rh.d_2 ntp = new rh.d_2(new rh.a_2(localClock, new p9.c_2(), new n9.b_2()), localClock,
                new rh.b_2(new com.facebook.z_2(app.getSharedPreferences("kronos", Context.MODE_PRIVATE)), localClock),
                Collections.emptyList(), 1000, 1000, 1000, 1000);
        provider = new TokenProvider(new qh.a_2(ntp, localClock), app, null, null);
    }

    private Claims claimsOf(AccessToken token) {
        byte[] key = Base64.getDecoder().decode(app.getString(R.string.api_key));
        return Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(token.getToken()).getBody();
    }

    @Test
    public void lifetimePurchaseIsSentAsProduct() {
        SharedPreferences prefs = Preferences.getPrefs();
        prefs.edit().putBoolean("IS_LIFETIME", true).putString("PRODUCT_ID", "lifetime_pro")
                .putString("ORDER_ID", "GPA.1").commit();
        long before = System.currentTimeMillis();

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
        assertEquals(token.getExpiredAtInMillis() / 1000, claims.getExpiration().getTime() / 1000);
    }

    @Test
    public void subscriptionIsSentAsSubscription() {
        Preferences.getPrefs().edit().putString("PRODUCT_ID", "weekly").commit();

        Claims claims = claimsOf(provider.createToken());

        assertEquals("", claims.get("product_id"));
        assertEquals("weekly", claims.get("subscription_id"));
        assertEquals("", claims.get("order_id"));
    }
}

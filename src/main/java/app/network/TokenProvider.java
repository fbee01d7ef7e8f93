/*
 * Builds short-lived HS256-signed JWTs for API calls: createToken takes the current time from the
 * network clock when available, sets an expiry from the remote config, adds platform, version and
 * purchase claims, and signs with the api_key string resource. The result is an AccessToken that
 * pairs the compact token with its expiry in epoch milliseconds.
 */
package app.network;

import android.app.Application;
import android.content.Context;

import auth.AccessToken;

import config.ConfigRepository;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Date;

import ixvelio.app.remove.R;
import timber.log.Timber;
import com.lyft.kronos.KronosClock;

public final class TokenProvider {

    public final KronosClock tokenCache;
    public final Context context;
    public final TokenSource authService;
    public final IntegrityApi integrityApi;

    public TokenProvider(
            KronosClock tokenCache,
            Application context,
            TokenSource authService,
            IntegrityApi integrityApi
    ) {
        this.tokenCache = tokenCache;
        this.context = context;
        this.authService = authService;
        this.integrityApi = integrityApi;
    }

    // Lifetime purchases are sent as product_id, other purchases as subscription_id.
    public static void addPurchaseClaims(JwtBuilder builder) {
        boolean isLifetime = df.a_2.M(com.bumptech.glide.c_2.L("IS_LIFETIME", false, com.bumptech.glide.c_2.K()));

        String v = com.bumptech.glide.c_2.T(com.bumptech.glide.c_2.K(), "PRODUCT_ID");
        if (v == null) {
            v = "";
        }
        // isLifetime decides which claim receives the PRODUCT_ID value; the other claim is sent as
        // an empty string, and a missing value also becomes empty.
        String productId = isLifetime ? v : "";
        String str = com.bumptech.glide.c_2.T(com.bumptech.glide.c_2.K(), "PRODUCT_ID");
        if (str == null) {
            str = "";
        }
        String subscriptionId = !isLifetime ? str : null;
        if (subscriptionId == null) {
            subscriptionId = "";
        }

        // is_premium is always false in the token itself.
        builder.claim("is_premium", false);

        builder.claim("product_id", productId);
        builder.claim("subscription_id", subscriptionId);

        String m = com.bumptech.glide.c_2.T(com.bumptech.glide.c_2.K(), "ORDER_ID");
        if (m == null) {
            m = "";
        }

        String orderId = m;


        builder.claim("order_id", orderId);
    }

    public final AccessToken createToken() {
        try {
            // When no network time is known yet, the first call syncs the clock; if the time is
            // still unknown afterwards, the device clock is used below.
            if (this.tokenCache.getCurrentNtpTimeMs() == null) {
                this.tokenCache.sync();
            }
            Long cacheTime = this.tokenCache.getCurrentNtpTimeMs();
            long now = System.currentTimeMillis();
            if (cacheTime != null) {
                now = cacheTime.longValue();
            }
            Integer jwtDurationInMinutes = ConfigRepository.getConfig().getJwtDurationInMinutes();
            // Expiry is now plus the configured minutes times 60000; with no configured value it
            // defaults to 5, so now 1,000,000 yields 1,300,000.
            long expiredTime = now + (jwtDurationInMinutes != null ? jwtDurationInMinutes.intValue() : 5) * 60000L;
            JwtBuilder jwtBuilder = Jwts.builder()
                    .setSubject("ignore")
                    .claim("platform", "android")
                    .claim("version", "5.3.0");

            addPurchaseClaims(jwtBuilder);
            String compact = jwtBuilder
                    .setExpiration(new Date(expiredTime))
                    .signWith(SignatureAlgorithm.HS256, context.getString(R.string.api_key))
                    .compact();

            String token = compact;
            return new AccessToken(token, expiredTime);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }
}

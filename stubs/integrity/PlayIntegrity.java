// Stand-in for the Play Integrity service (not rebuilt): hands out a device token for a nonce,
// computed from the request, for the backend stand-in to verify.
package integrity;

import android.content.Context;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class PlayIntegrity {
    private PlayIntegrity() {}

    /**
     * The token is the URL-safe Base64 (no padding) of the JSON
     * {"packageName": ..., "nonce": ..., "timestampMillis": ...}.
     */
    public static String requestToken(Context context, String nonce) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("packageName", context.getPackageName());
            payload.put("nonce", nonce);
            payload.put("timestampMillis", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = payload.toString().getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}

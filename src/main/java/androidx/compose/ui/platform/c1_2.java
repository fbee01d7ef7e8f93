package androidx.compose.ui.platform;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Preferences;

import java.util.Map;

import config.ConfigRepository;
import ixvelio.app.remove.ads.AdConfig;
import ixvelio.app.remove.data.DailyLimitUsageConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared lambdas under this name: s builds the daily limits from the remote config, q the
 * ad rules per placement, r shares the app when the user accepts the share prompt.
 */
public final class c1_2 {
    public static final Function0 s = () -> new DailyLimitUsageConfig(ConfigRepository.getConfig().getDailyLimitUsage());

    public static final Function0<Map<String, AdConfig>> q = () -> AdConfig.parse(ConfigRepository.getConfig().getAdConfigs());

    public static final Function1 r = context -> {
        Context ctx = (Context) context;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + ctx.getPackageName());
        ctx.startActivity(Intent.createChooser(send, null));
        Preferences.putBoolean("submitted_sharing", true, Preferences.getPrefs());
        return Unit.INSTANCE;
    };

    private c1_2() {}
}

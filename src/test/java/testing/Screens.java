package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import com.android.billingclient.api.PlayBilling;
import com.android.billingclient.api.Purchase;
import androidx.compose.ui.platform.c1_2;
import ixvelio.app.remove.repository.SubscriptionRepository;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import sun.misc.Unsafe;
import config.ConfigRepository;

/** What the screen tests share: a picked photo, waiting for the screen, and the ad rules. */
public final class Screens {
    private Screens() {}

    /**
     * The image as the picker hands it over: a PNG in the app's files, in the folder its
     * FileProvider shares, as that provider's content:// Uri.
     */
    public static Uri picked(Application app, Bitmap image) throws Exception {
        File folder = new File(app.getFilesDir(), "profile_photo");
        folder.mkdirs();
        File file = new File(folder, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // FileProvider keeps each authority's folders for the life of the class; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return FileProvider.getUriForFile(app, "ixvelio.app.remove.fileprovider", file);
    }

    /** Paints the rectangle from (left, top) to (right, bottom), the ends excluded, in colour; gives the image. */
    public static Bitmap fill(Bitmap image, int left, int top, int right, int bottom, int colour) {
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                image.setPixel(x, y, colour);
            }
        }
        return image;
    }

    /** Runs the main looper, with real time for the network's threads, until condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** As await, with the main looper's clock running too, for the screen's delays. */
    public static void awaitInTime(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Gives every test the same ad rules. AdManager keeps the rules it read first for the life of
     * its class, so they are read anew here, before the start-up's remote config writes its defaults.
     */
    public static void sameAdRules() throws Exception {
        ConfigRepository.getConfig().setAdConfigs("{\"INT_Remove_Objects\": {\"numberSessionFreeAds\": 3},"
                + " \"INT_Save_Enhance\": {\"freeAdsTimeMs\": 60000}, \"RV_Save_RemoveObjects\": {\"numberSaveFreeAds\": 2}}");
        Field rules = AdManager.class.getDeclaredField("adConfigs");
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(rules), unsafe.staticFieldOffset(rules), LazyKt.lazy(c1_2.q));
        AdManager.INSTANCE.getAdConfigs().getValue();
    }

    /**
     * Makes the user premium as billing does: its stand-in owns a lifetime purchase until the test
     * clears it, and reports it to the app, as a purchase is reported.
     */
    public static void lifetimePurchase() throws Exception {
        PlayBilling.setPurchaseForTest("inapp", new Purchase("{\"productId\": \"premium\"}"), null);
        ((SubscriptionRepository) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(SubscriptionRepository.class), null, null))
                .loadPurchases("inapp");
    }
}

/*
 * Runs as a JUnit test under Robolectric to open one screen without a device. The screen name is
 * resolved to an activity class, an image is optionally attached through FileProvider, and the
 * activity is built and set up. The loop then alternates 100 ms of main-looper time with 100 ms of
 * real sleep, so posted work and background threads both move forward. A finally block writes the
 * log every time, and a PNG whenever a window exists, so output is left behind even when setup
 * throws.
 */
package start;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command, not a test: starts the backend stand-in, lets Robolectric create the
 * manifest's application, opens the home screen or the screen named by -Dscreen (with the image
 * file -Dimage handed over as the image picker would, a content:// Uri in EXTRA_STREAM), runs the
 * main looper for -Dseconds (default 10) of real time, and leaves target/start/SCREEN.png (the
 * window) and target/start/SCREEN.log (the log).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private static final String HOME = "ixvelio.app.remove.screen.home.HomeAllServiceActivity";
    /**
     * The TreeMap gives keySet an alphabetical order in failure messages; Map.of alone has no
     * defined iteration order.
     */
    private static final Map<String, String> SCREENS = new TreeMap<>(Map.of(
            "remove_object", "ixvelio.app.remove.screen.editor.RemoveObjectActivity",
            "profile_photo", "ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity",
            "sky", "ixvelio.app.remove.screen.skywizard.SkyWizardActivity",
            "enhance", "ixvelio.app.remove.screen.enhance.EnhanceImageActivity",
            "remove_background", "ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity",
            "premium", "ixvelio.app.remove.screen.premium.PremiumPlanActivity",
            "restoration", "ixvelio.app.remove.screen.restore.RestorationActivity",
            "anime", "ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity"));
    private static final File OUT = new File("target/start");

    @Before
    public void startBackend() {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "home");
        // An unknown name yields null here, which is reported just below.
        String className = screen.equals("home") ? HOME : SCREENS.get(screen);
        if (className == null) {
            fail("No screen named " + screen + "; -Dscreen is home or one of " + SCREENS.keySet());
        }
        // Initialised to null because the compiler cannot see that fail always throws.
        Class<? extends Activity> activityClass = null;
        try {
            // asSubclass throws ClassCastException when the named class is not an Activity, which
            // fails the run.
            activityClass = Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            fail(className + " is not in the app yet; open a screen with -Dscreen=NAME, one of " + SCREENS.keySet());
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, activityClass);
        // An empty property means the screen opens with no image extra.
        String image = System.getProperty("image", "");
        if (!image.isEmpty()) {
            intent.putExtra(Intent.EXTRA_STREAM, picked(app, new File(image))).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        OUT.mkdirs();
        Activity activity = null;
        Throwable failure = null;
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
            // The activity is taken before setup so that, if setup throws, the finally block can
            // still screenshot the window.
            activity = controller.get();
            controller.setup();
            int seconds = Integer.parseInt(System.getProperty("seconds", "10"));
            // With the default of 10 seconds this runs 100 steps, giving about 10 s of looper time
            // and 10 s of real time; a non-numeric value makes parseInt throw.
            for (int step = 0; step < seconds * 10; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        } catch (Throwable e) {
            failure = e;
            // The failure is kept for the log and rethrown so the run is still reported as failed.
            throw e;
        } finally {
            // The screenshot is skipped when the activity was never created or has no window.
            if (activity != null && activity.getWindow() != null) {
                screenshot(activity.getWindow().getDecorView(), new File(OUT, screen + ".png"));
            }
            writeLog(new File(OUT, screen + ".log"), failure);
        }
    }

    /**
     * The file as the image picker hands it over: copied into the app's files (the folder its
     * FileProvider shares) and handed out as that provider's content:// Uri.
     */
    private static Uri picked(Application app, File image) throws IOException {
        if (!image.isFile()) {
            fail("No image file " + image.getAbsolutePath());
        }
        // The image is copied into the profile_photo folder under files; REPLACE_EXISTING lets a
        // second run with a same-named file overwrite the earlier copy.
        File folder = new File(app.getFilesDir(), "profile_photo");
        folder.mkdirs();
        File copy = new File(folder, image.getName());
        Files.copy(image.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The authority must match the provider declared by the app; getUriForFile throws
        // IllegalArgumentException for a file outside the folders it shares.
        return FileProvider.getUriForFile(app, "ixvelio.app.remove.fileprovider", copy);
    }

    private static void screenshot(View decor, File file) throws IOException {
        // Bitmap.createBitmap throws for a zero width or height, so an unlaid-out window leaves no
        // PNG.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
    }

    /** Robolectric's log, then the start's own failure if there is one. */
    private static void writeLog(File file, Throwable failure) throws IOException {
        StringWriter log = new StringWriter();
        PrintWriter writer = new PrintWriter(log);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            writer.println("??VDIWEA".charAt(Math.max(0, Math.min(item.type, 7))) + "/" + item.tag + ": " + item.msg);
            if (item.throwable != null) {
                item.throwable.printStackTrace(writer);
            }
        }
        if (failure != null) {
            writer.println("E/AppStart: the start failed");
            failure.printStackTrace(writer);
        }
        writer.flush();
        // Replaces any log left by an earlier run of the same screen.
        Files.write(file.toPath(), log.toString().getBytes(StandardCharsets.UTF_8));
    }
}

package model;

import android.app.Activity;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.restore.RestorationActivity;
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity;

/**
 * One of the app's services as the home screen shows it: its id (the name the configuration and
 * the screens use, e.g. "remove_text"), its title and the screen that opens it.
 */
public final class ServiceItem {
    public final String id;
    public final int titleRes;
    public final Class<? extends Activity> screen;

    public ServiceItem(String id, int titleRes, Class<? extends Activity> screen) {
        this.id = id;
        this.titleRes = titleRes;
        this.screen = screen;
    }

    /** The service of a configured name, or null when the app has no screen for it. */
    public static ServiceItem forName(String name) {
        switch (name) {
            case "remove_object":
                return new ServiceItem(name, R.string.home_service_remove_object, RemoveObjectActivity.class);
            case "remove_text":
                return new ServiceItem(name, R.string.home_service_remove_text, RemoveObjectActivity.class);
            case "remove_wire":
                return new ServiceItem(name, R.string.home_service_remove_wire, RemoveObjectActivity.class);
            case "remove_background":
                return new ServiceItem(name, R.string.home_service_remove_background, RemoveBackgroundActivity.class);
            case "enhance_image":
                return new ServiceItem(name, R.string.home_service_enhance_image, EnhanceImageActivity.class);
            case "sky_wizard":
                return new ServiceItem(name, R.string.home_service_sky_wizard, SkyWizardActivity.class);
            case "profile_photo":
                return new ServiceItem(name, R.string.home_service_profile_photo, ProfilePhotoActivity.class);
            case "restoration":
                return new ServiceItem(name, R.string.home_service_restoration, RestorationActivity.class);
            case "anime":
                return new ServiceItem(name, R.string.home_service_anime, EffectSelectionActivity.class);
            default:
                return null;
        }
    }

    /** Whether the app has a screen for the named service. */
    public static boolean isUsable(String name) {
        return forName(name) != null;
    }
}

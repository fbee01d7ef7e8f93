package billing;

import android.app.Application;

/**
 * In-app billing, a single in the Koin repositories module (ScreenBinder id 24), made from the
 * Application and handed to ProfileRepository; nothing in the project calls it yet.
 */
public final class InAppBilling {
    public InAppBilling(Application application) {
    }
}

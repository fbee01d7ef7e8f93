package billing;

import android.app.Application;

/**
 * The billing manager, a single in the Koin repositories module (ScreenBinder id 24), made from
 * the Application; nothing in the project calls it yet.
 */
public final class BillingManager {
    public BillingManager(Application application) {
    }
}

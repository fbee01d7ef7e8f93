package data;

import android.app.Application;

import app.network.IxveLioApi;
import billing.InAppBilling;

/**
 * The user's profile repository, a single in the Koin repositories module (ScreenBinder id 24),
 * made from the Application, the backend API and in-app billing; nothing in the project reads
 * from it yet.
 */
public final class ProfileRepository {
    public ProfileRepository(Application application, IxveLioApi api, InAppBilling inAppBilling) {
    }
}

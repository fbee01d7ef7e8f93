package data;

import android.app.Application;

/**
 * The user's repository, a single in the Koin repositories module (ScreenBinder id 24), made from
 * the Application; nothing in the project reads from it yet.
 */
public final class UserRepository {
    public UserRepository(Application application) {
    }
}

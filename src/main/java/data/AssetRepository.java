package data;

/**
 * The app's asset repository, a single in the Koin repositories module (ScreenBinder id 24);
 * nothing in the project reads from it yet.
 */
public final class AssetRepository {
}

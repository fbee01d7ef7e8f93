package home;

/**
 * A screen that opens the app's deep links (a home service's screen).
 */
public interface DeepLinkOpener {
    void open(String deepLink);
}

package api;

/**
 * The backend that a screen's view model calls; each screen's API extends it.
 */
public interface ApiService {
}

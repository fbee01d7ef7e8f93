package app.ui;

/**
 * Holds one Repository reference. It is fixed at construction and cannot be replaced.
 */
public final class ServiceHolder {
    public final qh.a_2 repository;

    public ServiceHolder(qh.a_2 repository) {
        this.repository = repository;
    }
}

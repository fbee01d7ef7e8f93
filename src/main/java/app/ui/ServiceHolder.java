package app.ui;

import app.data.Repository;

/**
 * Holds one Repository reference. It is fixed at construction and cannot be replaced.
 */
public final class ServiceHolder {
    public final Repository repository;

    public ServiceHolder(Repository repository) {
        this.repository = repository;
    }
}

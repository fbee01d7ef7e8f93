package app.ui;

import com.lyft.kronos.KronosClock;

/**
 * Holds the Kronos clock. It is fixed at construction and cannot be replaced.
 */
public final class ServiceHolder {
    public final KronosClock kronosClock;

    public ServiceHolder(KronosClock kronosClock) {
        this.kronosClock = kronosClock;
    }
}

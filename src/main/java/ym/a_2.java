package ym;

/**
 * The DI key that NetworkMonitor is registered under. Nothing asks it anything yet, so it has no
 * members.
 */
public interface a_2 {
}

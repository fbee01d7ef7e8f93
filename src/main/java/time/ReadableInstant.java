/*
 * Marker interface that adds nothing to a raw Comparable.
 */
package time;

public interface ReadableInstant extends Comparable {}

/*
 * Marker interface that adds nothing to a raw Comparable.
 */
package time;

public interface ReadableDuration extends Comparable {}

// Stand-in for the type of a Compose runtime marker under the name the code uses; the code reads it and uses nothing of it.
package runtime;

public final class EmptyMarker {
}

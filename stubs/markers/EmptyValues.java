// Stand-in for a Compose runtime marker value under the name the code reads (read and unused there).
package markers;

import runtime.EmptyMarker;

public final class EmptyValues {
    public static final EmptyMarker NONE = new EmptyMarker();

    private EmptyValues() {}
}

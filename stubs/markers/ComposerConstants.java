// Stand-in for Compose's Composer.Empty (the "nothing remembered yet" marker) under the name the code reads.
package markers;

import androidx.compose.runtime.Composer;

public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {}
}

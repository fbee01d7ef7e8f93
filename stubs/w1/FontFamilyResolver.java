// Stand-in for Compose's FontFamilyResolver (ui-text 1.1.1 has none): resolve gives the typeface for a request.
package w1;

import androidx.compose.runtime.State;

public interface FontFamilyResolver {
    State<Object> resolve(TypefaceRequest request);
}

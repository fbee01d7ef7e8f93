// Stand-in for Compose's FontFamilyResolver under the generated name the code uses: a resolves a typeface request.
package w1;

import androidx.compose.runtime.State;

public interface t_2 {
    State<Object> a(o0_2 request);
}

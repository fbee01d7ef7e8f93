// Stand-in for Compose's Modifier.Element under the generated name the code uses.
package t0;

import androidx.compose.ui.Modifier;

public interface j_2 extends Modifier.Element {
}

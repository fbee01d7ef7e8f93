// Stand-in for Compose's HitTestResult under the generated name the code uses: the nodes a pointer hit, in order.
package ui.layout;

import java.util.ArrayList;

public final class n_2 extends ArrayList<Object> {
}

// Stand-in for androidx.paging's AccessorState under the generated name the code uses: a the block state of each load type (by ordinal), c the pending requests.
package w5;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final int[] a = new int[z0_2.values().length];
    public final List<a_2> c = new ArrayList<>();
}

// Stand-in for Compose foundation's LazyListScope (the 1.2 form with contentType) under the name the code uses; foundation 1.2 is not served here.
package lazylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface LazyRowScope {
    /** count items; key and contentType map an index to its key and type, itemContent draws one. */
    void items(int count, Function1 key, Function1 contentType, Function4 itemContent);
}

// Stand-in for Kotlin's CoroutineContext.Element under the generated name the code uses.
package lj;

import kotlin.coroutines.CoroutineContext;

public interface g_2 extends CoroutineContext.Element {
}

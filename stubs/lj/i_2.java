// Stand-in for Kotlin's CoroutineContext under the generated name the code uses.
package lj;

import kotlin.coroutines.CoroutineContext;

public interface i_2 extends CoroutineContext {
}

// Stand-in for kotlinx.coroutines' CoroutineDispatcher under the generated name the code uses.
package gk;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class x_2 extends CoroutineDispatcher implements lj.g_2 {
}

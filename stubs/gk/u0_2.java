// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher under the generated name the code uses.
package gk;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class u0_2 extends ExecutorCoroutineDispatcher implements lj.g_2 {
}

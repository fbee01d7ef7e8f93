// Stand-in for kotlinx.coroutines' Dispatchers under the generated name the code calls: b is IO.
package gk;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class j0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private j0_2() {}
}

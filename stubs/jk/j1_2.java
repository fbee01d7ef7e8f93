// Stand-in for kotlinx.coroutines' MutableStateFlow under the generated name the subscription code calls.
package jk;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface j1_2 extends MutableStateFlow {
    /** compareAndSet */
    default boolean j(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}

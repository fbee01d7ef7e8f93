package app.di;

import continuations.x1_2;

/**
 * Both arrays have length size. A negative size throws NegativeArraySizeException.
 */
public final class SlotArrays {
    public final Object[] items;
    public final x1_2[] handles;

    public SlotArrays(kotlin.coroutines.CoroutineContext properties, int size) {
        this.items = new Object[size];
        this.handles = new x1_2[size];
    }
}

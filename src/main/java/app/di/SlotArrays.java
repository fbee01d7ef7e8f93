/*
 * Pairs an Object array with a ThreadContextElement array of the same given length, both starting
 * as nulls.
 */
package app.di;

import kotlinx.coroutines.ThreadContextElement;

public final class SlotArrays {
    public final Object[] items;
    public final ThreadContextElement[] handles;

    public SlotArrays(kotlin.coroutines.CoroutineContext properties, int size) {
        this.items = new Object[size];
        this.handles = new ThreadContextElement[size];
    }
}

// Stand-in for kotlinx.coroutines' ThreadSafeHeapNode (a delayed task) under the generated name the code uses: d(heap) sets the heap that holds it, the field d its slot there.
package continuations;

public abstract class q0_2 implements Comparable<q0_2> {
    /** Slot in the heap, or -1 when in none. */
    public int d = -1;
    private r0_2 heap;

    public void d(r0_2 heap) {
        this.heap = heap;
    }
}

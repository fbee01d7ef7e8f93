/*
 * Keeps q0_2 nodes in an array-backed min-heap ordered by compareTo, with the root at slot 0 and
 * the children of slot i at 2i+1 and 2i+2. add appends a node and sifts it up. removeAt fills the
 * freed slot with the last node and sifts that node up or down. Every move goes through swap,
 * which rewrites the moved nodes' d fields. The count lives in _size and is reached through
 * SIZE_UPDATER, and slots at or past the count hold null.
 */
package app.di;

import continuations.q0_2;
import continuations.r0_2;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

// Array-backed binary min-heap; every node keeps track of its own slot index.
public class NodeHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(NodeHeap.class, "_size");
    private volatile int _size = 0;

    /**
     * Null until the first add creates four slots.
     */
    public q0_2[] heap;

    /**
     * When the count reaches the array length, the array is copied to twice the count, so 4 slots
     * become 8, then 16. The node's d is set to its slot before siftUp, so swap can keep it
     * current from then on.
     */
    public final void add(q0_2 node) {
        node.d((r0_2) this);
        q0_2[] nodeArr = this.heap;
        if (nodeArr == null) {
            nodeArr = new q0_2[4];
            this.heap = nodeArr;
        } else if (size() >= nodeArr.length) {
            Object[] copyOf = Arrays.copyOf(nodeArr, size() * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            nodeArr = (q0_2[]) copyOf;
            this.heap = nodeArr;
        }
        int size = size();
        SIZE_UPDATER.set(this, size + 1);
        nodeArr[size] = node;
        node.d = size;
        siftUp(size);
    }

    public final int size() {
        return SIZE_UPDATER.get(this);
    }

    /**
     * index must be an occupied slot. Example: with 5 nodes, removeAt(1) drops the count to 4,
     * swaps slots 1 and 4, and restores order at slot 1. It then detaches and returns the node
     * left in slot 4. Removing the last slot skips the swap and the reordering.
     */
    public final q0_2 removeAt(int index) {
        q0_2[] nodeArr = this.heap;
        Intrinsics.checkNotNull(nodeArr);
        // Lowering the count first makes size() the last occupied slot and keeps the sift loops
        // from reaching it.
        int size = size() - 1;
        SIZE_UPDATER.set(this, size);
        if (index < size()) {
            swap(index, size());
            // At index 0 this is (-1)/2 = 0 by truncation, which is why the root takes its own
            // sift-down branch.
            int parent = (index - 1) / 2;
            if (index <= 0) {
                while (true) {
                    int child = (index * 2) + 1;
                    // The right child is chosen only when strictly smaller, and an equal child
                    // stops the descent.
                    if (child < size()) {
                        q0_2[] nodeArr2 = this.heap;
                        Intrinsics.checkNotNull(nodeArr2);
                        int sibling = child + 1;
                        if (sibling < size()) {
                            q0_2 heapNode = nodeArr2[sibling];
                            Intrinsics.checkNotNull(heapNode);
                            q0_2 heapNode2 = nodeArr2[child];
                            Intrinsics.checkNotNull(heapNode2);
                            if (heapNode.compareTo(heapNode2) < 0) {
                                child = sibling;
                            }
                        }
                        q0_2 heapNode3 = nodeArr2[index];
                        Intrinsics.checkNotNull(heapNode3);
                        q0_2 heapNode4 = nodeArr2[child];
                        Intrinsics.checkNotNull(heapNode4);
                        if (heapNode3.compareTo(heapNode4) <= 0) {
                            break;
                        }
                        swap(index, child);
                        index = child;
                    } else {
                        break;
                    }
                }
            } else {
                q0_2 heapNode5 = nodeArr[index];
                Intrinsics.checkNotNull(heapNode5);
                q0_2 heapNode6 = nodeArr[parent];
                Intrinsics.checkNotNull(heapNode6);
                // The moved node came from elsewhere in the tree, so it may be smaller than its
                // new parent. In that case it can only go up; otherwise it can only go down.
                if (heapNode5.compareTo(heapNode6) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                } else {
                    while (true) {
                        int child = (index * 2) + 1;
                        if (child < size()) {
                            q0_2[] nodeArr2 = this.heap;
                            Intrinsics.checkNotNull(nodeArr2);
                            int sibling = child + 1;
                            if (sibling < size()) {
                                q0_2 heapNode = nodeArr2[sibling];
                                Intrinsics.checkNotNull(heapNode);
                                q0_2 heapNode2 = nodeArr2[child];
                                Intrinsics.checkNotNull(heapNode2);
                                if (heapNode.compareTo(heapNode2) < 0) {
                                    child = sibling;
                                }
                            }
                            q0_2 heapNode3 = nodeArr2[index];
                            Intrinsics.checkNotNull(heapNode3);
                            q0_2 heapNode4 = nodeArr2[child];
                            Intrinsics.checkNotNull(heapNode4);
                            if (heapNode3.compareTo(heapNode4) <= 0) {
                                break;
                            }
                            swap(index, child);
                            index = child;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // After the swap the removed node sits just past the new count.
        q0_2 heapNode8 = nodeArr[size()];
        Intrinsics.checkNotNull(heapNode8);
        heapNode8.d(null);
        heapNode8.d = -1;
        nodeArr[size()] = null;
        return heapNode8;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            q0_2[] nodeArr = this.heap;
            Intrinsics.checkNotNull(nodeArr);
            int parent = (index - 1) / 2;
            q0_2 heapNode = nodeArr[parent];
            Intrinsics.checkNotNull(heapNode);
            q0_2 heapNode2 = nodeArr[index];
            Intrinsics.checkNotNull(heapNode2);
            // An equal parent stops the climb, so ties never swap.
            if (heapNode.compareTo(heapNode2) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    /**
     * Every position change passes through here, which keeps each node's d equal to its slot.
     */
    public final void swap(int first, int second) {
        q0_2[] nodeArr = this.heap;
        Intrinsics.checkNotNull(nodeArr);
        q0_2 heapNode = nodeArr[second];
        Intrinsics.checkNotNull(heapNode);
        q0_2 heapNode2 = nodeArr[first];
        Intrinsics.checkNotNull(heapNode2);
        nodeArr[first] = heapNode;
        nodeArr[second] = heapNode2;
        heapNode.d = first;
        heapNode2.d = second;
    }
}

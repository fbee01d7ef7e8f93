// Stand-in for kotlinx.coroutines' ThreadSafeHeap under the generated name the code uses: the same heap as app.di.NodeHeap, which does the work.
package continuations;

import app.di.NodeHeap;

public class r0_2 extends NodeHeap {
}

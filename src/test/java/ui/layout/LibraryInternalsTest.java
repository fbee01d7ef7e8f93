/*
 * Calls internal helpers directly on real objects and checks exactly what each leaves behind. The
 * areas covered are an ordered queue of Task entries, coroutine-context folds and key lookups,
 * modifier elements turned into nodes and compared, hit-test continuation, intrinsic measurement,
 * a paging request list, and job completion callbacks. Each test builds the smallest inputs it
 * needs, and the expected numbers are traced in the comments.
 */
package ui.layout;

import static org.junit.Assert.*;

import androidx.compose.runtime.snapshots.*;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.io.File;
import java.io.IOException;
import java.util.*;

import app.di.ServiceDefinitions;
import app.di.SlotArrays;
import app.ui.binding.ScreenBinder;
import continuations.q0_2;
import continuations.r0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

/** Library internals, run on the real library (or stand-in) that calls them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    /**
     * Ordering depends on at alone; compareTo casts the other entry to Task, so only Task entries
     * may share one queue.
     */
    static final class Task extends q0_2 {
        final int at;
        Task(int at) { this.at = at; }
        public int compareTo(q0_2 other) { return Integer.compare(at, ((Task) other).at); }
    }

    @Test
    public void heapHandsOutTheEarliestTaskAndKeepsEachSlot() {
        r0_2 heap = new r0_2();
        List<Task> tasks = new ArrayList<>();
        // Eight times inserted out of order, so the later removals have to reorder entries.
        for (int at : new int[] {10, 50, 20, 60, 70, 30, 40, 80}) {
            tasks.add(new Task(at));
            heap.add(tasks.get(tasks.size() - 1));
        }
        heap.removeAt(tasks.get(3).d); // 60: the last one moved in sifts down
        heap.removeAt(tasks.get(4).d); // 70: the last one moved in is smaller than its parent
        // The removed task's d is expected to become -1.
        assertEquals(-1, tasks.get(3).d);
        List<Integer> order = new ArrayList<>();
        while (heap.size() > 0) {
            // Before each removal, every remaining entry's d is expected to equal its array index.
            for (int i = 0; i < heap.size(); i++) assertEquals(i, heap.heap[i].d);
            order.add(((Task) heap.removeAt(0)).at);
        }
        // Removing at index 0 yields ascending times, with 60 and 70 absent.
        assertEquals(Arrays.asList(10, 20, 30, 40, 50, 80), order);
    }

    @Test
    public void threadContextLambdasWorkOnARealContext() {
        CoroutineContext context = Dispatchers.getIO().plus(new CoroutineName("x"));
        assertEquals((Object) 0, context.fold(0, ServiceDefinitions.PASS_THROUGH)); // countAll: no thread-context element
        SlotArrays state = new SlotArrays(context, 2);
        // Folding with SELF_PARAM is expected to hand back the same SlotArrays instance.
        assertSame(state, context.fold(state, ServiceDefinitions.SELF_PARAM));

        // The key's base is ContinuationInterceptor.Key, so lookup finds the IO dispatcher through
        // it.
        assertSame(Dispatchers.getIO(), context.get(new AbstractCoroutineContextKey(ContinuationInterceptor.Key, ScreenBinder.AS_COROUTINE_DISPATCHER) {}));
        // The unconfined dispatcher is expected not to match this key.
        assertNull(Dispatchers.getUnconfined().get(new AbstractCoroutineContextKey(ContinuationInterceptor.Key, ScreenBinder.AS_EXECUTOR_DISPATCHER) {}));
    }

    @Test
    public void modifierElementsBecomeNodesOfTheirKinds() {
        Modifier.Element draw = (Modifier.Element) DrawModifierKt.drawBehind(Modifier.Companion, scope -> Unit.INSTANCE);
        Modifier.Element parentData = (Modifier.Element) LayoutIdKt.layoutId(Modifier.Companion, "id");
        // The vector starts with room for one element, so collecting two forces it to grow.
        MutableVector after = new MutableVector(new Object[1], 0);
        assertTrue(draw.then(parentData).all(new Callbacks(after, 0)));
        // Both elements are collected in chain order.
        assertEquals(Arrays.asList(draw, parentData), Arrays.asList(after.getContent()).subList(0, after.getSize()));

        // The same instance gives 2, another drawBehind with a different lambda gives 1, and
        // elements of different kinds give 0.
        assertEquals(2, NodeDiffUtil.diffType(draw, draw));
        assertEquals(1, NodeDiffUtil.diffType(draw, (Modifier.Element) DrawModifierKt.drawBehind(Modifier.Companion, scope -> null)));
        assertEquals(0, NodeDiffUtil.diffType(draw, parentData));

        t0.k_2 head = new t0.k_2();
        NodeCursor cursor = new NodeCursor(new s0_2(), head, 0, null, after);
        cursor.applyAt(1);
        // After index 1 (the layoutId element), e is expected to be 1 | 64 = 65.
        assertEquals(1 | 64, cursor.node.e);
        cursor.applyAt(0);
        // Applying index 0 then adds 4, giving 69.
        assertEquals(1 | 64 | 4, cursor.node.e);
        // The node is expected to end up as head's grandchild.
        assertSame(cursor.node, head.child.child);
        assertTrue(cursor.node.j);
        assertEquals(-1, NodeDiffUtil.SENTINEL.e);
    }

    @Test
    public void hitTestGoesOnToTheNextNodeOfItsKindUntilALayoutNode() {
        List<Object> hits = new ArrayList<>();
        z0_2 coordinator = new z0_2() {
            public void E0(i_2 node, v0_2 source, long at, n_2 result, boolean touch, boolean layer) {
                hits.add(node);
                result.add(at);
            }

            public void F0(i_2 node, v0_2 source, long at, n_2 result, boolean touch, boolean layer, float distance) {
                hits.add(node);
                result.add(distance);
            }
        };
        t0.k_2 head = new t0.k_2(), pointerInput = new t0.k_2();
        // 1 | 16 = 17, which includes the 16 that the source below reports.
        pointerInput.d = 1 | 16;
        head.child = pointerInput;
        gg.e_2 source = () -> 16;
        n_2 result = new n_2();
        new RemeasureAction(coordinator, head, source, 7L, result, true, false).invoke();
        s0_2.e((Modifier.Element) androidx.compose.ui.layout.LayoutModifierKt.layout(Modifier.Companion, (scope, m, c) -> null), head);
        new RemeasureScaled(coordinator, head, source, 7L, result, true, false, 3f).invoke();
        // The first call reaches pointerInput with 7; after a layout element is attached to head,
        // the scaled call passes null and records the distance 3.
        assertEquals(Arrays.asList(pointerInput, null), hits);
        assertEquals(Arrays.asList(7L, 3f), result);
    }

    @Test
    public void intrinsicsMeasureWithTheOtherSideFixed() {
        List<Object> asked = new ArrayList<>();
        t0.k_2 attached = new t0.k_2();
        attached.owner = new d0_2();
        MeasurableNode node = new MeasurableNode() {
            public t0.k_2 getNode() { return attached; }

            public MeasureResult measureWith(l1.g0_2 scope, l1.c0_2 measurable, long constraints) {
                l1.j_2 query = (l1.j_2) measurable;
                asked.addAll(Arrays.asList(query.minMax, query.widthHeight, constraints, scope.getLayoutDirection()));
                return new MeasureResult() {
                    public int getWidth() { return 20; }
                    public int getHeight() { return 40; }
                    public Map getAlignmentLines() { return Collections.emptyMap(); }
                    public void placeChildren() {}
                };
            }
        };
        l1.g0_2 scope = () -> LayoutDirection.Rtl;
        // For a maximum width at height 30, the test expects width 0..Infinity with height 0..30;
        // the node answers 20.
        assertEquals(20, node.intrinsicMaxWidth(scope, null, 30));
        // For a minimum height at width 10, the test expects width 0..10 with unbounded height;
        // the node answers 40.
        assertEquals(40, node.intrinsicMinHeight(scope, null, 10));
        assertEquals(Arrays.asList(IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, ConstraintsKt.Constraints(0, Constraints.Infinity, 0, 30), LayoutDirection.Rtl,
                IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, ConstraintsKt.Constraints(0, 10, 0, Constraints.Infinity), LayoutDirection.Rtl), asked);
        node.forceRemeasure();
        // forceRemeasure is expected to mark the attached owner for measuring.
        assertTrue(attached.owner.measurePending);

        IntrinsicState policy = new IntrinsicState(attached.owner);
        // getMeasurePolicy is expected to throw IllegalStateException for this owner.
        assertThrows(IllegalStateException.class, policy::getMeasurePolicy);
    }

    @Test
    public void pagingAccessorStateKeepsItsPendingRequests() {
        w5.b_2 state = new w5.b_2();
        // Every slot starts at 1, so the later check shows which slots the calls changed to 3.
        Arrays.fill(state.a, 1);
        w5.a_2 append = new w5.a_2(w5.z0_2.APPEND, null), refresh = new w5.a_2(w5.z0_2.REFRESH, null);
        state.c.addAll(Arrays.asList(refresh, append, new w5.a_2(w5.z0_2.PREPEND, null)));
        // With requests pending, index 4 is expected to hand out the APPEND request.
        assertEquals(new hj.g_2(w5.z0_2.APPEND, null), new ScreenBinder(4).invoke(state));
        new ScreenBinder(3).invoke(state); // launch initial refresh: boundaries wait for it
        assertNull(new ScreenBinder(4).invoke(state));
        // Only slots 1 and 2 are expected to change, each to 3.
        assertArrayEquals(new int[] {1, 3, 3}, state.a);
        assertNull(new ScreenBinder(5).invoke(state));
        CollectionsKt.removeAll(state.c, new Callbacks(w5.z0_2.PREPEND, 10));
        // removeAll is expected to drop only the PREPEND request, keeping refresh and append in
        // order.
        assertEquals(Arrays.asList(refresh, append), state.c);
    }

    @Test
    public void completionHandlersRunOnTheirJobs() throws Exception {
        // A relative path, so the file name lands in the working directory.
        File file = new File("store.pb");
        j3.f0 store = new j3.f0(file);
        j3.f0.j.add(file.getAbsolutePath());
        CompletableJob actor = JobKt.Job(null);
        actor.invokeOnCompletion(new Callbacks(store, 7));
        IOException failure = new IOException("closed");
        actor.completeExceptionally(failure);
        // Failing the job is expected to publish the same IOException instance in the store's
        // flow.
        assertSame(failure, ((j3.i_2) store.g.flow.getValue()).a);
        // The path registered above is expected to be removed once the job completes.
        assertFalse(j3.f0.j.contains(file.getAbsolutePath()));

        CancellationTokenSource cts = new CancellationTokenSource();
        CompletableJob awaiting = JobKt.Job(null);
        awaiting.invokeOnCompletion(new Callbacks(cts, 20));
        awaiting.cancel(null);
        // Cancelling the job is expected to cancel the token.
        assertTrue(cts.getToken().isCancellationRequested());

        // A capacity of -1 is Channel.CONFLATED, so only the latest element is kept.
        Channel<Object> applies = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        ObserverHandle handle = Snapshot.Companion.registerGlobalWriteObserver(new Callbacks(new ik.i_2(applies), 3));
        v9.g_2.U(1).setValue(2);
        handle.dispose();
        // receive suspends until the write above has been observed, and the observer is expected
        // to send Unit.
        assertSame(Unit.INSTANCE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> applies.receive(c)));
    }
}

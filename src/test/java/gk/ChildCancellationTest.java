/*
 * Builds a root Job, cancels it, attaches it to an m_2 node that wraps a k_2, and calls invoke
 * directly, so the node meets a parent that is already cancelled. The two tests differ only in
 * what k_2 wraps. A g_2 whose j field was set beforehand ends up holding a CancellationException
 * in j, with no resume and no callback. The plain recording delegate is resumed once with a failed
 * Result, and its callback runs.
 */
package gk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

/** m_2, the handler a cancelled parent job runs on a child continuation. */
public class ChildCancellationTest {
    private final List<Object> resumed = new ArrayList<>();
    /**
     * Set only by the lambda each test passes to k_2, so it shows whether that callback ran.
     */
    private boolean detached;

    private final Continuation<Object> delegate = new Continuation<Object>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
            resumed.add(result);
        }
    };

    private void cancelParentOf(k_2 continuation) {
        // Job(null) makes a job with no parent of its own. It is cancelled before the node is
        // built, so invoke sees a parent that has already finished cancelled.
        Job parent = JobKt.Job(null);
        parent.cancel((CancellationException) null);
        m_2 node = new m_2(continuation);
        node.job = parent;
        node.invoke(null);
    }

    @Test
    public void claimedReusableContinuationKeepsTheCauseForLater() {
        lk.g_2<Object> dispatched = new lk.g_2<>(delegate);
        lk.g_2.j.set(dispatched, j8.a_2.h);

        cancelParentOf(new k_2((Continuation) dispatched, true, () -> detached = true));

        assertTrue(lk.g_2.j.get(dispatched) instanceof CancellationException);
        assertTrue("not cancelled now", resumed.isEmpty());
        assertFalse(detached);
    }

    @Test
    public void plainContinuationIsCancelledAndDetached() {
        cancelParentOf(new k_2(delegate, false, () -> detached = true));

        assertEquals(1, resumed.size());
        assertTrue(((Result.Failure) resumed.get(0)).exception instanceof CancellationException);
        assertTrue(detached);
    }
}

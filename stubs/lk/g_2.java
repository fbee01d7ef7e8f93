// Stand-in for kotlinx.coroutines' DispatchedContinuation under the generated name the code calls:
// it resumes the continuation it wraps; j updates its reusable-continuation state (null, the
// REUSABLE_CLAIMED marker j8.a_2.h, or a postponed cancellation cause).
package lk;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class g_2<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<g_2, Object> j =
            AtomicReferenceFieldUpdater.newUpdater(g_2.class, Object.class, "reusableState");

    private final Continuation<T> continuation;
    private volatile Object reusableState;

    public g_2(Continuation<T> continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}

// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under the generated name the code
// calls: f is the delegate it resumes; it is cancelled once with a cause, may be reusable, and holds
// the handle that ties it to its parent job.
package gk;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public class k_2 {
    public final Continuation<Object> f;
    private final boolean reusable;
    private DisposableHandle parentHandle;
    private boolean cancelled;

    public k_2(Continuation<Object> delegate, boolean reusable, DisposableHandle parentHandle) {
        this.f = delegate;
        this.reusable = reusable;
        this.parentHandle = parentHandle;
    }

    /** getContinuationCancellationCause: the cause a cancelled parent hands its children. */
    public Throwable r(Job parent) {
        return parent.getCancellationException();
    }

    /** isReusable. */
    public boolean x() {
        return reusable;
    }

    /** cancel: the first call resumes the delegate with the cause; later calls do nothing. */
    public boolean D(Throwable cause) {
        if (cancelled) {
            return false;
        }
        cancelled = true;
        f.resumeWith(ResultKt.createFailure(cause));
        return true;
    }

    /** detachChild: lets go of the parent's handle. */
    public void p() {
        if (parentHandle != null) {
            parentHandle.dispose();
            parentHandle = null;
        }
    }
}

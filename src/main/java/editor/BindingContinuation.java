/*
 * Holds the suspended state of RemoveObjectViewModel.applyEraseResult so that call can resume
 * where it stopped.
 */
package editor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindingContinuation extends ContinuationImpl {
    public RemoveObjectViewModel savedViewModel;
    public Object result;
    public int label;
    public final RemoveObjectViewModel owner;

    public BindingContinuation(RemoveObjectViewModel removeObjectViewModel, Continuation continuation) {
        super(continuation);
        this.owner = removeObjectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering applyEraseResult with this same object
        // lets the callee tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RemoveObjectViewModel.applyEraseResult(this.owner, null, null, false, false, this);
    }
}

/*
 * A coroutine body that takes each counter value and writes it to the remove-object screen: it
 * sets the counter view, then refreshes the counter controls. invoke builds a fresh copy through
 * create that holds the incoming value, then runs it at once. The body never suspends.
 */
package editor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import databinding.ActivityRemoveObjectBinding;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlin.ResultKt;

public final class CounterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object counter;
    public final RemoveObjectActivity activity;

    public CounterUpdater(RemoveObjectActivity removeObjectActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = removeObjectActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CounterUpdater counterUpdater = (CounterUpdater) create((Integer) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        counterUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CounterUpdater counterUpdater = new CounterUpdater(this.activity, continuation);
        counterUpdater.counter = obj;
        return counterUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, and the view is not updated.
        ResultKt.throwOnFailure(obj);
        Integer count = (Integer) this.counter;
        RemoveObjectActivity removeObjectActivity = this.activity;
        ActivityRemoveObjectBinding binding = removeObjectActivity.binding;
        // If the activity's binding is not yet set, this throws
        // UninitializedPropertyAccessException instead of skipping the update.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.counterView.setCounter(count);
        // Runs after setCounter, so the control refresh follows the value just shown.
        removeObjectActivity.updateCounterControls();
        return Unit.INSTANCE;
    }
}

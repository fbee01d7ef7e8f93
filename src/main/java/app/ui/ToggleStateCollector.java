/*
 * Coroutine body that reads the source's current Boolean state once and passes it to onToggle.
 * Each invoke builds a fresh instance through create and runs invokeSuspend directly on it. The
 * body has no suspension point, so the work finishes within that single call.
 */
package app.ui;

import kotlin.ResultKt;
import common.ToggleSource;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onToggle;
    public final ToggleSource source;

    public ToggleStateCollector(Function1 function1, ToggleSource toggleSource, Continuation continuation) {
        super(2, continuation);
        this.onToggle = function1;
        this.source = toggleSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is cast but not stored; only the continuation is carried
        // into the new instance.
        ToggleStateCollector collector = (ToggleStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleStateCollector(this.onToggle, this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The state is read at the moment the body runs, so later changes in the source are not
        // delivered by this lambda.
        Boolean state = this.source.getState();
        this.onToggle.invoke(state);
        return Unit.INSTANCE;
    }
}

/*
 * Launches an ObserveEventsJob for the host in the scope given to invoke and finishes at once,
 * without waiting for that job.
 */
package app.remove.ui;

import com.google.android.gms.internal.measurement.m3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

/**
 * Coroutine body that hands an ObserveEventsJob for the host to launch, using the scope it
 * receives.
 */
public final class ObserveEventsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, on the copy that invoke runs.
     */
    public Object scope;
    public final HostActivity host;

    public ObserveEventsEffect(HostActivity hostActivity, Continuation continuation) {
        super(2, continuation);
        this.host = hostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance holding the scope, so this one is never changed and can
        // be invoked again.
        ObserveEventsEffect observeEventsEffect = (ObserveEventsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs straight away with Unit as its result, since it has no suspension point.
        observeEventsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveEventsEffect observeEventsEffect = new ObserveEventsEffect(this.host, continuation);
        observeEventsEffect.scope = obj;
        return observeEventsEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed Result; through invoke the value is Unit.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // With an empty context and default start, the job inherits the scope's context and is
        // cancelled along with that scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveEventsJob(this.host, null));
        return Unit.INSTANCE;
    }
}

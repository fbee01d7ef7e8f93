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
 * Coroutine body that hands an ObserveScreenJob for the host to launch, using the scope it
 * receives as its first argument.
 */
public final class ObserveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final HostActivity host;

    public ObserveEffect(HostActivity hostActivity, Continuation continuation) {
        super(2, continuation);
        this.host = hostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh copy made by create, so this instance's scope is never
        // overwritten. Unit is passed as the resume value and Unit is returned.
        ObserveEffect observeEffect = (ObserveEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveEffect observeEffect = new ObserveEffect(this.host, continuation);
        // The receiving scope is kept here and read back in invokeSuspend.
        observeEffect.scope = obj;
        return observeEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveScreenJob(this.host, null));
        return Unit.INSTANCE;
    }
}

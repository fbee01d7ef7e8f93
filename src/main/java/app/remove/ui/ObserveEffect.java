package app.remove.ui;

import com.google.android.gms.internal.measurement.m3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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
    public Object L$0;
    public final HostActivity this$0;

    public ObserveEffect(HostActivity hostActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hostActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh copy made by create, so this instance's L$0 is never
        // overwritten. Unit is passed as the resume value and Unit is returned.
        ObserveEffect observeEffect = (ObserveEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveEffect observeEffect = new ObserveEffect(this.this$0, continuation);
        // The receiving scope is kept here and read back in invokeSuspend.
        observeEffect.L$0 = obj;
        return observeEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveScreenJob(this.this$0, null));
        return Unit.INSTANCE;
    }
}

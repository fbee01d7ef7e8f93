/*
 * Coroutine lambda that launches one ExpiryCheckJob with a stored delay and view model in the
 * scope it is invoked with, then returns Unit without waiting. SubscriptionViewModel creates it
 * with the time left until the computed subscription end.
 */
package app.remove.ui;

import com.google.android.gms.internal.measurement.m3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleExpiryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Milliseconds left until the saved expiry; saveSubscriptionInfo passes in only positive
     * values.
     */
    public final long $delay;
    public final SubscriptionViewModel this$0;

    public ScheduleExpiryCheck(long j, SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.$delay = j;
        this.this$0 = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a copy made by create, which carries the scope in L$0.
        ScheduleExpiryCheck scheduleExpiryCheck = (ScheduleExpiryCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scheduleExpiryCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScheduleExpiryCheck scheduleExpiryCheck = new ScheduleExpiryCheck(this.$delay, this.this$0, continuation);
        scheduleExpiryCheck.L$0 = obj;
        return scheduleExpiryCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The delay and view model are handed unchanged to a new ExpiryCheckJob, which T receives
        // along with the scope; this body returns Unit right after.
        m3_2.T(coroutineScope, null, 0, new ExpiryCheckJob(this.$delay, this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}

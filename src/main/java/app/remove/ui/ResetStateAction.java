package app.remove.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.SubscriptionInfo;

/**
 * Suspend lambda taking a Boolean. When it is true, the owner's subscriptionState is replaced by a
 * SubscriptionInfo with every field null. When it is false, the state is left untouched.
 */
public final class ResetStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final SubscriptionViewModel owner;

    public ResetStateAction(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = subscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Each call builds a fresh instance through create, so the enabled flag belongs to that
        // call only.
        ResetStateAction action = (ResetStateAction) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetStateAction action = new ResetStateAction(this.owner, continuation);
        action.enabled = ((Boolean) obj).booleanValue();
        return action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            mutableStateFlow = this.owner.subscriptionState;
            Object value;
            // Swap in an empty state, retrying until no concurrent update interferes.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new SubscriptionInfo(null, null, null, null, null, null, null, null, null)));
        }
        // Nothing here suspends, so the block always finishes in one step.
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that opens the application's install-referrer client connection and hands the
 * outcome to a ReferrerStateListener of variant 1. The coroutine machinery calls create to get a
 * fresh instance bound to the same application, then invokeSuspend runs the body once. The body
 * never suspends, so invoke can run it directly and return Unit.
 */
package appstart;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.android.installreferrer.api.InstallReferrerClient;

import ixvelio.app.remove.IxveLioApplication;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReferrerSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IxveLioApplication application;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a new instance from create, so no coroutine state carries over between
        // invocations.
        ReferrerSetupJob job = (ReferrerSetupJob) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    public ReferrerSetupJob(IxveLioApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReferrerSetupJob(this.application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        IxveLioApplication application = this.application;
        // A null client leads to UninitializedPropertyAccessException rather than a silent skip,
        // so referrerClient must be assigned before this job is launched.
        InstallReferrerClient referrerClient = application.referrerClient;
        if (referrerClient != null) {
            // startConnection returns at once; the result arrives later through the listener's
            // callbacks.
            referrerClient.startConnection(new ReferrerStateListener(application, 1));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
            throw null;
        }
    }
}

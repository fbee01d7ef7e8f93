/*
 * Starts the remove-object screen's five collectors in the given coroutine scope, for screen
 * state, UI state, bitmap, counter and excluded ids. invoke builds a fresh copy through create
 * that holds the scope, then runs it at once. The body launches each collector as its own child
 * job and returns without waiting for any of them. Because each runs in its own job, a collector
 * that is waiting for values does not hold up the others. All of them are cancelled together with
 * the scope.
 */
package editor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class LaunchEditorJobs extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RemoveObjectActivity activity;

    public LaunchEditorJobs(RemoveObjectActivity removeObjectActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = removeObjectActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchEditorJobs launchEditorJobs = (LaunchEditorJobs) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchEditorJobs.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchEditorJobs launchEditorJobs = new LaunchEditorJobs(this.activity, continuation);
        launchEditorJobs.scope = obj;
        return launchEditorJobs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RemoveObjectActivity removeObjectActivity = this.activity;
        // EmptyCoroutineContext adds nothing, so each child keeps the scope's dispatcher and job.
        // CoroutineStart.DEFAULT schedules them at once in launch order, after which they run
        // independently.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenStateCollector(removeObjectActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiStateCollector(removeObjectActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapCollector(removeObjectActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterCollector(removeObjectActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExcludedIdsCollector(removeObjectActivity, null));
        return Unit.INSTANCE;
    }
}

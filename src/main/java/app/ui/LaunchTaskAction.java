/*
 * Zero-argument callback that launches one of three coroutine blocks in a given scope. kind 0
 * launches ApplyTaskBlock, kind 1 launches ResetTaskBlock, and any other kind launches
 * SelectTaskBlock. Each block gets the item index, the shared TaskState and the value. The launch
 * uses an empty context and default start, and the returned Job is not kept, so the caller cannot
 * wait on it or cancel it through this object.
 */
package app.ui;

import app.feature.SelectTaskBlock;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import paging.TaskState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchTaskAction extends Lambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final int index;
    public final TaskState state;
    public final int value;

    /**
     * kind comes last in the arguments but picks the block in launchTask.
     */
    public LaunchTaskAction(CoroutineScope scope, int index, TaskState state, int value, int kind) {
        super(0);
        this.kind = kind;
        this.scope = scope;
        this.index = index;
        this.state = state;
        this.value = value;
    }

    public final void launchTask() {
        CoroutineScope coroutineScope = this.scope;
        int kind = this.kind;
        TaskState taskState = this.state;
        int index = this.index;
        int value = this.value;
        switch (kind) {
            case 0:
                // Every launch returns at once; the block runs later on the scope's dispatcher.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyTaskBlock(index, taskState, value, null));
                return;
            case 1:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetTaskBlock(index, taskState, value, null));
                return;
            default:
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectTaskBlock(index, taskState, value, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                launchTask();
                return unit;
            case 1:
                launchTask();
                return unit;
            default:
                launchTask();
                return unit;
        }
    }
}

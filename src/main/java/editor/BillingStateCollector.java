/*
 * Collector step that writes a boolean into the editor view model's UI state. invoke receives the
 * boolean, create stores it in a fresh instance's enabled field, and invokeSuspend applies it to
 * the state without suspending.
 */
package editor;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class BillingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, before invokeSuspend reads it.
     */
    public boolean enabled;
    public final RemoveObjectViewModel viewModel;

    public BillingStateCollector(RemoveObjectViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean enabledValue = (Boolean) value;
        BillingStateCollector collector = (BillingStateCollector) create(enabledValue, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BillingStateCollector collector = new BillingStateCollector(viewModel, continuation);
        collector.enabled = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean enabledValue = enabled;
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Read, copy and compareAndSet loop. If another writer replaces the state between the read
        // and the set, the set fails and the copy is rebuilt from the newer value, so that
        // writer's change is not overwritten.
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, false, false, null, null, false, false, false, enabledValue, 511)));
        return Unit.INSTANCE;
    }
}

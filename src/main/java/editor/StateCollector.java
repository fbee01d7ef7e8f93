package editor;

import coroutines.Continuation;

import coroutinesimpl.SuspendLambda;

import flows.MutableStateFlow;

import functions.Function2;

import kotlinbase.Unit;

/**
 * Writes each emitted boolean into the last field of the view model's UI state.
 */
public final class StateCollector extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final RemoveObjectViewModel viewModel;

    public StateCollector(RemoveObjectViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean enabledValue = (Boolean) value;
        StateCollector collector = (StateCollector) create(enabledValue, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollector collector = new StateCollector(viewModel, continuation);
        // value is unboxed, so a null Boolean throws here.
        collector.enabled = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.z0(obj);
        boolean enabledValue = enabled;
        MutableStateFlow uiState = viewModel.uiState;
        Object value;
        // Compare-and-set retry loop. If another writer changes the state between read and write,
        // the copy is rebuilt from the new value, so concurrent changes to other fields are kept.
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, RemoveObjectUiState.copy$default((RemoveObjectUiState) value, null, null, false, false, null, null, false, false, false, enabledValue, 511)));
        return Unit.INSTANCE;
    }
}

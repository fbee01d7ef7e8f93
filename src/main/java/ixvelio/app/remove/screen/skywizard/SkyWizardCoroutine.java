/*
 * Runs as a suspend lambda that takes the editor repository's source image and returns it after
 * prepareImage as the coroutine's result. invoke uses create to build a fresh instance bound to
 * the given continuation and runs it with Unit. The body calls only static repository methods.
 */
package ixvelio.app.remove.screen.skywizard;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import editor.EditorRepository;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SkyWizardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SkyWizardViewModel viewModel;

    public SkyWizardCoroutine(SkyWizardViewModel skyWizardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = skyWizardViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch gets its own instance, so no run shares lambda state with another.
        return ((SkyWizardCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SkyWizardCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in on resumption before doing any work.
        ResultKt.throwOnFailure(result);
        return EditorRepository.prepareImage(EditorRepository.getSourceImage());
    }
}

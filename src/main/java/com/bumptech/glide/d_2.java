package com.bumptech.glide;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's shared helpers that live under this name.
 */
public final class d_2 {
    private d_2() {}

    /** Rethrows when a coroutine resumed with a failure. */
    public static void z0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Runs onClick on each click of view. */
    public static void r0(View view, Function0<Unit> onClick) {
        view.setOnClickListener(v -> onClick.invoke());
    }

    /** Runs a coroutine body (a suspend (CoroutineScope) -> T) on this thread and returns its result. */
    public static Object E(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }
}

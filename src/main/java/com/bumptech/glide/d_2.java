package com.bumptech.glide;

import android.view.View;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import model.ServiceItem;

/**
 * The app's shared helpers that live under this name.
 */
public final class d_2 {
    private d_2() {}

    /** Rethrows when a coroutine resumed with a failure. */
    public static void z0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Compose's Constraints(maxWidth, maxHeight) with its default-argument mask: bit 2 leaves the
     * width and bit 8 the height unbounded; the minimums stay 0.
     */
    public static long c(int maxWidth, int maxHeight, int mask) {
        return ConstraintsKt.Constraints(0, (mask & 2) != 0 ? Constraints.Infinity : maxWidth, 0, (mask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }

    /** Runs onClick on each click of view. */
    public static void r0(View view, Function0<Unit> onClick) {
        view.setOnClickListener(v -> onClick.invoke());
    }

    /** The service of a configured name (see ServiceItem.forName). */
    public static ServiceItem C(String name) {
        return ServiceItem.forName(name);
    }

    /** Runs a coroutine body (a suspend (CoroutineScope) -> T) on this thread and returns its result. */
    public static Object E(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }
}

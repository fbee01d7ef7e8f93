package com.bumptech.glide;

import kotlin.ResultKt;

/**
 * The app's shared helpers that live under this name.
 */
public final class d_2 {
    private d_2() {}

    /** Rethrows when a coroutine resumed with a failure. */
    public static void z0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

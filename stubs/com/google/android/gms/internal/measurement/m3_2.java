// Stand-in for kotlinx.coroutines builders (launch, Channel) under the generated name the code calls.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class m3_2 {
    private m3_2() {}

    /** launch: bit 1 of mask leaves the context at its default, bit 2 the start. */
    public static Job T(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }

    /** Channel(capacity, onBufferOverflow): bit 1 of mask leaves the capacity at rendezvous, bit 2 the overflow at suspend. */
    public static ik.e_2 d(int capacity, BufferOverflow overflow, int mask) {
        int size = (mask & 1) != 0 ? 0 : capacity;
        BufferOverflow onOverflow = (mask & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow;
        return new ik.e_2(ChannelKt.Channel(size, onOverflow, null));
    }
}

// Stand-in for kotlinx.coroutines builders (launch, withContext, Channel) under the generated name the code calls.
@file:Suppress("UNCHECKED_CAST", "ClassName", "FunctionName")

package com.google.android.gms.internal.measurement

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object m3_2 {
    /** launch: bit 1 of mask leaves the context at its default, bit 2 the start. */
    @JvmStatic
    fun T(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job {
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val how = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(ctx, how, block as suspend CoroutineScope.() -> Unit)
    }

    /** Channel(capacity, onBufferOverflow): bit 1 of mask leaves the capacity at rendezvous, bit 2 the overflow at suspend. */
    @JvmStatic
    fun d(capacity: Int, overflow: BufferOverflow?, mask: Int): ik.e_2 {
        val size = if (mask and 1 != 0) 0 else capacity
        val onOverflow = if (mask and 2 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow
        return ik.e_2(Channel<Any?>(size, onOverflow, null))
    }

    /** withContext: runs the block, a suspend function of the scope, in the given context. */
    suspend fun y0(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}

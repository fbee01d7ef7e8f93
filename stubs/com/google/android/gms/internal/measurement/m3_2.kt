// Stand-in for kotlinx.coroutines builders (launch, Channel) under the generated name the subscription and expiry code calls,
// and for the app functions merged into it: S hands on to the app's ServiceItem; i, n and c to
// app.ui.EntryItems and app.content.ContentLambdas.
@file:Suppress("UNCHECKED_CAST", "ClassName", "FunctionName")

package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.ContentLambdas
import app.model.ChipEntry
import app.model.SwitchEntry
import app.ui.EntryItems
import app.ui.TokenExchanger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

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

    /** Whether the app can open the named service; the app's ServiceItem decides. */
    @JvmStatic
    fun S(name: String): Boolean = model.ServiceItem.isUsable(name)

    /** The chip item composable: bit 16 of defaults leaves the modifier out. */
    @JvmStatic
    fun i(entry: ChipEntry, onClick: Function0<Unit>, selected: Boolean, onSelect: Function1<Any?, Unit>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        EntryItems.chip(entry, onClick, selected, onSelect, if (defaults and 16 != 0) null else modifier, composer)

    /** The switch item composable: bit 16 of defaults leaves the modifier out. */
    @JvmStatic
    fun n(entry: SwitchEntry, selected: Boolean, onClick: Function0<Unit>, onSelect: Function1<Any?, Unit>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        EntryItems.switchItem(entry, selected, onClick, onSelect, if (defaults and 16 != 0) null else modifier, composer)

    /** The screen content for a TokenExchanger. */
    @JvmStatic
    fun c(state: TokenExchanger, header: Function0<Unit>, footer: Function0<Unit>, onChange: Function1<Any?, Unit>, onSubmit: Function0<Unit>, composer: Composer, changed: Int) =
        ContentLambdas.screen(state, header, footer, onChange, onSubmit, composer)
}

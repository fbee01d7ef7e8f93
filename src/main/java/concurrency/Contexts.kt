package concurrency

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where a settings write for the given context runs: off the main thread. */
@Suppress("UNUSED_PARAMETER")
fun contextOf(context: Context): CoroutineContext = Dispatchers.IO

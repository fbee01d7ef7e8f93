// Stand-in for a kotlinx.coroutines SendChannel under the generated name the code uses: r is trySend.
package ik

import kotlinx.coroutines.channels.SendChannel

class i_2(val channel: SendChannel<Any?>) {
    fun r(element: Any?): Any = channel.trySend(element)
}

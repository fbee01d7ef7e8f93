/*
 * invoke forwards to k, which takes a cause from g.r. When g.x() is true, k races on the
 * dispatched wrapper's state with compareAndSet, and a lost race re-reads the state and tries
 * again. Swapping the cause in for the marker state, or finding a Throwable already there, ends
 * handling. Otherwise the cause goes to g.D, followed by g.p when g.x() is false.
 */
package gk

class m_2(
    @JvmField val g: k_2
) : e1_2() {

    override fun invoke(cause: Throwable?) {
        k(cause)
    }

    override fun k(cause: Throwable?) {
        val continuation = g
        val cancellationCause = continuation.r(j())
        var postponed = false
        if (continuation.x()) {
            // A reusable continuation hands the cancellation over to its dispatched wrapper.
            val dispatched = continuation.f as lk.g_2<*>
            while (true) {
                val updater = lk.g_2.j
                val state = updater.get(dispatched)
                val claimed = j8.a_2.h
                if (state == claimed) {
                    if (updater.compareAndSet(dispatched, claimed, cancellationCause)) {
                        postponed = true
                        break
                    }
                } else if (state is Throwable) {
                    postponed = true
                    break
                } else if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        if (!postponed) {
            continuation.D(cancellationCause)
            if (!continuation.x()) {
                continuation.p()
            }
        }
    }
}

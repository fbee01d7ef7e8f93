package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.SubscriptionInfo

/**
 * A flow of one part of another flow's values, picked by kind: 11 is the free remove-object uses
 * left in a SubscriptionInfo (null for none or premium), 12 the free enhancements left in it, 23 is
 * the premium flag of the billing state.
 */
class StateMapper(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    11 -> (value as SubscriptionInfo?)?.removeObject
                    12 -> (value as SubscriptionInfo?)?.enhanceImage
                    else -> value as Boolean
                }
            )
        }
    }
}

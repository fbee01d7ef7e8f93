/*
 * Feeds each distinct value that StateMapper derives from the view model's subscription state
 * (with argument 11) to a CounterUpdater for this activity.
 */
package editor

import common.collectEach
import common.distinctValues
import flows.StateMapper
import ixvelio.app.remove.screen.editor.RemoveObjectActivity

suspend fun RemoveObjectActivity.collectRemoveState() {
    StateMapper(getViewModel().subscriptionState, 11).distinctValues()
        .collectEach(CounterUpdater(this, null))
}

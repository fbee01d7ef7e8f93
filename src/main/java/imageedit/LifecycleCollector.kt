/*
 * Runs LifecycleCollectorBlock each time the activity reaches STARTED; repeatOnLifecycle cancels
 * it when the activity stops and resumes only once the activity is destroyed.
 */
package imageedit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class LifecycleCollector(
    private val activity: EnhanceImageActivity,
) {

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) { LifecycleCollectorBlock(activity)() }
    }
}

/*
 * Collects each distinct interstitial-readiness value from AdManager into a LoadStateCoroutine
 * bound to this view model.
 */
package editor

import ads.AdManager
import common.collectEach
import common.distinctValues

suspend fun RemoveObjectViewModel.collectEditorState() = AdManager.interstitialReady.distinctValues().collectEach(LoadStateCoroutine(this))

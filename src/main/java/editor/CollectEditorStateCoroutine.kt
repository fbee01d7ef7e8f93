package editor

import com.bumptech.glide.c_2
import common.collectEach
import common.distinctValues

/**
 * Each value passes through distinctValues before it reaches LoadStateCoroutine for this view
 * model.
 */
suspend fun RemoveObjectViewModel.collectEditorState() = c_2.X().distinctValues().collectEach(LoadStateCoroutine(this))

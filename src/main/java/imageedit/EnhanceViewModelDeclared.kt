package imageedit

import android.content.Context
import api.ApiService
import app.remove.ui.SubscriptionViewModel
import editor.EditorRepository
import ixvelio.app.remove.repository.SubscriptionRepository

/**
 * TODO(#5): stands for EnhanceViewModel.kt (still pending) with what ActivityResultHandler calls;
 * delete this file when that one compiles.
 */
open class EnhanceViewModel(
    editorRepository: EditorRepository,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(editorRepository, subscriptionRepository, context, apiService) {

    /** TODO(#5): downloads the enhanced image. */
    fun startDownload() {}
}

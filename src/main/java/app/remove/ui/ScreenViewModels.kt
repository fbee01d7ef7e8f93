package app.remove.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import api.ApiService
import editor.EditorRepository
import ixvelio.app.remove.repository.SubscriptionRepository

/**
 * The screen's view model, made from the shared editor and subscription parts.
 * TODO(#6): Koin's definitions make these.
 */
inline fun <reified T : ViewModel> ComponentActivity.screenViewModel(
    crossinline create: (EditorRepository, SubscriptionRepository, ApiService) -> T
): T = ViewModelProvider(this, viewModelFactory {
    initializer { create(EditorRepository(), SubscriptionRepository(application), object : ApiService {}) }
})[T::class.java]

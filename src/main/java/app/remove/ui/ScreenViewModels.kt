package app.remove.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.content.Context
import ixvelio.app.remove.R
import network.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import editor.EditorRepository
import ixvelio.app.remove.repository.SubscriptionRepository

/** The backend API on R.string.base_endpoint. TODO(#6): Koin's network module makes it. */
fun backendApi(context: Context): ApiService = Retrofit.Builder().baseUrl(context.getString(R.string.base_endpoint))
    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

/**
 * The screen's view model, made from the shared editor and subscription parts and the backend API.
 * TODO(#6): Koin's definitions make these.
 */
inline fun <reified T : ViewModel> ComponentActivity.screenViewModel(
    crossinline create: (EditorRepository, SubscriptionRepository, ApiService) -> T
): T = ViewModelProvider(this, viewModelFactory {
    initializer { create(EditorRepository(), SubscriptionRepository(application), backendApi(application)) }
})[T::class.java]

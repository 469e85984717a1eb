/*
 * Application class that owns one lazily built Repository and a ViewModel factory that hands that
 * Repository to every ViewModel it creates.
 */
package `in`.velnebex.bpcl_autometrics.core

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.HiltAndroidApp
import `in`.velnebex.bpcl_autometrics.api.ApiModule
import `in`.velnebex.bpcl_autometrics.api.Repository

@HiltAndroidApp
class AppController : Application() {

    /** The one Repository of the app, made on first use through ApiModule's providers. */
    val repository: Repository by lazy {
        // Calling the providers directly bypasses Dagger's singleton scoping, so the lazy delegate
        // is what keeps this to a single instance.
        with(ApiModule) {
            providesRepository(
                provideApiService(provideRetrofit(providesOkHttpClient(providesHttpLoggingInterceptor())))
            )
        }
    }

    /** Makes the ViewModels that take the Repository (LoginViewModel, HomeViewModel). */
    val viewModelFactory = object : ViewModelProvider.Factory {
        // Reflection needs a public constructor taking exactly one Repository; any other ViewModel
        // class makes getConstructor throw NoSuchMethodException.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(Repository::class.java).newInstance(repository)
    }

    override fun onCreate() {
        super.onCreate()
    }

}

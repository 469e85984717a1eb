/*
 * Builds the app's network stack as singleton providers that feed one another. A logging
 * interceptor at BASIC level goes into an OkHttp client with a 60-second read timeout, and that
 * client backs a Retrofit instance with Gson conversion and retrying call adapters. Retrofit
 * yields the ApiService proxy, and the service is wrapped in a Repository. AppController calls
 * these same functions by hand in that order.
 */
package `in`.velnebex.bpcl_autometrics.api

import dagger.Module
import dagger.Provides
import `in`.velnebex.bpcl_autometrics.util.Constants
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {

    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, leaving headers and bodies out of the
        // log.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return httpLoggingInterceptor
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Only the read timeout is raised; connect and write timeouts keep OkHttp's defaults.
        val okHttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .readTimeout(60, TimeUnit.SECONDS)
        return okHttpClientBuilder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        val builder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RetryCallAdapterFactory.create())
            // The system property api.baseUrl points every run and test at a server of its own.
            .baseUrl(System.getProperty("api.baseUrl", Constants.BASE_URL))
            .client(okHttpClient)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun providesRepository(
        apiService: ApiService
    ): Repository {
        return Repository(apiService = apiService)
    }

}

/*
 * Checks, through the app's Retrofit setup, that RetryCallAdapterFactory sends a request again
 * after a dropped connection but returns an HTTP error as it is.
 */
package `in`.velnebex.bpcl_autometrics.api

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryCallAdapterFactoryTest {
    private val server = MockWebServer().apply { start() }

    // OkHttp's own silent retry is off, so only the factory can send a request again.
    private val api = ApiModule.run {
        System.setProperty("api.baseUrl", server.url("/").toString())
        provideApiService(provideRetrofit(OkHttpClient.Builder().retryOnConnectionFailure(false).build()))
    }
    private val body = RequestBody.create(MediaType.parse("application/json"), "{}")

    @Test
    fun retriesARequestThatFailedWithAnIoError() {
        // The first try and the first retry are dropped, and the second retry gets the body,
        // within the three retries allowed.
        repeat(2) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)) }
        server.enqueue(MockResponse().setBody("answer"))
        assertEquals("answer", runBlocking { api.login(body) }.body()!!.string())
    }

    @Test
    fun passesAnHttpErrorOnWithoutRetrying() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        // This answer stays queued; it would be read only if the 500 were retried.
        server.enqueue(MockResponse().setBody("answer"))
        val response = runBlocking { api.login(body) }
        assertEquals(500, response.code())
        assertEquals("down", response.errorBody()!!.string())
    }
}

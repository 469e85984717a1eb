/*
 * Puts a retrying wrapper between Retrofit and whatever call adapter would otherwise serve each
 * service method. get asks Retrofit for the next adapter after this factory and adapts the wrapped
 * call with it, so the method's declared return type stays as it was. RetryingCall keeps the
 * current attempt in call and swaps in a clone after each I/O failure. All its other methods act
 * on that latest attempt.
 */
package `in`.velnebex.bpcl_autometrics.api

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Hands each call on to Retrofit's next adapter, wrapped so that a request that fails with an
 * I/O error is sent again, up to [maxRetries] more times, before the failure is reported.
 * HTTP error responses are answers, not failures: they are passed on as they are.
 */
class RetryCallAdapterFactory private constructor(private val maxRetries: Int) :
    CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {
        // nextCallAdapter searches only the factories after this one, so the wrapper is applied
        // once and never wraps itself.
        @Suppress("UNCHECKED_CAST")
        val next = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = next.responseType()
            override fun adapt(call: Call<Any>): Any = next.adapt(RetryingCall(call, maxRetries))
        }
    }

    private class RetryingCall<T>(private var call: Call<T>, private val maxRetries: Int) : Call<T> {

        override fun execute(): Response<T> {
            var retries = 0
            while (true) {
                try {
                    return call.execute()
                } catch (e: IOException) {
                    // With maxRetries 3, failures seen with retries at 0, 1 and 2 lead to another
                    // try; the fourth failure sees 3 and is rethrown, so at most four attempts are
                    // made. A cancelled call is not tried again.
                    if (retries++ >= maxRetries || call.isCanceled) throw e
                    // A Retrofit call can be run only once, so each new attempt needs a fresh
                    // clone.
                    call = call.clone()
                }
            }
        }

        override fun enqueue(callback: Callback<T>) = enqueue(callback, 0)

        private fun enqueue(callback: Callback<T>, retries: Int) {
            call.enqueue(object : Callback<T> {
                // Answers, HTTP errors included, reach the caller with the wrapper as their call,
                // not the attempt that produced them.
                override fun onResponse(call: Call<T>, response: Response<T>) =
                    callback.onResponse(this@RetryingCall, response)

                override fun onFailure(failed: Call<T>, t: Throwable) {
                    if (t is IOException && retries < maxRetries && !failed.isCanceled) {
                        call = failed.clone()
                        enqueue(callback, retries + 1)
                    } else {
                        callback.onFailure(this@RetryingCall, t)
                    }
                }
            })
        }

        override fun clone(): Call<T> = RetryingCall(call.clone(), maxRetries)
        override fun isExecuted(): Boolean = call.isExecuted
        override fun cancel() = call.cancel()
        override fun isCanceled(): Boolean = call.isCanceled
        override fun request(): Request = call.request()
        override fun timeout(): Timeout = call.timeout()
    }

    companion object {
        fun create(): RetryCallAdapterFactory = RetryCallAdapterFactory(3)
    }
}

/*
 * Holds the server base URL as one compile-time string constant.
 */
package `in`.velnebex.bpcl_autometrics.util

object Constants {
    const val BASE_URL = "https://203.0.113.10:5000/"
}

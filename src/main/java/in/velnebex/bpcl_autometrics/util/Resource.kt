/*
 * Wraps a result as a status plus optional data and message. The factories fix the status, and
 * only error fills message, after mapping it through Util.getErrorMessage.
 */
package `in`.velnebex.bpcl_autometrics.util

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, Util.getErrorMessage(msg))
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
